/*
 * Binds the order card layout, rooted at a BLConstraintLayout, to typed fields for two
 * ImageFilterView images, a badge, an action button and three text views. inflate creates the
 * views and passes the root to bind. bind looks up seven ids in order within a labeled block and
 * throws a NullPointerException naming the first id it cannot find. Some ids are the same ones
 * other bindings read, such as cardAvatarImage in UserCardBinding and secondaryText in
 * TwoLineBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定：提供资源id对应的视图访问
 */
public final class OrderCardBinding implements ViewBinding {

    /**
     * The view returned by getRoot; it is the rootView passed to bind itself, not one found by id.
     */
    private final BLConstraintLayout rootLayout;

    @NonNull
    public final ImageFilterView avatarImage;

    // 图片组件：媒体资源显示
    @NonNull
    public final ImageFilterView coverImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final BLTextView actionButton;

    /**
     * Bound to the secondaryText id, the same id TwoLineBinding uses for its subtitle.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    private OrderCardBinding(
            @NonNull BLConstraintLayout rootLayout,
            @NonNull ImageFilterView avatarImage,
            @NonNull ImageFilterView coverImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView nameText,
            @NonNull BLTextView actionButton,
            @NonNull TextView timeText,
            @NonNull TextView countText
    ) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.actionButton = actionButton;
        this.timeText = timeText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OrderCardBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Root only supplies layout params here. Attaching happens by hand below and needs a
        // non-null root.
        View rootView = inflater.inflate(LayoutRes.order_card, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static OrderCardBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it holds the resource of the view
        // that was missing. If only orderCountText is absent, the six earlier views are found and
        // the message names orderCountText.
        missingId: {
            id = ResourceIds.cardAvatarImage;
            ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIds.orderCoverImage;
            ImageFilterView coverImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = ResourceIds.cardBadgeImage;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ResourceIds.cardNameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.orderActionButton;
            BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.secondaryText;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ResourceIds.orderCountText;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            // The root cast assumes a BLConstraintLayout root. A different root type throws
            // ClassCastException, not the missing-view error.
            return new OrderCardBinding((BLConstraintLayout) rootView, avatarImage, coverImage, badgeImage,
                    nameText, actionButton, timeText, countText);
        }
        // Only reached via break, with id set by the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
