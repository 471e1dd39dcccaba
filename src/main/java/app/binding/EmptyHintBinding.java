/*
 * Binds an included empty-state block, checking that it contains the emptyText view and exposing
 * it as a typed field. There is no inflate; the caller passes a view it already found in a parent
 * layout.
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
 * Included empty-state block with its hint text (FragmentGroupFollowBinding's emptyLayout). Only bind exists.
 */
public final class EmptyHintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView emptyText;

    private EmptyHintBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyHintBinding bind(@NonNull View rootView) {
        // With a single lookup, reaching the throw means emptyText was absent, and id then holds
        // ResourceIds.emptyText for the message.
        int id;
        missingId: {
            id = ResourceIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout or this cast throws.
            return new EmptyHintBinding((ConstraintLayout) rootView, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
