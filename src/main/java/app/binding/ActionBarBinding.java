/*
 * Wraps an already inflated view tree whose root is a ConstraintLayout and keeps a typed reference
 * to its coinText child, built only after that child is found under the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBindings;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Included block bound by ThreeSectionBinding. Only bind exists.
 */
public final class ActionBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView coinText;

    private ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coinText) {
        this.rootView = rootView;
        this.coinText = coinText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        // Fails with a NullPointerException naming the resource when coinText is not under
        // rootView; the cast below also throws if the root is not a ConstraintLayout.
        int id;
        id = ResourceIds.coinText;
        TextView coinText = ViewBindings.findChildViewById(rootView, id);
        if (coinText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return new ActionBarBinding((ConstraintLayout) rootView, coinText);
    }
}
