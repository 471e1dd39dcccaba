/*
 * Holds the six child views of a fan row in final fields, so an adapter can fill them without
 * further lookups. inflate creates the ConstraintLayout row, optionally adds it to a parent, and
 * passes it to bind. bind finds each view by id in a fixed order and throws at the first missing
 * one, so a binding never holds a null view.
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
 * One fan: avatar, gender icon, age, nickname (price), signature and the follow-back button (concern_tv).
 */
public final class ItemFansBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * When this view is missing, errors from bind report the id concern_tv, not the field name
     * action.
     */
    @NonNull
    public final TextView action;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final TextView price;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvSign;

    /**
     * Private: only bind creates instances, after checking every argument.
     */
    private ItemFansBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView action,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivSex,
            @NonNull TextView price,
            @NonNull TextView tvAge,
            @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.action = action;
        this.ivAvatar = ivAvatar;
        this.ivSex = ivSex;
        this.price = price;
        this.tvAge = tvAge;
        this.tvSign = tvSign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFansBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the row itself. Attaching is
        // done below and needs a non-null parent.
        View root = inflater.inflate(LayoutRes.itemFans, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFansBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup; a break leaves it on the missing view's id for the message.
        int id;
        missingId: {
            // The order of checks decides which id is reported when several are missing. For
            // example, if both concern_tv and ivSex are absent, only concern_tv is named.
            id = ResourceIds.concern_tv;
            TextView action = ViewBindings.findChildViewById(rootView, id);
            if (action == null) {
                break missingId;
            }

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

            id = ResourceIds.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = ResourceIds.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = ResourceIds.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameters. All six views share only
            // two types, so a swap would still compile.
            return new ItemFansBinding((ConstraintLayout) rootView, action, ivAvatar, ivSex, price, tvAge, tvSign);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
