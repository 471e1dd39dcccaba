/*
 * Binds the record panel's seven views (two button texts, two state images, the
 * CircularProgressVoice ring and two texts) to fields, so recording code can drive them without
 * repeated lookups. bind searches for them in order and throws on the first missing one, naming
 * its id; otherwise the private constructor stores them with the root, which getRoot returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.sytarex.phonelive.weight.CircularProgressVoice;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Included voice-record panel of the group chat: hold/tap buttons, the progress ring, time and hint, redo and send. Only bind exists.
 */
public final class ChatVoiceBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView btnReset;

  public final TextView btnSure;

  public final ImageView ivStateClick;

  public final ImageView ivStateTouch;

  /**
   * Typed as the custom CircularProgressVoice view rather than a framework widget, so the layout
   * must hold that class under this id.
   */
  public final CircularProgressVoice progress;

  public final TextView tvTime;

  public final TextView tvTxt;

  private ChatVoiceBinding(ConstraintLayout root, TextView btnReset, TextView btnSure, ImageView ivStateClick, ImageView ivStateTouch, CircularProgressVoice progress, TextView tvTime, TextView tvTxt) {
    this.root = root;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.ivStateClick = ivStateClick;
    this.ivStateTouch = ivStateTouch;
    this.progress = progress;
    this.tvTime = tvTime;
    this.tvTxt = tvTxt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ChatVoiceBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.btn_reset;
      TextView btnReset = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (btnReset == null) {
        break missingId;
      }
      i = ResourceIds.btn_sure;
      TextView btnSure = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (btnSure == null) {
        break missingId;
      }
      i = ResourceIds.iv_state_click;
      ImageView ivStateClick = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivStateClick == null) {
        break missingId;
      }
      i = ResourceIds.iv_state_touch;
      ImageView ivStateTouch = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivStateTouch == null) {
        break missingId;
      }
      i = ResourceIds.progress;
      // The explicit cast needs the view under ResourceIds.progress to be a CircularProgressVoice;
      // a different view with that id throws ClassCastException here instead of reaching the
      // missing-view message.
      CircularProgressVoice progress = (CircularProgressVoice) ViewBindings.findChildViewById(rootView, i);
      if (progress == null) {
        break missingId;
      }
      i = ResourceIds.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvTime == null) {
        break missingId;
      }
      i = ResourceIds.tv_txt;
      TextView tvTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvTxt == null) {
        break missingId;
      }
      // Reached only when all seven lookups returned non-null; the root must be a
      // ConstraintLayout.
      return new ChatVoiceBinding((ConstraintLayout) rootView, btnReset, btnSure, ivStateClick, ivStateTouch, progress, tvTime, tvTxt);
    }
    // i holds the id of the lookup that broke out, e.g. ResourceIds.tv_txt if only the last text
    // is absent.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
