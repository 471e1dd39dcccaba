/*
 * Binds a ConstraintLayout that holds three NumberPicker widgets and a LinearLayout container.
 * There is no inflate method, so the layout must be inflated elsewhere and its root passed to
 * bind. bind finds the four children by id and builds the binding, or throws with the name of the
 * first id it could not find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.shawnlin.numberpicker.NumberPicker;

import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker firstPicker;

  @NonNull
  public final LinearLayout pickerContainer;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final NumberPicker thirdPicker;

  private NumberPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker firstPicker, @NonNull LinearLayout pickerContainer,
      @NonNull NumberPicker secondPicker, @NonNull NumberPicker thirdPicker) {
    this.rootView = rootView;
    this.firstPicker = firstPicker;
    this.pickerContainer = pickerContainer;
    this.secondPicker = secondPicker;
    this.thirdPicker = thirdPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is firstPicker, pickerContainer, secondPicker, thirdPicker. For example, if
   * both secondPicker and thirdPicker are absent, only secondPicker is reported, because the chain
   * stops at the first null.
   */
  @NonNull
  public static NumberPickerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = ResourceIds.firstPicker;
      NumberPicker firstPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (firstPicker == null) {
        break missingId;
      }

      id = ResourceIds.pickerContainer;
      LinearLayout pickerContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pickerContainer == null) {
        break missingId;
      }

      id = ResourceIds.secondPicker;
      NumberPicker secondPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (secondPicker == null) {
        break missingId;
      }

      id = ResourceIds.thirdPicker;
      NumberPicker thirdPicker = (NumberPicker) ViewBindings.findChildViewById(rootView, id);
      if (thirdPicker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException here
      // even when every child was found.
      return new NumberPickerBinding((ConstraintLayout) rootView, firstPicker, pickerContainer,
          secondPicker, thirdPicker);
    }
    // Turns the numeric id into its resource name so the message identifies which picker or
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
