/*
 * Gives typed access to the views of the order page layout, so callers use final fields instead of
 * repeated id lookups. Both inflate methods end in bind, and callers holding an already inflated
 * tree can call bind directly. bind looks up nine required views in a fixed order and wraps five
 * of them in their own nested bindings. It builds the instance only when all nine are found;
 * otherwise it throws a NullPointerException naming the first id that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_gameorder, the order page: player, price choice and count, 2-for-1, coupon, remark and pay.
 */
public final class ActivityGameorderBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts the root to ConstraintLayout, so
   * the layout's top element must be of that class.
   */
  private final ConstraintLayout root;

  public final TitleBackBinding layoutTitle;

  public final OrderUserBinding layoutUser;

  public final OrderFormBinding layoutOrder;

  public final OrderMsBinding layoutMs;

  public final OrderCouponBinding layoutCoupon;

  public final EditText etRemark;

  public final TextView tvYh;

  public final TextView tvPayPrice;

  public final TextView tvPay;

  /**
   * Private, so every instance comes from bind, which passes each reference only after checking it
   * is non-null.
   */
  private ActivityGameorderBinding(ConstraintLayout root, TitleBackBinding layoutTitle, OrderUserBinding layoutUser, OrderFormBinding layoutOrder, OrderMsBinding layoutMs, OrderCouponBinding layoutCoupon, EditText etRemark, TextView tvYh, TextView tvPayPrice, TextView tvPay) {
    this.root = root;
    this.layoutTitle = layoutTitle;
    this.layoutUser = layoutUser;
    this.layoutOrder = layoutOrder;
    this.layoutMs = layoutMs;
    this.layoutCoupon = layoutCoupon;
    this.etRemark = etRemark;
    this.tvYh = tvYh;
    this.tvPayPrice = tvPayPrice;
    this.tvPay = tvPay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and is not
   * attached anywhere.
   */
  public static ActivityGameorderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGameorderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false lets the inflater take layout params from parent without
    // adding the view; attaching is done by hand below, so parent must be non-null when
    // attachToParent is true or addView throws.
    View root = inflater.inflate(LayoutRes.activity_gameorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGameorderBinding bind(View rootView) {
    // i is set to each id just before its lookup and left unchanged when that lookup fails, so at
    // the end it names exactly the view that was missing.
    int i;
    i = ResourceIds.layoutTitle;
    // findChildViewById searches the children of rootView, not rootView itself; a null result
    // skips every later lookup and falls through to the throw.
    View layoutTitleView = ViewBindings.findChildViewById(rootView, i);
    if (layoutTitleView != null) {
      // Each included layout is wrapped in its own binding as soon as its view is found, before
      // the next lookup starts.
      TitleBackBinding layoutTitle = TitleBackBinding.bind(layoutTitleView);
      i = ResourceIds.layoutUser;
      View layoutUserView = ViewBindings.findChildViewById(rootView, i);
      if (layoutUserView != null) {
        OrderUserBinding layoutUser = OrderUserBinding.bind(layoutUserView);
        i = ResourceIds.layoutOrder;
        View layoutOrderView = ViewBindings.findChildViewById(rootView, i);
        if (layoutOrderView != null) {
          OrderFormBinding layoutOrder = OrderFormBinding.bind(layoutOrderView);
          i = ResourceIds.layoutMs;
          View layoutMsView = ViewBindings.findChildViewById(rootView, i);
          if (layoutMsView != null) {
            OrderMsBinding layoutMs = OrderMsBinding.bind(layoutMsView);
            i = ResourceIds.layoutCoupon;
            View layoutCouponView = ViewBindings.findChildViewById(rootView, i);
            if (layoutCouponView != null) {
              OrderCouponBinding layoutCoupon = OrderCouponBinding.bind(layoutCouponView);
              i = ResourceIds.etRemark;
              // The cast throws ClassCastException if the view under this id is not an EditText; a
              // null result passes the cast and is caught by the check below.
              EditText etRemark = (EditText) ViewBindings.findChildViewById(rootView, i);
              if (etRemark != null) {
                i = ResourceIds.tvYh;
                TextView tvYh = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvYh != null) {
                  i = ResourceIds.tvPayPrice;
                  TextView tvPayPrice = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (tvPayPrice != null) {
                    i = ResourceIds.tvPay;
                    TextView tvPay = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvPay != null) {
                      return new ActivityGameorderBinding((ConstraintLayout) rootView, layoutTitle, layoutUser, layoutOrder, layoutMs, layoutCoupon, etRemark, tvYh, tvPayPrice, tvPay);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if every view except tvPayPrice is found, i still holds ResourceIds.tvPayPrice, and
    // getResourceName returns its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
