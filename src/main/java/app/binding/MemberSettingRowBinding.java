/*
 * Wraps an inflated setting row and exposes its label, its EditText input, its unit text and its
 * hint text. bind finds them in that order inside a labelled block and stops at the first one that
 * is null, throwing a NullPointerException with that id's resource name. Otherwise it returns a
 * binding whose root is the given view cast to LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * A setting row: label, number input, unit and hint. Only bind exists.
 */
public final class MemberSettingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView hint;

  /**
   * Private, so bind is the only way in, and only after its null checks.
   */
  private MemberSettingRowBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull EditText input, @NonNull TextView unit, @NonNull TextView hint) {
    this.rootView = rootView;
    this.label = label;
    this.input = input;
    this.unit = unit;
    this.hint = hint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberSettingRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.input;
      // Typed as EditText, so a view with this id that is not an EditText throws
      // ClassCastException at this assignment rather than reaching the missing-view error.
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ResourceIds.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = ResourceIds.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      return new MemberSettingRowBinding((LinearLayout) rootView, label, input, unit, hint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
