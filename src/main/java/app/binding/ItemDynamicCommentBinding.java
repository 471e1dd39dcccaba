/*
 * Provides typed views of one comment row under a ConstraintLayout root. The inflate overloads
 * create the row and hand it to bind. bind checks five children in the order avatar, name, age,
 * content, time-and-city, and throws on the first one that is absent.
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
 * Binding for item_dynamic_comment, a top-level comment: avatar (id commentHeadLayout, opens the author), name, age, text (id commentMsgTv, replies) and date with city.
 */
public final class ItemDynamicCommentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTimeCity;

    /**
     * Called only by bind, once all five children are non-null.
     */
    private ItemDynamicCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvTimeCity) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvAge = tvAge;
        this.tvContent = tvContent;
        this.tvTimeCity = tvTimeCity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent passed here only shapes the layout params. Attaching
        // happens below and requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutRes.item_dynamic_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicCommentBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before every lookup makes the break report the failing child. For example, a
        // row with no tvAge reports tvAge and skips the content and time lookups.
        missingId: {
            id = ResourceIds.commentHeadLayout;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = ResourceIds.commentMsgTv;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ResourceIds.tvTimeCity;
            TextView tvTimeCity = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCity == null) {
                break missingId;
            }
            // The cast needs a ConstraintLayout root and throws ClassCastException for any other
            // root type.
            return new ItemDynamicCommentBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvAge, tvContent, tvTimeCity);
        }
        // Converts the id of the failed lookup to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
