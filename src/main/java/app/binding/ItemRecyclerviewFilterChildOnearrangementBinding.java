/*
 * Binds one option cell of a filter grid, a FrameLayout holding a single name TextView. Both
 * inflate overloads create the view and pass it to bind, which looks up tvName and either returns
 * the binding or throws with the missing ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one option cell of the quick-order filter grid.
 */
public final class ItemRecyclerviewFilterChildOnearrangementBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView tvName;

  private ItemRecyclerviewFilterChildOnearrangementBinding(FrameLayout root, TextView tvName) {
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ItemRecyclerviewFilterChildOnearrangementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerviewFilterChildOnearrangementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent give layout params; addView attaches only on request
    // and needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_recyclerview_filter_child_onearrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerviewFilterChildOnearrangementBinding bind(View rootView) {
    int i;
    i = ResourceIds.tvName;
    TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvName != null) {
      return new ItemRecyclerviewFilterChildOnearrangementBinding((FrameLayout) rootView, tvName);
    }
    // Reached only when tvName, the one view this binding requires, is absent, so the message
    // always names tvName.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
