/*
 * Builds a typed handle on the activity_upload_avatar layout, whose root is a ConstraintLayout.
 * The handle holds the back and avatar ImageViews, the next LinearLayout and its TextView. Each
 * inflate path funnels into bind, which looks up the four children in a fixed order. Bind either
 * returns a binding with every field non-null or throws naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_upload_avatar: back, the avatar to tap, and the next button in its layout.
 */
public final class ActivityUploadAvatarBinding implements ViewBinding {
    /**
     * Held privately and reached only through getRoot. The exact ConstraintLayout type is kept so
     * callers get layout-specific methods without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final LinearLayout layoutNext;

    @NonNull
    public final TextView tvNext;

    private ActivityUploadAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull ImageView ivAvatar, @NonNull LinearLayout layoutNext, @NonNull TextView tvNext) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.ivAvatar = ivAvatar;
        this.layoutNext = layoutNext;
        this.tvNext = tvNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root, equivalent to passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUploadAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here keeps inflate returning the layout's root. The optional addView below
        // does the attaching, so attachToParent as true requires a non-null parent.
        View root = inflater.inflate(LayoutRes.activity_upload_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUploadAvatarBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order. The id variable is overwritten before each one, so after a
        // break it still holds the id that failed. For example, a missing layoutNext leaves id at
        // ResourceIds.layoutNext, and tvNext is never searched.
        missingId: {
            id = ResourceIds.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.layoutNext;
            LinearLayout layoutNext = ViewBindings.findChildViewById(rootView, id);
            if (layoutNext == null) {
                break missingId;
            }

            id = ResourceIds.tvNext;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }
            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityUploadAvatarBinding((ConstraintLayout) rootView, ivBack, ivAvatar, layoutNext, tvNext);
        }
        // Turns the failing id into its resource name for the message. This keeps the error
        // readable instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
