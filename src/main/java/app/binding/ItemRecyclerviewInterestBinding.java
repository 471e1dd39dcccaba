/*
 * Binds the item_recyclerview_interest layout, a FrameLayout holding one name TextView, for one
 * interest tag. Both inflate overloads create the view and hand it to bind. bind looks up tvName
 * and returns the binding, or throws with the resource name when that view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_recyclerview_interest: one interest tag's name.
 */
public final class ItemRecyclerviewInterestBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvName;

    private ItemRecyclerviewInterestBinding(@NonNull FrameLayout rootView, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerviewInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerviewInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent for layout params only; addView attaches when asked and needs a
        // non-null parent.
        View root = inflater.inflate(LayoutRes.item_recyclerview_interest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerviewInterestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The cast requires a FrameLayout root, otherwise ClassCastException is thrown.
            return new ItemRecyclerviewInterestBinding((FrameLayout) rootView, tvName);
        }
        // Reached only when tvName is missing, so the message names tvName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
