/*
 * Binds a list screen whose ConstraintLayout root holds a refresh header, a toolbar, a
 * RecyclerView and a SmartRefreshLayout. The refresh header and toolbar are found as plain views
 * and wrapped in IconLabelBinding and HeaderBinding; the other two are stored as found. bind
 * checks the ids in that order and throws a NullPointerException naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view with id refresh_header, giving access to that view's own
   * children.
   */
  @NonNull
  public final IconLabelBinding refreshHeader;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RefreshListBinding3(@NonNull ConstraintLayout rootView,
      @NonNull IconLabelBinding refreshHeader, @NonNull HeaderBinding toolbar,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates constraint_refresh_list; its root must be a ConstraintLayout for the final cast in
    // bind.
    View root = inflater.inflate(LayoutRes.constraint_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshListBinding3 bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then holds its resource id.
    int id;
    missingId: {
      id = ResourceIds.refresh_header;
      View _refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (_refreshHeader == null) {
        break missingId;
      }
      // The header is bound before toolbar is even looked up, so a header lacking its own children
      // fails first through IconLabelBinding.bind, whatever later ids are absent.
      IconLabelBinding binding_refreshHeader = IconLabelBinding.bind(_refreshHeader);

      id = ResourceIds.toolbar;
      View _toolbar = ViewBindings.findChildViewById(rootView, id);
      if (_toolbar == null) {
        break missingId;
      }
      HeaderBinding binding_toolbar = HeaderBinding.bind(_toolbar);

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast is the last point that can fail.
      return new RefreshListBinding3((ConstraintLayout) rootView, binding_refreshHeader,
          binding_toolbar, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
