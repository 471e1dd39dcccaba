/*
 * Resolves the back ImageView and the title TextView under a ConstraintLayout root and keeps them
 * as final fields. bind checks ivBack before tvTitle and throws a NullPointerException naming the
 * first one absent, so a caller gets either both views or an exception.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Included title bar bound by ActivitySelectorsexBinding.includeTitle, ActivitySelectorheadBinding, ActivityAccountSecurityBinding and ActivityLogoutBinding (titleBar): its back button and title. Only bind exists.
 */
public final class TitleBackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so each instance comes from bind with both children checked.
     */
    private TitleBackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBackBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early skips the constructor. id still holds the id that was not
        // found, which the message below turns into a resource name.
        missingId: {
            id = ResourceIds.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ResourceIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            // Reached only when both lookups succeeded; the cast needs a ConstraintLayout root.
            return new TitleBackBinding((ConstraintLayout) rootView, ivBack, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
