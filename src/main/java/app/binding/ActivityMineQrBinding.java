/*
 * Holds the views of the activityMineQr layout: a ConstraintLayout root, a nested
 * TitleBackBinding, one ImageView and five TextViews. Either inflate overload creates the view
 * tree and hands it to bind. bind finds each child by ID in field order, wraps the toolbar child
 * via TitleBackBinding.bind, and builds the holder only when all seven lookups succeed. The public
 * final fields are set once in the private constructor and read directly by callers.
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
 * My card screen: title bar, QR image, invite code and link with their copy buttons, and save-image.
 */
public final class ActivityMineQrBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TitleBackBinding built from the child under the toolbar ID, not the view itself.
     */
    @NonNull
    public final TitleBackBinding toolbar;

    @NonNull
    public final ImageView ivQrCode;

    @NonNull
    public final TextView tvInviteCode;

    @NonNull
    public final TextView copyInviteCode;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView copyLink;

    @NonNull
    public final TextView saveImage;

    private ActivityMineQrBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBackBinding toolbar,
            @NonNull ImageView ivQrCode,
            @NonNull TextView tvInviteCode,
            @NonNull TextView copyInviteCode,
            @NonNull TextView tvLink,
            @NonNull TextView copyLink,
            @NonNull TextView saveImage) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.ivQrCode = ivQrCode;
        this.tvInviteCode = tvInviteCode;
        this.copyInviteCode = copyInviteCode;
        this.tvLink = tvLink;
        this.copyLink = copyLink;
        this.saveImage = saveImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMineQrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineQrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater only borrows parent's layout params. Adding
        // to parent is done explicitly when attachToParent is true, which requires parent to be
        // non-null.
        View root = inflater.inflate(LayoutRes.activityMineQr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineQrBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as the single failure exit: every null check breaks out with id
        // still holding the ID just searched for.
        missingId: {
            id = ResourceIds.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            TitleBackBinding toolbar = TitleBackBinding.bind(toolbarView);

            id = ResourceIds.ivQrCode;
            // findChildViewById is generic, so the target type comes from this assignment. A child
            // of another type under this ID fails with ClassCastException rather than returning
            // null.
            ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrCode == null) {
                break missingId;
            }

            id = ResourceIds.tvInviteCode;
            TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteCode == null) {
                break missingId;
            }

            id = ResourceIds.copyInviteCode;
            TextView copyInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (copyInviteCode == null) {
                break missingId;
            }

            id = ResourceIds.tvLink;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = ResourceIds.copyLink;
            TextView copyLink = ViewBindings.findChildViewById(rootView, id);
            if (copyLink == null) {
                break missingId;
            }

            id = ResourceIds.saveImage;
            TextView saveImage = ViewBindings.findChildViewById(rootView, id);
            if (saveImage == null) {
                break missingId;
            }

            // The root cast requires the inflated top element to be a ConstraintLayout.
            return new ActivityMineQrBinding((ConstraintLayout) rootView, toolbar, ivQrCode, tvInviteCode, copyInviteCode, tvLink, copyLink, saveImage);
        }
        // Turns the failing numeric ID into its resource name for the exception. For example, when
        // tvLink is found but copyLink is not, id holds ResourceIds.copyLink and the message names
        // that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
