/*
 * Binds the about-us layout to typed fields: inflate creates the view tree from
 * LayoutRes.activityAboutUs and hands its root to bind, which finds each required child by id and
 * builds a holder of final fields. Lookups run in a fixed order, and the first id not found ends
 * binding with a NullPointerException naming that resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * About us: the version and the two agreement links.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final IncludedItemBinding titleBar;

    @NonNull
    public final TextView versionText;

    private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView agreementText,
            @NonNull IncludedItemBinding titleBar,
            @NonNull TextView versionText) {
        this.rootView = rootView;
        this.agreementText = agreementText;
        this.titleBar = titleBar;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater gives the root no parent-generated layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; passing parent only lets it build layout params for the
        // root, and attaching is done by hand below so bind still gets the layout's own root
        // rather than the parent. With attachToParent true a null parent throws at addView.
        View root = inflater.inflate(LayoutRes.activityAboutUs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup break out with id still set to the id it was
        // looking for, so the error after the block names the first missing view.
        missingId: {
            id = ResourceIds.agreementText;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = ResourceIds.titleBar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The included title bar is bound as its own binding; anything that bind throws is not
            // caught here.
            IncludedItemBinding titleBar = IncludedItemBinding.bind(titleBarView);

            id = ResourceIds.versionText;
            TextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            return new ActivityAboutUsBinding((ConstraintLayout) rootView, agreementText, titleBar, versionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
