/*
 * Inflates or binds a row with a single text, where getRoot returns the LinearLayout root and
 * tvMore is the text view. inflate always finishes in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_dynamic_comment_more: the "show more replies" row.
 */
public final class ItemDynamicCommentMoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvMore;

    /**
     * Private, so only bind creates instances, after tvMore was found.
     */
    private ItemDynamicCommentMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore) {
        this.rootView = rootView;
        this.tvMore = tvMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicCommentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(LayoutRes.item_dynamic_comment_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicCommentMoreBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tvMore is the only required child, so it is the only id that can appear in the
            // exception.
            id = ResourceIds.tvMore;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }
            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new ItemDynamicCommentMoreBinding((LinearLayout) rootView, tvMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
