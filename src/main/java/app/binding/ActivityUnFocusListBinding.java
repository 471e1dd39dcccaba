/*
 * Inflates or wraps the activity_un_focus_list layout and exposes its root LinearLayout, the
 * included item, the SmartRefreshLayout and the RecyclerView as final fields. Both inflate
 * overloads end in bind, and bind does every lookup. A binding therefore exists only once all
 * three child views have been found under the root.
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
 * Binding for activity_un_focus_list: title bar and the refreshable list of conversations with people not followed.
 */
public final class ActivityUnFocusListBinding implements ViewBinding {
  private final LinearLayout root;

  public final IncludedItemBinding includedItem;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView listView;

  private ActivityUnFocusListBinding(LinearLayout root, IncludedItemBinding includedItem, SmartRefreshLayout refreshLayout, RecyclerView listView) {
    this.root = root;
    this.includedItem = includedItem;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without parent layout
   * params.
   */
  public static ActivityUnFocusListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view itself, so bind always receives the
   * layout's own root rather than the parent. Passing attachToParent as true needs a non-null
   * parent, because addView is called on it.
   */
  public static ActivityUnFocusListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_un_focus_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityUnFocusListBinding bind(View rootView) {
    int i;
    // The labeled block lets any failed lookup jump straight to the error path. Because i holds
    // the id looked up last, the message names the first missing view. For example, if
    // refresh_layout is absent, the message names refresh_layout and list_view is never searched.
    missingId: {
      i = ResourceIds.included_item;
      View includedItemView = ViewBindings.findChildViewById(rootView, i);
      if (includedItemView == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before the later ids are checked.
      IncludedItemBinding includedItem = IncludedItemBinding.bind(includedItemView);
      i = ResourceIds.refresh_layout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
      if (refreshLayout == null) {
        break missingId;
      }
      i = ResourceIds.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (listView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityUnFocusListBinding((LinearLayout) rootView, includedItem, refreshLayout, listView);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
