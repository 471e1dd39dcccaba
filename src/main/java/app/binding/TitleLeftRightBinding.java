/*
 * Resolves a ConstraintLayout title bar's btnLeft image, title text and btnRight text and keeps
 * them as final fields. bind looks them up in field order and throws a NullPointerException naming
 * the first one missing, so a returned binding holds three non-null views.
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
 * A title bar with a back button on the left, a title and a text button on the right. Only bind exists.
 */
public final class TitleLeftRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView btnRight;

  private TitleLeftRightBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnLeft, @NonNull TextView title, @NonNull TextView btnRight) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.title = title;
    this.btnRight = btnRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleLeftRightBinding bind(@NonNull View rootView) {
    int id;
    // id changes before every lookup. When btnLeft is absent, control leaves the block with id at
    // ResourceIds.btnLeft and the other two ids are never tried.
    missingId: {
      id = ResourceIds.btnLeft;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = ResourceIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      // Only reached after all three checks; a root that is not a ConstraintLayout fails this
      // cast.
      return new TitleLeftRightBinding((ConstraintLayout) rootView, btnLeft, title, btnRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
