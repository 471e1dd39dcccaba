/*
 * Gives typed access to the one ImageView of an emote cell. inflate builds the LinearLayout row
 * and passes it to bind, which looks up the emote id and throws with that id's name when the view
 * is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_emote: one emote image of the emote panel.
 */
public final class ItemEmoteBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView emote;

  private ItemEmoteBinding(LinearLayout root, ImageView emote) {
    this.root = root;
    this.emote = emote;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemEmoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true the root is added afterwards, which needs
    // parent to be non-null.
    View root = inflater.inflate(LayoutRes.item_emote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmoteBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.emote;
      ImageView emote = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (emote == null) {
        break missingId;
      }
      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemEmoteBinding((LinearLayout) rootView, emote);
    }
    // At this point i can only be the emote id.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
