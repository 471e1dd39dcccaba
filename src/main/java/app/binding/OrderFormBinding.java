/*
 * Holds direct references to the fourteen child views of the order_form layout, plus a nested
 * binding for its included dispatch block, so callers use fields instead of ID lookups. Both
 * inflate overloads build the tree from LayoutRes.order_form and hand it to bind, the one place
 * where IDs are resolved. bind checks each ID beneath the root in a fixed order. It either returns
 * a fully populated instance or throws, naming the first ID it could not find. The constructor is
 * private and called only after every check passes, so no field is ever null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the order page's form: game, per-round or per-day price, count and total.
 */
public final class OrderFormBinding implements ViewBinding {
  /**
   * The inflated top-level view, exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  private final LinearLayout root;

  public final TextView tvGame;

  public final LinearLayout layoutJu;

  public final LinearLayout layoutDay;

  public final ImageView ivJu;

  public final ImageView ivDay;

  public final TextView tvPriceJu;

  public final TextView tvUnitJu;

  public final TextView tvPriceDay;

  public final TextView tvUnitDay;

  public final TextView tvNumber;

  /**
   * Bound as EditText, so the cast in bind throws ClassCastException if the layout puts this ID on
   * a view of another type.
   */
  public final EditText etNumber;

  public final TextView tvReduce;

  public final TextView tvAdd;

  public final TextView tvTotalPrice;

  /**
   * Built by RootOnlyBinding.bind from the view found under ResourceIds.layoutDispatch, not from
   * this layout's root.
   */
  public final RootOnlyBinding layoutDispatch;

  /**
   * Private, so instances come only from bind after every lookup returned non-null.
   */
  private OrderFormBinding(LinearLayout root, TextView tvGame, LinearLayout layoutJu, LinearLayout layoutDay, ImageView ivJu, ImageView ivDay, TextView tvPriceJu, TextView tvUnitJu, TextView tvPriceDay, TextView tvUnitDay, TextView tvNumber, EditText etNumber, TextView tvReduce, TextView tvAdd, TextView tvTotalPrice, RootOnlyBinding layoutDispatch) {
    this.root = root;
    this.tvGame = tvGame;
    this.layoutJu = layoutJu;
    this.layoutDay = layoutDay;
    this.ivJu = ivJu;
    this.ivDay = ivDay;
    this.tvPriceJu = tvPriceJu;
    this.tvUnitJu = tvUnitJu;
    this.tvPriceDay = tvPriceDay;
    this.tvUnitDay = tvUnitDay;
    this.tvNumber = tvNumber;
    this.etNumber = etNumber;
    this.tvReduce = tvReduce;
    this.tvAdd = tvAdd;
    this.tvTotalPrice = tvTotalPrice;
    this.layoutDispatch = layoutDispatch;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static OrderFormBinding inflate(LayoutInflater inflater) {
    // Passes no parent and no attach; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static OrderFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so the inflater returns the layout's
    // own root, which bind needs. The parent is still passed so layout parameters are generated
    // from it, and attaching happens explicitly below.
    View root = inflater.inflate(LayoutRes.order_form, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderFormBinding bind(View rootView) {
    // i is set before each lookup, and only the innermost level returns, so falling out of the
    // nest leaves i at the ID that was not found.
    int i;
    i = ResourceIds.tvGame;
    TextView tvGame = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvGame != null) {
      i = ResourceIds.layoutJu;
      LinearLayout layoutJu = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutJu != null) {
        i = ResourceIds.layoutDay;
        LinearLayout layoutDay = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (layoutDay != null) {
          i = ResourceIds.ivJu;
          ImageView ivJu = (ImageView) ViewBindings.findChildViewById(rootView, i);
          if (ivJu != null) {
            i = ResourceIds.ivDay;
            ImageView ivDay = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivDay != null) {
              i = ResourceIds.tvPriceJu;
              TextView tvPriceJu = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvPriceJu != null) {
                i = ResourceIds.tvUnitJu;
                TextView tvUnitJu = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvUnitJu != null) {
                  i = ResourceIds.tvPriceDay;
                  TextView tvPriceDay = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (tvPriceDay != null) {
                    i = ResourceIds.tvUnitDay;
                    TextView tvUnitDay = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvUnitDay != null) {
                      i = ResourceIds.tvNumber;
                      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, i);
                      if (tvNumber != null) {
                        i = ResourceIds.etNumber;
                        EditText etNumber = (EditText) ViewBindings.findChildViewById(rootView, i);
                        if (etNumber != null) {
                          i = ResourceIds.tvReduce;
                          TextView tvReduce = (TextView) ViewBindings.findChildViewById(rootView, i);
                          if (tvReduce != null) {
                            i = ResourceIds.tvAdd;
                            TextView tvAdd = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvAdd != null) {
                              i = ResourceIds.tvTotalPrice;
                              TextView tvTotalPrice = (TextView) ViewBindings.findChildViewById(rootView, i);
                              if (tvTotalPrice != null) {
                                i = ResourceIds.layoutDispatch;
                                // Looked up as a plain View and wrapped by RootOnlyBinding; this
                                // method reports only its absence.
                                View layoutDispatchView = ViewBindings.findChildViewById(rootView, i);
                                if (layoutDispatchView != null) {
                                  RootOnlyBinding layoutDispatch = RootOnlyBinding.bind(layoutDispatchView);
                                  // The root is cast to LinearLayout only here, so a root of
                                  // another class throws ClassCastException after all lookups
                                  // succeeded.
                                  return new OrderFormBinding((LinearLayout) rootView, tvGame, layoutJu, layoutDay, ivJu, ivDay, tvPriceJu, tvUnitJu, tvPriceDay, tvUnitDay, tvNumber, etNumber, tvReduce, tvAdd, tvTotalPrice, layoutDispatch);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if every lookup through tvReduce succeeds but tvAdd is missing, i equals
    // ResourceIds.tvAdd and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
