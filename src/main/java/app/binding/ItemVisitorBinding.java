/*
 * Binds the six child views of one visitor row so callers can fill them in without lookups.
 * inflate builds the row and passes it to bind. bind resolves the ids in a fixed order and either
 * returns a binding whose fields are all non-null or throws naming the first missing id. Fields
 * are final and are set only by the private constructor.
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
 * One visitor: avatar, gender icon, age, signature, visit time and the chat button (chat).
 */
public final class ItemVisitorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView tvAge;

    /**
     * This field is bound to the view whose id is chat, not to an id matching the field name.
     * Renaming either side means updating the lookup in bind.
     */
    @NonNull
    public final TextView tvConcern;

    @NonNull
    public final TextView tvSign;

    private ItemVisitorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivSex,
            @NonNull TextView timeText,
            @NonNull TextView tvAge,
            @NonNull TextView tvConcern,
            @NonNull TextView tvSign) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivSex = ivSex;
        this.timeText = timeText;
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
    public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVisitorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the row is added by hand afterwards so that
        // bind receives the row root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(LayoutRes.itemVisitor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVisitorBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported when several are absent. For example, with
        // both ivSex and tvAge missing, the block breaks at ivSex and the message names only
        // ivSex.
        missingId: {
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

            id = ResourceIds.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ResourceIds.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = ResourceIds.chat;
            TextView tvConcern = ViewBindings.findChildViewById(rootView, id);
            if (tvConcern == null) {
                break missingId;
            }

            id = ResourceIds.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The root cast throws ClassCastException
            // if the layout root is not a ConstraintLayout.
            return new ItemVisitorBinding((ConstraintLayout) rootView, ivAvatar, ivSex, timeText, tvAge, tvConcern, tvSign);
        }
        // id holds the failed id at this point; getResourceName yields its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
