/*
 * Holds the views of one top-row game tile, an image above a label under a LinearLayout root. The
 * inflate overloads build the layout and hand its root to bind. bind finds both children by id and
 * returns a binding, or throws NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_recyclerview_teamup_top: one game of the top row (picture and name).
 */
public final class ItemRecyclerviewTeamupTopBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView image;

  public final TextView label;

  private ItemRecyclerviewTeamupTopBinding(LinearLayout root, ImageView image, TextView label) {
    this.root = root;
    this.image = image;
    this.label = label;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemRecyclerviewTeamupTopBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets parent supply layout params but returns
   * the layout root itself, which bind needs. Attaching is then done by hand, so attachToParent
   * true needs a non-null parent.
   */
  public static ItemRecyclerviewTeamupTopBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_recyclerview_teamup_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerviewTeamupTopBinding bind(View rootView) {
    int i;
    i = ResourceIds.image;
    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (image != null) {
      i = ResourceIds.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (label != null) {
        return new ItemRecyclerviewTeamupTopBinding((LinearLayout) rootView, image, label);
      }
    }
    // i keeps the last id tried, so if image is found but label is not, the message names
    // ResourceIds.label.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
