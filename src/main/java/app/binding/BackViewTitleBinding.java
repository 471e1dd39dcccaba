/*
 * Turns an inflated title bar into typed references to its back view and title view. bind searches
 * the root for backView, then titleView, and only when both exist builds the instance, whose
 * getRoot returns the root it was given.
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
public final class BackViewTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final TextView titleView;

  private BackViewTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.backView = backView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackViewTitleBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported: with both views missing, the message
    // names backView, because the first null breaks out before titleView is searched.
    missingId: {
      id = ResourceIds.backView;
      ImageView backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = ResourceIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Passing a root of any type other than ConstraintLayout throws ClassCastException here.
      return new BackViewTitleBinding((ConstraintLayout) rootView, backView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
