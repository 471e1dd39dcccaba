/*
 * Binds one picture tile whose ConstraintLayout root holds the picture and a delete icon, both
 * plain ImageViews looked up by bind in that order. The inflate overloads build the tile from the
 * layout and delegate to bind. A missing view ends in an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_recyclerview_skillpicture: a picture and its delete button.
 */
public final class ItemRecyclerviewSkillpictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivDelete;

  private ItemRecyclerviewSkillpictureBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPicture, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewSkillpictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewSkillpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; the addView step below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_recyclerview_skillpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewSkillpictureBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the missing view; if ivPicture is missing,
    // ivDelete is never searched and the message names ResourceIds.ivPicture.
    int id;
    missingId: {
      id = ResourceIds.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = ResourceIds.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemRecyclerviewSkillpictureBinding((ConstraintLayout) rootView, ivPicture, ivDelete);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
