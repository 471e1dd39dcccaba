/*
 * Inflates or binds a single label view and exposes it as tvLabel next to the ConstraintLayout
 * root; both inflate paths finish in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;
import com.noober.background.view.BLTextView;

/**
 * Binding for item_card_label: one label of the friend card editor.
 */
public final class ItemCardLabelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLTextView tvLabel;

    private ItemCardLabelBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for no parent and no attachment, so the root carries no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build matching layout params while attachToRoot stays
        // false. The addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(LayoutRes.item_card_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardLabelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Only one child is checked, so a missing tvLabel is the only way to reach the throw
            // below.
            id = ResourceIds.tvLabel;
            BLTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }
            return new ItemCardLabelBinding((ConstraintLayout) rootView, tvLabel);
        }
        // id still holds tvLabel's id here and is turned into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
