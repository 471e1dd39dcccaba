/*
 * Binds a result layout, rooted in a LinearLayout, to typed fields for a title text, a picture, an
 * included header, an action button and an exit text. inflate builds it from
 * LayoutRes.activity_certification_fail and passes the root to bind, which resolves the five
 * children in order and throws a NullPointerException naming the first id it cannot find.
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
 * Binding for activity_certification_fail (also the success screen): the result text and picture, the header, the action button and the exit text. The root's own titleText is looked up before the header's.
 */
public final class ActivityCertificationFailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView ivFail;

    @NonNull
    public final IncludedItemBinding headerInclude;

    /**
     * actionButton and tvExit are both TextViews found by their own ids from the root; neither is
     * read through the header include.
     */
    @NonNull
    public final TextView actionButton;

    @NonNull
    public final TextView tvExit;

    private ActivityCertificationFailBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull ImageView ivFail, @NonNull IncludedItemBinding headerInclude, @NonNull TextView actionButton, @NonNull TextView tvExit) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.ivFail = ivFail;
        this.headerInclude = headerInclude;
        this.actionButton = actionButton;
        this.tvExit = tvExit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCertificationFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificationFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand so bind always receives the layout's own root; a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(LayoutRes.activity_certification_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertificationFailBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns any failed lookup into a break with id still set, so one throw
        // site serves all five views.
        missingId: {
            id = ResourceIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.ivFail;
            ImageView ivFail = ViewBindings.findChildViewById(rootView, id);
            if (ivFail == null) {
                break missingId;
            }

            id = ResourceIds.headerInclude;
            View _headerInclude = ViewBindings.findChildViewById(rootView, id);
            if (_headerInclude == null) {
                break missingId;
            }
            // The header include is bound as its own IncludedItemBinding; failures inside that
            // bind are not caught here.
            IncludedItemBinding binding_headerInclude = IncludedItemBinding.bind(_headerInclude);

            id = ResourceIds.actionButton;
            TextView actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.tvExit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }
            // The cast to LinearLayout throws ClassCastException if the layout root is of another
            // type.
            return new ActivityCertificationFailBinding((LinearLayout) rootView, titleText, ivFail, binding_headerInclude, actionButton, tvExit);
        }
        // For example, if ivFail is missing, id holds ResourceIds.ivFail and the header, button
        // and exit lookups are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
