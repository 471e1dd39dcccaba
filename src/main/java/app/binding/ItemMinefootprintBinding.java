/*
 * Gives typed access to the widgets of one browsed-user row: avatar, nickname, gender icon, age,
 * an ID text, and an online status text and icon. inflate builds the itemMinefootprint layout and
 * passes its root to bind. bind resolves the seven children in order and builds the binding, or
 * throws at the first id it cannot find. No state is kept beyond the view references.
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
 * One browsed user: avatar, nickname, gender icon, age, ID, online state and city; the root (footprintItem) opens the profile.
 */
public final class ItemMinefootprintBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView itemIv;

    @NonNull
    public final TextView nickname;

    /**
     * Gender icon, kept separate from the avatar (itemIv) as a second ImageView.
     */
    @NonNull
    public final ImageView itemIvSex;

    @NonNull
    public final TextView age;

    @NonNull
    public final TextView idText;

    /**
     * Status is shown as two views, this text and statusIcon, and both must exist for bind to
     * succeed.
     */
    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView statusIcon;

    private ItemMinefootprintBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView itemIv,
            @NonNull TextView nickname,
            @NonNull ImageView itemIvSex,
            @NonNull TextView age,
            @NonNull TextView idText,
            @NonNull TextView statusText,
            @NonNull ImageView statusIcon) {
        this.rootView = rootView;
        this.itemIv = itemIv;
        this.nickname = nickname;
        this.itemIvSex = itemIvSex;
        this.age = age;
        this.idText = idText;
        this.statusText = statusText;
        this.statusIcon = statusIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMinefootprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMinefootprintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached so that parent only supplies layout params. The view is then
        // added by hand if asked, and that path needs a non-null parent.
        View root = inflater.inflate(LayoutRes.itemMinefootprint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMinefootprintBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run as itemIv, nickname, itemIvSex, age, idText, statusText, statusIcon.
            // Each one reassigns id before searching, so id always names the current lookup.
            id = ResourceIds.itemIv;
            // Typed by the generic findChildViewById from the variable. A different view class
            // under this id raises ClassCastException.
            ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
            if (itemIv == null) {
                break missingId;
            }

            id = ResourceIds.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = ResourceIds.itemIvSex;
            ImageView itemIvSex = ViewBindings.findChildViewById(rootView, id);
            if (itemIvSex == null) {
                break missingId;
            }

            id = ResourceIds.age;
            TextView age = ViewBindings.findChildViewById(rootView, id);
            if (age == null) {
                break missingId;
            }

            id = ResourceIds.idText;
            TextView idText = ViewBindings.findChildViewById(rootView, id);
            if (idText == null) {
                break missingId;
            }

            id = ResourceIds.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ResourceIds.statusIcon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so the layout's top element must be of that
            // type.
            return new ItemMinefootprintBinding((ConstraintLayout) rootView, itemIv, nickname, itemIvSex, age, idText, statusText, statusIcon);
        }
        // Only the first missing id is reported. With age and statusIcon both absent, the message
        // names age, and the search stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
