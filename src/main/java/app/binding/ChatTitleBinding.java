/*
 * Pairs the back button and title of an inflated chat title bar with its root. bind finds both
 * under the root or throws, so an instance is always complete.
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
 * Included title bar of the group chat: back button and title. Only bind exists.
 */
public final class ChatTitleBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivBack;

  public final TextView tvTitle;

  private ChatTitleBinding(ConstraintLayout root, ImageView ivBack, TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ChatTitleBinding bind(View rootView) {
    int i;
    // If iv_back is absent the title is never searched, and i names iv_back in the exception.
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
      // Needs a ConstraintLayout root for this cast.
      return new ChatTitleBinding((ConstraintLayout) rootView, ivBack, tvTitle);
    }
    // i is the id of the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
