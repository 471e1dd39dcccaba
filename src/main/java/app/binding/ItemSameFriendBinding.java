/*
 * Gives typed access to the fifteen child views of one friend card under a ConstraintLayout root.
 * inflate creates the layout and passes its root to bind. bind resolves the views in field order
 * and either returns a binding holding all of them or throws NullPointerException for the first
 * one absent. Every reference is final and set once by the private constructor, so a binding never
 * points at a partly found card.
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
import com.noober.background.view.BLTextView;

/**
 * Binding for item_same_friend: one friend card, its owner (avatar, online state, name, gender, age, real-name mark), label, about text, photos, and the greet and gift actions with their counts.
 */
public final class ItemSameFriendBinding implements ViewBinding {
    /**
     * The card root returned by getRoot; bind casts the passed view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivOnline;

    @NonNull
    public final TextView tvOnline;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final ImageView ivReal;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvAbout;

    /**
     * ivImg and rvImg are separate views, a single ImageView and a RecyclerView; nothing in this
     * class sets the RecyclerView's adapter or layout manager.
     */
    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final RecyclerView rvImg;

    /**
     * bind's inferred cast requires the layout to use BLTextView under the tvHello and tvGift ids;
     * any other class there makes the assignment fail with ClassCastException.
     */
    @NonNull
    public final BLTextView tvHello;

    @NonNull
    public final TextView tvHelloCount;

    @NonNull
    public final BLTextView tvGift;

    @NonNull
    public final TextView tvGiftCount;

    /**
     * Only bind calls this constructor, after every lookup succeeded, so all sixteen arguments are
     * non-null.
     */
    private ItemSameFriendBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivOnline, @NonNull TextView tvOnline, @NonNull TextView tvNickname, @NonNull ImageView ivGender, @NonNull TextView tvAge, @NonNull ImageView ivReal, @NonNull TextView tvLabel, @NonNull TextView tvAbout, @NonNull ImageView ivImg, @NonNull RecyclerView rvImg, @NonNull BLTextView tvHello, @NonNull TextView tvHelloCount, @NonNull BLTextView tvGift, @NonNull TextView tvGiftCount) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivOnline = ivOnline;
        this.tvOnline = tvOnline;
        this.tvNickname = tvNickname;
        this.ivGender = ivGender;
        this.tvAge = tvAge;
        this.ivReal = ivReal;
        this.tvLabel = tvLabel;
        this.tvAbout = tvAbout;
        this.ivImg = ivImg;
        this.rvImg = rvImg;
        this.tvHello = tvHello;
        this.tvHelloCount = tvHelloCount;
        this.tvGift = tvGift;
        this.tvGiftCount = tvGiftCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSameFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given parent but told not to attach, so it returns the card root with layout
     * params from parent. The add happens here only when attachToParent is true, which then needs
     * a non-null parent.
     */
    @NonNull
    public static ItemSameFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.item_same_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSameFriendBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress; breaking out of the labelled block
        // jumps to the throw with that value.
        int id;
        missingId: {
            // Lookups run in field order, so the first absent view decides the message. With
            // ivAvatar through tvAbout present and ivImg missing, id equals ResourceIds.ivImg when
            // the break happens, and later views are never searched.
            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.ivOnline;
            ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
            if (ivOnline == null) {
                break missingId;
            }

            id = ResourceIds.tvOnline;
            TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvOnline == null) {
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

            id = ResourceIds.ivReal;
            ImageView ivReal = ViewBindings.findChildViewById(rootView, id);
            if (ivReal == null) {
                break missingId;
            }

            id = ResourceIds.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = ResourceIds.tvAbout;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            id = ResourceIds.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // findChildViewById returns the view typed to the declared local, so rvImg must really
            // be a RecyclerView in the layout.
            id = ResourceIds.rvImg;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = ResourceIds.tvHello;
            BLTextView tvHello = ViewBindings.findChildViewById(rootView, id);
            if (tvHello == null) {
                break missingId;
            }

            id = ResourceIds.tvHelloCount;
            TextView tvHelloCount = ViewBindings.findChildViewById(rootView, id);
            if (tvHelloCount == null) {
                break missingId;
            }

            id = ResourceIds.tvGift;
            BLTextView tvGift = ViewBindings.findChildViewById(rootView, id);
            if (tvGift == null) {
                break missingId;
            }

            id = ResourceIds.tvGiftCount;
            TextView tvGiftCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCount == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups succeeded; the root cast assumes rootView is
            // the card's ConstraintLayout.
            return new ItemSameFriendBinding((ConstraintLayout) rootView, ivAvatar, ivOnline, tvOnline, tvNickname, ivGender, tvAge, ivReal, tvLabel, tvAbout, ivImg, rvImg, tvHello, tvHelloCount, tvGift, tvGiftCount);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
