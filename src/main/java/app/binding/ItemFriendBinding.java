/*
 * Binds a friend row. inflate builds the ConstraintLayout root, and bind looks up its four
 * children by id, in order. It returns a binding holding each one, or throws with the name of the
 * first id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * One friend row: avatar, real-name badge, nickname and signature; the root (friendItemDetail) opens the profile.
 */
public final class ItemFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivReal;

    @NonNull
    public final TextView leftLabel;

    @NonNull
    public final TextView rightLabel;

    /**
     * Private: bind is the only caller, and it passes only views it found.
     */
    private ItemFriendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivReal,
            @NonNull TextView leftLabel,
            @NonNull TextView rightLabel) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivReal = ivReal;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the row itself; the parent, if given, only sets
        // layout params.
        View root = inflater.inflate(LayoutRes.itemFriend, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendBinding bind(@NonNull View rootView) {
        // Carries the current lookup id out of the labeled block so the failure message can name
        // it.
        int id;
        missingId: {
            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.ivReal;
            ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
            if (ivReal == null) {
                break missingId;
            }

            // leftLabel and rightLabel are both TextViews, so a layout change that swapped their
            // ids would still bind without error.
            id = ResourceIds.leftLabel;
            TextView leftLabel = ViewBindings.findChildViewById(rootView, id);
            if (leftLabel == null) {
                break missingId;
            }

            id = ResourceIds.rightLabel;
            TextView rightLabel = ViewBindings.findChildViewById(rootView, id);
            if (rightLabel == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type throws ClassCastException
            // here.
            return new ItemFriendBinding((ConstraintLayout) rootView, ivAvatar, ivReal, leftLabel, rightLabel);
        }
        // For example, with ivAvatar and ivReal present but leftLabel absent, id is leftLabel and
        // the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
