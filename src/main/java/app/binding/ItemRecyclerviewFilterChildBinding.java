/*
 * Binds the item_recyclerview_filter_child layout, a ConstraintLayout holding two TextViews, one
 * for the chip text and one for the name, for one row of a filter list. Both inflate overloads
 * build the tree and hand it to bind. bind finds tvFilter and then tvName, and returns a binding
 * only when both exist; otherwise it throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * A filter chip row: the chip text and the name (DataPrice, SkillAttribute and FilterChild adapters).
 */
public final class ItemRecyclerviewFilterChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFilter;

    @NonNull
    public final TextView tvName;

    private ItemRecyclerviewFilterChildBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFilter, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvFilter = tvFilter;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerviewFilterChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerviewFilterChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params during inflation; addView attaches the root when
        // requested and fails if parent is null.
        View root = inflater.inflate(LayoutRes.item_recyclerview_filter_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerviewFilterChildBinding bind(@NonNull View rootView) {
        // Because id is assigned before each lookup, a missing tvFilter is reported as tvFilter
        // even if tvName is also absent, since tvName is never searched.
        int id;
        missingId: {
            id = ResourceIds.tvFilter;
            TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvFilter == null) {
                break missingId;
            }

            id = ResourceIds.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
            return new ItemRecyclerviewFilterChildBinding((ConstraintLayout) rootView, tvFilter, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
