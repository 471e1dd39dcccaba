/*
 * Binds the main refresh screen layout: a ConstraintLayout root with an included header bound as
 * IconLabelBinding, a SmartRefreshLayout, a RecyclerView and a second included section bound as
 * HeaderBinding. Both inflate overloads end in bind. bind resolves the four children in order,
 * builds nested bindings for the two included views, and throws NullPointerException naming the
 * first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class MainRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconLabelBinding header;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HeaderBinding includedItem;

  private MainRefreshBinding(@NonNull ConstraintLayout rootView, @NonNull IconLabelBinding header,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull HeaderBinding includedItem) {
    this.rootView = rootView;
    this.header = header;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.includedItem = includedItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives root layout params from parent and
    // leaves the add to the check below. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.mainRefresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Built right after its null check, before the remaining lookups; the nested binding is
      // stored instead of the raw header view.
      IconLabelBinding binding_header = IconLabelBinding.bind(header);

      id = ResourceIds.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The id is mainRecyclerView while the field is recyclerView, so a missing list is reported
      // under that id's name.
      id = ResourceIds.mainRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.includedItem;
      View includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      HeaderBinding binding_includedItem = HeaderBinding.bind(includedItem);

      return new MainRefreshBinding((ConstraintLayout) rootView, binding_header, refreshLayout,
          recyclerView, binding_includedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
