package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by ThreeSectionBinding. Only bind exists.
 */
public final class ActionBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActionBarBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        return new ActionBarBinding((ConstraintLayout) rootView);
    }
}
