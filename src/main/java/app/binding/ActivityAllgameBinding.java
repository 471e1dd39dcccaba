/*
 * Binds the all-games layout to typed fields: an included title bar, a SmartRefreshLayout and a
 * RecyclerView, under a LinearLayout root. inflate builds it from LayoutRes.activity_allgame and
 * bind resolves the three children in order, throwing a NullPointerException that names the first
 * absent id.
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

/**
 * Binding for activity_allgame: the title bar and the paged grid of all games.
 */
public final class ActivityAllgameBinding implements ViewBinding {
  private final LinearLayout root;

  public final IncludedItemBinding titleBar;

  /**
   * refreshLayout and recyclerView are separate lookups from the root; bind does not check that
   * one sits inside the other.
   */
  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  private ActivityAllgameBinding(LinearLayout root, IncludedItemBinding titleBar, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
    this.root = root;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityAllgameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAllgameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView so bind always gets the layout's own root; a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(LayoutRes.activity_allgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAllgameBinding bind(View rootView) {
    int i;
    i = ResourceIds.titleBar;
    View titleBarView = ViewBindings.findChildViewById(rootView, i);
    if (titleBarView != null) {
      IncludedItemBinding titleBar = IncludedItemBinding.bind(titleBarView);
      i = ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
      if (refreshLayout != null) {
        i = ResourceIds.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null) {
          return new ActivityAllgameBinding((LinearLayout) rootView, titleBar, refreshLayout, recyclerView);
        }
      }
    }
    // Reached only when a check failed; i then holds the id of that lookup, such as recyclerView
    // when the first two were found.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
