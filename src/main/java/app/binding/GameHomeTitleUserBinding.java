/*
 * Wraps the title-bar player layout, a LinearLayout with a nickname, an age text and a gender
 * icon, so callers reach the three views through fields. inflate builds the tree; bind resolves
 * the ids in that order and throws a NullPointerException naming the first missing one.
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
 * Binding for the player block of the skill page's sliding title bar.
 */
public final class GameHomeTitleUserBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * The nickname, age and gender ids also appear in GameHomeUserInfoBinding; each bind searches
   * only beneath the root it is given.
   */
  public final TextView tvNickname;

  public final TextView tvAge;

  public final ImageView ivGender;

  private GameHomeTitleUserBinding(LinearLayout root, TextView tvNickname, TextView tvAge, ImageView ivGender) {
    this.root = root;
    this.tvNickname = tvNickname;
    this.tvAge = tvAge;
    this.ivGender = ivGender;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static GameHomeTitleUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameHomeTitleUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.game_home_title_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to LinearLayout only after all three lookups succeed, so a wrongly typed root
   * with all views present fails with ClassCastException rather than with the missing-view
   * exception.
   */
  public static GameHomeTitleUserBinding bind(View rootView) {
    int i;
    i = ResourceIds.tvNickname;
    TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvNickname != null) {
      i = ResourceIds.tvAge;
      TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvAge != null) {
        i = ResourceIds.ivGender;
        ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivGender != null) {
          return new GameHomeTitleUserBinding((LinearLayout) rootView, tvNickname, tvAge, ivGender);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
