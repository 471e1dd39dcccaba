/*
 * Binds the item_recyclerview_income layout, a LinearLayout holding four TextViews for a date, a
 * state, a count and an amount, for one row of an income list. Both inflate overloads build the
 * tree and pass it to bind. bind looks the four views up in field order and returns a binding only
 * when every one is found, otherwise throwing with the first missing resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_recyclerview_income: a day's date, state, count and amount.
 */
public final class ItemRecyclerviewIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView nameView;

  private ItemRecyclerviewIncomeBinding(@NonNull LinearLayout rootView, @NonNull TextView dateView, @NonNull TextView statusView, @NonNull TextView countView, @NonNull TextView nameView) {
    this.rootView = rootView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.countView = countView;
    this.nameView = nameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent set the layout params without attaching; addView attaches
    // on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_recyclerview_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewIncomeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first view not found; e.g. a missing
    // countView leaves id at countView and nameView is never searched.
    int id;
    missingId: {
      id = ResourceIds.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ResourceIds.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ResourceIds.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = ResourceIds.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new ItemRecyclerviewIncomeBinding((LinearLayout) rootView, dateView, statusView, countView, nameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
