/*
 * Wraps an inflated activity_message_system layout in a holder for two nested bindings, a
 * SmartRefreshLayout and a RecyclerView. bind resolves footer_binding, refresh_layout, rv_message
 * and toolbar_binding in that order, wrapping the two included children with their own bind
 * methods. It throws a NullPointerException naming the first ID not found.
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
 * Binding for activity_message_system: title bar, the refreshable list of system notices and the empty view.
 */
public final class ActivityMessageSystemBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * Typed as IncludedItemBinding, while toolbarBinding below is a RootOnlyBinding; each wraps the
   * child view found under its own ID rather than being a view itself.
   */
  public final IncludedItemBinding footerBinding;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvMessage;

  public final RootOnlyBinding toolbarBinding;

  private ActivityMessageSystemBinding(LinearLayout root, IncludedItemBinding footerBinding, SmartRefreshLayout refreshLayout, RecyclerView rvMessage, RootOnlyBinding toolbarBinding) {
    this.root = root;
    this.footerBinding = footerBinding;
    this.refreshLayout = refreshLayout;
    this.rvMessage = rvMessage;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityMessageSystemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; the attach, when requested, is the separate
    // addView call, which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.activity_message_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessageSystemBinding bind(View rootView) {
    int i;
    // Nested bind calls run as soon as their child is found, so a failure inside
    // IncludedItemBinding.bind surfaces before refresh_layout is even looked up.
    missingId: {
      i = ResourceIds.footer_binding;
      View footerBindingView = ViewBindings.findChildViewById(rootView, i);
      if (footerBindingView == null) {
        break missingId;
      }
      IncludedItemBinding footerBinding = IncludedItemBinding.bind(footerBindingView);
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
      i = ResourceIds.toolbar_binding;
      View toolbarBindingView = ViewBindings.findChildViewById(rootView, i);
      if (toolbarBindingView == null) {
        break missingId;
      }
      RootOnlyBinding toolbarBinding = RootOnlyBinding.bind(toolbarBindingView);
      // Only reached once all four lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityMessageSystemBinding((LinearLayout) rootView, footerBinding, refreshLayout, rvMessage, toolbarBinding);
    }
    // The last ID assigned before the break is the one reported; for example, a missing rv_message
    // gives a message naming rv_message, even though refresh_layout was found.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
