/*
 * Wraps one inflated row of an icon, a name and a bind-state text so code can fill it through
 * fields. bind looks the three views up in order, stops at the first one absent, and otherwise
 * stores them with the root; each call on a different root yields a separate instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Included row bound by ActivityAccountSecurityBinding.layoutWechat and .layoutQq: the platform icon, its name and the bind state. Only bind exists.
 */
public final class BindRowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvBindState;

    private BindRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvBindState) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvBindState = tvBindState;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BindRowBinding bind(@NonNull View rootView) {
        int id;
        // A break from any of the three lookups skips the return and leaves id at the failed view,
        // e.g. ResourceIds.tvBindState when the icon and name were found.
        missingId: {
            id = ResourceIds.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ResourceIds.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.tvBindState;
            TextView tvBindState = ViewBindings.findChildViewById(rootView, id);
            if (tvBindState == null) {
                break missingId;
            }
            // The constructor is private, so this is the only place instances come from and every
            // field is non-null; the cast needs a ConstraintLayout root.
            return new BindRowBinding((ConstraintLayout) rootView, ivIcon, tvName, tvBindState);
        }
        // getResourceName gives the readable name for id, so the message points at the layout
        // entry that lacks the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
