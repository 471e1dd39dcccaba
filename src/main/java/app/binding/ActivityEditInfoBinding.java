/*
 * Binds the profile-editing layout: inflate inflates it and passes the root to bind. bind looks up
 * fifteen views in alphabetical order of their field names and calls the private constructor only
 * if all are found. The first missing view stops bind with an exception naming it. The fields are
 * public and final, so callers use them directly, but a binding cannot be pointed at another view
 * tree.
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
 * Edit profile: the avatar row and one text per profile field, each opening its editor.
 */
public final class ActivityEditInfoBinding implements ViewBinding {
    /**
     * Top view; bind casts it to ConstraintLayout, so the layout's root element must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivBack;

    /**
     * A ConstraintLayout below the root. The lookup is typed, so changing this container's class
     * in the layout breaks bind with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout layoutAvatar;

    /**
     * Each of these texts is a required lookup in bind; a layout without any one of them cannot be
     * bound.
     */
    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final TextView tvCharacter;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSexualOrientation;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSociability;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTrend;

    @NonNull
    public final TextView tvWeight;

    /**
     * Private and called only from bind, once all fifteen views have been found.
     */
    private ActivityEditInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivBack,
            @NonNull ConstraintLayout layoutAvatar,
            @NonNull TextView tvBirthday,
            @NonNull TextView tvCharacter,
            @NonNull TextView tvExperience,
            @NonNull TextView tvGender,
            @NonNull TextView tvHeight,
            @NonNull TextView tvNickname,
            @NonNull TextView tvSexualOrientation,
            @NonNull TextView tvSign,
            @NonNull TextView tvSociability,
            @NonNull TextView tvTime,
            @NonNull TextView tvTrend,
            @NonNull TextView tvWeight) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.layoutAvatar = layoutAvatar;
        this.tvBirthday = tvBirthday;
        this.tvCharacter = tvCharacter;
        this.tvExperience = tvExperience;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvNickname = tvNickname;
        this.tvSexualOrientation = tvSexualOrientation;
        this.tvSign = tvSign;
        this.tvSociability = tvSociability;
        this.tvTime = tvTime;
        this.tvTrend = tvTrend;
        this.tvWeight = tvWeight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. parent, if given,
        // still sets its layout params, and attaching follows by hand.
        View root = inflater.inflate(LayoutRes.activityEditInfo, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null one throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditInfoBinding bind(@NonNull View rootView) {
        // Updated before every lookup so that, after a break out of the block, it still names the
        // view that was not found.
        int id;
        missingId: {
            id = ResourceIds.ivAvatar;
            // The generic lookup casts to the local's type. A view with the right id but the wrong
            // class fails with ClassCastException rather than the missing-view message.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ResourceIds.layoutAvatar;
            ConstraintLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
            if (layoutAvatar == null) {
                break missingId;
            }

            id = ResourceIds.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = ResourceIds.tvCharacter;
            TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
            if (tvCharacter == null) {
                break missingId;
            }

            id = ResourceIds.tvExperience;
            TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }

            id = ResourceIds.tvGender;
            TextView tvGender = ViewBindings.findChildViewById(rootView, id);
            if (tvGender == null) {
                break missingId;
            }

            id = ResourceIds.tvHeight;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = ResourceIds.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = ResourceIds.tvSexualOrientation;
            TextView tvSexualOrientation = ViewBindings.findChildViewById(rootView, id);
            if (tvSexualOrientation == null) {
                break missingId;
            }

            id = ResourceIds.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = ResourceIds.tvSociability;
            TextView tvSociability = ViewBindings.findChildViewById(rootView, id);
            if (tvSociability == null) {
                break missingId;
            }

            id = ResourceIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ResourceIds.tvTrend;
            TextView tvTrend = ViewBindings.findChildViewById(rootView, id);
            if (tvTrend == null) {
                break missingId;
            }

            id = ResourceIds.tvWeight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // Only reached when no check broke out; the cast requires the root to be a
            // ConstraintLayout.
            return new ActivityEditInfoBinding((ConstraintLayout) rootView, ivAvatar, ivBack, layoutAvatar, tvBirthday, tvCharacter, tvExperience, tvGender, tvHeight, tvNickname, tvSexualOrientation, tvSign, tvSociability, tvTime, tvTrend, tvWeight);
        }
        // Order decides the report: lookups run in alphabetical field order, so if tvGender and
        // tvWeight are both missing, the message names tvGender, giving its full resource name
        // such as package:id/tvGender.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
