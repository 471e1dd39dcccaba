/*
 * Binds a LinearLayout row that holds an avatar ImageView and a name TextView. The inflate
 * overloads inflate item_im_friend unattached and hand the root to bind, which finds both children
 * by id and throws before building the binding if either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_im_friend: a friend's avatar and name.
 */
public final class ItemImFriendBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView ivAvatar;

  public final TextView nameText;

  private ItemImFriendBinding(LinearLayout root, ImageView ivAvatar, TextView nameText) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.nameText = nameText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemImFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it after the
   * unattached inflate.
   */
  public static ItemImFriendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_im_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemImFriendBinding bind(View rootView) {
    int i;
    // i keeps the id last tried, so after a break the message names it. If iv_avatar is found but
    // name_text is not, the thrown text names name_text.
    missingId: {
      i = ResourceIds.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivAvatar == null) {
        break missingId;
      }
      i = ResourceIds.name_text;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (nameText == null) {
        break missingId;
      }
      return new ItemImFriendBinding((LinearLayout) rootView, ivAvatar, nameText);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
