/*
 * Turns the quick_order_toolbar layout into a typed handle. inflate loads the layout, adds it to a
 * parent if asked, and passes the root to bind. bind finds the grid and the button under that root
 * and stores them in final fields. Callers then use the public fields, and getRoot returns the
 * LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the quick-order filter block: the filter grid and the submit button.
 */
public final class QuickOrderToolbarBinding implements ViewBinding {
  private final LinearLayout root;

  public final RecyclerView recyclerview;

  public final TextView orderButton;

  private QuickOrderToolbarBinding(LinearLayout root, RecyclerView recyclerview, TextView orderButton) {
    this.root = root;
    this.recyclerview = recyclerview;
    this.orderButton = orderButton;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes get no container to resolve
   * against and the view stays detached.
   */
  public static QuickOrderToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never allowed to attach; addView does it afterwards, and only when
   * attachToParent is true. A null parent with attachToParent true fails at addView.
   */
  public static QuickOrderToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.quick_order_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static QuickOrderToolbarBinding bind(View rootView) {
    // i always holds the ID being looked up, so after a null lookup it still names that view. For
    // example, a missing orderButton leaves i at ResourceIds.orderButton for the message.
    int i;
    i = ResourceIds.recyclerview;
    RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
    if (recyclerview != null) {
      i = ResourceIds.orderButton;
      TextView orderButton = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (orderButton != null) {
        // rootView must itself be a LinearLayout, or this cast throws ClassCastException.
        return new QuickOrderToolbarBinding((LinearLayout) rootView, recyclerview, orderButton);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
