/*
 * Wraps an inflated ConstraintLayout without looking up any of its children, so the binding
 * carries nothing but its root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by ListItemBinding. Only bind exists.
 */
public final class RowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private RowBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Does no ID checks. Its only failure is a ClassCastException when rootView is not a
     * ConstraintLayout.
     */
    @NonNull
    public static RowBinding bind(@NonNull View rootView) {
        return new RowBinding((ConstraintLayout) rootView);
    }
}
