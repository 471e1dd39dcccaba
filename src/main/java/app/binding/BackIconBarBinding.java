/*
 * Holds the back icon of an inflated bar behind a typed field. bind is the single entry point: it
 * searches the root for the icon and throws if it is absent, so a built instance never carries a
 * null icon.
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
 * Included bar bound by ActivityInputphoneBinding.emptyState: its back icon. Only bind exists.
 */
public final class BackIconBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backIcon;

    private BackIconBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon) {
        this.rootView = rootView;
        this.backIcon = backIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackIconBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.backIcon;
            // findChildViewById searches below rootView; a null result breaks out so the error
            // text below can name ResourceIds.backIcon.
            ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
            if (backIcon == null) {
                break missingId;
            }
            // Binding succeeds only when the root is a ConstraintLayout; otherwise this cast
            // throws.
            return new BackIconBarBinding((ConstraintLayout) rootView, backIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
