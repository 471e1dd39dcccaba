/*
 * Resolves the views of one inflated layout into final fields, so callers reach the title bar,
 * refresh container and message list without their own lookups. Both inflate overloads lead into
 * bind, which looks up three ids in a fixed order and stops at the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_interactive_message: the title bar and the refreshable list of the interaction-messages screen.
 */
public final class ActivityInteractiveMessageBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * Binding of the included title bar, built from the view found under title_bar rather than
   * stored as the view itself.
   */
  public final IncludedItemBinding titleBar;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvMessage;

  private ActivityInteractiveMessageBinding(LinearLayout root, IncludedItemBinding titleBar, SmartRefreshLayout refreshLayout, RecyclerView rvMessage) {
    this.root = root;
    this.titleBar = titleBar;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityInteractiveMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInteractiveMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching, so the layout root is returned. When attachToParent is true, parent has to be
    // non-null, since addView is called on it.
    View root = inflater.inflate(LayoutRes.activity_interactive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInteractiveMessageBinding bind(View rootView) {
    // Holds the id being looked up. After any break it still names the view that was missing, and
    // the message below reports that name.
    int i;
    missingId: {
      i = ResourceIds.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, i);
      if (titleBarView == null) {
        break missingId;
      }
      IncludedItemBinding titleBar = IncludedItemBinding.bind(titleBarView);
      i = ResourceIds.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
      if (refreshLayout == null) {
        break missingId;
      }
      i = ResourceIds.rv_message;
      RecyclerView rvMessage = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (rvMessage == null) {
        break missingId;
      }
      return new ActivityInteractiveMessageBinding((LinearLayout) rootView, titleBar, refreshLayout, rvMessage);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
