/*
 * Inflates or wraps a user-label row and exposes its label text and its separator view. bind
 * checks tvLabel first and line second. line is fetched as a plain View, so any view type with
 * that id satisfies it. A failed lookup throws a NullPointerException carrying the resource name
 * of the id held in i at that moment.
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
 * Binding for layout_item_recyclerview_user_label, one profile label and the separator after it.
 */
public final class LayoutItemRecyclerviewUserLabelBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView tvLabel;

  public final View line;

  private LayoutItemRecyclerviewUserLabelBinding(LinearLayout root, TextView tvLabel, View line) {
    this.root = root;
    this.tvLabel = tvLabel;
    this.line = line;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static LayoutItemRecyclerviewUserLabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemRecyclerviewUserLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the caller must pass a
    // non-null parent, because the view is added to it by hand.
    View root = inflater.inflate(LayoutRes.layout_item_recyclerview_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutItemRecyclerviewUserLabelBinding bind(View rootView) {
    int i;
    i = ResourceIds.tvLabel;
    TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvLabel != null) {
      i = ResourceIds.line;
      View line = ViewBindings.findChildViewById(rootView, i);
      if (line != null) {
        // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
        return new LayoutItemRecyclerviewUserLabelBinding((LinearLayout) rootView, tvLabel, line);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
