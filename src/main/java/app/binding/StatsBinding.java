/*
 * Gives typed access to six text views, found under the stats_ IDs, under a ConstraintLayout root.
 * It offers only bind, so the caller must pass a view that has already been inflated. bind looks
 * up the six views in a fixed order and builds the instance only when all are found; otherwise it
 * throws naming the first absent ID.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StatsBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Each text field is filled from the ID of the same name, for example tvAddress from
   * stats_address.
   */
  public final TextView tvAddress;

  public final TextView tvAge;

  public final TextView tvHeight;

  public final TextView tvName;

  public final TextView tvPhone;

  public final TextView tvWeight;

  private StatsBinding(ConstraintLayout root, TextView tvAddress, TextView tvAge, TextView tvHeight,
      TextView tvName, TextView tvPhone, TextView tvWeight) {
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvHeight = tvHeight;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWeight = tvWeight;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static StatsBinding bind(View rootView) {
    // i is set before each lookup, so after the first null it names that view; for example, if
    // stats_height is absent, stats_name and the later IDs are never checked.
    int i;
    i = ResourceIds.stats_address;
    TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvAddress != null) {
      i = ResourceIds.stats_age;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvAge != null) {
        i = ResourceIds.stats_height;
        TextView tvHeight = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvHeight != null) {
          i = ResourceIds.stats_name;
          TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvName != null) {
            i = ResourceIds.stats_phone;
            TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvPhone != null) {
              i = ResourceIds.stats_weight;
              TextView tvWeight = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvWeight != null) {
                // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
                return new StatsBinding((ConstraintLayout) rootView, tvAddress, tvAge, tvHeight,
                    tvName, tvPhone, tvWeight);
              }
            }
          }
        }
      }
    }
    // Runs only when a lookup returned null; i holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
