package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by MainPanelBinding. Only bind exists.
 */
public final class ItemRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ItemRowBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        return new ItemRowBinding((ConstraintLayout) rootView);
    }
}
