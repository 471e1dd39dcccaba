/*
 * Wraps one avatar view inside a FrameLayout root, built either by inflate or by bind on an
 * existing view. inflate always delegates to bind, so both paths apply the same check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_dynamic_like: one liker's avatar.
 */
public final class ItemDynamicLikeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    /**
     * Private; bind supplies the root and the avatar it found.
     */
    private ItemDynamicLikeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicLikeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false. addView attaches only on request, and parent must then be
        // non-null.
        View root = inflater.inflate(LayoutRes.item_dynamic_like, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicLikeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            // Requires the root to be a FrameLayout; otherwise the cast throws ClassCastException.
            return new ItemDynamicLikeBinding((FrameLayout) rootView, ivAvatar);
        }
        // Reached only when ivAvatar was absent, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
