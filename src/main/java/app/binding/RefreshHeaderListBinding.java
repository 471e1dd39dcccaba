/*
 * Gives typed access to the refresh_header_list layout: two included sections wrapped in their own
 * bindings, a SmartRefreshLayout and a RecyclerView under a RelativeLayout root. inflate creates
 * the view and passes it to bind. bind finds each include's root view by ID and hands it to the
 * matching nested binding's bind before it looks up the remaining children. Each plain lookup that
 * returns null ends in an exception naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshHeaderListBinding implements ViewBinding {
  private final RelativeLayout root;

  /**
   * An HeaderBinding built from the view under ID reply_layout.
   */
  public final HeaderBinding footerInclude;

  /**
   * An IconLabelBinding built from the view under ID header_include.
   */
  public final IconLabelBinding headerInclude;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private RefreshHeaderListBinding(RelativeLayout root, IconLabelBinding headerInclude,
      HeaderBinding footerInclude, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    this.root = root;
    this.footerInclude = footerInclude;
    this.headerInclude = headerInclude;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the addView branch is never taken.
   */
  public static RefreshHeaderListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RefreshHeaderListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.refresh_header_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RefreshHeaderListBinding bind(View rootView) {
    int i;
    // The include's root is found first and then bound by its own binding class, whose lookups run
    // before i moves on to reply_layout.
    i = ResourceIds.header_include;
    View footerInclude = ViewBindings.findChildViewById(rootView, i);
    if (footerInclude != null) {
      IconLabelBinding headerInclude = IconLabelBinding.bind(footerInclude);
      // The second include is found under reply_layout and wrapped in an HeaderBinding.
      i = ResourceIds.reply_layout;
      View reyclerLayout = ViewBindings.findChildViewById(rootView, i);
      if (reyclerLayout != null) {
        HeaderBinding reyclerLayout1 = HeaderBinding.bind(reyclerLayout);
        i = ResourceIds.refresh_layout;
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
        if (refreshLayout != null) {
          i = ResourceIds.recycler_view;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
          if (recyclerView != null) {
            // Arguments follow the constructor's order: the header_include binding becomes
            // headerInclude and the reply_layout binding becomes footerInclude.
            return new RefreshHeaderListBinding((RelativeLayout) rootView, headerInclude, reyclerLayout1, refreshLayout, recyclerView);
          }
        }
      }
    }
    // Runs only when one of the four lookups in this method returned null; i holds that lookup's
    // ID.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
