/*
 * Gives typed access to the root of an included empty-state block. bind only casts the view it is
 * given, so it searches for no children and never reports a missing ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by HomeBinding. Only bind exists.
 */
public final class EmptyStateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private EmptyStateBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmptyStateBinding bind(@NonNull View rootView) {
        // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
        return new EmptyStateBinding((ConstraintLayout) rootView);
    }
}
