/*
 * Gives typed access to the message tab layout's five text views, its SmartRefreshLayout and its
 * conversation RecyclerView, under a LinearLayout root. bind looks up the seven children in a
 * fixed order inside a labeled block. Each lookup first stores its ID in i, and a null result
 * breaks out to a shared throw that reports that ID. The field names are camelCase while the
 * resource IDs are snake_case, so renaming one does not rename the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_message, the main screen's message tab: the more button, the entries to the system notices,
 * the interactions, the chats with people not followed and the chat search, and the refreshable conversation list.
 */
public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Kept private; callers get it through getRoot, typed as LinearLayout.
   */
  private final LinearLayout root;

  public final TextView moreButton;

  public final TextView systemEntry;

  public final TextView interactiveEntry;

  public final TextView unFocusEntry;

  public final TextView searchEntry;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView listView;

  private FragmentMessageBinding(LinearLayout root, TextView moreButton, TextView systemEntry, TextView interactiveEntry,
      TextView unFocusEntry, TextView searchEntry, SmartRefreshLayout refreshLayout, RecyclerView listView) {
    this.root = root;
    this.moreButton = moreButton;
    this.systemEntry = systemEntry;
    this.interactiveEntry = interactiveEntry;
    this.unFocusEntry = unFocusEntry;
    this.searchEntry = searchEntry;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here; the addView below attaches when asked, and then needs a
   * non-null parent.
   */
  public static FragmentMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMessageBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.more_button;
      // A view of another class under this ID throws ClassCastException at this cast rather than
      // taking the missing-view path.
      TextView moreButton = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (moreButton == null) {
        break missingId;
      }
      i = ResourceIds.system_entry;
      TextView systemEntry = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (systemEntry == null) {
        break missingId;
      }
      i = ResourceIds.interactive_entry;
      TextView interactiveEntry = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (interactiveEntry == null) {
        break missingId;
      }
      i = ResourceIds.un_focus_entry;
      TextView unFocusEntry = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (unFocusEntry == null) {
        break missingId;
      }
      i = ResourceIds.search_entry;
      TextView searchEntry = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (searchEntry == null) {
        break missingId;
      }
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
      // All seven lookups succeeded; the cast requires the layout root to be a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, moreButton, systemEntry, interactiveEntry, unFocusEntry,
          searchEntry, refreshLayout, listView);
    }
    // Example: with every entry present but refresh_layout missing, i holds
    // ResourceIds.refresh_layout and the message ends with that resource's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
