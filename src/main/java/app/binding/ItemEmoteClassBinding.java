/*
 * Binds the emote-class icon cell. inflate creates the LinearLayout root and bind finds the
 * class_icon ImageView under it. A missing icon ends in a NullPointerException naming class_icon,
 * instead of a binding with a null field.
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
 * Binding for item_emote_class: the icon of one emote class under the emote panel.
 */
public final class ItemEmoteClassBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView classIcon;

  private ItemEmoteClassBinding(LinearLayout root, ImageView classIcon) {
    this.root = root;
    this.classIcon = classIcon;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemEmoteClassBinding inflate(LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller adds it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemEmoteClassBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. The manual addView below keeps bind working on
    // the row rather than on the parent.
    View root = inflater.inflate(LayoutRes.item_emote_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmoteClassBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.class_icon;
      ImageView classIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (classIcon == null) {
        break missingId;
      }
      // The cast holds only when the root is a LinearLayout.
      return new ItemEmoteClassBinding((LinearLayout) rootView, classIcon);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
