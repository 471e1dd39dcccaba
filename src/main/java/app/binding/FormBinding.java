/*
 * Wraps an already-inflated form layout, given as its root view, in an object whose final fields
 * hold its required child views, including a nested ToolbarBinding for the toolbar section. bind
 * builds it: it looks up each child id in a fixed order and either returns a fully populated
 * binding or throws naming the first id it could not find. No inflate method exists, so callers
 * must inflate the layout themselves before calling bind.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;

import app.res.ResourceIds;

/**
 * Every public field is final and set once by the constructor, so a binding keeps the views
 * present when bind ran; views replaced later are not picked up.
 */
public final class FormBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the same object passed to bind, cast to BLConstraintLayout.
   */
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final BLImageView avatarImage;

  @NonNull
  public final BLImageView backgroundImage;

  /**
   * Stores the ToolbarBinding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final BLLinearLayout footerLayout;

  @NonNull
  public final BLView overlayView;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private FormBinding(@NonNull BLConstraintLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull BLImageView avatarImage,
      @NonNull BLImageView backgroundImage, @NonNull ToolbarBinding toolbar, @NonNull View divider,
      @NonNull TextView labelOne, @NonNull TextView labelTwo, @NonNull EditText inputField,
      @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
      @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull TextView labelEight,
      @NonNull TextView labelNine, @NonNull BLLinearLayout footerLayout,
      @NonNull BLView overlayView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.avatarImage = avatarImage;
    this.backgroundImage = backgroundImage;
    this.toolbar = toolbar;
    this.divider = divider;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.inputField = inputField;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.footerLayout = footerLayout;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException when any of the eighteen looked-up views is absent. The cast to
   * BLConstraintLayout runs only after every lookup succeeds, so a root of another type fails with
   * ClassCastException only in that case.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // just failed, for the error message.
    int id;
    // Each failed lookup breaks out of this block to the throw below. The return inside runs only
    // when every lookup succeeds, so the code after the block is reached only on failure.
    missingId: {
      // The id is stored before each lookup. Swapping these two steps would make the message name
      // the previous view instead of the missing one.
      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.avatarImage;
      BLImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.backgroundImage;
      BLImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = ResourceIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after the null check, so ToolbarBinding.bind always gets a non-null view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ResourceIds.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.labelOne;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = ResourceIds.labelTwo;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = ResourceIds.inputField;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = ResourceIds.labelThree;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = ResourceIds.labelFour;
      TextView labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = ResourceIds.labelFive;
      TextView labelFive = ViewBindings.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = ResourceIds.labelSix;
      TextView labelSix = ViewBindings.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = ResourceIds.labelSeven;
      TextView labelSeven = ViewBindings.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      id = ResourceIds.labelEight;
      TextView labelEight = ViewBindings.findChildViewById(rootView, id);
      if (labelEight == null) {
        break missingId;
      }

      id = ResourceIds.labelNine;
      TextView labelNine = ViewBindings.findChildViewById(rootView, id);
      if (labelNine == null) {
        break missingId;
      }

      id = ResourceIds.footerLayout;
      BLLinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = ResourceIds.overlayView;
      BLView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new FormBinding((BLConstraintLayout) rootView, titleText, subtitleText, avatarImage,
          backgroundImage, binding_toolbar, divider, labelOne, labelTwo, inputField, labelThree,
          labelFour, labelFive, labelSix, labelSeven, labelEight, labelNine, footerLayout,
          overlayView);
    }
    // getResourceName turns the numeric id into package:type/entry form. For example, a missing
    // overlayView reports that entry's full name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
