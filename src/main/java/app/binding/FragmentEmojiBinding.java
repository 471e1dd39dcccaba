/*
 * Wraps fragment_emoji, whose LinearLayout root holds one RecyclerView found under ID
 * emoji_recycler_view. inflate builds the layout and hands it to bind, which fails with a
 * NullPointerException naming that ID if the list is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_emoji: the grid of emoji in the chat's emote panel.
 */
public final class FragmentEmojiBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * Exposed as recyclerView although its ID in the layout is emoji_recycler_view.
   */
  public final RecyclerView recyclerView;

  private FragmentEmojiBinding(LinearLayout root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentEmojiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached returns the layout root; it is then added to parent only on request,
   * which needs a non-null parent.
   */
  public static FragmentEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEmojiBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.emoji_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (recyclerView == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws.
      return new FragmentEmojiBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
