/*
 * Gives typed access to the two child views of the order_ms layout, a selection image and a
 * content text, under a LinearLayout root. The inflate overloads build that layout and pass it to
 * bind, which resolves both IDs and throws naming the first one missing.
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
 * Binding for the order page's 2-for-1 choice.
 */
public final class OrderMsBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView ivMsSelect;

  public final TextView tvMsContent;

  private OrderMsBinding(LinearLayout root, ImageView ivMsSelect, TextView tvMsContent) {
    this.root = root;
    this.ivMsSelect = ivMsSelect;
    this.tvMsContent = tvMsContent;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static OrderMsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderMsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the return value is the
    // layout root in both cases; a null parent with attachToParent true throws.
    View root = inflater.inflate(LayoutRes.order_ms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderMsBinding bind(View rootView) {
    int i;
    i = ResourceIds.ivMsSelect;
    ImageView ivMsSelect = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMsSelect != null) {
      i = ResourceIds.tvMsContent;
      TextView tvMsContent = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvMsContent != null) {
        return new OrderMsBinding((LinearLayout) rootView, ivMsSelect, tvMsContent);
      }
    }
    // Reached only when a lookup failed. If ivMsSelect is found but tvMsContent is not, i still
    // holds ResourceIds.tvMsContent, so the message names it.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
