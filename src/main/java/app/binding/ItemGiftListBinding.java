/*
 * Binds a gift-picker cell with a FrameLayout root. inflate creates it and defers to bind, which
 * walks five ids through nested null checks in a fixed order. A binding is returned only when
 * every view is found; otherwise the single throw at the end reports the id held in i.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_gift_list, one gift to pick: image, name, price, the count held (bag) and the selection frame.
 */
public final class ItemGiftListBinding implements ViewBinding {
  private final FrameLayout root;

  /**
   * The explicit cast in bind throws ClassCastException if the view with id layoutSelect is not a
   * LinearLayout.
   */
  public final LinearLayout layoutSelect;

  public final ImageView ivGift;

  public final TextView tvName;

  public final TextView tvPrice;

  public final TextView tvNumber;

  private ItemGiftListBinding(FrameLayout root, LinearLayout layoutSelect, ImageView ivGift, TextView tvName, TextView tvPrice, TextView tvNumber) {
    this.root = root;
    this.layoutSelect = layoutSelect;
    this.ivGift = ivGift;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvNumber = tvNumber;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ItemGiftListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGiftListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind sees the cell itself; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(LayoutRes.item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftListBinding bind(View rootView) {
    // Set before every lookup, so the failure message names the id whose check failed.
    int i;
    i = ResourceIds.layoutSelect;
    LinearLayout layoutSelect = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
    if (layoutSelect != null) {
      // For example, if layoutSelect exists but ivGift does not, the remaining three ids are never
      // looked up and i stays at ivGift.
      i = ResourceIds.ivGift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivGift != null) {
        i = ResourceIds.tvName;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvName != null) {
          i = ResourceIds.tvPrice;
          TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvPrice != null) {
            i = ResourceIds.tvNumber;
            TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvNumber != null) {
              return new ItemGiftListBinding((FrameLayout) rootView, layoutSelect, ivGift, tvName, tvPrice, tvNumber);
            }
          }
        }
      }
    }
    // Only reached after a null lookup result.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
