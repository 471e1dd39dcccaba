/*
 * Wraps an inflated header and exposes its back button image and its title text. bind looks up
 * back_button and then title_view, casting each result explicitly. On the first null it leaves the
 * labelled block so that i names the missing id in the NullPointerException. When both exist it
 * returns a binding whose root is cast to ConstraintLayout.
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
 * Included title bar of the message screens: back button and title. Only bind exists.
 */
public final class MessageHeaderBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView backButton;

  public final TextView titleView;

  private MessageHeaderBinding(ConstraintLayout root, ImageView backButton, TextView titleView) {
    this.root = root;
    this.backButton = backButton;
    this.titleView = titleView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static MessageHeaderBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.back_button;
      ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (backButton == null) {
        break missingId;
      }
      // Reached only when back_button was found. i is reassigned so that a missing title reports
      // title_view.
      i = ResourceIds.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (titleView == null) {
        break missingId;
      }
      return new MessageHeaderBinding((ConstraintLayout) rootView, backButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
