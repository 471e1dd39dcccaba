/*
 * Gives typed access to the six child views of the quick_order_footer layout under a
 * ConstraintLayout root: an avatar image and five texts for group name, last message, time, unread
 * and countdown. The inflate overloads build LayoutRes.quick_order_footer and delegate to bind.
 * bind resolves the IDs in field order and throws, naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the quick-order group block: the order group's conversation and its dissolve countdown.
 */
public final class QuickOrderFooterBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatar;

  public final TextView groupName;

  public final TextView lastMessage;

  public final TextView timeText;

  /**
   * bind requires this view to exist in the layout even when a caller later hides it.
   */
  public final TextView tvUnread;

  public final TextView countdownText;

  private QuickOrderFooterBinding(ConstraintLayout root, ImageView ivAvatar, TextView groupName, TextView lastMessage, TextView timeText, TextView tvUnread, TextView countdownText) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.groupName = groupName;
    this.lastMessage = lastMessage;
    this.timeText = timeText;
    this.tvUnread = tvUnread;
    this.countdownText = countdownText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static QuickOrderFooterBinding inflate(LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  public static QuickOrderFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout's own root, which bind needs. The
    // requested attach is done by addView afterwards and needs a non-null parent.
    View root = inflater.inflate(LayoutRes.quick_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuickOrderFooterBinding bind(View rootView) {
    int i;
    i = ResourceIds.ivAvatar;
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatar != null) {
      i = ResourceIds.groupName;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (groupName != null) {
        i = ResourceIds.lastMessage;
        TextView lastMessage = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (lastMessage != null) {
          i = ResourceIds.timeText;
          TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (timeText != null) {
            i = ResourceIds.tvUnread;
            TextView tvUnread = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvUnread != null) {
              i = ResourceIds.countdownText;
              TextView countdownText = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (countdownText != null) {
                // Reached only after all six lookups return non-null; the root must be a
                // ConstraintLayout or the cast throws.
                return new QuickOrderFooterBinding((ConstraintLayout) rootView, ivAvatar, groupName, lastMessage, timeText, tvUnread, countdownText);
              }
            }
          }
        }
      }
    }
    // Example: if ivAvatar and groupName are found but lastMessage is not, i equals
    // ResourceIds.lastMessage and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
