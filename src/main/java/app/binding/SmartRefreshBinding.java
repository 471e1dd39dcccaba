/*
 * Binds a layout whose root is a SmartRefreshLayout containing a refresh header and a
 * RecyclerView. bind looks up only those two children, wraps the header in IconLabelBinding and
 * casts the root once for each of the two layout fields. A missing child ends in a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root is the SmartRefreshLayout itself, so getRoot() and refreshLayout return the same object.
 */
public final class SmartRefreshBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final IconLabelBinding refreshHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private SmartRefreshBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull IconLabelBinding refreshHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * The layout's root must be a SmartRefreshLayout; with attachToParent true, parent must be
   * non-null.
   */
  @NonNull
  public static SmartRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.smart_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRefreshBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then holds its resource id.
    int id;
    missingId: {
      id = ResourceIds.refresh_header;
      View _refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (_refreshHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly, skipping the message below.
      IconLabelBinding binding_refreshHeader = IconLabelBinding.bind(_refreshHeader);

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds recycler_view; a root of another type throws
      // ClassCastException, never the missing-view error.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new SmartRefreshBinding((SmartRefreshLayout) rootView, binding_refreshHeader,
          recyclerView, refreshLayout);
    }
    // Only refresh_header or recycler_view can be named here, as those are the only ids looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
