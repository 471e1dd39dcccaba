/*
 * Wraps an already inflated row, a ConstraintLayout with a label TextView and a value TextView, so
 * a parent binding can reach both through one object. bind checks label first, then value.
 */
package app.binding;

import android.view.View;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * Included row bound by MainPanelBinding: a label and its value. Only bind exists.
 */
public final class ItemRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView label;
    @NonNull
    public final TextView value;

    private ItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
                           @NonNull TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each missing view throws at once rather than through a shared exit, and the message carries
     * the resource name of that id. A row that has label but lacks value therefore names
     * ResourceIds.value.
     */
    @NonNull
    public static ItemRowBinding bind(@NonNull View rootView) {
        int id = ResourceIds.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.value;
        TextView value = ViewBindings.findChildViewById(rootView, id);
        if (value == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // rootView must be the row's ConstraintLayout itself, not its parent, or the cast fails.
        return new ItemRowBinding((ConstraintLayout) rootView, label, value);
    }
}
