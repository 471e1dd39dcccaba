/*
 * Binds the item_recyclerview_allgame layout, a LinearLayout holding a picture ImageView and a
 * name TextView, for one cell of a game grid. Both inflate overloads hand the new tree to bind,
 * which resolves both children and either returns the binding or throws naming the absent ID.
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
 * Binding for item_recyclerview_allgame: one game (picture and name) of the all-games grid.
 */
public final class ItemRecyclerviewAllgameBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView ivImg;

  public final TextView tvName;

  private ItemRecyclerviewAllgameBinding(LinearLayout root, ImageView ivImg, TextView tvName) {
    this.root = root;
    this.ivImg = ivImg;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemRecyclerviewAllgameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerviewAllgameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_recyclerview_allgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerviewAllgameBinding bind(View rootView) {
    // i carries the last ID tried: if ivImg is null the fall-through reports ivImg, and if only
    // tvName is null it reports tvName.
    int i;
    i = ResourceIds.ivImg;
    ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivImg != null) {
      i = ResourceIds.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvName != null) {
        return new ItemRecyclerviewAllgameBinding((LinearLayout) rootView, ivImg, tvName);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
