/*
 * Wraps an inflated member-summary block and exposes four text views: order and gift totals, and
 * order and gift incomes. bind looks them up in that order within a labelled block. The first null
 * breaks out with id left on that view, and the code after the block throws a NullPointerException
 * built from its resource name. Only when all four are found does bind return a binding whose root
 * is the given view cast to LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * A member's order and gift totals and incomes. Only bind exists.
 */
public final class MemberCompanionInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderTotalAmount;

  @NonNull
  public final TextView tvGiftTotalAmount;

  @NonNull
  public final TextView tvOrderTotalIncome;

  @NonNull
  public final TextView tvGiftTotalIncome;

  /**
   * Reached only from bind, after every view has been checked non-null.
   */
  private MemberCompanionInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrderTotalAmount, @NonNull TextView tvGiftTotalAmount, @NonNull TextView tvOrderTotalIncome, @NonNull TextView tvGiftTotalIncome) {
    this.rootView = rootView;
    this.tvOrderTotalAmount = tvOrderTotalAmount;
    this.tvGiftTotalAmount = tvGiftTotalAmount;
    this.tvOrderTotalIncome = tvOrderTotalIncome;
    this.tvGiftTotalIncome = tvGiftTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCompanionInfoBinding bind(@NonNull View rootView) {
    // Assigned before each lookup. For example, if tvOrderTotalIncome is absent, id still holds
    // its value at the break and the message names it, and tvGiftTotalIncome is never tried.
    int id;
    missingId: {
      id = ResourceIds.tvOrderTotalAmount;
      TextView tvOrderTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalAmount == null) {
        break missingId;
      }

      id = ResourceIds.tvGiftTotalAmount;
      TextView tvGiftTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTotalAmount == null) {
        break missingId;
      }

      id = ResourceIds.tvOrderTotalIncome;
      TextView tvOrderTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalIncome == null) {
        break missingId;
      }

      id = ResourceIds.tvGiftTotalIncome;
      TextView tvGiftTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTotalIncome == null) {
        break missingId;
      }

      return new MemberCompanionInfoBinding((LinearLayout) rootView, tvOrderTotalAmount, tvGiftTotalAmount, tvOrderTotalIncome, tvGiftTotalIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
