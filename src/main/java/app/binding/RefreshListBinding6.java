/*
 * Gives typed access to the refresh_list layout: an included section wrapped in an
 * IconLabelBinding, a SmartRefreshLayout and a RecyclerView under a LinearLayout root. inflate
 * creates the view and passes it to bind. bind finds the include's root and binds it before it
 * looks up the other two children, and it throws naming the first ID whose lookup returned null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding6 implements ViewBinding {
  private final LinearLayout root;

  /**
   * Built by IconLabelBinding.bind from the view under ID list_header_include.
   */
  public final IconLabelBinding headerInclude;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private RefreshListBinding6(LinearLayout root, IconLabelBinding headerInclude,
      SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    this.root = root;
    this.headerInclude = headerInclude;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the view
   * when attachToParent is true; parent must then be non-null.
   */
  public static RefreshListBinding6 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshListBinding6 bind(View rootView) {
    int i;
    // i is set before each lookup, so the exception names the first ID whose lookup returned null.
    i = ResourceIds.list_header_include;
    View footerInclude = ViewBindings.findChildViewById(rootView, i);
    if (footerInclude != null) {
      // The nested binding is created right after its root is found, before list_refresh_layout is
      // looked up.
      IconLabelBinding headerInclude = IconLabelBinding.bind(footerInclude);
      i = ResourceIds.list_refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
      if (refreshLayout != null) {
        i = ResourceIds.list_recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null) {
          // rootView must be a LinearLayout, or this cast throws ClassCastException.
          return new RefreshListBinding6((LinearLayout) rootView, headerInclude, refreshLayout, recyclerView);
        }
      }
    }
    // Runs only when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
