/*
 * Gives typed access to an already existing skill card tree under a LinearLayout root: thirteen
 * views plus one nested MsBadgeBinding. bind checks each ID beneath the root in declaration order.
 * It returns an instance only when all are found; otherwise it throws, naming the first missing
 * ID. Nothing here creates the views, so the tree must already be built, for example by an
 * enclosing layout, before bind is called.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Included skill card of a profile (layoutSkill): title, count, the first skill's avatar, name, stars, orders served, price and method, the 2-for-1 badge, skill icons, more skills and the order button. Only bind exists.
 */
public final class PersonalSkillCardBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView tvSkillTitle;

  public final TextView tvSkillCount;

  public final TextView tvMoreSkill;

  /**
   * The fields after clSkillCard are found from the root, not from inside clSkillCard. If an ID
   * occurs more than once in the tree, the first match found is bound.
   */
  public final ConstraintLayout clSkillCard;

  public final ImageView ivAvatarSkill;

  public final TextView tvSkillName;

  /**
   * Bound as RatingBar so callers can set a numeric rating; tvSkillStar is a separate TextView.
   */
  public final RatingBar ratingSkill;

  public final TextView tvSkillStar;

  public final TextView tvServerNumber;

  public final TextView tvSkillPrice;

  public final TextView tvSkillMethod;

  /**
   * Built by MsBadgeBinding.bind from the view under ResourceIds.layoutMs, so that view's own
   * children are resolved by that class, not here.
   */
  public final MsBadgeBinding layoutMs;

  /**
   * bind sets neither an adapter nor a layout manager; the RecyclerView shows no items until a
   * caller supplies both.
   */
  public final RecyclerView rvSkillIcon;

  public final TextView btnOrder;

  /**
   * Fifteen parameters, nine of them TextView. The order must match the call in bind exactly,
   * because swapped TextView arguments still compile.
   */
  private PersonalSkillCardBinding(LinearLayout root, TextView tvSkillTitle, TextView tvSkillCount, TextView tvMoreSkill, ConstraintLayout clSkillCard, ImageView ivAvatarSkill, TextView tvSkillName, RatingBar ratingSkill, TextView tvSkillStar, TextView tvServerNumber, TextView tvSkillPrice, TextView tvSkillMethod, MsBadgeBinding layoutMs, RecyclerView rvSkillIcon, TextView btnOrder) {
    this.root = root;
    this.tvSkillTitle = tvSkillTitle;
    this.tvSkillCount = tvSkillCount;
    this.tvMoreSkill = tvMoreSkill;
    this.clSkillCard = clSkillCard;
    this.ivAvatarSkill = ivAvatarSkill;
    this.tvSkillName = tvSkillName;
    this.ratingSkill = ratingSkill;
    this.tvSkillStar = tvSkillStar;
    this.tvServerNumber = tvServerNumber;
    this.tvSkillPrice = tvSkillPrice;
    this.tvSkillMethod = tvSkillMethod;
    this.layoutMs = layoutMs;
    this.rvSkillIcon = rvSkillIcon;
    this.btnOrder = btnOrder;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PersonalSkillCardBinding bind(View rootView) {
    // i tracks the ID being looked up so the failure path below can name it.
    int i;
    i = ResourceIds.tvSkillTitle;
    TextView tvSkillTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvSkillTitle != null) {
      i = ResourceIds.tvSkillCount;
      TextView tvSkillCount = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvSkillCount != null) {
        i = ResourceIds.tvMoreSkill;
        TextView tvMoreSkill = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvMoreSkill != null) {
          i = ResourceIds.clSkillCard;
          ConstraintLayout clSkillCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
          if (clSkillCard != null) {
            i = ResourceIds.ivAvatarSkill;
            ImageView ivAvatarSkill = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivAvatarSkill != null) {
              i = ResourceIds.tvSkillName;
              TextView tvSkillName = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvSkillName != null) {
                i = ResourceIds.ratingSkill;
                RatingBar ratingSkill = (RatingBar) ViewBindings.findChildViewById(rootView, i);
                if (ratingSkill != null) {
                  i = ResourceIds.tvSkillStar;
                  TextView tvSkillStar = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (tvSkillStar != null) {
                    i = ResourceIds.tvServerNumber;
                    TextView tvServerNumber = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvServerNumber != null) {
                      i = ResourceIds.tvSkillPrice;
                      TextView tvSkillPrice = (TextView) ViewBindings.findChildViewById(rootView, i);
                      if (tvSkillPrice != null) {
                        i = ResourceIds.tvSkillMethod;
                        TextView tvSkillMethod = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvSkillMethod != null) {
                          i = ResourceIds.layoutMs;
                          View layoutMsView = ViewBindings.findChildViewById(rootView, i);
                          if (layoutMsView != null) {
                            // The badge binding is created as soon as its view is found, before
                            // rvSkillIcon and btnOrder are checked. MsBadgeBinding.bind therefore
                            // runs even when a later lookup fails.
                            MsBadgeBinding layoutMs = MsBadgeBinding.bind(layoutMsView);
                            i = ResourceIds.rvSkillIcon;
                            RecyclerView rvSkillIcon = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                            if (rvSkillIcon != null) {
                              i = ResourceIds.btnOrder;
                              TextView btnOrder = (TextView) ViewBindings.findChildViewById(rootView, i);
                              if (btnOrder != null) {
                                // The root is cast to LinearLayout only here, after every lookup
                                // has succeeded.
                                return new PersonalSkillCardBinding((LinearLayout) rootView, tvSkillTitle, tvSkillCount, tvMoreSkill, clSkillCard, ivAvatarSkill, tvSkillName, ratingSkill, tvSkillStar, tvServerNumber, tvSkillPrice, tvSkillMethod, layoutMs, rvSkillIcon, btnOrder);
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: if all views through layoutMs are found but rvSkillIcon is not, i equals
    // ResourceIds.rvSkillIcon and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
