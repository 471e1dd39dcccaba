/*
 * Gives typed access to the order_user layout's seven child views under a ConstraintLayout root.
 * Inflating builds LayoutRes.order_user and delegates to bind. bind checks the IDs in field order
 * and either returns an instance holding all seven or throws, naming the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the order page's player block: avatar, name, level and tags.
 */
public final class OrderUserBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatar;

  public final TextView tvNickname;

  /**
   * Bound as LinearLayout; the cast in bind fails if the layout uses another container class for
   * this ID.
   */
  public final LinearLayout layoutRank;

  public final ImageView ivLevel;

  public final TextView tvLevel;

  /**
   * tvTwo and tvThree are plain TextViews; bind only finds them, and any text shown is set by
   * callers.
   */
  public final TextView tvTwo;

  public final TextView tvThree;

  private OrderUserBinding(ConstraintLayout root, ImageView ivAvatar, TextView tvNickname, LinearLayout layoutRank, ImageView ivLevel, TextView tvLevel, TextView tvTwo, TextView tvThree) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.layoutRank = layoutRank;
    this.ivLevel = ivLevel;
    this.tvLevel = tvLevel;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static OrderUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static OrderUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. Attaching is done
    // explicitly below, so the returned root is always this layout's own ConstraintLayout.
    View root = inflater.inflate(LayoutRes.order_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup happens only after the previous one succeeded, so the checks run in the order the
   * fields are declared.
   */
  public static OrderUserBinding bind(View rootView) {
    int i;
    i = ResourceIds.ivAvatar;
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatar != null) {
      i = ResourceIds.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname != null) {
        i = ResourceIds.layoutRank;
        LinearLayout layoutRank = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (layoutRank != null) {
          i = ResourceIds.ivLevel;
          ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, i);
          if (ivLevel != null) {
            i = ResourceIds.tvLevel;
            TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvLevel != null) {
              i = ResourceIds.tvTwo;
              TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvTwo != null) {
                i = ResourceIds.tvThree;
                TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvThree != null) {
                  // Every view passed here is known non-null; the root cast throws
                  // ClassCastException if the root is not a ConstraintLayout.
                  return new OrderUserBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, layoutRank, ivLevel, tvLevel, tvTwo, tvThree);
                }
              }
            }
          }
        }
      }
    }
    // Example: if ivAvatar, tvNickname and layoutRank are found but ivLevel is not, i equals
    // ResourceIds.ivLevel and the message names it.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
