/*
 * Resolves a ConstraintLayout block's orderButton TextView and its RecyclerView and keeps both as
 * final fields. bind checks orderButton first, then recyclerview, and throws a
 * NullPointerException naming whichever id is missing first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * Included block bound by HomeScreenBinding.toolbarInclude. Only bind exists.
 */
public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView orderButton;

    @NonNull
    public final RecyclerView recyclerview;

    private ToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderButton, @NonNull RecyclerView recyclerview) {
        this.rootView = rootView;
        this.orderButton = orderButton;
        this.recyclerview = recyclerview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        int id;
        // findChildViewById is generic, so its result takes the declared type of each local. A
        // view with a matching id but another class fails with ClassCastException instead of the
        // missing-view error.
        missingId: {
            id = ResourceIds.orderButton;
            TextView orderButton = ViewBindings.findChildViewById(rootView, id);
            if (orderButton == null) {
                break missingId;
            }

            id = ResourceIds.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            // Reached only when both views are non-null; the root must be a ConstraintLayout.
            return new ToolbarBinding((ConstraintLayout) rootView, orderButton, recyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
