/*
 * Wraps the recyclerview_item_arrangement_bottom layout in a typed handle that holds its title
 * text and its option list. The inflate overloads load the layout and pass its root to bind. bind
 * looks up the two children in a fixed order and fails as soon as one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for one filter group of the quick order: its name and its options.
 */
public final class RecyclerviewItemArrangementBottomBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView tvTitle;

  public final RecyclerView recyclerView;

  private RecyclerviewItemArrangementBottomBinding(LinearLayout root, TextView tvTitle, RecyclerView recyclerView) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static RecyclerviewItemArrangementBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach; addView attaches the view afterwards, only when
   * attachToParent is true, so parent must then be non-null.
   */
  public static RecyclerviewItemArrangementBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.recyclerview_item_arrangement_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RecyclerviewItemArrangementBottomBinding bind(View rootView) {
    // i tracks the ID of the current lookup. If tvTitle is missing, the recyclerView lookup never
    // runs and the error names ResourceIds.tvTitle.
    int i;
    i = ResourceIds.tvTitle;
    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvTitle != null) {
      i = ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (recyclerView != null) {
        // Reached only when both lookups succeed. The root is cast to LinearLayout, so any other
        // root type throws ClassCastException here.
        return new RecyclerviewItemArrangementBottomBinding((LinearLayout) rootView, tvTitle, recyclerView);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
