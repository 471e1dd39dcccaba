/*
 * Gives callers direct, typed handles to the three image views of a layout whose root is a
 * FrameLayout, so they need no id lookups of their own. inflate builds the tree from
 * LayoutRes.avatarFrame, can add it to a parent, and passes the root to bind. bind looks up each
 * child id in a fixed order. It then builds the holder, or throws an exception that names the
 * first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * a holder keeps the views that were found when it was bound.
 */
public final class AvatarFrameBinding implements ViewBinding {

    private final FrameLayout rootView;

    @NonNull
    public final ImageView primaryImage;

    @NonNull
    public final ImageView secondaryImage;

    @NonNull
    public final ShapeableImageView avatarImage;

    private AvatarFrameBinding(@NonNull FrameLayout rootView, @NonNull ImageView primaryImage, 
                               @NonNull ImageView secondaryImage, @NonNull ShapeableImageView avatarImage) 
    {
        this.rootView = rootView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvatarFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, 
                                             boolean attachToParent) 
    {
        // Passing false for attachToRoot still lets parent give the new root its layout params,
        // and returns the inflated root instead of parent, which is what bind must receive.
        // Attaching is then done by hand. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutRes.avatarFrame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarFrameBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the missing id.
        // For example, if secondaryImage is absent, the block exits while id equals
        // ResourceIds.secondaryImage, and the message is built from that.
        missingId: {
            id = ResourceIds.primaryImage;
            ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
            if (primaryImage == null) {
                break missingId;
            }

            id = ResourceIds.secondaryImage;
            ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);
            if (secondaryImage == null) {
                break missingId;
            }

            id = ResourceIds.avatarImage;
            ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, even when all
            // three children were found.
            return new AvatarFrameBinding((FrameLayout) rootView, primaryImage, secondaryImage, avatarImage);
        }
        // getResourceName turns the numeric id into its full "package:type/entry" name, so the
        // error text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
