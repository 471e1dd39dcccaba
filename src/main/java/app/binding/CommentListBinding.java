/*
 * Wraps an inflated comment_list layout so callers reach its refresh layout, list and nested
 * empty-text block through typed fields instead of repeated lookups. Both inflate overloads end in
 * bind, which resolves each required child in turn and builds the binding only when all three are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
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
 * Binding for a refreshable list with an empty-text block.
 */
public final class CommentListBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the given view to ConstraintLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  private final ConstraintLayout root;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView recyclerview;

  public final EmptyTextBinding layoutEmpty;

  private CommentListBinding(ConstraintLayout root, SmartRefreshLayout refreshLayout, RecyclerView recyclerview, EmptyTextBinding layoutEmpty) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
    this.layoutEmpty = layoutEmpty;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static CommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root rather than parent,
   * which is what bind needs; parent must be non-null when attachToParent is true, since addView
   * is called on it.
   */
  public static CommentListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommentListBinding bind(View rootView) {
    // i is set before each lookup and left unchanged when one returns null, so the message names
    // the first missing view; e.g. refreshLayout found but recyclerview absent gives
    // recyclerview's resource name.
    int i;
    i = ResourceIds.refreshLayout;
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
    if (refreshLayout != null) {
      i = ResourceIds.recyclerview;
      RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (recyclerview != null) {
        i = ResourceIds.layoutEmpty;
        View layoutEmptyView = ViewBindings.findChildViewById(rootView, i);
        if (layoutEmptyView != null) {
          EmptyTextBinding layoutEmpty = EmptyTextBinding.bind(layoutEmptyView);
          return new CommentListBinding((ConstraintLayout) rootView, refreshLayout, recyclerview, layoutEmpty);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
