/*
 * Binds the item_recyclerview_choose_game layout, a ConstraintLayout holding a game picture, a
 * caption and a state badge, for one selectable game row. Both inflate overloads build the view
 * tree and pass it to bind. bind finds the three children in order and returns a binding only when
 * all exist; otherwise it throws with the resource name of the first missing one.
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
 * Binding for item_recyclerview_choose_game: a game's picture, its name and its state badge.
 */
public final class ItemRecyclerviewChooseGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView captionText;

  /**
   * Though named like a text view, this field is an ImageView and is looked up as one.
   */
  @NonNull
  public final ImageView tvState;

  private ItemRecyclerviewChooseGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView captionText, @NonNull ImageView tvState) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.captionText = captionText;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewChooseGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewChooseGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached; addView attaches it
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_recyclerview_choose_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewChooseGameBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so the break leaves it at the ID that was not found, e.g.
    // captionText when only the caption is absent.
    int id;
    missingId: {
      id = ResourceIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = ResourceIds.tvState;
      ImageView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemRecyclerviewChooseGameBinding((ConstraintLayout) rootView, ivAvatar, captionText, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
