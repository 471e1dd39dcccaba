/*
 * Gives typed access to the six child views of the recyclerview_item_minetradeunion layout under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind searches for each child by ID in
 * field order and builds the binding only when all six are found. Otherwise it throws a
 * NullPointerException that names the first ID not found.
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
 * Binding for recyclerview_item_minetradeunion: a guild's cover, name, member count and intro, with the join button or the waiting state.
 */
public final class RecyclerviewItemMinetradeunionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView description;

  /**
   * Looked up under ResourceIds.tv_join, not under an ID that matches this field's name.
   */
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView tvState;

  private RecyclerviewItemMinetradeunionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull TextView name, @NonNull TextView memberCount, @NonNull TextView description, @NonNull TextView btnAdd, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.name = name;
    this.memberCount = memberCount;
    this.description = description;
    this.btnAdd = btnAdd;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemMinetradeunionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false and then calls addView itself when asked, so the same root
   * is passed to bind either way.
   */
  @NonNull
  public static RecyclerviewItemMinetradeunionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.recyclerview_item_minetradeunion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemMinetradeunionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out of this labeled block on null. The code
    // after the block therefore runs only on a miss, and id then names the view that was absent.
    // If name and tvState are both absent, name is reported, because it is checked first.
    missingId: {
      id = ResourceIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = ResourceIds.memberCount;
      TextView memberCount = ViewBindings.findChildViewById(rootView, id);
      if (memberCount == null) {
        break missingId;
      }

      id = ResourceIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.tv_join;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = ResourceIds.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Every child was found; the cast requires rootView to be a ConstraintLayout.
      return new RecyclerviewItemMinetradeunionBinding((ConstraintLayout) rootView, avatar, name, memberCount, description, btnAdd, tvState);
    }
    // getResourceName turns the numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
