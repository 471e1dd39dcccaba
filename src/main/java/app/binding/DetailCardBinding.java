/*
 * Gives typed access to the eight child views of a card whose root is a ConstraintLayout, so
 * callers skip repeated id lookups. The class has no inflate method; the only entry is bind, which
 * takes a view tree that was already inflated. bind looks up each child by id in a fixed order and
 * hands them all to the private constructor. All fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView badgeText;

  @NonNull
  public final ImageFilterView filterImage;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final BLTextView firstButton;

  @NonNull
  public final BLTextView secondButton;

  @NonNull
  public final TextView secondLabel;

  /**
   * Private, so instances come only from bind, and only after every child lookup has returned a
   * non-null view.
   */
  private DetailCardBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView badgeText,
      @NonNull ImageFilterView filterImage, @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon, @NonNull TextView firstLabel, @NonNull BLTextView firstButton,
      @NonNull BLTextView secondButton, @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.filterImage = filterImage;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks ids top to bottom and stops at the first one that is absent. A view that is present but
   * of another class fails its cast with ClassCastException instead of reaching the error message
   * below. The root is cast to ConstraintLayout only after all eight children are found.
   */
  @NonNull
  public static DetailCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = ResourceIds.badgeText2;
      BLTextView badgeText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ResourceIds.filterImage2;
      ImageFilterView filterImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (filterImage == null) {
        break missingId;
      }

      id = ResourceIds.firstIcon;
      ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = ResourceIds.secondIcon;
      ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = ResourceIds.firstLabel;
      TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = ResourceIds.firstButton2;
      BLTextView firstButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.secondButton2;
      BLTextView secondButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ResourceIds.secondLabel;
      TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      return new DetailCardBinding((ConstraintLayout) rootView, badgeText, filterImage, firstIcon,
          secondIcon, firstLabel, firstButton, secondButton, secondLabel);
    }
    // Reached only through a break. For example, if firstIcon is absent, id still holds
    // ResourceIds.firstIcon, and getResourceName turns it into its full "package:type/entry" name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout mismatch must catch NullPointerException; no
    // dedicated exception type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
