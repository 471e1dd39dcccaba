/*
 * Wraps a ConstraintLayout root with no child lookups, so bind cannot fail on a missing view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by MainTabsBinding2. Only bind exists.
 */
public final class TabHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private TabHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabHeaderBinding bind(@NonNull View rootView) {
        // Nothing is looked up; the only failure is a ClassCastException when the root is not a
        // ConstraintLayout.
        return new TabHeaderBinding((ConstraintLayout) rootView);
    }
}
