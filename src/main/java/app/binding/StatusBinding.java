/*
 * Binds the two coin text views of an already-inflated ConstraintLayout. bind looks them up in
 * order and throws as soon as one is missing. When both exist it returns a binding holding both.
 * There is no inflate, so the root must come from a layout that contains both IDs.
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
public final class StatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView lightCoinText;
    @NonNull
    public final TextView earningsCoinText;

    private StatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lightCoinText, @NonNull TextView earningsCoinText) {
        this.rootView = rootView;
        this.lightCoinText = lightCoinText;
        this.earningsCoinText = earningsCoinText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StatusBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so each check names the right resource when it throws.
        int id;
        id = ResourceIds.lightCoinText;
        TextView lightCoinText = ViewBindings.findChildViewById(rootView, id);
        // Throws on the spot instead of breaking out of a labeled block. The effect is the same:
        // lightCoinText missing means earningsCoinText is never searched.
        if (lightCoinText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.earningsCoinText;
        TextView earningsCoinText = ViewBindings.findChildViewById(rootView, id);
        // Reached only after lightCoinText was found, so this message names the second ID.
        if (earningsCoinText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Both views exist; rootView must be a ConstraintLayout for the cast.
        return new StatusBinding((ConstraintLayout) rootView, lightCoinText, earningsCoinText);
    }
}
