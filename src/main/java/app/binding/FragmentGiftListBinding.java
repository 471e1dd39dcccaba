/*
 * Wraps fragment_gift_list: a SmartRefreshLayout, a RecyclerView and an included empty-text block
 * under a FrameLayout root. bind resolves them in that order through nested ifs, wrapping the
 * empty block with EmptyTextBinding.bind, and falls through to a NullPointerException for the
 * first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_gift_list, a paged gift list (records or the bag) in its refresh layout, with the empty view.
 */
public final class FragmentGiftListBinding implements ViewBinding {
  private final FrameLayout root;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  /**
   * Bound from the view with ID emptyLayout, so its tvEmpty is the empty-state text.
   */
  public final EmptyTextBinding emptyLayout;

  private FragmentGiftListBinding(FrameLayout root, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, EmptyTextBinding emptyLayout) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static FragmentGiftListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached keeps the FrameLayout as the view bind receives; a true attachToParent
   * needs a non-null parent.
   */
  public static FragmentGiftListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGiftListBinding bind(View rootView) {
    // i is updated before each lookup and the nested ifs leave it unchanged on failure, so the
    // message names the missing view; e.g. refreshLayout and recyclerView found but emptyLayout
    // absent gives emptyLayout's resource name.
    int i;
    i = ResourceIds.refreshLayout;
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
    if (refreshLayout != null) {
      i = ResourceIds.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (recyclerView != null) {
        i = ResourceIds.emptyLayout;
        View emptyLayoutView = ViewBindings.findChildViewById(rootView, i);
        if (emptyLayoutView != null) {
          EmptyTextBinding emptyLayout = EmptyTextBinding.bind(emptyLayoutView);
          return new FragmentGiftListBinding((FrameLayout) rootView, refreshLayout, recyclerView, emptyLayout);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
