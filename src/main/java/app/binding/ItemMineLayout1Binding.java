/*
 * Gives typed access to the icon and label of one cell in the Mine tab's first grid. inflate
 * builds the itemMineLayout1 layout and passes the root to bind, which requires both children and
 * throws if either is absent. Instances only keep the three view references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * An icon and its label in the Mine tab's first grid.
 */
public final class ItemMineLayout1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    private ItemMineLayout1Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineLayout1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineLayout1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that parent only lends layout params. The view is attached manually
        // when asked, and a null parent with attachToParent true fails at addView.
        View root = inflater.inflate(LayoutRes.itemMineLayout1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineLayout1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.imageView;
            // findChildViewById is generic, so the type comes from the assignment without a cast.
            // A view of another class under this id throws ClassCastException here.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ResourceIds.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new ItemMineLayout1Binding((ConstraintLayout) rootView, imageView, textView);
        }
        // id is whichever lookup failed. If both views are missing, imageView is named, since it
        // is looked up first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
