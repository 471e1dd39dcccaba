/*
 * Collects the fifteen views of one interaction notice row under a LinearLayout root. The inflate
 * overloads inflate item_interactive without attaching and pass the result to bind. bind resolves
 * fourteen children by id in field order and fails on the first one not found. The binding only
 * stores references; it fills no text or images and does not choose which of the thumbnail, text
 * or voice views to show.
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
 * Binding for item_interactive: one interaction notice (who, gender and age, what they did, when, and the post's thumbnail, text or voice mark).
 */
public final class ItemInteractiveBinding implements ViewBinding {
  /**
   * Outermost view returned by getRoot. It differs from background, which is a ConstraintLayout
   * child looked up by id.
   */
  private final LinearLayout root;

  public final ConstraintLayout background;

  public final ImageView ivAvatar;

  public final TextView nickname;

  /**
   * Container looked up under gender_bg. genderIcon and age are bound separately, so the container
   * and each view inside it can be reached on their own.
   */
  public final LinearLayout genderBg;

  public final ImageView genderIcon;

  public final TextView age;

  /**
   * leftText and rightText are two distinct TextViews under left_text and right_text; this class
   * does not fix which wording goes in which.
   */
  public final TextView leftText;

  public final TextView rightText;

  public final ImageView ivLike;

  public final TextView time;

  /**
   * tvContent, ivThumb, ivPlay and ivVoice are all required, so every row holds a text, thumbnail,
   * play and voice view even when a notice uses only one of them.
   */
  public final TextView tvContent;

  public final ImageView ivThumb;

  public final ImageView ivPlay;

  public final ImageView ivVoice;

  private ItemInteractiveBinding(LinearLayout root, ConstraintLayout background, ImageView ivAvatar, TextView nickname, LinearLayout genderBg, ImageView genderIcon, TextView age, TextView leftText, TextView rightText, ImageView ivLike, TextView time, TextView tvContent, ImageView ivThumb, ImageView ivPlay, ImageView ivVoice) {
    this.root = root;
    this.background = background;
    this.ivAvatar = ivAvatar;
    this.nickname = nickname;
    this.genderBg = genderBg;
    this.genderIcon = genderIcon;
    this.age = age;
    this.leftText = leftText;
    this.rightText = rightText;
    this.ivLike = ivLike;
    this.time = time;
    this.tvContent = tvContent;
    this.ivThumb = ivThumb;
    this.ivPlay = ivPlay;
    this.ivVoice = ivVoice;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemInteractiveBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. Inflating unattached and then calling
   * addView means bind receives the row root, not parent.
   */
  public static ItemInteractiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_interactive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException after all lookups
   * have passed.
   */
  public static ItemInteractiveBinding bind(View rootView) {
    int i;
    // Any failed lookup breaks to the throw after this block, with i still set to the failing id.
    missingId: {
      // background is looked up first, so a layout that lacks it fails here before any other view
      // is checked.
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
      i = ResourceIds.nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (nickname == null) {
        break missingId;
      }
      i = ResourceIds.gender_bg;
      LinearLayout genderBg = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (genderBg == null) {
        break missingId;
      }
      i = ResourceIds.gender_icon;
      ImageView genderIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (genderIcon == null) {
        break missingId;
      }
      i = ResourceIds.age;
      TextView age = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (age == null) {
        break missingId;
      }
      i = ResourceIds.left_text;
      TextView leftText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (leftText == null) {
        break missingId;
      }
      i = ResourceIds.right_text;
      TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (rightText == null) {
        break missingId;
      }
      i = ResourceIds.iv_like;
      ImageView ivLike = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivLike == null) {
        break missingId;
      }
      i = ResourceIds.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (time == null) {
        break missingId;
      }
      i = ResourceIds.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvContent == null) {
        break missingId;
      }
      i = ResourceIds.iv_thumb;
      ImageView ivThumb = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivThumb == null) {
        break missingId;
      }
      i = ResourceIds.iv_play;
      ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivPlay == null) {
        break missingId;
      }
      i = ResourceIds.iv_voice;
      ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivVoice == null) {
        break missingId;
      }
      // Arguments follow the constructor order. Several adjacent ones share the TextView or
      // ImageView type, so swapping two of the same type would compile but bind the wrong view.
      return new ItemInteractiveBinding((LinearLayout) rootView, background, ivAvatar, nickname, genderBg, genderIcon, age, leftText, rightText, ivLike, time, tvContent, ivThumb, ivPlay, ivVoice);
    }
    // For example, if the row lacks iv_voice, the fourteenth and last check breaks, i is
    // ResourceIds.iv_voice, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
