package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by ThreeSectionBinding. Only bind exists.
 */
public final class StatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private StatusBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusBinding bind(@NonNull View rootView) {
        return new StatusBinding((ConstraintLayout) rootView);
    }
}
