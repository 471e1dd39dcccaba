/*
 * Binds the skill block layout: inflate creates the tree, and bind looks up nine ids in the order
 * the fields are declared. The last of these is an included badge block, which is wrapped with
 * MsBadgeBinding. All lookups must succeed before the private constructor runs; the first failure
 * stops the chain and throws a NullPointerException carrying that id's resource name. The finished
 * object only holds references, so getRoot returns the same ConstraintLayout that was bound.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the skill page's skill block: game, level, style and rank tags, price and unit, 2-for-1 badge.
 */
public final class GameHomeSkillBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView tvSkillName;

  /**
   * A LinearLayout container, looked up separately from ivLevel and the three tag texts; bind does
   * not check that those views sit inside it.
   */
  public final LinearLayout layoutRank;

  public final ImageView ivLevel;

  public final TextView tvOne;

  public final TextView tvTwo;

  public final TextView tvThree;

  public final TextView tvPrice;

  public final TextView tvUnit;

  /**
   * Holds the badge layout's own binding, built from the view under the layoutTags id rather than
   * exposing that view directly.
   */
  public final MsBadgeBinding layoutTags;

  private GameHomeSkillBinding(ConstraintLayout root, TextView tvSkillName, LinearLayout layoutRank, ImageView ivLevel, TextView tvOne, TextView tvTwo, TextView tvThree, TextView tvPrice, TextView tvUnit, MsBadgeBinding layoutTags) {
    this.root = root;
    this.tvSkillName = tvSkillName;
    this.layoutRank = layoutRank;
    this.ivLevel = ivLevel;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.layoutTags = layoutTags;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static GameHomeSkillBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calling with attachToParent true and a null parent throws from addView; with false, the parent
   * is used only for layout params.
   */
  public static GameHomeSkillBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.game_home_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If rootView is not a ViewGroup, every lookup returns null, so the first id, tvSkillName, is
   * the one named in the exception.
   */
  public static GameHomeSkillBinding bind(View rootView) {
    int i;
    i = ResourceIds.tvSkillName;
    TextView tvSkillName = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvSkillName != null) {
      i = ResourceIds.layoutRank;
      LinearLayout layoutRank = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutRank != null) {
        i = ResourceIds.ivLevel;
        ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivLevel != null) {
          i = ResourceIds.tvOne;
          TextView tvOne = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvOne != null) {
            i = ResourceIds.tvTwo;
            TextView tvTwo = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvTwo != null) {
              i = ResourceIds.tvThree;
              TextView tvThree = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvThree != null) {
                i = ResourceIds.tvPrice;
                TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvPrice != null) {
                  i = ResourceIds.tvUnit;
                  TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (tvUnit != null) {
                    // Checked last, so MsBadgeBinding.bind runs only when every plain view above
                    // was found.
                    i = ResourceIds.layoutTags;
                    View layoutTagsView = ViewBindings.findChildViewById(rootView, i);
                    if (layoutTagsView != null) {
                      MsBadgeBinding layoutTags = MsBadgeBinding.bind(layoutTagsView);
                      return new GameHomeSkillBinding((ConstraintLayout) rootView, tvSkillName, layoutRank, ivLevel, tvOne, tvTwo, tvThree, tvPrice, tvUnit, layoutTags);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
