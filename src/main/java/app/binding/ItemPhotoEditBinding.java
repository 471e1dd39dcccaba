/*
 * Holds the three image views of the itemPhotoEdit layout, a ConstraintLayout, found once so an
 * adapter can set the photo, the audit badge and the delete icon directly. inflate builds the view
 * tree and passes it to bind, which checks each required child in turn. bind either returns a
 * complete binding or throws naming the first absent ID. The constructor is private and bind
 * builds a binding only after every lookup succeeded, so each public field is non-null.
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
 * One album photo: the image, its audit badge and the delete icon (item_album_close).
 */
public final class ItemPhotoEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivAudit;

    @NonNull
    public final ImageView ivDeletePhoto;

    private ItemPhotoEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivPhoto,
            @NonNull ImageView ivAudit,
            @NonNull ImageView ivDeletePhoto) {
        this.rootView = rootView;
        this.ivPhoto = ivPhoto;
        this.ivAudit = ivAudit;
        this.ivDeletePhoto = ivDeletePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPhotoEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView below lets parent set the root's layout params
        // without attaching it twice; attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutRes.itemPhotoEdit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPhotoEditBinding bind(@NonNull View rootView) {
        // id holds the ID of the most recent lookup, so when a break leaves the labeled block it
        // names exactly the view that was not found.
        int id;
        missingId: {
            id = ResourceIds.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = ResourceIds.ivAudit;
            ImageView ivAudit = ViewBindings.findChildViewById(rootView, id);
            if (ivAudit == null) {
                break missingId;
            }

            // The delete icon field is bound to the view whose ID is item_album_close, so that ID,
            // not ivDeletePhoto, appears in the error if it is missing.
            id = ResourceIds.item_album_close;
            ImageView ivDeletePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivDeletePhoto == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemPhotoEditBinding((ConstraintLayout) rootView, ivPhoto, ivAudit, ivDeletePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
