/*
 * Binds the layout LayoutRes.imageText2, whose BLConstraintLayout root holds two ImageFilterViews
 * and two TextViews. inflate builds the tree and hands it to bind, which finds the four children
 * in order. It then either constructs the binding or throws NullPointerException naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;
import com.noober.background.view.BLConstraintLayout;

/**
 * Fields are final and assigned once, so a binding always refers to the views present when bind
 * ran.
 */
public final class ImageTextBinding2 implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageFilterView imageOne;

  @NonNull
  public final ImageFilterView imageTwo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  private ImageTextBinding2(@NonNull BLConstraintLayout rootView,
      @NonNull ImageFilterView imageOne, @NonNull ImageFilterView imageTwo,
      @NonNull TextView textOne, @NonNull TextView textTwo) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout params. If
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(LayoutRes.imageText2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run imageOne, imageTwo, textOne, textTwo, and the first null one ends the block. The
    // cast of rootView to BLConstraintLayout happens only once all four are found.
    missingId: {
      id = ResourceIds.imageOne;
      ImageFilterView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = ResourceIds.imageTwo;
      ImageFilterView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = ResourceIds.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = ResourceIds.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      return new ImageTextBinding2((BLConstraintLayout) rootView, imageOne, imageTwo, textOne,
          textTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
