package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by MainPanelBinding. Only bind exists.
 */
public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemHeaderBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        return new ItemHeaderBinding((ConstraintLayout) rootView);
    }
}
