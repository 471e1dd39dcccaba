/*
 * Wraps an inflated title bar and exposes its left text button and its title text. bind looks up
 * tvLeft and then tvTitle, leaving the labelled block with id set to the first one that is null.
 * In that case it throws a NullPointerException carrying that id's resource name. When both exist
 * it returns a binding around the root cast to ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * A title bar with a text button on the left and a title. Only bind exists.
 */
public final class LeftTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvTitle;

  private LeftTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLeft, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeftTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new LeftTitleBinding((ConstraintLayout) rootView, tvLeft, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
