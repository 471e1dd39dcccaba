/*
 * Connects the member trade list layout to typed fields: a time text, an included empty-state
 * block, the refresh container and the list. inflate builds the tree from the layout and passes
 * its root to bind, which checks the four ids in declaration order. If all are present, it wraps
 * the empty-state view with EmptyHintBinding before building this object. Otherwise it throws a
 * NullPointerException that names the first id it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
 * Binding for fragment_trademember: the time filter text, the empty hint and the refreshable list of members.
 */
public final class FragmentTradememberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTimes;

  /**
   * Bound from the view found under the emptyState id; bind calls EmptyHintBinding.bind on that
   * view only after confirming it exists.
   */
  @NonNull
  public final EmptyHintBinding emptyState;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentTradememberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTimes, @NonNull EmptyHintBinding emptyState, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.tvTimes = tvTimes;
    this.emptyState = emptyState;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradememberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent while passing false lets the parent's type decide the root's layout
   * params without attaching it, so bind sees a detached root unless attachToParent asks for
   * addView.
   */
  @NonNull
  public static FragmentTradememberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_trademember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradememberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = ResourceIds.emptyState;
      View _emptyState = ViewBindings.findChildViewById(rootView, id);
      if (_emptyState == null) {
        break missingId;
      }
      EmptyHintBinding emptyState = EmptyHintBinding.bind(_emptyState);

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

      return new FragmentTradememberBinding((ConstraintLayout) rootView, tvTimes, emptyState, refreshLayout, recyclerview);
    }
    // Reached only by a break, when id is the first of tvTimes, emptyState, refreshLayout and
    // recyclerview that was not found; getResourceName turns it into the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
