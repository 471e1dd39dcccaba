/*
 * Gives typed access to the back button of an inflated bar: bind looks the button up under the
 * given root and keeps it with that root, which getRoot returns unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Included bar bound by ActivityInputcodeBinding.toolbar and SelectorBirthdayBinding.titleBar: its back button. Only bind exists.
 */
public final class BackBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    private BackBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back) {
        this.rootView = rootView;
        this.back = back;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackBarBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this block early is the only way to reach the throw below, and id then names the
        // back button's id.
        missingId: {
            id = ResourceIds.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }
            // A root that is not a ConstraintLayout fails this cast even when the button was
            // found.
            return new BackBarBinding((ConstraintLayout) rootView, back);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
