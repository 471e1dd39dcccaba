/*
 * Exposes the views of one video chat row: a mirrored pair of avatar, cover and play views, one
 * pair per side, plus single loading and failed marks. inflate creates the row and delegates to
 * bind. bind resolves eight ids one by one, stops at the first that is absent and throws an
 * exception naming it, so a returned binding has every field set. Nothing here sets visibility or
 * content; the binding only holds references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Chat row of a video message: the cover with its play mark on the own side (right) or the other side (left), with avatars and the sending and failed marks.
 */
public final class ItemVideoMessageBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatarMe;

  public final ImageView ivAvatarOther;

  public final ImageView ivMessageMe;

  public final ImageView ivMessageOther;

  public final ImageView ivPlayMe;

  public final ImageView ivPlayOther;

  public final ImageView ivLoading;

  public final ImageView ivFail;

  private ItemVideoMessageBinding(ConstraintLayout root, ImageView ivAvatarMe, ImageView ivAvatarOther, ImageView ivMessageMe, ImageView ivMessageOther, ImageView ivPlayMe, ImageView ivPlayOther, ImageView ivLoading, ImageView ivFail) {
    this.root = root;
    this.ivAvatarMe = ivAvatarMe;
    this.ivAvatarOther = ivAvatarOther;
    this.ivMessageMe = ivMessageMe;
    this.ivMessageOther = ivMessageOther;
    this.ivPlayMe = ivPlayMe;
    this.ivPlayOther = ivPlayOther;
    this.ivLoading = ivLoading;
    this.ivFail = ivFail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemVideoMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens afterwards so the row root
    // is what gets bound. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(LayoutRes.item_video_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVideoMessageBinding bind(View rootView) {
    int i;
    missingId: {
      // Fields suffixed Me are bound to the right-hand ids and fields suffixed Other to the
      // left-hand ids. Keep that pairing if the layout is mirrored or its ids are renamed.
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
      // Although the cover ids carry a layout_ prefix, the view under each must be an ImageView,
      // or the cast throws ClassCastException.
      i = ResourceIds.layout_right_video;
      ImageView ivMessageMe = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivMessageMe == null) {
        break missingId;
      }
      i = ResourceIds.layout_left_video;
      ImageView ivMessageOther = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivMessageOther == null) {
        break missingId;
      }
      i = ResourceIds.iv_right_play;
      ImageView ivPlayMe = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivPlayMe == null) {
        break missingId;
      }
      i = ResourceIds.iv_left_play;
      ImageView ivPlayOther = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivPlayOther == null) {
        break missingId;
      }
      // The loading and failed marks are a single view each rather than a right and left pair, so
      // each is looked up once.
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
      // Constructor arguments follow the lookup order above. The root must be a ConstraintLayout
      // for the cast to succeed.
      return new ItemVideoMessageBinding((ConstraintLayout) rootView, ivAvatarMe, ivAvatarOther, ivMessageMe, ivMessageOther, ivPlayMe, ivPlayOther, ivLoading, ivFail);
    }
    // i still holds the id that failed, and getResourceName converts it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
