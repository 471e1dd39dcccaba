/*
 * Gives typed access to the RecyclerView inside the list layout, whose root is a LinearLayout.
 * inflate creates the view and passes it to bind, which finds the list by ID or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * The RecyclerView found under ID recycler_layout.
   */
  public final RecyclerView reyclerLayout;

  private ListBinding(LinearLayout root, RecyclerView reyclerLayout) {
    this.root = root;
    this.reyclerLayout = reyclerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the view
   * when attachToParent is true; parent must then be non-null.
   */
  public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListBinding bind(View rootView) {
    int i;
    i = ResourceIds.recycler_layout;
    RecyclerView reyclerLayout = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
    if (reyclerLayout == null) {
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a LinearLayout, or this cast throws ClassCastException.
    return new ListBinding((LinearLayout) rootView, reyclerLayout);
  }
}
