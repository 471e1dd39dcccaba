/*
 * Inflates or wraps a label layout and exposes its two text views, tvLabel1 and tvLabel2. Both
 * inflate paths end in bind, which checks tvLabel1 and then tvLabel2 with nested null tests. It
 * throws a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for layout_item_lable_home: one label, in its view and its edit look.
 */
public final class LayoutItemLableHomeBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView tvLabel1;

  public final TextView tvLabel2;

  private LayoutItemLableHomeBinding(LinearLayout root, TextView tvLabel1, TextView tvLabel2) {
    this.root = root;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static LayoutItemLableHomeBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  public static LayoutItemLableHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, because with true the inflater would
    // return the parent and bind would search the wrong root. The parent only supplies layout
    // params, and the view is added by hand below. A true flag with a null parent therefore fails
    // at addView.
    View root = inflater.inflate(LayoutRes.layout_item_lable_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemLableHomeBinding bind(View rootView) {
    // Reassigned before each lookup, so the error path below reports whichever id was tried last.
    int i;
    i = ResourceIds.tvLabel1;
    TextView tvLabel1 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvLabel1 != null) {
      i = ResourceIds.tvLabel2;
      TextView tvLabel2 = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvLabel2 != null) {
        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new LayoutItemLableHomeBinding((LinearLayout) rootView, tvLabel1, tvLabel2);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
