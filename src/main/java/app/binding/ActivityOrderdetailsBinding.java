/*
 * Resolves the order-details layout into typed fields so a screen can fill in the title, state
 * text, order block, order number, remark and cancel reason. Both inflate overloads inflate the
 * layout and delegate to bind. bind checks eight ids in order as nested ifs and calls each
 * included section's own bind as soon as that section is found. The first missing view or section
 * ends binding with a NullPointerException naming that id. Six of the eight fields are child
 * bindings, and only the scroll view and the state text are plain views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_orderdetails, the order page: title, the state text or progress block, the order, its number, remark and cancel reason.
 */
public final class ActivityOrderdetailsBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as ConstraintLayout because bind casts the root
   * to it.
   */
  private final ConstraintLayout root;

  public final TitleBackBinding layoutTitle;

  /**
   * The scroll container itself, held as a plain view so callers can scroll it or change its
   * visibility.
   */
  public final NestedScrollView layoutView;

  public final TextView tvStateTxt;

  /**
   * A child binding; the views of the order-state section live inside it, not among this class's
   * fields.
   */
  public final OrderStateBinding layoutState;

  public final OrderDetailInfoBinding layoutOrder;

  public final OrderNumberBinding layoutOrderNumber;

  public final TitleContentBinding layoutRemark;

  public final ContentTextBinding layoutCancelReason;

  private ActivityOrderdetailsBinding(ConstraintLayout root, TitleBackBinding layoutTitle, NestedScrollView layoutView, TextView tvStateTxt, OrderStateBinding layoutState, OrderDetailInfoBinding layoutOrder, OrderNumberBinding layoutOrderNumber, TitleContentBinding layoutRemark, ContentTextBinding layoutCancelReason) {
    this.root = root;
    this.layoutTitle = layoutTitle;
    this.layoutView = layoutView;
    this.tvStateTxt = tvStateTxt;
    this.layoutState = layoutState;
    this.layoutOrder = layoutOrder;
    this.layoutOrderNumber = layoutOrderNumber;
    this.layoutRemark = layoutRemark;
    this.layoutCancelReason = layoutCancelReason;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityOrderdetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it directly
   * after an inflate that does not attach.
   */
  public static ActivityOrderdetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_orderdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the field order of the constructor; the first absent id stops the chain, so
   * later sections are never inspected.
   */
  public static ActivityOrderdetailsBinding bind(View rootView) {
    // Holds the id of the current step so the failure message can name the view that was missing.
    int i;
    i = ResourceIds.layoutTitle;
    View layoutTitleView = ViewBindings.findChildViewById(rootView, i);
    if (layoutTitleView != null) {
      TitleBackBinding layoutTitle = TitleBackBinding.bind(layoutTitleView);
      i = ResourceIds.layoutView;
      NestedScrollView layoutView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
      if (layoutView != null) {
        i = ResourceIds.tvStateTxt;
        TextView tvStateTxt = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvStateTxt != null) {
          i = ResourceIds.layoutState;
          View layoutStateView = ViewBindings.findChildViewById(rootView, i);
          if (layoutStateView != null) {
            // The nested bind runs before the next lookup, so a view missing inside the state
            // section throws from OrderStateBinding.bind instead of reaching the message below.
            OrderStateBinding layoutState = OrderStateBinding.bind(layoutStateView);
            i = ResourceIds.layoutOrder;
            View layoutOrderView = ViewBindings.findChildViewById(rootView, i);
            if (layoutOrderView != null) {
              OrderDetailInfoBinding layoutOrder = OrderDetailInfoBinding.bind(layoutOrderView);
              i = ResourceIds.layoutOrderNumber;
              View layoutOrderNumberView = ViewBindings.findChildViewById(rootView, i);
              if (layoutOrderNumberView != null) {
                OrderNumberBinding layoutOrderNumber = OrderNumberBinding.bind(layoutOrderNumberView);
                i = ResourceIds.layoutRemark;
                View layoutRemarkView = ViewBindings.findChildViewById(rootView, i);
                if (layoutRemarkView != null) {
                  TitleContentBinding layoutRemark = TitleContentBinding.bind(layoutRemarkView);
                  i = ResourceIds.layoutCancelReason;
                  View layoutCancelReasonView = ViewBindings.findChildViewById(rootView, i);
                  if (layoutCancelReasonView != null) {
                    ContentTextBinding layoutCancelReason = ContentTextBinding.bind(layoutCancelReasonView);
                    // Reached only with all eight parts present; a root that is not a
                    // ConstraintLayout throws ClassCastException on the cast.
                    return new ActivityOrderdetailsBinding((ConstraintLayout) rootView, layoutTitle, layoutView, tvStateTxt, layoutState, layoutOrder, layoutOrderNumber, layoutRemark, layoutCancelReason);
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if the remark section is absent, i holds ResourceIds.layoutRemark and the
    // message reports its resource name.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
