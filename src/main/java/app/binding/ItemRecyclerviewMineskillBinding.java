/*
 * Wraps one inflated mine-skill row so callers reach its six child views through final fields
 * instead of searching the tree each time. A caller either inflates the layout through one of the
 * two inflate overloads, which both end in bind, or hands an existing row view straight to bind.
 * bind resolves every child before constructing the object, so an instance exists only when all
 * six views were found. Otherwise bind throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_recyclerview_mineskill: the section title, a skill's picture, name, price, taking-orders state and switch.
 */
public final class ItemRecyclerviewMineskillBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView nameText;

  /**
   * Bound in bind from ResourceIds.item_mine_skill_unit_type_tv, not from an id spelled like the
   * field.
   */
  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  /**
   * Bound in bind from ResourceIds.item_mine_skill_switch, not from an id spelled like the field.
   */
  @NonNull
  public final SwitchCompat switchCheck;

  private ItemRecyclerviewMineskillBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull ImageView ivAvatar, @NonNull TextView nameText, @NonNull TextView priceText, @NonNull TextView statusText, @NonNull SwitchCompat switchCheck) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivAvatar = ivAvatar;
    this.nameText = nameText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.switchCheck = switchCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewMineskillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewMineskillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params during inflation, and attaching is
    // left to the check below; that check calls addView on parent, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_recyclerview_mineskill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewMineskillBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found; with tvTitle present and ivAvatar absent, the break leaves id equal to
    // ResourceIds.ivAvatar.
    int id;
    missingId: {
      id = ResourceIds.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.item_mine_skill_unit_type_tv;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = ResourceIds.item_mine_skill_switch;
      SwitchCompat switchCheck = ViewBindings.findChildViewById(rootView, id);
      if (switchCheck == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; any other root type ends in
      // ClassCastException.
      return new ItemRecyclerviewMineskillBinding((ConstraintLayout) rootView, tvTitle, ivAvatar, nameText, priceText, statusText, switchCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
