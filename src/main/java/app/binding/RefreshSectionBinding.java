/*
 * Binds a section whose ConstraintLayout root holds a refresh header, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and passes it to bind, which wraps the header in
 * IconLabelBinding and stores the other two views. A lookup that finds nothing ends in a
 * NullPointerException naming that id.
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

public final class RefreshSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconLabelBinding refreshHeader;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found under section_refresh_layout, a different id from the refresh_layout that
   * RefreshListBinding3 uses.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RefreshSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconLabelBinding refreshHeader, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshHeader = refreshHeader;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflating.
   */
  @NonNull
  public static RefreshSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.refresh_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshSectionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then holds its resource id.
    int id;
    missingId: {
      id = ResourceIds.refresh_header;
      View _refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (_refreshHeader == null) {
        break missingId;
      }
      // Exceptions from IconLabelBinding.bind are not caught and bypass the missing-view message.
      IconLabelBinding binding_refreshHeader = IconLabelBinding.bind(_refreshHeader);

      id = ResourceIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If refresh_header and recycler_view are found but this id is not, the break leaves id at
      // section_refresh_layout and the message names it.
      id = ResourceIds.section_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast after every lookup has passed, so a wrong root type surfaces as
      // ClassCastException.
      return new RefreshSectionBinding((ConstraintLayout) rootView, binding_refreshHeader,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
