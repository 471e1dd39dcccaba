/*
 * Gives typed access to the five child views of one reply row. Either inflate overload creates the
 * row and hands it to bind. bind looks up each id in a fixed order and either builds the binding
 * or throws, naming the first id it could not find. The fields are final and set once in the
 * constructor.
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
 * Binding for item_dynamic_sub_comment, a reply under a comment: avatar (id commentHeadLayout), name, age, text (id commentMsgTv) and date with city.
 */
public final class ItemDynamicSubCommentBinding implements ViewBinding {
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
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private ItemDynamicSubCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvAge, @NonNull TextView tvContent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvAge = tvAge;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicSubCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicSubCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching. The parent only supplies layout params here,
        // and the root is added by hand below, so bind receives the inflated row rather than the
        // parent.
        View root = inflater.inflate(LayoutRes.item_dynamic_sub_comment, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicSubCommentBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. A failed lookup leaves the block with id still set, so the
        // error names that view.
        int id;
        missingId: {
            // Checks run in this order and stop at the first miss. For example, if
            // commentHeadLayout is present and tvName is absent, id ends as tvName and the message
            // names it.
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

            id = ResourceIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // fails with ClassCastException.
            return new ItemDynamicSubCommentBinding((ConstraintLayout) rootView, ivAvatar, tvName, tvAge, tvContent, tvTime);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
