/*
 * Binds the item_recyclerview_filter layout, a ConstraintLayout with a title TextView and a nested
 * RecyclerView, so one filter group row can show its heading and host its own list of options.
 * Both inflate overloads create the tree and pass it to bind. bind resolves the two children in
 * order and returns a binding only if both are present, otherwise throwing with the name of the
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_recyclerview_filter: one filter group of the skill filter dialog, its title and its options.
 */
public final class ItemRecyclerviewFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rvChild;

    private ItemRecyclerviewFilterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvChild) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.rvChild = rvChild;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerviewFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching while parent still provides layout params;
        // addView attaches afterwards, so passing true requires a non-null parent.
        View root = inflater.inflate(LayoutRes.item_recyclerview_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerviewFilterBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress; if tvTitle is found but rvChild is not, the
        // break leaves id at rvChild and the message names it.
        int id;
        missingId: {
            id = ResourceIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds.rvChild;
            RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
            if (rvChild == null) {
                break missingId;
            }
            // Casting assumes a ConstraintLayout root; another root type throws
            // ClassCastException.
            return new ItemRecyclerviewFilterBinding((ConstraintLayout) rootView, tvTitle, rvChild);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
