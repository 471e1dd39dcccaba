/*
 * Binds the item_recyclerview_gamehome_comment layout, a ConstraintLayout holding an avatar and
 * four TextViews for nickname, content, label and time, for one review row. Both inflate overloads
 * create the tree and pass it to bind. bind resolves the five children through nested checks and
 * returns a binding only when all are present; otherwise it throws naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_recyclerview_gamehome_comment: one review (reviewer, text, label, time).
 */
public final class ItemRecyclerviewGamehomeCommentBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatar;

  public final TextView tvNickname;

  public final TextView tvContent;

  public final TextView tvLabel;

  public final TextView tvTime;

  private ItemRecyclerviewGamehomeCommentBinding(ConstraintLayout root, ImageView ivAvatar, TextView tvNickname, TextView tvContent, TextView tvLabel, TextView tvTime) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemRecyclerviewGamehomeCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerviewGamehomeCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params but the inflater does not attach; addView does so on request
    // and needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_recyclerview_gamehome_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerviewGamehomeCommentBinding bind(View rootView) {
    // Each nested if runs only when the lookup before it succeeded, so i stays at the ID that
    // failed: a missing tvLabel leaves i set to tvLabel, and tvTime is skipped.
    int i;
    i = ResourceIds.ivAvatar;
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatar != null) {
      i = ResourceIds.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname != null) {
        i = ResourceIds.tvContent;
        TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvContent != null) {
          i = ResourceIds.tvLabel;
          TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvLabel != null) {
            i = ResourceIds.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvTime != null) {
              // The root must be a ConstraintLayout or this cast throws ClassCastException.
              return new ItemRecyclerviewGamehomeCommentBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, tvContent, tvLabel, tvTime);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
