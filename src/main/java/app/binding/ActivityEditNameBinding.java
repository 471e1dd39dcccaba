/*
 * Wraps the inflated edit-name layout so callers reach its views through typed fields. Both
 * inflate overloads build the view tree and hand its root to bind. bind finds four required
 * children by resource ID in a fixed order and wraps the included title bar in a
 * BackViewTitleBinding. The instance is built only when every lookup succeeds; otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_edit_name: the title bar, the name input with its counter and the save button.
 */
public final class ActivityEditNameBinding implements ViewBinding {
  /**
   * Cast from the root given to bind, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BackViewTitleBinding includedBinding;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView counterView;

  @NonNull
  public final TextView saveView;

  private ActivityEditNameBinding(@NonNull LinearLayout rootView, @NonNull BackViewTitleBinding includedBinding, @NonNull EditText etName, @NonNull TextView counterView, @NonNull TextView saveView) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.etName = etName;
    this.counterView = counterView;
    this.saveView = saveView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, since attaching would make inflate return the parent instead of
    // the layout root that bind needs; the parent still supplies layout params, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutRes.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id on the missing view; a
    // layout without counterView, for example, exits with id equal to ResourceIds.counterView.
    missingId: {
      id = ResourceIds.includedBinding;
      View _includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (_includedBinding == null) {
        break missingId;
      }
      BackViewTitleBinding includedBinding = BackViewTitleBinding.bind(_includedBinding);

      id = ResourceIds.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ResourceIds.counterView;
      TextView counterView = ViewBindings.findChildViewById(rootView, id);
      if (counterView == null) {
        break missingId;
      }

      id = ResourceIds.saveView;
      TextView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      return new ActivityEditNameBinding((LinearLayout) rootView, includedBinding, etName, counterView, saveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
