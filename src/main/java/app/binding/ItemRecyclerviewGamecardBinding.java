/*
 * Binds the item_recyclerview_gamecard layout, a ConstraintLayout holding a logo, four TextViews
 * and a child view, for one game card row. Both inflate overloads build the tree and pass it to
 * bind. bind searches the six children in field order, stopping at the first absent one and
 * throwing with its resource name. A binding is returned only when all six were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_recyclerview_gamecard: a game card's logo, game name, nickname, area and rank, and the edit view.
 */
public final class ItemRecyclerviewGamecardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView fansText;

  /**
   * Kept as a plain View, so whatever widget carries the itemChildView ID is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View itemChildView;

  private ItemRecyclerviewGamecardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo, @NonNull TextView nameText, @NonNull TextView levelText, @NonNull TextView descText, @NonNull TextView fansText, @NonNull View itemChildView) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.nameText = nameText;
    this.levelText = levelText;
    this.descText = descText;
    this.fansText = fansText;
    this.itemChildView = itemChildView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewGamecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewGamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; addView attaches the root when asked, so
    // true with a null parent fails there.
    View root = inflater.inflate(LayoutRes.item_recyclerview_gamecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewGamecardBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; e.g. if descText is missing, ivLogo, nameText and
    // levelText have been found, id equals descText at the break and the message names descText,
    // while fansText and itemChildView are never searched.
    int id;
    missingId: {
      id = ResourceIds.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = ResourceIds.descText;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = ResourceIds.fansText;
      TextView fansText = ViewBindings.findChildViewById(rootView, id);
      if (fansText == null) {
        break missingId;
      }

      id = ResourceIds.itemChildView;
      View itemChildView = ViewBindings.findChildViewById(rootView, id);
      if (itemChildView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws ClassCastException
      // here.
      return new ItemRecyclerviewGamecardBinding((ConstraintLayout) rootView, ivLogo, nameText, levelText, descText, fansText, itemChildView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
