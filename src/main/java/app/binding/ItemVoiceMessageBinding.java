/*
 * Holds the views of one voice chat row. There is a right-hand set for the own side and a
 * left-hand set for the other side, each with avatar, bubble container, duration text and play
 * icon, plus single loading and failed marks. inflate creates the row and delegates to bind. bind
 * resolves ten ids in order and throws on the first missing one, so a returned binding has every
 * field set. The avatar, play, loading and failed ids are the same ones ItemVideoMessageBinding
 * resolves.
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
 * Chat row of a voice message: the bubble with duration and play mark on the own side (right) or the other side (left), with avatars and the sending and failed marks.
 */
public final class ItemVoiceMessageBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatarMe;

  public final ImageView ivAvatarOther;

  public final LinearLayout layoutMessageMe;

  public final LinearLayout layoutMessageOther;

  public final TextView tvDurationMe;

  public final TextView tvDurationOther;

  public final ImageView ivPlayMe;

  public final ImageView ivPlayOther;

  public final ImageView ivLoading;

  public final ImageView ivFail;

  private ItemVoiceMessageBinding(ConstraintLayout root, ImageView ivAvatarMe, ImageView ivAvatarOther, LinearLayout layoutMessageMe, LinearLayout layoutMessageOther, TextView tvDurationMe, TextView tvDurationOther, ImageView ivPlayMe, ImageView ivPlayOther, ImageView ivLoading, ImageView ivFail) {
    this.root = root;
    this.ivAvatarMe = ivAvatarMe;
    this.ivAvatarOther = ivAvatarOther;
    this.layoutMessageMe = layoutMessageMe;
    this.layoutMessageOther = layoutMessageOther;
    this.tvDurationMe = tvDurationMe;
    this.tvDurationOther = tvDurationOther;
    this.ivPlayMe = ivPlayMe;
    this.ivPlayOther = ivPlayOther;
    this.ivLoading = ivLoading;
    this.ivFail = ivFail;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemVoiceMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVoiceMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done separately so the row
    // root, not the parent, is what bind receives. attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutRes.item_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemVoiceMessageBinding bind(View rootView) {
    int i;
    // i is reassigned before each lookup, so after a break it holds the id that failed, and the
    // code below the block reports that id.
    missingId: {
      // As in the video row, right-hand ids fill the Me fields and left-hand ids fill the Other
      // fields.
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
      // The bubble ids resolve to LinearLayout containers, not ImageViews. A different view type
      // under these ids would make the cast throw ClassCastException.
      i = ResourceIds.layout_right_voice;
      LinearLayout layoutMessageMe = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutMessageMe == null) {
        break missingId;
      }
      i = ResourceIds.layout_left_voice;
      LinearLayout layoutMessageOther = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutMessageOther == null) {
        break missingId;
      }
      // Each side has its own duration TextView, looked up after both bubbles. The order here only
      // affects which id is named when several are missing.
      i = ResourceIds.tv_right_duration;
      TextView tvDurationMe = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvDurationMe == null) {
        break missingId;
      }
      i = ResourceIds.tv_left_duration;
      TextView tvDurationOther = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvDurationOther == null) {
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
      // The loading and failed marks are single views rather than per-side pairs, so each is
      // resolved once, last.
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
      // All ten references are non-null here. The root cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemVoiceMessageBinding((ConstraintLayout) rootView, ivAvatarMe, ivAvatarOther, layoutMessageMe, layoutMessageOther, tvDurationMe, tvDurationOther, ivPlayMe, ivPlayOther, ivLoading, ivFail);
    }
    // getResourceName maps the failed id to its package:type/entry name, so the message points at
    // the view to restore in the layout.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
