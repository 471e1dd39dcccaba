/*
 * Binds the user card layout, rooted at a ConstraintLayout, to an avatar, a badge, a name, a
 * description and an action button. inflate creates the views and passes them to bind. bind checks
 * five card-prefixed ids in order inside a labeled block and throws a NullPointerException naming
 * the first missing one. It reads the same cardAvatarImage, cardBadgeImage and cardNameText ids as
 * OrderCardBinding, with matching field types.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定：提供资源id对应的视图访问
 */
public final class UserCardBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView descText;

    /**
     * Bound to cardActionButton and must be a BLTextView in the layout, or the cast in bind fails.
     */
    @NonNull
    public final BLTextView actionButton;

    private UserCardBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageFilterView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull TextView nameText,
            @NonNull TextView descText,
            @NonNull BLTextView actionButton
    ) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.descText = descText;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UserCardBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Inflating against root without attaching lets root provide layout params. With
        // attachToRoot true, root must not be null.
        View rootView = inflater.inflate(LayoutRes.user_card, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static UserCardBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if cardDescText is missing, the avatar,
        // badge and name are found, the break fires, and the message names cardDescText while the
        // action button is never looked up.
        missingId: {
            id = ResourceIds.cardAvatarImage;
            ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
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

            id = ResourceIds.cardDescText;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = ResourceIds.cardActionButton;
            BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root cast happens last, after all five children are found.
            return new UserCardBinding((ConstraintLayout) rootView, avatarImage, badgeImage, nameText,
                    descText, actionButton);
        }
        // getResourceName renders the failing id as a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
