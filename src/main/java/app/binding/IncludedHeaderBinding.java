/*
 * Gives an included ConstraintLayout a ViewBinding wrapper with no child fields; the root is
 * reached only through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by EditorPanelBinding. Only bind exists.
 */
public final class IncludedHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private IncludedHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No ids are checked here; a rootView of any type other than ConstraintLayout fails the cast
     * with ClassCastException.
     */
    @NonNull
    public static IncludedHeaderBinding bind(@NonNull View rootView) {
        return new IncludedHeaderBinding((ConstraintLayout) rootView);
    }
}
