/*
 * Binds the activity_mineskill layout: a ConstraintLayout root holding nested TitleBackBinding,
 * EmptyIconTextBinding and SubmitBarBinding wrappers plus a SmartRefreshLayout and a RecyclerView.
 * Both inflate overloads pass the new tree to bind. bind looks up titleBar, emptyLayout,
 * refreshLayout, recyclerview and bottomBar in that order, builds the three nested bindings from
 * their found views, and throws a NullPointerException naming the first missing ID.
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
 * Binding for activity_mineskill: the title bar, the empty hint, the refreshable list of my skills and the apply button.
 */
public final class ActivityMineskillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBackBinding titleBar;

  /**
   * An EmptyIconTextBinding built from the child under emptyLayout; the bare view is not kept as a
   * field.
   */
  @NonNull
  public final EmptyIconTextBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A SubmitBarBinding built from the child under bottomBar, so its inner views are read through
   * it.
   */
  @NonNull
  public final SubmitBarBinding bottomBar;

  private ActivityMineskillBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull EmptyIconTextBinding emptyLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview, @NonNull SubmitBarBinding bottomBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
    this.bottomBar = bottomBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineskillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineskillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view; only the explicit addView does,
    // and only when attachToParent is true with a non-null parent.
    View root = inflater.inflate(LayoutRes.activity_mineskill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineskillBinding bind(@NonNull View rootView) {
    int id;
    // Views are resolved strictly in this order and id is reassigned before each search, so the
    // error always names the earliest missing child.
    missingId: {
      id = ResourceIds.titleBar;
      View _titleBar = ViewBindings.findChildViewById(rootView, id);
      if (_titleBar == null) {
        break missingId;
      }
      TitleBackBinding titleBar = TitleBackBinding.bind(_titleBar);

      id = ResourceIds.emptyLayout;
      View _emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (_emptyLayout == null) {
        break missingId;
      }
      // Runs before refreshLayout is searched, so a failure inside EmptyIconTextBinding.bind stops
      // the process ahead of the remaining lookups.
      EmptyIconTextBinding emptyLayout = EmptyIconTextBinding.bind(_emptyLayout);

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

      id = ResourceIds.bottomBar;
      View _bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (_bottomBar == null) {
        break missingId;
      }
      // bottomBar is the last lookup, so its nested bind runs only when every earlier child was
      // found.
      SubmitBarBinding bottomBar = SubmitBarBinding.bind(_bottomBar);

      // All five children exist at this point; the root must still be a ConstraintLayout for the
      // cast to succeed.
      return new ActivityMineskillBinding((ConstraintLayout) rootView, titleBar, emptyLayout, refreshLayout, recyclerview, bottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
