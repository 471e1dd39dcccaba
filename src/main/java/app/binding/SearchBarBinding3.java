/*
 * Holds just the ConstraintLayout root handed to bind. No child views are searched, so getRoot
 * returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by SearchRefreshBinding. Only bind exists.
 */
public final class SearchBarBinding3 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private SearchBarBinding3(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Casts and wraps with no lookup. A root of another type throws ClassCastException instead of
     * the missing-view NullPointerException that other bindings throw.
     */
    @NonNull
    public static SearchBarBinding3 bind(@NonNull View rootView) {
        return new SearchBarBinding3((ConstraintLayout) rootView);
    }
}
