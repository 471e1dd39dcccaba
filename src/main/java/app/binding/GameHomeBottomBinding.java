/*
 * Wraps the bottom bar layout, a LinearLayout with two TextView buttons, exposing each as a field;
 * inflate builds it and bind resolves btnChat and then btnOrder, failing on the first one that is
 * absent.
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
 * Binding for the skill page's bottom bar: chat and order.
 */
public final class GameHomeBottomBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView btnChat;

  public final TextView btnOrder;

  private GameHomeBottomBinding(LinearLayout root, TextView btnChat, TextView btnOrder) {
    this.root = root;
    this.btnChat = btnChat;
    this.btnOrder = btnOrder;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static GameHomeBottomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameHomeBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.game_home_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in order, so with both buttons missing the exception names btnChat, since btnOrder
   * is never looked up; if only btnOrder is missing, i has already been moved to its id and the
   * message names it.
   */
  public static GameHomeBottomBinding bind(View rootView) {
    int i;
    i = ResourceIds.btnChat;
    TextView btnChat = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (btnChat != null) {
      i = ResourceIds.btnOrder;
      TextView btnOrder = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (btnOrder != null) {
        return new GameHomeBottomBinding((LinearLayout) rootView, btnChat, btnOrder);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
