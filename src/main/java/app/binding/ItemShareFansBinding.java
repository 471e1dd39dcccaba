/*
 * Binds one share-target row under a ConstraintLayout root: avatar, nickname, and a LinearLayout
 * used as the share button with its TextView label. inflate creates the row and passes the root to
 * bind. bind finds the four views in order and returns the binding, or throws NullPointerException
 * naming the first missing id.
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
 * Binding for item_share_fans, one person to share with (recent chat, follow or fan): avatar, nickname and the share button with its text.
 */
public final class ItemShareFansBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickname;

    /**
     * shareButton is a LinearLayout container, not a Button; its caption is the separate shareText
     * view.
     */
    @NonNull
    public final LinearLayout shareButton;

    @NonNull
    public final TextView shareText;

    private ItemShareFansBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull LinearLayout shareButton, @NonNull TextView shareText) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.shareButton = shareButton;
        this.shareText = shareText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the row root while parent still supplies
        // layout params. attachToParent true then adds it by hand and needs a non-null parent.
        View root = inflater.inflate(LayoutRes.item_share_fans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareFansBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the throw below, with id still naming it.
        // For a row with ivAvatar and tvNickname but no shareButton, the message names
        // ResourceIds.shareButton and shareText is never searched.
        missingId: {
            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = ResourceIds.shareButton;
            LinearLayout shareButton = ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = ResourceIds.shareText;
            TextView shareText = ViewBindings.findChildViewById(rootView, id);
            if (shareText == null) {
                break missingId;
            }
            // The root cast needs rootView to be the row's own ConstraintLayout.
            return new ItemShareFansBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, shareButton, shareText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
