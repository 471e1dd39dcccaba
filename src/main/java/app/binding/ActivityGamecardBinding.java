/*
 * Gives typed access to the game card list screen: a title bar, an empty-state block, a
 * SmartRefreshLayout and the RecyclerView. bind resolves them by resource ID in that order and
 * wraps the two included layouts in TitleLeftRightBinding and EmptyHintBinding. It builds the
 * instance only when all four are present. A failed lookup stops at once with a
 * NullPointerException carrying the missing ID's resource name.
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
 * Binding for activity_gamecard: the title bar, the empty hint and the refreshable list of game cards.
 */
public final class ActivityGamecardBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleLeftRightBinding titleBar;

  @NonNull
  public final EmptyHintBinding emptyLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityGamecardBinding(@NonNull ConstraintLayout rootView, @NonNull TitleLeftRightBinding titleBar, @NonNull EmptyHintBinding emptyLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.emptyLayout = emptyLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind receives the inflated root instead of the parent; the
    // parent still supplies layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_gamecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamecardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides which name the message carries: if both titleBar and recyclerview were
      // missing, the break at the titleBar check would report titleBar.
      id = ResourceIds.titleBar;
      View _titleBar = ViewBindings.findChildViewById(rootView, id);
      if (_titleBar == null) {
        break missingId;
      }
      TitleLeftRightBinding titleBar = TitleLeftRightBinding.bind(_titleBar);

      id = ResourceIds.emptyLayout;
      View _emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (_emptyLayout == null) {
        break missingId;
      }
      // Bound only after its null check, so EmptyHintBinding.bind is never given null.
      EmptyHintBinding emptyLayout = EmptyHintBinding.bind(_emptyLayout);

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

      return new ActivityGamecardBinding((ConstraintLayout) rootView, titleBar, emptyLayout, refreshLayout, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
