/*
 * Resolves the back button and title view inside an inflated title bar and keeps them with the
 * root, so callers use fields instead of looking views up each time. A null from either lookup
 * ends in an exception naming that id instead of an instance.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * A title bar with a back button and a title. Only bind exists.
 */
public final class BackTitleViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleView;

  private BackTitleViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out skips the return and carries the failing id to the throw; a found back button
    // with a missing title leaves id at ResourceIds.titleView.
    missingId: {
      id = ResourceIds.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = ResourceIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BackTitleViewBinding((ConstraintLayout) rootView, backButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
