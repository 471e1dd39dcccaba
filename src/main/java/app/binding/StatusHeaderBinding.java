/*
 * Wraps an already inflated ConstraintLayout and resolves its three required TextViews once in
 * bind, so callers read them as final fields. bind tries the ids in a fixed order and stops at the
 * first one not found under the root. It names that id in a NullPointerException and never returns
 * a partial binding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * Included block bound by ScrollFormBinding.headerBinding. Only bind exists.
 */
public final class StatusHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView levelName;

    @NonNull
    public final TextView desStatus;

    @NonNull
    public final TextView playStatus;

    /**
     * Only bind calls this, after each child has been found, so no field is null.
     */
    private StatusHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView levelName, @NonNull TextView desStatus, @NonNull TextView playStatus) {
        this.rootView = rootView;
        this.levelName = levelName;
        this.desStatus = desStatus;
        this.playStatus = playStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusHeaderBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so a break leaves it on the missing view. If levelName is
        // found but desStatus is not, the message names desStatus's resource name.
        missingId: {
            id = ResourceIds.levelName;
            TextView levelName = ViewBindings.findChildViewById(rootView, id);
            if (levelName == null) {
                break missingId;
            }

            id = ResourceIds.desStatus;
            TextView desStatus = ViewBindings.findChildViewById(rootView, id);
            if (desStatus == null) {
                break missingId;
            }

            id = ResourceIds.playStatus;
            TextView playStatus = ViewBindings.findChildViewById(rootView, id);
            if (playStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new StatusHeaderBinding((ConstraintLayout) rootView, levelName, desStatus, playStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
