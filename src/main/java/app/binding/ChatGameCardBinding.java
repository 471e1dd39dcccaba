/*
 * Gathers the five views of an inflated game card, a logo image and four texts, into one object so
 * a chat row can fill the card through fields. bind checks them in a fixed order (logo, skill
 * name, nickname, area, rank) and stops at the first missing one; the private constructor runs
 * only when all five are present.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Included game card of a chat row: the skill's icon and name, the game nickname, area and rank. Only bind exists.
 */
public final class ChatGameCardBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivLogo;

  public final TextView skillName;

  public final TextView nickname;

  public final TextView area;

  public final TextView rank;

  private ChatGameCardBinding(ConstraintLayout root, ImageView ivLogo, TextView skillName, TextView nickname, TextView area, TextView rank) {
    this.root = root;
    this.ivLogo = ivLogo;
    this.skillName = skillName;
    this.nickname = nickname;
    this.area = area;
    this.rank = rank;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ChatGameCardBinding bind(View rootView) {
    int i;
    // Each break below jumps past the return with i set to the view just searched; with only the
    // rank missing, i ends as ResourceIds.tv_card_rank.
    missingId: {
      i = ResourceIds.iv_card_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivLogo == null) {
        break missingId;
      }
      i = ResourceIds.tv_card_skill_name;
      TextView skillName = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (skillName == null) {
        break missingId;
      }
      i = ResourceIds.tv_card_nickname;
      TextView nickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (nickname == null) {
        break missingId;
      }
      i = ResourceIds.tv_card_area;
      TextView area = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (area == null) {
        break missingId;
      }
      i = ResourceIds.tv_card_rank;
      TextView rank = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (rank == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, and the explicit casts of each child assume the
      // layout gives those ids ImageView or TextView types.
      return new ChatGameCardBinding((ConstraintLayout) rootView, ivLogo, skillName, nickname, area, rank);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
