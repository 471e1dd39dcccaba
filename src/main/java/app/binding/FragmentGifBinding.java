/*
 * Wraps fragment_gif, whose LinearLayout root holds a single RecyclerView with ID
 * gif_recycler_view. inflate builds the layout and passes it to bind, which throws a
 * NullPointerException naming that ID when the list is missing.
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
 * Binding for fragment_gif: the grid of one emote class in the chat's emote panel.
 */
public final class FragmentGifBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * Exposed as recyclerView although its ID in the layout is gif_recycler_view.
   */
  public final RecyclerView recyclerView;

  private FragmentGifBinding(LinearLayout root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static FragmentGifBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached returns the layout root; it is then added to parent only on request,
   * which needs a non-null parent.
   */
  public static FragmentGifBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGifBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.gif_recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (recyclerView == null) {
        break missingId;
      }
      // The root must be a LinearLayout or this cast throws.
      return new FragmentGifBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
