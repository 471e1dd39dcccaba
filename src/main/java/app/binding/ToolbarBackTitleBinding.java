/*
 * Resolves the back ImageView and the title TextView under a ConstraintLayout root, which bind
 * checks in that order. A missing view makes bind throw a NullPointerException with that view's
 * resource name, so no binding is built from a partial layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * A title bar with a back icon and a title; bound inside the screen that includes it.
 */
public final class ToolbarBackTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final TextView title;

    private ToolbarBackTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView back,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBackTitleBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id being looked up, and a null result breaks here with id unchanged. For
        // example, it is ResourceIds.title when back was found but title was not.
        missingId: {
            id = ResourceIds.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = ResourceIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ToolbarBackTitleBinding((ConstraintLayout) rootView, back, title);
        }
        // Resources.getResourceName throws its own NotFoundException if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
