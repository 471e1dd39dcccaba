/*
 * Maps one layout onto typed fields: an included title bar, the account line, five notice lines,
 * the consent image, its text and the apply button. Callers get an instance only through inflate
 * or bind, and the private constructor is called only after every id has resolved. bind walks ten
 * ids one after another and, at the first absent view, breaks out to throw a NullPointerException
 * carrying that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_logout: the bar, the account, five notice lines, the consent box with its text and the apply button.
 */
public final class ActivityLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding of the included title bar, built by TitleBackBinding.bind, not the raw included
     * view.
     */
    @NonNull
    public final TitleBackBinding titleBar;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvHint1;

    @NonNull
    public final TextView tvHint2;

    @NonNull
    public final TextView tvHint3;

    @NonNull
    public final TextView tvHint4;

    @NonNull
    public final TextView tvHint5;

    /**
     * Typed as ImageView, which carries no checked state of its own.
     */
    @NonNull
    public final ImageView cbAgree;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvApply;

    private ActivityLogoutBinding(@NonNull LinearLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull TextView tvMobile, @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHint3, @NonNull TextView tvHint4, @NonNull TextView tvHint5, @NonNull ImageView cbAgree, @NonNull TextView tvAgreement, @NonNull TextView tvApply) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvMobile = tvMobile;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvHint3 = tvHint3;
        this.tvHint4 = tvHint4;
        this.tvHint5 = tvHint5;
        this.cbAgree = cbAgree;
        this.tvAgreement = tvAgreement;
        this.tvApply = tvApply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent: the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, so bind always sees the layout's own
        // root rather than the parent. With attachToParent true, the addView call requires parent
        // to be non-null.
        View root = inflater.inflate(LayoutRes.activity_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogoutBinding bind(@NonNull View rootView) {
        // Set before every lookup, so after a break it holds the missing view's id. For example,
        // if tvHint3 is absent, tvHint1 and tvHint2 have already matched, id equals
        // ResourceIds.tvHint3, and tvHint4 onward are never searched.
        int id;
        missingId: {
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            // Bound at once, so the included binding is built before tvMobile is looked up.
            TitleBackBinding binding_titleBar = TitleBackBinding.bind(_titleBar);

            id = ResourceIds.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = ResourceIds.tvHint1;
            TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint1 == null) {
                break missingId;
            }

            id = ResourceIds.tvHint2;
            TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint2 == null) {
                break missingId;
            }

            id = ResourceIds.tvHint3;
            TextView tvHint3 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint3 == null) {
                break missingId;
            }

            id = ResourceIds.tvHint4;
            TextView tvHint4 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint4 == null) {
                break missingId;
            }

            id = ResourceIds.tvHint5;
            TextView tvHint5 = ViewBindings.findChildViewById(rootView, id);
            if (tvHint5 == null) {
                break missingId;
            }

            id = ResourceIds.cbAgree;
            ImageView cbAgree = ViewBindings.findChildViewById(rootView, id);
            if (cbAgree == null) {
                break missingId;
            }

            id = ResourceIds.tvAgreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = ResourceIds.tvApply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }
            // Casting to LinearLayout throws ClassCastException, not the missing-view error, if
            // the layout's root is another type.
            return new ActivityLogoutBinding((LinearLayout) rootView, binding_titleBar, tvMobile, tvHint1, tvHint2, tvHint3, tvHint4, tvHint5, cbAgree, tvAgreement, tvApply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName throws Resources.NotFoundException for an unknown id instead of
        // returning null, so concat always gets a name here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
