/*
 * Builds typed references to the fragment_home layout's refresh layout, its list and an included
 * empty layout wrapped in RootOnlyBinding. bind uses nested null checks instead of a labeled
 * block. Each lookup that succeeds opens the next one, and any failure falls through to the shared
 * throw with i still set to the ID that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_home: the refreshable make-friends feed and its empty view.
 */
public final class FragmentHomeBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerview;

  public final RootOnlyBinding emptyLayout;

  private FragmentHomeBinding(ConstraintLayout root, SmartRefreshLayout refreshLayout, RecyclerView recyclerview, RootOnlyBinding emptyLayout) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
    this.emptyLayout = emptyLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the manual addView does, so a null parent with attachToParent
   * true throws a NullPointerException there.
   */
  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHomeBinding bind(View rootView) {
    int i;
    // i is reassigned before each lookup so that the fall-through throw below reports the last ID
    // tried, which is the first one missing.
    i = ResourceIds.refreshLayout;
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
    if (refreshLayout != null) {
      i = ResourceIds.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (recyclerview != null) {
        i = ResourceIds.emptyLayout;
        View emptyLayoutView = ViewBindings.findChildViewById(rootView, i);
        if (emptyLayoutView != null) {
          RootOnlyBinding emptyLayout = RootOnlyBinding.bind(emptyLayoutView);
          // The cast assumes the inflated root is a ConstraintLayout; any other type throws
          // ClassCastException.
          return new FragmentHomeBinding((ConstraintLayout) rootView, refreshLayout, recyclerview, emptyLayout);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
