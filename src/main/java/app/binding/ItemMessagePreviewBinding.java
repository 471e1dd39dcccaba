/*
 * Gives typed access to the widgets of one conversation row, which sits inside a LinearLayout
 * root. The inflate overloads build the tree from item_message_preview and pass it to bind. bind
 * resolves seven children in order and either returns the binding or throws. It naming the first
 * id it could not find. The binding keeps view references only.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_message_preview: one conversation row (avatar, name, last message, time, unread badge) and its pin action.
 */
public final class ItemMessagePreviewBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * A ConstraintLayout child that is a separate view from the LinearLayout that getRoot returns,
   * so styling one does not touch the other.
   */
  public final ConstraintLayout background;

  public final ImageView ivAvatar;

  public final TextView title;

  public final TextView messageText;

  public final TextView time;

  public final TextView unreadCount;

  public final TextView pinText;

  private ItemMessagePreviewBinding(LinearLayout root, ConstraintLayout background, ImageView ivAvatar, TextView title, TextView messageText, TextView time, TextView unreadCount, TextView pinText) {
    this.root = root;
    this.background = background;
    this.ivAvatar = ivAvatar;
    this.title = title;
    this.messageText = messageText;
    this.time = time;
    this.unreadCount = unreadCount;
    this.pinText = pinText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemMessagePreviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only provides layout params, because inflation always detaches. If attachToParent is
   * true the row is added with addView, so parent must then be non-null.
   */
  public static ItemMessagePreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_message_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMessagePreviewBinding bind(View rootView) {
    int i;
    // Any failed lookup breaks out of this labeled block to the shared error path. The label and
    // the later String missingId live in separate Java namespaces, so the names don't clash.
    missingId: {
      i = ResourceIds.background;
      ConstraintLayout background = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
      if (background == null) {
        break missingId;
      }
      i = ResourceIds.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivAvatar == null) {
        break missingId;
      }
      i = ResourceIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (title == null) {
        break missingId;
      }
      i = ResourceIds.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (messageText == null) {
        break missingId;
      }
      i = ResourceIds.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (time == null) {
        break missingId;
      }
      i = ResourceIds.unread_count;
      TextView unreadCount = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (unreadCount == null) {
        break missingId;
      }
      i = ResourceIds.pin_text;
      TextView pinText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (pinText == null) {
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException after all children
      // were found.
      return new ItemMessagePreviewBinding((LinearLayout) rootView, background, ivAvatar, title, messageText, time, unreadCount, pinText);
    }
    // i is the id that returned null. With time and pin_text both missing, the message names time,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
