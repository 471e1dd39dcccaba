/*
 * Binds a FrameLayout root that holds one TextView found under labelView. Both inflate overloads
 * end in bind, which throws if the TextView is absent, so a returned binding always has labelView
 * set.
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
 * Binding for item_label2: one selectable label.
 */
public final class ItemLabel2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView labelView;

    private ItemLabel2Binding(@NonNull FrameLayout rootView, @NonNull TextView labelView) {
        this.rootView = rootView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLabel2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it after
     * the unattached inflate.
     */
    @NonNull
    public static ItemLabel2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.item_label2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ItemLabel2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.labelView;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            return new ItemLabel2Binding((FrameLayout) rootView, labelView);
        }
        // Reached only through the break, so id here is always ResourceIds.labelView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
