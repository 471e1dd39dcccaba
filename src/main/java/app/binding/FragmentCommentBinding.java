/*
 * Wraps fragment_comment, giving typed access to an included empty-hint block, a
 * SmartRefreshLayout and a RecyclerView. inflate creates the layout and passes its root to bind,
 * which resolves the three children in order and nests EmptyHintBinding for the block with ID
 * refreshHeader. Any child not found stops the lookup and causes a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_comment: the empty hint and the refreshable list of reviews.
 */
public final class FragmentCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with ID refreshHeader through EmptyHintBinding, so it exposes that block's
   * emptyText.
   */
  @NonNull
  public final EmptyHintBinding refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentCommentBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyHintBinding refreshHeader, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation; with attachToParent true it must be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.refreshHeader;
      View _refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (_refreshHeader == null) {
        break missingId;
      }
      // EmptyHintBinding.bind runs before refreshLayout is searched and throws its own
      // NullPointerException if emptyText is missing inside the block, so that error can appear
      // before any problem with the list.
      EmptyHintBinding refreshHeader = EmptyHintBinding.bind(_refreshHeader);

      id = ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentCommentBinding((ConstraintLayout) rootView, refreshHeader, refreshLayout, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
