/*
 * Gathers the four child views of a greet row. An inflate overload creates the ConstraintLayout
 * row and calls bind. bind checks ivAvatarBg, ivAvatar, ivSelect and nickname in that order, then
 * returns a binding holding them or throws naming the first one that is absent.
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
 * Binding for item_greet: a person to greet, with avatar, its selected ring and tick, and nickname.
 */
public final class ItemGreetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatarBg;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView nickname;

    /**
     * Private: created only by bind, with views it has already checked.
     */
    private ItemGreetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarBg, @NonNull ImageView ivAvatar, @NonNull ImageView ivSelect, @NonNull TextView nickname) {
        this.rootView = rootView;
        this.ivAvatarBg = ivAvatarBg;
        this.ivAvatar = ivAvatar;
        this.ivSelect = ivSelect;
        this.nickname = nickname;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGreetBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached row without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGreetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only informs layout params. The row is attached by hand below so
        // that bind gets it, not the parent; attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutRes.item_greet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGreetBinding bind(@NonNull View rootView) {
        // The last id tried; on a break it is the missing view's id.
        int id;
        missingId: {
            // Three ImageViews are looked up in a row, so a layout that swapped their ids would
            // still bind without error, with the views swapped.
            id = ResourceIds.ivAvatarBg;
            ImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarBg == null) {
                break missingId;
            }

            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = ResourceIds.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }
            // Needs a ConstraintLayout root for the cast.
            return new ItemGreetBinding((ConstraintLayout) rootView, ivAvatarBg, ivAvatar, ivSelect, nickname);
        }
        // For example, with ivAvatarBg and ivAvatar found and ivSelect missing, the message names
        // ivSelect.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
