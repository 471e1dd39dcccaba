/*
 * Binds one chat text row in which the views for both sides exist at once: ten views under a
 * ConstraintLayout root. inflate builds the row and hands it to bind, which resolves every view
 * and returns a binding or throws NullPointerException naming the first absent id. The binding
 * only holds references; nothing here sets which views are visible.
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
 * Chat row of a text message: the own side (right) and the other side (left), each with avatar, bubble, text and gift image, plus the sending and failed marks.
 */
public final class ItemTextMessageBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Me fields come from the right_ ids and Other fields from the left_ ids; for example,
   * ivAvatarMe is ResourceIds.iv_right_avatar.
   */
  public final ImageView ivAvatarMe;

  public final ImageView ivAvatarOther;

  public final LinearLayout llMessageMe;

  public final LinearLayout llMessageOther;

  public final TextView tvMessageMe;

  public final TextView tvMessageOther;

  public final ImageView ivGiftMe;

  public final ImageView ivGiftOther;

  /**
   * ivLoading and ivFail have no side suffix; they map to iv_loading and iv_fail.
   */
  public final ImageView ivLoading;

  public final ImageView ivFail;

  private ItemTextMessageBinding(ConstraintLayout root, ImageView ivAvatarMe, ImageView ivAvatarOther, LinearLayout llMessageMe, LinearLayout llMessageOther, TextView tvMessageMe, TextView tvMessageOther, ImageView ivGiftMe, ImageView ivGiftOther, ImageView ivLoading, ImageView ivFail) {
    this.root = root;
    this.ivAvatarMe = ivAvatarMe;
    this.ivAvatarOther = ivAvatarOther;
    this.llMessageMe = llMessageMe;
    this.llMessageOther = llMessageOther;
    this.tvMessageMe = tvMessageMe;
    this.tvMessageOther = tvMessageOther;
    this.ivGiftMe = ivGiftMe;
    this.ivGiftOther = ivGiftOther;
    this.ivLoading = ivLoading;
    this.ivFail = ivFail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemTextMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching yields the row root with parent-derived layout
   * params. The manual addView runs only for attachToParent true, which needs a non-null parent.
   */
  public static ItemTextMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_text_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextMessageBinding bind(View rootView) {
    int i;
    // i holds the id being looked up; any null result breaks out to the throw below with that id.
    missingId: {
      // Lookups go right then left for each pair (avatar, bubble, text, gift) and finish with the
      // two status marks. If everything before tv_left_content exists but that view is missing,
      // the message names it, and the gifts and marks are never searched.
      i = ResourceIds.iv_right_avatar;
      ImageView ivAvatarMe = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivAvatarMe == null) {
        break missingId;
      }
      i = ResourceIds.iv_left_avatar;
      ImageView ivAvatarOther = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivAvatarOther == null) {
        break missingId;
      }
      i = ResourceIds.layout_right_text;
      LinearLayout llMessageMe = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (llMessageMe == null) {
        break missingId;
      }
      i = ResourceIds.layout_left_text;
      LinearLayout llMessageOther = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (llMessageOther == null) {
        break missingId;
      }
      i = ResourceIds.tv_right_content;
      TextView tvMessageMe = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvMessageMe == null) {
        break missingId;
      }
      i = ResourceIds.tv_left_content;
      TextView tvMessageOther = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvMessageOther == null) {
        break missingId;
      }
      i = ResourceIds.iv_right_gift;
      ImageView ivGiftMe = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivGiftMe == null) {
        break missingId;
      }
      i = ResourceIds.iv_left_gift;
      ImageView ivGiftOther = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivGiftOther == null) {
        break missingId;
      }
      i = ResourceIds.iv_loading;
      ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivLoading == null) {
        break missingId;
      }
      i = ResourceIds.iv_fail;
      ImageView ivFail = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivFail == null) {
        break missingId;
      }
      // Reached only when all ten lookups succeeded; rootView must be the row's ConstraintLayout
      // for the cast to pass.
      return new ItemTextMessageBinding((ConstraintLayout) rootView, ivAvatarMe, ivAvatarOther, llMessageMe, llMessageOther, tvMessageMe, tvMessageOther, ivGiftMe, ivGiftOther, ivLoading, ivFail);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
