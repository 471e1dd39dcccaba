/*
 * Wraps an included ConstraintLayout in a ViewBinding with no child fields, so its owner can hold
 * it and reach it through getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by EditorPanelBinding. Only bind exists.
 */
public final class IncludedFooterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private IncludedFooterBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Performs no lookups, so it never reports a missing view; its only failure is
     * ClassCastException when rootView is not a ConstraintLayout.
     */
    @NonNull
    public static IncludedFooterBinding bind(@NonNull View rootView) {
        return new IncludedFooterBinding((ConstraintLayout) rootView);
    }
}
