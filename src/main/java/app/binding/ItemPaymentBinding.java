/*
 * Gives typed access to the widgets of one payment-method row: type icon, name and selection mark.
 * inflate builds the item_payment layout and passes it to bind. bind looks up the three children
 * in order and returns the binding, or throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_payment, one way to pay: its icon, name and selection mark.
 */
public final class ItemPaymentBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView ivType;

  public final TextView tvName;

  public final ImageView ivSelect;

  private ItemPaymentBinding(LinearLayout root, ImageView ivType, TextView tvName, ImageView ivSelect) {
    this.root = root;
    this.ivType = ivType;
    this.tvName = tvName;
    this.ivSelect = ivSelect;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemPaymentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only shapes layout params. If attachToParent is true
   * the row is appended with addView, so parent must not be null.
   */
  public static ItemPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPaymentBinding bind(View rootView) {
    int i;
    i = ResourceIds.ivType;
    ImageView ivType = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivType != null) {
      i = ResourceIds.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvName != null) {
        i = ResourceIds.ivSelect;
        ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivSelect != null) {
          // The root must be a LinearLayout, or the cast throws after the children were found.
          return new ItemPaymentBinding((LinearLayout) rootView, ivType, tvName, ivSelect);
        }
      }
    }
    // i is the id whose lookup failed. With both tvName and ivSelect absent, tvName is named.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
