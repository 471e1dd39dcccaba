/*
 * Holds the views of an included block: an avatar, a group name, the last message, a time, a
 * countdown, an unread count and a coin text. bind checks seven IDs one after another under the
 * given root and creates the binding only when all seven resolve. The first lookup that returns
 * null ends the labeled block, and the resource name of that ID is thrown in a
 * NullPointerException. There is no inflate; the view comes from the layout that includes it.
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
 * Included block bound by HomeScreenBinding.footerInclude and TabPagerBinding4.footerBinding. Only bind exists.
 */
public final class FooterBinding implements ViewBinding {
    /**
     * The include's top view, cast to ConstraintLayout in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView lastMessage;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countdownText;

    @NonNull
    public final TextView tvUnread;

    @NonNull
    public final TextView tvCoin;

    private FooterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView groupName, @NonNull TextView lastMessage, @NonNull TextView timeText, @NonNull TextView countdownText, @NonNull TextView tvUnread, @NonNull TextView tvCoin) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.groupName = groupName;
        this.lastMessage = lastMessage;
        this.timeText = timeText;
        this.countdownText = countdownText;
        this.tvUnread = tvUnread;
        this.tvCoin = tvCoin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so on failure it names exactly the view not found;
        // e.g. if countdownText is absent the message names it, and tvUnread and tvCoin are never
        // searched.
        int id;
        missingId: {
            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.groupName;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = ResourceIds.lastMessage;
            TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
            if (lastMessage == null) {
                break missingId;
            }

            id = ResourceIds.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ResourceIds.countdownText;
            TextView countdownText = ViewBindings.findChildViewById(rootView, id);
            if (countdownText == null) {
                break missingId;
            }

            id = ResourceIds.tvUnread;
            TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
            if (tvUnread == null) {
                break missingId;
            }

            id = ResourceIds.tvCoin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            // Fields are assigned by position, so the argument order here has to match the
            // constructor's parameter order; swapping two TextViews would still compile but bind
            // the wrong views.
            return new FooterBinding((ConstraintLayout) rootView, ivAvatar, groupName, lastMessage, timeText, countdownText, tvUnread, tvCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
