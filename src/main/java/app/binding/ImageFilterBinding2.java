/*
 * Binds a layout whose ConstraintLayout root holds one ImageFilterView. inflate inflates
 * LayoutRes.imageFilter2 and passes the root to bind. bind performs the single lookup and either
 * builds the binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageFilterBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView filterImage;

  private ImageFilterBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView filterImage) {
    this.rootView = rootView;
    this.filterImage = filterImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload, so callers always choose a parent and whether to attach. It
   * inflates detached and then adds the view by hand, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ImageFilterBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.imageFilter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, a throw always names ResourceIds.filterImage. The root must be a
   * ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static ImageFilterBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = ResourceIds.filterImage;
      ImageFilterView filterImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      return new ImageFilterBinding2((ConstraintLayout) rootView, filterImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
