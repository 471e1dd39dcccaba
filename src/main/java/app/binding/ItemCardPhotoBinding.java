/*
 * Inflates or binds one photo cell and exposes its photo and delete images along with the
 * ConstraintLayout root. bind checks ivPhoto before ivDelete, so when both are absent the
 * exception names ivPhoto.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_card_photo: one photo cell (or the add slot) with its delete mark.
 */
public final class ItemCardPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Called only by bind, after both lookups have returned non-null views.
     */
    private ItemCardPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPhoto, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind works on the detached root. attachToParent then adds
        // it to parent, which must not be null in that case.
        View root = inflater.inflate(LayoutRes.item_card_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            // Reached only when ivPhoto was found; a failure here leaves id set to ivDelete's id
            // for the message below.
            id = ResourceIds.ivDelete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }
            // The cast requires the root to be a ConstraintLayout, which matches the declared
            // return type of getRoot.
            return new ItemCardPhotoBinding((ConstraintLayout) rootView, ivPhoto, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
