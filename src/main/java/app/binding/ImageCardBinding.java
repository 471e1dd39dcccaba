/*
 * Binds the image card layout. inflate creates its view tree from LayoutRes.imageCard, and bind
 * collects three required children under a ConstraintLayout root. bind returns a populated binding
 * or throws NullPointerException naming the first child id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ImageCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final ImageView badgeImage;

  private ImageCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView imageOne,
      @NonNull TextView textOne, @NonNull ImageView badgeImage) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.textOne = textOne;
    this.badgeImage = badgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, so attaching happens separately below. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(LayoutRes.imageCard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCardBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw after this block with id still set to the failing one. For
    // example, a missing badgeImage reports the resource name of ResourceIds.badgeImage.
    missingId: {
      id = ResourceIds.imageOne;
      ImageFilterView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ResourceIds.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.badgeImage;
      ImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      return new ImageCardBinding((ConstraintLayout) rootView, imageOne, textOne, badgeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
