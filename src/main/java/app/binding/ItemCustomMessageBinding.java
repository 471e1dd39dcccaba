/*
 * Gives typed access to a chat row that holds paired views for both sides of a conversation, plus
 * a nested game card. bind resolves eighteen direct views, each pair checked right before left. It
 * then finds the layout_game_card container, whose content ChatGameCardBinding.bind binds in turn,
 * and keeps the result as controlsBinding. The first missing id ends the process with a
 * NullPointerException. inflate builds the row and delegates to bind, so both paths share the same
 * checks.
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
 * Chat row of a custom message: emote, gift, shared post or game card, on the own side (right) or the other side (left), with avatars.
 */
public final class ItemCustomMessageBinding implements ViewBinding {
  /**
   * Row root returned by getRoot; bind requires the root view it receives to be a
   * ConstraintLayout.
   */
  private final ConstraintLayout root;

  /**
   * Bound from iv_right_avatar; its partner ivAvatarOther comes from iv_left_avatar.
   */
  public final ImageView ivAvatarMe;

  public final ImageView ivAvatarOther;

  /**
   * ivMessageMe and ivMessageOther are the emote images, found under iv_right_emote and
   * iv_left_emote.
   */
  public final ImageView ivMessageMe;

  public final ImageView ivMessageOther;

  /**
   * Gift containers from layout_right_gift and layout_left_gift; ivGiftMe and ivGiftOther below
   * come from iv_right_gift and iv_left_gift.
   */
  public final LinearLayout layoutGiftMe;

  public final LinearLayout layoutGiftOther;

  public final ImageView ivGiftMe;

  public final ImageView ivGiftOther;

  /**
   * buttonOne holds the TextView found under tv_right_gift; buttonTwo pairs with it under
   * tv_left_gift.
   */
  public final TextView buttonOne;

  public final TextView buttonTwo;

  /**
   * Share card containers: the Me field comes from layout_right_card and the Other field from
   * layout_left_card, with the share images from iv_right_share_img and iv_left_share_img.
   */
  public final LinearLayout layoutShareDynamicMe;

  public final LinearLayout layoutShareDynamicOther;

  public final ImageView ivShareImgMe;

  public final ImageView ivShareImgOther;

  /**
   * textOne and textTwo come from tv_right_share_content and tv_left_share_content; textThree and
   * textFour come from tv_right_share_name and tv_left_share_name.
   */
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  /**
   * Nested binding built from the layout_game_card view; ChatGameCardBinding.bind resolves its
   * children, not this class.
   */
  public final ChatGameCardBinding controlsBinding;

  /**
   * Private; its twenty arguments (the root, eighteen views and the nested binding) arrive in the
   * order bind looks them up.
   */
  private ItemCustomMessageBinding(ConstraintLayout root, ImageView ivAvatarMe, ImageView ivAvatarOther, ImageView ivMessageMe, ImageView ivMessageOther, LinearLayout layoutGiftMe, LinearLayout layoutGiftOther, ImageView ivGiftMe, ImageView ivGiftOther, TextView buttonOne, TextView buttonTwo, LinearLayout layoutShareDynamicMe, LinearLayout layoutShareDynamicOther, ImageView ivShareImgMe, ImageView ivShareImgOther, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, ChatGameCardBinding controlsBinding) {
    this.root = root;
    this.ivAvatarMe = ivAvatarMe;
    this.ivAvatarOther = ivAvatarOther;
    this.ivMessageMe = ivMessageMe;
    this.ivMessageOther = ivMessageOther;
    this.layoutGiftMe = layoutGiftMe;
    this.layoutGiftOther = layoutGiftOther;
    this.ivGiftMe = ivGiftMe;
    this.ivGiftOther = ivGiftOther;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.layoutShareDynamicMe = layoutShareDynamicMe;
    this.layoutShareDynamicOther = layoutShareDynamicOther;
    this.ivShareImgMe = ivShareImgMe;
    this.ivShareImgOther = ivShareImgOther;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.controlsBinding = controlsBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemCustomMessageBinding inflate(LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  public static ItemCustomMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. addView attaches afterwards when requested, and parent
    // must be non-null in that case.
    View root = inflater.inflate(LayoutRes.item_custom_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCustomMessageBinding bind(View rootView) {
    // i holds the id of the current lookup, so the failing one is known after a break.
    int i;
    missingId: {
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
      i = ResourceIds.iv_right_emote;
      ImageView ivMessageMe = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivMessageMe == null) {
        break missingId;
      }
      i = ResourceIds.iv_left_emote;
      ImageView ivMessageOther = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivMessageOther == null) {
        break missingId;
      }
      i = ResourceIds.layout_right_gift;
      LinearLayout layoutGiftMe = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutGiftMe == null) {
        break missingId;
      }
      i = ResourceIds.layout_left_gift;
      LinearLayout layoutGiftOther = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutGiftOther == null) {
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
      i = ResourceIds.tv_right_gift;
      TextView buttonOne = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (buttonOne == null) {
        break missingId;
      }
      i = ResourceIds.tv_left_gift;
      TextView buttonTwo = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (buttonTwo == null) {
        break missingId;
      }
      i = ResourceIds.layout_right_card;
      LinearLayout layoutShareDynamicMe = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutShareDynamicMe == null) {
        break missingId;
      }
      i = ResourceIds.layout_left_card;
      LinearLayout layoutShareDynamicOther = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutShareDynamicOther == null) {
        break missingId;
      }
      i = ResourceIds.iv_right_share_img;
      ImageView ivShareImgMe = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivShareImgMe == null) {
        break missingId;
      }
      i = ResourceIds.iv_left_share_img;
      ImageView ivShareImgOther = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivShareImgOther == null) {
        break missingId;
      }
      i = ResourceIds.tv_right_share_content;
      TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (textOne == null) {
        break missingId;
      }
      i = ResourceIds.tv_left_share_content;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (textTwo == null) {
        break missingId;
      }
      i = ResourceIds.tv_right_share_name;
      TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (textThree == null) {
        break missingId;
      }
      i = ResourceIds.tv_left_share_name;
      TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (textFour == null) {
        break missingId;
      }
      i = ResourceIds.layout_game_card;
      // Looked up as a plain View and handed to ChatGameCardBinding.bind; if the container is
      // missing, it breaks out like any other id.
      View controls = ViewBindings.findChildViewById(rootView, i);
      if (controls == null) {
        break missingId;
      }
      // Runs only after all eighteen direct views were found. Anything this nested bind throws
      // propagates out unchanged, because nothing here catches it.
      ChatGameCardBinding controlsBinding = ChatGameCardBinding.bind(controls);
      return new ItemCustomMessageBinding((ConstraintLayout) rootView, ivAvatarMe, ivAvatarOther, ivMessageMe, ivMessageOther, layoutGiftMe, layoutGiftOther, ivGiftMe, ivGiftOther, buttonOne, buttonTwo, layoutShareDynamicMe, layoutShareDynamicOther, ivShareImgMe, ivShareImgOther, textOne, textTwo, textThree, textFour, controlsBinding);
    }
    // Reached only by break, and i is resolved to its resource name. For example, a row missing
    // only tv_left_share_name reports that id.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
