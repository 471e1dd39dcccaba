/*
 * Binds the post-composer layout so callers reach its fifteen views through typed fields. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up the views one by one
 * in declaration order and stops at the first missing one, throwing with that view's resource
 * name. Otherwise it calls the private constructor with all fifteen. Each lookup's result is typed
 * by the local it is assigned to, so the layout must also keep each view's class, not just its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_create_dynamic: cancel and publish, the author's avatar, the text, the media list, topic and city chips, visibility, the tool icons (picture, emoji, more, send) and the emoji picker.
 */
public final class ActivityCreateDynamicBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts it to ConstraintLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImage;

    /**
     * Typed as AppCompatTextView rather than TextView, so the view under this id must be that
     * class or a subclass.
     */
    @NonNull
    public final AppCompatTextView confirmText;

    @NonNull
    public final TextView okText;

    @NonNull
    public final EditText inputEdit;

    @NonNull
    public final RecyclerView messageList;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView sendButton;

    @NonNull
    public final TextView tvVisibleRange;

    @NonNull
    public final TextView tvVisibleRangeSelect;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView emojiIcon;

    @NonNull
    public final ImageView moreIcon;

    @NonNull
    public final ImageView sendIcon;

    /**
     * Picker from androidx emoji2; like the other fields here, it must be present for bind to
     * succeed.
     */
    @NonNull
    public final EmojiPickerView emojiPicker;

    /**
     * Private, so a binding comes only from bind, which passes a non-null value for every
     * parameter.
     */
    private ActivityCreateDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImage, @NonNull AppCompatTextView confirmText, @NonNull TextView okText, @NonNull EditText inputEdit, @NonNull RecyclerView messageList, @NonNull TextView tagText, @NonNull TextView cancelText, @NonNull TextView sendButton, @NonNull TextView tvVisibleRange, @NonNull TextView tvVisibleRangeSelect, @NonNull ImageView imageIcon, @NonNull ImageView emojiIcon, @NonNull ImageView moreIcon, @NonNull ImageView sendIcon, @NonNull EmojiPickerView emojiPicker) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.confirmText = confirmText;
        this.okText = okText;
        this.inputEdit = inputEdit;
        this.messageList = messageList;
        this.tagText = tagText;
        this.cancelText = cancelText;
        this.sendButton = sendButton;
        this.tvVisibleRange = tvVisibleRange;
        this.tvVisibleRangeSelect = tvVisibleRangeSelect;
        this.imageIcon = imageIcon;
        this.emojiIcon = emojiIcon;
        this.moreIcon = moreIcon;
        this.sendIcon = sendIcon;
        this.emojiPicker = emojiPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout's own root even when a parent is given.
        // The parent still shapes the root's layout params, and attaching happens below, so bind
        // always receives the root.
        View root = inflater.inflate(LayoutRes.activity_create_dynamic, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateDynamicBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup; after a break it names the view that failed, which the
        // error message then reports.
        int id;
        missingId: {
            id = ResourceIds.avatarImage;
            // findChildViewById is generic and its result is cast to the local's type. A view with
            // this id but an unrelated class therefore throws ClassCastException instead of
            // reaching the missing-id path.
            ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIds.confirmText;
            // Fails the cast if the layout declares a plain TextView under this id.
            AppCompatTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = ResourceIds.okText;
            TextView okText = ViewBindings.findChildViewById(rootView, id);
            if (okText == null) {
                break missingId;
            }

            id = ResourceIds.inputEdit;
            EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            id = ResourceIds.messageList;
            RecyclerView messageList = ViewBindings.findChildViewById(rootView, id);
            if (messageList == null) {
                break missingId;
            }

            id = ResourceIds.tagText;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            id = ResourceIds.cancelText;
            TextView cancelText = ViewBindings.findChildViewById(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = ResourceIds.sendButton;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            id = ResourceIds.tvVisibleRange;
            TextView tvVisibleRange = ViewBindings.findChildViewById(rootView, id);
            if (tvVisibleRange == null) {
                break missingId;
            }

            id = ResourceIds.tvVisibleRangeSelect;
            TextView tvVisibleRangeSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvVisibleRangeSelect == null) {
                break missingId;
            }

            id = ResourceIds.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = ResourceIds.emojiIcon;
            ImageView emojiIcon = ViewBindings.findChildViewById(rootView, id);
            if (emojiIcon == null) {
                break missingId;
            }

            id = ResourceIds.moreIcon;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = ResourceIds.sendIcon;
            ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
            if (sendIcon == null) {
                break missingId;
            }

            id = ResourceIds.emojiPicker;
            EmojiPickerView emojiPicker = ViewBindings.findChildViewById(rootView, id);
            if (emojiPicker == null) {
                break missingId;
            }
            // Only reached when none of the fifteen checks broke out; the cast needs the root to
            // be a ConstraintLayout.
            return new ActivityCreateDynamicBinding((ConstraintLayout) rootView, avatarImage, confirmText, okText, inputEdit, messageList, tagText, cancelText, sendButton, tvVisibleRange, tvVisibleRangeSelect, imageIcon, emojiIcon, moreIcon, sendIcon, emojiPicker);
        }
        // Turns the numeric id into the resource's full name. For example, if the layout lacks
        // emojiPicker but has every view before it, the message ends with package:id/emojiPicker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
