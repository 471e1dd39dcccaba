/*
 * Looks up the thirty image views of one ten-tile row inside an inflated ConstraintLayout and
 * keeps them as final public fields, so callers reach each tile's image and its two badges without
 * repeated findViewById calls. Both inflate overloads lead into bind, which checks the views one
 * by one in tile order and throws as soon as any is absent. The private constructor runs only from
 * bind, and only after every lookup has succeeded. Instances keep no other state, and nothing here
 * sets image content or visibility.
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
 * Binding for item_group_found, one discover row of ten tiles: each tile's image (ids iv_photo1..10, tapped to preview) with its picture-set and video badges.
 */
public final class ItemGroupFoundBinding implements ViewBinding {
    /**
     * Root of the row as returned by getRoot; bind casts the view it was given to
     * ConstraintLayout, so this is that same view object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Tile 1 image; its field name differs from its id, since bind finds it under iv_photo1 and
     * not under an ivImg id.
     */
    @NonNull
    public final ImageView ivImg1;

    /**
     * Tile 1 badge looked up under ivPic1; for every tile, the Pic and Video fields use ids that
     * match their field names.
     */
    @NonNull
    public final ImageView ivPic1;

    /**
     * Tile 1 video badge. Tiles 2 to 10 repeat the same image, Pic and Video triple, in that
     * order.
     */
    @NonNull
    public final ImageView ivVideo1;

    @NonNull
    public final ImageView ivImg2;

    @NonNull
    public final ImageView ivPic2;

    @NonNull
    public final ImageView ivVideo2;

    @NonNull
    public final ImageView ivImg3;

    @NonNull
    public final ImageView ivPic3;

    @NonNull
    public final ImageView ivVideo3;

    @NonNull
    public final ImageView ivImg4;

    @NonNull
    public final ImageView ivPic4;

    @NonNull
    public final ImageView ivVideo4;

    @NonNull
    public final ImageView ivImg5;

    @NonNull
    public final ImageView ivPic5;

    @NonNull
    public final ImageView ivVideo5;

    @NonNull
    public final ImageView ivImg6;

    @NonNull
    public final ImageView ivPic6;

    @NonNull
    public final ImageView ivVideo6;

    @NonNull
    public final ImageView ivImg7;

    @NonNull
    public final ImageView ivPic7;

    @NonNull
    public final ImageView ivVideo7;

    @NonNull
    public final ImageView ivImg8;

    @NonNull
    public final ImageView ivPic8;

    @NonNull
    public final ImageView ivVideo8;

    @NonNull
    public final ImageView ivImg9;

    @NonNull
    public final ImageView ivPic9;

    @NonNull
    public final ImageView ivVideo9;

    /**
     * Last tile. There is no array or list of tiles, so code that fills the row by position must
     * map indexes 0 to 9 onto ivImg1 to ivImg10 itself.
     */
    @NonNull
    public final ImageView ivImg10;

    @NonNull
    public final ImageView ivPic10;

    @NonNull
    public final ImageView ivVideo10;

    /**
     * Private so that instances come only from bind, which passes every view non-null. Arguments
     * go root first, then image, Pic and Video for tiles 1 to 10.
     */
    private ItemGroupFoundBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg1, @NonNull ImageView ivPic1, @NonNull ImageView ivVideo1, @NonNull ImageView ivImg2, @NonNull ImageView ivPic2, @NonNull ImageView ivVideo2, @NonNull ImageView ivImg3, @NonNull ImageView ivPic3, @NonNull ImageView ivVideo3, @NonNull ImageView ivImg4, @NonNull ImageView ivPic4, @NonNull ImageView ivVideo4, @NonNull ImageView ivImg5, @NonNull ImageView ivPic5, @NonNull ImageView ivVideo5, @NonNull ImageView ivImg6, @NonNull ImageView ivPic6, @NonNull ImageView ivVideo6, @NonNull ImageView ivImg7, @NonNull ImageView ivPic7, @NonNull ImageView ivVideo7, @NonNull ImageView ivImg8, @NonNull ImageView ivPic8, @NonNull ImageView ivVideo8, @NonNull ImageView ivImg9, @NonNull ImageView ivPic9, @NonNull ImageView ivVideo9, @NonNull ImageView ivImg10, @NonNull ImageView ivPic10, @NonNull ImageView ivVideo10) {
        this.rootView = rootView;
        this.ivImg1 = ivImg1;
        this.ivPic1 = ivPic1;
        this.ivVideo1 = ivVideo1;
        this.ivImg2 = ivImg2;
        this.ivPic2 = ivPic2;
        this.ivVideo2 = ivVideo2;
        this.ivImg3 = ivImg3;
        this.ivPic3 = ivPic3;
        this.ivVideo3 = ivVideo3;
        this.ivImg4 = ivImg4;
        this.ivPic4 = ivPic4;
        this.ivVideo4 = ivVideo4;
        this.ivImg5 = ivImg5;
        this.ivPic5 = ivPic5;
        this.ivVideo5 = ivVideo5;
        this.ivImg6 = ivImg6;
        this.ivPic6 = ivPic6;
        this.ivVideo6 = ivVideo6;
        this.ivImg7 = ivImg7;
        this.ivPic7 = ivPic7;
        this.ivVideo7 = ivVideo7;
        this.ivImg8 = ivImg8;
        this.ivPic8 = ivPic8;
        this.ivVideo8 = ivVideo8;
        this.ivImg9 = ivImg9;
        this.ivPic9 = ivPic9;
        this.ivVideo9 = ivVideo9;
        this.ivImg10 = ivImg10;
        this.ivPic10 = ivPic10;
        this.ivVideo10 = ivVideo10;
    }

    /**
     * Returns the root stored by the constructor; no lookup is done here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's layout_ attributes have no parent from which to build
     * layout params. Use the three-argument form when the row goes into a container.
     */
    @NonNull
    public static ItemGroupFoundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it
     * directly.
     */
    @NonNull
    public static ItemGroupFoundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. Passing parent still lets
        // the inflater build matching layout params, and the later addView attaches the row, so
        // bind receives the row root rather than parent.
        View root = inflater.inflate(LayoutRes.item_group_found, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws only after the row has
        // already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout. rootView must itself be a
     * ConstraintLayout, or the cast in the final return throws ClassCastException.
     */
    @NonNull
    public static ItemGroupFoundBinding bind(@NonNull View rootView) {
        // Holds the id being checked. It is declared outside the labelled block so that, after a
        // break, it still names the view that was not found.
        int id;
        // Every failed lookup breaks out of this block to the throw below; the return inside runs
        // only when all thirty lookups succeed. For example, if tile 3's Pic badge is absent, id
        // is ResourceIds.ivPic3 when the break happens, and the message names that resource.
        missingId: {
            id = ResourceIds.iv_photo1;
            ImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg1 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic1;
            ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic1 == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo1;
            ImageView ivVideo1 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo1 == null) {
                break missingId;
            }

            // Tile 2 begins. Checks run strictly in field order, so the first absent view stops
            // the method and later views are never looked up.
            id = ResourceIds.iv_photo2;
            ImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg2 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic2;
            ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic2 == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo2;
            ImageView ivVideo2 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo2 == null) {
                break missingId;
            }

            id = ResourceIds.iv_photo3;
            ImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg3 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic3;
            ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic3 == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo3;
            ImageView ivVideo3 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo3 == null) {
                break missingId;
            }

            id = ResourceIds.iv_photo4;
            ImageView ivImg4 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg4 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic4;
            ImageView ivPic4 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic4 == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo4;
            ImageView ivVideo4 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo4 == null) {
                break missingId;
            }

            id = ResourceIds.iv_photo5;
            ImageView ivImg5 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg5 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic5;
            ImageView ivPic5 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic5 == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo5;
            ImageView ivVideo5 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo5 == null) {
                break missingId;
            }

            id = ResourceIds.iv_photo6;
            ImageView ivImg6 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg6 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic6;
            ImageView ivPic6 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic6 == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo6;
            ImageView ivVideo6 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo6 == null) {
                break missingId;
            }

            id = ResourceIds.iv_photo7;
            ImageView ivImg7 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg7 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic7;
            ImageView ivPic7 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic7 == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo7;
            ImageView ivVideo7 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo7 == null) {
                break missingId;
            }

            id = ResourceIds.iv_photo8;
            ImageView ivImg8 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg8 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic8;
            ImageView ivPic8 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic8 == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo8;
            ImageView ivVideo8 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo8 == null) {
                break missingId;
            }

            id = ResourceIds.iv_photo9;
            ImageView ivImg9 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg9 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic9;
            ImageView ivPic9 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic9 == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo9;
            ImageView ivVideo9 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo9 == null) {
                break missingId;
            }

            id = ResourceIds.iv_photo10;
            ImageView ivImg10 = ViewBindings.findChildViewById(rootView, id);
            if (ivImg10 == null) {
                break missingId;
            }

            id = ResourceIds.ivPic10;
            ImageView ivPic10 = ViewBindings.findChildViewById(rootView, id);
            if (ivPic10 == null) {
                break missingId;
            }

            // Final check; reaching the return below means all ten images and twenty badges were
            // found.
            id = ResourceIds.ivVideo10;
            ImageView ivVideo10 = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo10 == null) {
                break missingId;
            }
            // Argument order must match the constructor's parameter list exactly. Every argument
            // but the root is an ImageView, so a swap would still compile and bind the wrong view.
            return new ItemGroupFoundBinding((ConstraintLayout) rootView, ivImg1, ivPic1, ivVideo1, ivImg2, ivPic2, ivVideo2, ivImg3, ivPic3, ivVideo3, ivImg4, ivPic4, ivVideo4, ivImg5, ivPic5, ivVideo5, ivImg6, ivPic6, ivVideo6, ivImg7, ivPic7, ivVideo7, ivImg8, ivPic8, ivVideo8, ivImg9, ivPic9, ivVideo9, ivImg10, ivPic10, ivVideo10);
        }
        // Converts the numeric id to its full resource name so the message is readable;
        // getResourceName throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as an exception rather than a null return, so callers never
        // receive a partly bound row.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
