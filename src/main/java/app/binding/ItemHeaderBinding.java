/*
 * Wraps a root ConstraintLayout that must contain a RecyclerView with id recycler_view, and
 * exposes that list as a public field. Callers pass a view that was already inflated as part of a
 * larger hierarchy.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * Included block bound by MainPanelBinding: a list (the interest labels). Only bind exists.
 */
public final class ItemHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;

    private ItemHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Throws NullPointerException naming recycler_view if the list is absent, and
     * ClassCastException if rootView is not a ConstraintLayout.
     */
    @NonNull
    public static ItemHeaderBinding bind(@NonNull View rootView) {
        int id = ResourceIds.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        return new ItemHeaderBinding((ConstraintLayout) rootView, recyclerView);
    }
}
