/*
 * Binds a layout whose root is itself a SmartRefreshLayout, holding an included header bound as
 * IconLabelBinding and a RecyclerView. Only bind is offered, so the caller supplies an
 * already-inflated root. bind finds the two children, then exposes the root both through getRoot
 * and as refreshLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.ResourceIds;

public final class RefreshListBinding4 implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final IconLabelBinding header;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same object as rootView, exposed under the refresh layout's own name.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private RefreshListBinding4(@NonNull SmartRefreshLayout rootView, @NonNull IconLabelBinding header,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshListBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      IconLabelBinding binding_header = IconLabelBinding.bind(header);

      // Looked up by ResourceIds.refreshRecyclerView, so a missing list reports that id's name.
      id = ResourceIds.refreshRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // A root of another type has already failed at the cast above, which runs only after both
      // lookups have succeeded.
      return new RefreshListBinding4((SmartRefreshLayout) rootView, binding_header, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
