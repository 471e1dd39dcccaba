/*
 * Gives typed access to the views of one blocked-user row, either by inflating the row layout or
 * by binding a view that already exists. Both inflate overloads end in bind, which looks up the
 * five children in a fixed order. It throws a NullPointerException naming the first id it cannot
 * find. The instance holds references to the root and its children and has no other state.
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
import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * One blocked user: avatar, gender icon, age, nickname and the unblock button (tvState, id og).
 */
public final class ItemBlackListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final BLTextView tvState;

    @NonNull
    public final TextView tvAge;

    /**
     * Private constructor, so only bind creates instances, and only after every child lookup has
     * returned non-null.
     */
    private ItemBlackListBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descText,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivSex,
            @NonNull BLTextView tvState,
            @NonNull TextView tvAge) {
        this.rootView = rootView;
        this.descText = descText;
        this.ivAvatar = ivAvatar;
        this.ivSex = ivSex;
        this.tvState = tvState;
        this.tvAge = tvAge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached.
     */
    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so the parent only supplies layout params
        // here. The explicit addView below does the attaching, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.itemBlackList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.descText;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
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

            id = ResourceIds.og;
            BLTextView og = ViewBindings.findChildViewById(rootView, id);
            if (og == null) {
                break missingId;
            }

            id = ResourceIds.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. A root that is not a ConstraintLayout
            // fails the cast with ClassCastException.
            return new ItemBlackListBinding((ConstraintLayout) rootView, descText, ivAvatar, ivSex, og, tvAge);
        }
        // Reached only through a break, while id still holds the id of the failed lookup.
        // getResourceName turns that id into the resource's full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
