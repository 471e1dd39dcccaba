/*
 * Binds one system notice row, a LinearLayout holding the time and content TextViews. inflate
 * builds the row, and bind resolves time, then content, returning the binding or throwing for the
 * first one not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_system_message: a system notice's time and text.
 */
public final class ItemSystemMessageBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView time;

  public final TextView content;

  private ItemSystemMessageBinding(LinearLayout root, TextView time, TextView content) {
    this.root = root;
    this.time = time;
    this.content = content;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemSystemMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater returns the row root rather than parent because attachToRoot is false. The row is
   * attached by hand only if attachToParent is true, and parent must then be non-null.
   */
  public static ItemSystemMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSystemMessageBinding bind(View rootView) {
    int i;
    // A null lookup breaks to the throw with i still set, so a row with time but no content
    // reports ResourceIds.content.
    missingId: {
      i = ResourceIds.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (time == null) {
        break missingId;
      }
      i = ResourceIds.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (content == null) {
        break missingId;
      }
      return new ItemSystemMessageBinding((LinearLayout) rootView, time, content);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
