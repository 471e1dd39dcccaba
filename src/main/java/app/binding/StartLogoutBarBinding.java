/*
 * Binds an already-inflated ConstraintLayout that holds one image and one text. bind looks them up
 * in that order and returns the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the first ID not found.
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
 * Included bar bound by ActivityStartLogoutBinding.d: back button c and title f. Only bind exists.
 */
public final class StartLogoutBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView c;

    @NonNull
    public final TextView f;

    private StartLogoutBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView c, @NonNull TextView f) {
        this.rootView = rootView;
        this.c = c;
        this.f = f;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Two lookups, each under a fixed ID; nothing is inflated.
     */
    @NonNull
    public static StartLogoutBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The image is looked up under ResourceIds.c; if it is absent, the text lookup never
            // runs.
            id = ResourceIds.c;
            ImageView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            // Field f is filled from ResourceIds.tvTitle, so the ID and the field name differ. A
            // missing view reports the tvTitle resource name.
            id = ResourceIds.tvTitle;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }
            // The cast requires rootView to be a ConstraintLayout.
            return new StartLogoutBarBinding((ConstraintLayout) rootView, c, f);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
