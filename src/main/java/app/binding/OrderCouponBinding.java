/*
 * Inflates or wraps the coupon row and exposes its label text and its coupon-state text. Both
 * inflate overloads end in bind, which finds tvLabel and then tvCouponState with nested null
 * checks. It throws a NullPointerException naming the first id not found.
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
 * Binding for the order page's coupon row.
 */
public final class OrderCouponBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView tvLabel;

  public final TextView tvCouponState;

  private OrderCouponBinding(LinearLayout root, TextView tvLabel, TextView tvCouponState) {
    this.root = root;
    this.tvLabel = tvLabel;
    this.tvCouponState = tvCouponState;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static OrderCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself, with the parent only supplying
    // layout params. attachToParent true then adds the row by hand, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.order_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderCouponBinding bind(View rootView) {
    int i;
    i = ResourceIds.tvLabel;
    TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvLabel != null) {
      i = ResourceIds.tvCouponState;
      TextView tvCouponState = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvCouponState != null) {
        return new OrderCouponBinding((LinearLayout) rootView, tvLabel, tvCouponState);
      }
    }
    // Reached when either lookup is null, and i still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
