/*
 * Resolves the twelve child views of one user row inside a ConstraintLayout root: avatar and mark
 * icons, name, gender and age, several text lines, a single image and an image list. Inflate
 * passes the inflated root to bind, which looks up each child by an id identical to its field name
 * and stops at the first one not found. Only a complete binding is ever constructed. The class
 * stores references and sets no content.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_make_friend: one user of the old make-friends list, with avatar, VIP and real-name marks, name, gender, age, info, attitude, time, signature and photos.
 */
public final class ItemMakeFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike ItemImFriendBinding and ItemInteractiveBinding, ids here match field names exactly;
     * for example, ivAvatar is found under ResourceIds.ivAvatar rather than iv_avatar.
     */
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivVip;

    @NonNull
    public final ImageView ivReal;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvContent;

    /**
     * ivImg and rvImg are both required, so every row has a single ImageView and a RecyclerView,
     * whichever one a caller fills.
     */
    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final RecyclerView rvImg;

    /**
     * Private; only bind calls it, passing the views in the same order in which they are looked
     * up.
     */
    private ItemMakeFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivVip, @NonNull ImageView ivReal, @NonNull TextView tvNickname, @NonNull ImageView ivGender, @NonNull TextView tvAge, @NonNull TextView tvInfo, @NonNull TextView tvSub, @NonNull TextView tvTime, @NonNull TextView tvContent, @NonNull ImageView ivImg, @NonNull RecyclerView rvImg) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivVip = ivVip;
        this.ivReal = ivReal;
        this.tvNickname = tvNickname;
        this.ivGender = ivGender;
        this.tvAge = tvAge;
        this.tvInfo = tvInfo;
        this.tvSub = tvSub;
        this.tvTime = tvTime;
        this.tvContent = tvContent;
        this.ivImg = ivImg;
        this.rvImg = rvImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMakeFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ItemMakeFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row root itself, which bind needs; with
        // true, the inflater would return parent instead.
        View root = inflater.inflate(LayoutRes.item_make_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that contains all twelve ids; the cast in the return
     * throws ClassCastException for any other root type.
     */
    @NonNull
    public static ItemMakeFriendBinding bind(@NonNull View rootView) {
        int id;
        // On any failed lookup, control jumps past this block with id set to the id of the view
        // that was not found.
        missingId: {
            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.ivVip;
            ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
            if (ivVip == null) {
                break missingId;
            }

            id = ResourceIds.ivReal;
            ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
            if (ivReal == null) {
                break missingId;
            }

            id = ResourceIds.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = ResourceIds.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = ResourceIds.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = ResourceIds.tvInfo;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            id = ResourceIds.tvSub;
            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = ResourceIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ResourceIds.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ResourceIds.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // Last lookup; passing it means all twelve children were found.
            id = ResourceIds.rvImg;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }
            // The argument list mirrors the constructor. ivVip, ivReal and ivGender are all
            // ImageViews, so a swap among them would compile and bind the wrong icon.
            return new ItemMakeFriendBinding((ConstraintLayout) rootView, ivAvatar, ivVip, ivReal, tvNickname, ivGender, tvAge, tvInfo, tvSub, tvTime, tvContent, ivImg, rvImg);
        }
        // Example: if tvTime is missing, the first eight lookups pass, the ninth breaks with id
        // equal to ResourceIds.tvTime, and that resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers get either every view or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
