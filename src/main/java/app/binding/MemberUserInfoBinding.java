/*
 * Wraps an inflated member profile block and exposes its avatar and gender images and its
 * nickname, age and join-time text views. bind looks up the five ids in order inside a labelled
 * block. A null result breaks out with id on that view, and the code after the block throws a
 * NullPointerException with that id's resource name. When all five are found, the root view is
 * cast to ConstraintLayout and wrapped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * A member's avatar, nickname, gender, age and join time. Only bind exists.
 */
public final class MemberUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvJoinTime;

  private MemberUserInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull ImageView ivGender, @NonNull TextView tvAge, @NonNull TextView tvJoinTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivGender = ivGender;
    this.tvAge = tvAge;
    this.tvJoinTime = tvJoinTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = ResourceIds.ivGender;
      // Typed as ImageView like ivAvatar, so a view of another class with this id makes this
      // assignment throw ClassCastException instead of reaching the missing-view path.
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = ResourceIds.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = ResourceIds.tvJoinTime;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      return new MemberUserInfoBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, ivGender, tvAge, tvJoinTime);
    }
    // Runs only after a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
