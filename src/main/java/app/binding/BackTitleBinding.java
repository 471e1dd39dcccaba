/*
 * Binds the back image and title of an already inflated title bar into one object; bind resolves
 * both views, and afterwards the instance only hands out the stored references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Binding for a title bar: back button and title.
 */
public final class BackTitleBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView backImage;

  public final TextView titleText;

  private BackTitleBinding(ConstraintLayout root, ImageView backImage, TextView titleText) {
    this.root = root;
    this.backImage = backImage;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /** The views are looked up in field order; the first one missing is named in the exception. */
  public static BackTitleBinding bind(View rootView) {
    int i;
    i = ResourceIds.back_image;
    ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
    // Written as a return so the method still compiles as returning a value; missing never
    // actually returns because it always throws.
    if (backImage == null) return missing(rootView, i);
    i = ResourceIds.title_text;
    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (titleText == null) return missing(rootView, i);
    // The root is cast to ConstraintLayout, so bind requires that root type.
    return new BackTitleBinding((ConstraintLayout) rootView, backImage, titleText);
  }

  private static BackTitleBinding missing(View rootView, int id) {
    // The id is turned into its resource name, so the message shows the layout id rather than a
    // bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
