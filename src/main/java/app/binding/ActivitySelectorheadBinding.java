/*
 * Binds the avatar-selection layout. The inflate overloads build the tree and forward it to bind,
 * which finds the included title bar, the avatar image and the next button and returns them as
 * final fields. A missing view stops bind with a NullPointerException naming that view's resource
 * id.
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
 * Binding for activity_selectorhead: the bar, the avatar to tap and the next button.
 */
public final class ActivitySelectorheadBinding implements ViewBinding {
    /**
     * Root of the tree; the cast in bind fixes its type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBackBinding titleBar;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView btnNext;

    private ActivitySelectorheadBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull ImageView ivAvatar, @NonNull TextView btnNext) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivAvatar = ivAvatar;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectorheadBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached tree: null parent, not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectorheadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; the root is added to parent afterwards,
        // which needs a non-null parent.
        View root = inflater.inflate(LayoutRes.activity_selectorhead, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectorheadBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run titleBar, ivAvatar, btnNext; because id is assigned before each one, the
        // first missing view is the one reported.
        missingId: {
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            // The include's root view is wrapped in its own binding, which covers that layout's
            // children.
            TitleBackBinding binding_titleBar = TitleBackBinding.bind(_titleBar);

            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ActivitySelectorheadBinding((ConstraintLayout) rootView, binding_titleBar, ivAvatar, btnNext);
        }
        // getResourceName resolves the id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
