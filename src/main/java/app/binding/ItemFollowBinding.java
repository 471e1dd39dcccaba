/*
 * Caches the six child views of a followed-user row. The inflate overloads produce a
 * ConstraintLayout row and defer to bind. bind resolves ids one at a time in a fixed order, then
 * either returns a binding holding all six or throws a NullPointerException carrying the resource
 * name of the first id not found.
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
 * One followed user: avatar, gender icon, age, nickname, signature and the follow button (tv_follow).
 */
public final class ItemFollowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final TextView tvAge;

    /**
     * Filled from id tv_follow rather than an id named after the field, so a missing view is
     * reported as tv_follow.
     */
    @NonNull
    public final TextView tvConcern;

    @NonNull
    public final TextView tvSign;

    private ItemFollowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivSex,
            @NonNull TextView nicknameText,
            @NonNull TextView tvAge,
            @NonNull TextView tvConcern,
            @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivSex = ivSex;
        this.nicknameText = nicknameText;
        this.tvAge = tvAge;
        this.tvConcern = tvConcern;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent, so no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFollowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflated row, not the parent, reaches bind.
        // attachToParent true requires a non-null parent for the addView below.
        View root = inflater.inflate(LayoutRes.itemFollow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFollowBinding bind(@NonNull View rootView) {
        // The last id tried; it is read after the block only when a lookup failed.
        int id;
        missingId: {
            // Lookups stop at the first miss. For example, with ivAvatar found and ivSex missing,
            // nicknameText and the rest are never searched and the message names ivSex.
            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.ivSex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = ResourceIds.nicknameText;
            TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameText == null) {
                break missingId;
            }

            id = ResourceIds.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = ResourceIds.tv_follow;
            TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
            if (tvConcern == null) {
                break missingId;
            }

            id = ResourceIds.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root. Arguments follow constructor order, and
            // swapping two TextViews would still compile.
            return new ItemFollowBinding((ConstraintLayout) rootView, ivAvatar, ivSex, nicknameText, tvAge, tvConcern, tvSign);
        }
        // Only reachable by a break, so id here is the id of a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
