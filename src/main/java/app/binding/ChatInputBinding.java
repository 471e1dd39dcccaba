/*
 * Gives typed access to the nineteen child views of the chat_input layout: the text field, emoji
 * picker, images, buttons, list and labels under a ConstraintLayout root. inflate creates the view
 * tree and passes it to bind, which can also be called directly on an inflated view. bind resolves
 * every child by resource ID in one fixed order and builds the instance only when all of them are
 * found; otherwise it throws naming the first ID that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.emoji2.emojipicker.EmojiPickerView;
import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInputBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageFilterView avatarImg;

  public final BLTextView btnCancel;

  public final TextView btnConfirm;

  public final BLTextView btnEdit;

  public final BLTextView btnSend;

  public final BLTextView btnTag;

  /**
   * The BLTextView found under ID buy_label.
   */
  public final BLTextView buycoLoud;

  /**
   * The EditText found under ID input_edit.
   */
  public final EditText contedtNt;

  /**
   * An ImageView, found under ID chat_image.
   */
  public final ImageView constraintLayout2;

  public final ImageView imgEmotion;

  public final ImageView imgHead;

  public final ImageView imgMore;

  /**
   * Holds the RelativeLayout found under ID left_msg_layout, which bind carries in a local named
   * relativeReply.
   */
  public final RelativeLayout leftMsgLyout;

  /**
   * The EmojiPickerView found under ID emoji_picker.
   */
  public final EmojiPickerView messageHeisenberg;

  /**
   * Holds the ConstraintLayout found under ID reply_layout, which bind carries in a local named
   * leftMsgLyout.
   */
  public final ConstraintLayout relativeReply;

  public final RelativeLayout rightKeyLayout;

  public final RecyclerView rvMessage;

  /**
   * The TextView found under ID buy_text.
   */
  public final TextView tvBuyoo;

  public final TextView tvEnd;

  private ChatInputBinding(ConstraintLayout root, ImageFilterView avatarImg, BLTextView btnCancel,
      TextView btnConfirm, BLTextView btnEdit, BLTextView btnSend, BLTextView btnTag,
      BLTextView buycoLoud, EditText contedtNt, ImageView constraintLayout2, ImageView imgEmotion,
      ImageView imgHead, ImageView imgMore, RelativeLayout leftMsgLyout,
      EmojiPickerView messageHeisenberg, ConstraintLayout relativeReply,
      RelativeLayout rightKeyLayout, RecyclerView rvMessage, TextView tvBuyoo, TextView tvEnd) {
    this.root = root;
    this.avatarImg = avatarImg;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnEdit = btnEdit;
    this.btnSend = btnSend;
    this.btnTag = btnTag;
    this.buycoLoud = buycoLoud;
    this.contedtNt = contedtNt;
    this.constraintLayout2 = constraintLayout2;
    this.imgEmotion = imgEmotion;
    this.imgHead = imgHead;
    this.imgMore = imgMore;
    this.leftMsgLyout = leftMsgLyout;
    this.messageHeisenberg = messageHeisenberg;
    this.relativeReply = relativeReply;
    this.rightKeyLayout = rightKeyLayout;
    this.rvMessage = rvMessage;
    this.tvBuyoo = tvBuyoo;
    this.tvEnd = tvEnd;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the view gets no parent layout parameters and the addView
   * branch is never taken.
   */
  public static ChatInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the view
   * when attachToParent is true; parent must then be non-null.
   */
  public static ChatInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.chat_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatInputBinding bind(View rootView) {
    // i is set before each lookup, and nesting stops at the first null, so i ends up holding the
    // ID of the view that is absent.
    int i;
    // Lookups run in this order, not in field order; if both input_edit and tv_end are absent,
    // only input_edit is reported.
    i = ResourceIds.input_edit;
    EditText contedtNt = (EditText) ViewBindings.findChildViewById(rootView, i);
    if (contedtNt != null) {
      i = ResourceIds.emoji_picker;
      EmojiPickerView messageHeisenberg = (EmojiPickerView) ViewBindings.findChildViewById(rootView, i);
      if (messageHeisenberg != null) {
        i = ResourceIds.chat_avatar;
        ImageFilterView avatarImg = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
        if (avatarImg != null) {
          i = ResourceIds.chat_image;
          ImageView constraintLayout2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
          if (constraintLayout2 != null) {
            i = ResourceIds.img_emotion;
            ImageView imgEmotion = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (imgEmotion != null) {
              i = ResourceIds.chat_head;
              ImageView imgHead = (ImageView) ViewBindings.findChildViewById(rootView, i);
              if (imgHead != null) {
                i = ResourceIds.img_more;
                ImageView imgMore = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (imgMore != null) {
                  i = ResourceIds.left_msg_layout;
                  // The cast to RelativeLayout means a view of another type under left_msg_layout
                  // raises ClassCastException instead of the missing-view exception.
                  RelativeLayout relativeReply = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                  if (relativeReply != null) {
                    i = ResourceIds.reply_layout;
                    ConstraintLayout leftMsgLyout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
                    if (leftMsgLyout != null) {
                      i = ResourceIds.right_key_layout;
                      RelativeLayout rightKeyLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, i);
                      if (rightKeyLayout != null) {
                        i = ResourceIds.rv_message;
                        RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (rvMessage != null) {
                          i = ResourceIds.btn_send;
                          BLTextView btnSend = (BLTextView) ViewBindings.findChildViewById(rootView, i);
                          if (btnSend != null) {
                            i = ResourceIds.btn_tag;
                            BLTextView btnTag = (BLTextView) ViewBindings.findChildViewById(rootView, i);
                            if (btnTag != null) {
                              i = ResourceIds.btn_cancel;
                              BLTextView btnCancel = (BLTextView) ViewBindings.findChildViewById(rootView, i);
                              if (btnCancel != null) {
                                i = ResourceIds.btn_confirm;
                                TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (btnConfirm != null) {
                                  i = ResourceIds.buy_label;
                                  BLTextView buycoLoud = (BLTextView) ViewBindings.findChildViewById(rootView, i);
                                  if (buycoLoud != null) {
                                    i = ResourceIds.btn_edit;
                                    BLTextView btnEdit = (BLTextView) ViewBindings.findChildViewById(rootView, i);
                                    if (btnEdit != null) {
                                      i = ResourceIds.buy_text;
                                      TextView tvBuyoo = (TextView) ViewBindings.findChildViewById(rootView, i);
                                      if (tvBuyoo != null) {
                                        i = ResourceIds.tv_end;
                                        TextView tvEnd = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (tvEnd != null) {
                                          // Arguments follow the constructor's parameter order, so
                                          // the local relativeReply fills the field leftMsgLyout
                                          // and the local leftMsgLyout fills the field
                                          // relativeReply; each field therefore matches its
                                          // resource ID rather than the local's name.
                                          return new ChatInputBinding((ConstraintLayout) rootView, avatarImg, btnCancel, btnConfirm, btnEdit, btnSend, btnTag, buycoLoud, contedtNt, constraintLayout2, imgEmotion, imgHead, imgMore, relativeReply, messageHeisenberg, leftMsgLyout, rightKeyLayout, rvMessage, tvBuyoo, tvEnd);
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // This line runs only after a lookup returned null; i still holds that lookup's ID, because no
    // later ID has been assigned.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
