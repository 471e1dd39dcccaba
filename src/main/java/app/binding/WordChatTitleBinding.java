/*
 * Wraps an already inflated title view, looking up its three children by ResourceIds and casting
 * each to its widget type. bind returns a binding only when all three are found, and otherwise
 * throws naming the first missing id.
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
 * Included title bar of the one-to-one chat: back button, title and the unread-count badge. Only bind exists.
 */
public final class WordChatTitleBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivBack;

  public final TextView tvTitle;

  public final TextView tvNumber;

  private WordChatTitleBinding(ConstraintLayout root, ImageView ivBack, TextView tvTitle, TextView tvNumber) {
    this.root = root;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.tvNumber = tvNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static WordChatTitleBinding bind(View rootView) {
    // Holds the id of the current lookup, so the error below names the view not found; for
    // example, it names tv_title when iv_back exists but tv_title does not.
    int i;
    missingId: {
      i = ResourceIds.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivBack == null) {
        break missingId;
      }
      i = ResourceIds.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvTitle == null) {
        break missingId;
      }
      i = ResourceIds.tv_number;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNumber == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout only after all children were found, so a root of
      // another type throws ClassCastException here.
      return new WordChatTitleBinding((ConstraintLayout) rootView, ivBack, tvTitle, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
