/*
 * Collects the nine child views of an inflated profile card, three images and six texts, so the
 * chat screen can fill and wire the card through fields. bind walks them in field order and gives
 * up at the first null, naming that id. Only a complete set reaches the private constructor, so no
 * field of a built instance is null, and getRoot returns the root passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Included profile card of the one-to-one chat: avatar, nickname, gender, age, signature, follow and close. Only bind exists.
 */
public final class ChatUserInfoBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Fields are assigned once in the constructor and never change; the class only holds references
   * and sets no content on them.
   */
  public final ImageView ivAvatar;

  public final ImageView ivClose;

  public final ImageView ivGender;

  public final TextView tvNickname;

  public final TextView tvAge;

  public final TextView tvDesc;

  public final TextView tvSub;

  public final TextView tvWeight;

  public final TextView tvFollow;

  private ChatUserInfoBinding(ConstraintLayout root, ImageView ivAvatar, ImageView ivClose, ImageView ivGender, TextView tvNickname, TextView tvAge, TextView tvDesc, TextView tvSub, TextView tvWeight, TextView tvFollow) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivGender = ivGender;
    this.tvNickname = tvNickname;
    this.tvAge = tvAge;
    this.tvDesc = tvDesc;
    this.tvSub = tvSub;
    this.tvWeight = tvWeight;
    this.tvFollow = tvFollow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ChatUserInfoBinding bind(View rootView) {
    int i;
    // Every lookup below follows the same pattern: assign i, search, break on null. Updating i
    // before each search is what makes the message name the right view; a card missing only
    // tv_follow passes eight checks and then reports tv_follow.
    missingId: {
      i = ResourceIds.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivAvatar == null) {
        break missingId;
      }
      i = ResourceIds.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivClose == null) {
        break missingId;
      }
      i = ResourceIds.iv_gender;
      ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivGender == null) {
        break missingId;
      }
      i = ResourceIds.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname == null) {
        break missingId;
      }
      i = ResourceIds.tv_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvAge == null) {
        break missingId;
      }
      i = ResourceIds.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvDesc == null) {
        break missingId;
      }
      i = ResourceIds.tv_sub;
      TextView tvSub = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvSub == null) {
        break missingId;
      }
      i = ResourceIds.tv_weight;
      TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvWeight == null) {
        break missingId;
      }
      i = ResourceIds.tv_follow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvFollow == null) {
        break missingId;
      }
      // The cast assumes the root is a ConstraintLayout; any other root type fails here even after
      // all nine lookups succeed.
      return new ChatUserInfoBinding((ConstraintLayout) rootView, ivAvatar, ivClose, ivGender, tvNickname, tvAge, tvDesc, tvSub, tvWeight, tvFollow);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
