/*
 * Binds the sex-selection layout. The inflate overloads build the tree and hand it to bind, which
 * finds the included title bar, the male and female rows, the radio group and the next button, in
 * that order. The result holds all five as final non-null fields. The first one absent ends bind
 * with a NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_selectorsex: the bar, the male and female choices, their radio group and the next button.
 */
public final class ActivitySelectorsexBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Sub-binding over the included title layout's root.
     */
    @NonNull
    public final TitleBackBinding includeTitle;

    @NonNull
    public final LinearLayout layoutMale;

    @NonNull
    public final LinearLayout layoutFemale;

    /**
     * Found by its own id under the root, in a separate lookup from the two rows.
     */
    @NonNull
    public final RadioGroup rgSex;

    @NonNull
    public final TextView btnNext;

    private ActivitySelectorsexBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding includeTitle, @NonNull LinearLayout layoutMale, @NonNull LinearLayout layoutFemale, @NonNull RadioGroup rgSex, @NonNull TextView btnNext) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.layoutMale = layoutMale;
        this.layoutFemale = layoutFemale;
        this.rgSex = rgSex;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectorsexBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectorsexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent but false, so it only derives layout params; the explicit
        // addView below needs a non-null parent.
        View root = inflater.inflate(LayoutRes.activity_selectorsex, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectorsexBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id takes the next view's id, so on a break it still holds the
        // missing one. If two views are absent, only the earlier one in this order is reported.
        missingId: {
            id = ResourceIds.includeTitle;
            View _includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (_includeTitle == null) {
                break missingId;
            }
            // The included bar is bound through its own binding class.
            TitleBackBinding binding_includeTitle = TitleBackBinding.bind(_includeTitle);

            id = ResourceIds.layoutMale;
            LinearLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
            if (layoutMale == null) {
                break missingId;
            }

            id = ResourceIds.layoutFemale;
            LinearLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
            if (layoutFemale == null) {
                break missingId;
            }

            id = ResourceIds.rgSex;
            RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
            if (rgSex == null) {
                break missingId;
            }

            id = ResourceIds.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout; any other type throws ClassCastException.
            return new ActivitySelectorsexBinding((ConstraintLayout) rootView, binding_includeTitle, layoutMale, layoutFemale, rgSex, btnNext);
        }
        // getResourceName turns the int id into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
