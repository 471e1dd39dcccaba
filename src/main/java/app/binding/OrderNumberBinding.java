/*
 * Gives typed access to the order_number layout's three text views under a ConstraintLayout root.
 * Inflating builds LayoutRes.order_number and delegates to bind, which checks the three IDs in
 * order and throws for the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for order_number, the order number with its copy button and the creation time.
 */
public final class OrderNumberBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView tvOrderNo;

  /**
   * The copy control is bound as a TextView, not a Button; no click handling is attached here, so
   * callers set it on this view.
   */
  public final TextView btnCopy;

  public final TextView tvCreateTime;

  private OrderNumberBinding(ConstraintLayout root, TextView tvOrderNo, TextView btnCopy, TextView tvCreateTime) {
    this.root = root;
    this.tvOrderNo = tvOrderNo;
    this.btnCopy = btnCopy;
    this.tvCreateTime = tvCreateTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static OrderNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately below, so the
    // returned root is always this layout's ConstraintLayout.
    View root = inflater.inflate(LayoutRes.order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderNumberBinding bind(View rootView) {
    int i;
    i = ResourceIds.tvOrderNo;
    TextView tvOrderNo = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvOrderNo != null) {
      i = ResourceIds.btnCopy;
      TextView btnCopy = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (btnCopy != null) {
        i = ResourceIds.tvCreateTime;
        TextView tvCreateTime = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvCreateTime != null) {
          // The root cast to ConstraintLayout throws ClassCastException when bind receives a view
          // of another class, even if all three children exist.
          return new OrderNumberBinding((ConstraintLayout) rootView, tvOrderNo, btnCopy, tvCreateTime);
        }
      }
    }
    // Example: if tvOrderNo and btnCopy are found but tvCreateTime is not, i equals
    // ResourceIds.tvCreateTime and the message names that resource.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
