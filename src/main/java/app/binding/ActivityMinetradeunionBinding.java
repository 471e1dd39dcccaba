/*
 * Binds the activity_minetradeunion layout: a ConstraintLayout root with nested TitleBackBinding
 * and EmptyHintBinding wrappers, a SmartRefreshLayout and a RecyclerView. inflate builds the tree
 * and defers to bind. bind finds titleBar, emptyView, refreshLayout and recyclerview in order and
 * returns a holder only when all four are present. Otherwise it throws a NullPointerException
 * naming the first absent ID.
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
 * Binding for activity_minetradeunion: the title bar, the empty hint and the refreshable list of guilds.
 */
public final class ActivityMinetradeunionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBackBinding titleBar;

  /**
   * An EmptyHintBinding built from the child under emptyView rather than the view itself.
   */
  @NonNull
  public final EmptyHintBinding emptyView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityMinetradeunionBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull EmptyHintBinding emptyView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMinetradeunionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMinetradeunionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is the explicit addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_minetradeunion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMinetradeunionBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out with id naming the lookup that just failed. For example, if
    // refreshLayout is present but recyclerview is not, id holds ResourceIds.recyclerview.
    missingId: {
      id = ResourceIds.titleBar;
      View _titleBar = ViewBindings.findChildViewById(rootView, id);
      if (_titleBar == null) {
        break missingId;
      }
      TitleBackBinding titleBar = TitleBackBinding.bind(_titleBar);

      id = ResourceIds.emptyView;
      View _emptyView = ViewBindings.findChildViewById(rootView, id);
      if (_emptyView == null) {
        break missingId;
      }
      // Created immediately after its child is found, ahead of the refreshLayout lookup.
      EmptyHintBinding emptyView = EmptyHintBinding.bind(_emptyView);

      id = ResourceIds.refreshLayout;
      // The generic lookup casts at this assignment, so a non-SmartRefreshLayout child under this
      // ID throws ClassCastException rather than breaking out.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ResourceIds.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new ActivityMinetradeunionBinding((ConstraintLayout) rootView, titleBar, emptyView, refreshLayout, recyclerview);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no resource name; otherwise
    // its result is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
