/*
 * Wraps a picture cell whose FrameLayout root holds a single ImageFilterView. inflate creates the
 * cell and passes it to bind. bind returns the binding when ivPicture is found and otherwise
 * throws with that id's name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_game_home_picture: one picture of a skill.
 */
public final class ItemGameHomePictureBinding implements ViewBinding {
  private final FrameLayout root;

  public final ImageFilterView ivPicture;

  private ItemGameHomePictureBinding(FrameLayout root, ImageFilterView ivPicture) {
    this.root = root;
    this.ivPicture = ivPicture;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ItemGameHomePictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameHomePictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the cell as the returned view. Adding it to parent below needs
    // parent to be non-null.
    View root = inflater.inflate(LayoutRes.item_game_home_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGameHomePictureBinding bind(View rootView) {
    int i;
    i = ResourceIds.ivPicture;
    ImageFilterView ivPicture = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
    // Only one view is checked, so a plain if guards the constructor instead of a labeled block.
    // The root must be a FrameLayout for the cast to succeed.
    if (ivPicture != null) {
      return new ItemGameHomePictureBinding((FrameLayout) rootView, ivPicture);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
