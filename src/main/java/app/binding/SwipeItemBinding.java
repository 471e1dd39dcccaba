/*
 * Inflates or binds a list item whose root is a SwipeMenuLayout, keeping a BLTextView, a
 * BLConstraintLayout, an ImageFilterView, an ImageView and two TextViews as final fields. Only the
 * three-argument inflate exists, so callers always supply a parent and an attach mode. It inflates
 * detached and passes the root to bind. bind finds each child by id in order, throws a
 * NullPointerException naming the first absent one, and casts the root last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

public final class SwipeItemBinding implements ViewBinding {
    @NonNull
    private final com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView;
    @NonNull
    public final BLTextView deleteText;
    @NonNull
    public final BLConstraintLayout contentLayout;
    @NonNull
    public final ImageFilterView avatarImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Private so only bind builds instances. titleText and subtitleText share a type, so swapping
     * them in the call would compile but wire the wrong views.
     */
    private SwipeItemBinding(
            @NonNull com.mcxtzhang.swipemenulib.SwipeMenuLayout rootView,
            @NonNull BLTextView deleteText,
            @NonNull BLConstraintLayout contentLayout,
            @NonNull ImageFilterView avatarImage,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.deleteText = deleteText;
        this.contentLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public com.mcxtzhang.swipemenulib.SwipeMenuLayout getRoot() {
        return rootView;
    }

    /**
     * No one-argument overload exists here, so a parent and an attach flag are always supplied.
     * With attachToRoot true, root must be non-null because it is used to add the view.
     */
    @NonNull
    public static SwipeItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Attach is forced to false so inflate returns the item root rather than the parent, and
        // bind then casts that root.
        View view = inflater.inflate(LayoutRes.swipe_item, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SwipeItemBinding bind(@NonNull View rootView) {
        // Reused for each lookup so the exception names the id that just failed.
        int id;
        id = ResourceIds.delete_text;
        // findChildViewById searches every view below rootView but not rootView itself.
        BLTextView deleteText = ViewBindings.findChildViewById(rootView, id);
        if (deleteText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.content_layout;
        BLConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.avatar_image;
        ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
        // Example: if avatar_image were absent, delete_text and content_layout are found, then
        // this throws with avatar_image's resource name, and icon_image onward is skipped.
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.icon_image;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.title_text;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.subtitle_text;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast runs after all six children are found. A root that is not a SwipeMenuLayout
        // throws ClassCastException here.
        return new SwipeItemBinding(
                (com.mcxtzhang.swipemenulib.SwipeMenuLayout) rootView,
                deleteText,
                contentLayout,
                avatarImage,
                iconImage,
                titleText,
                subtitleText);
    }
}
