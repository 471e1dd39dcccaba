/*
 * Binds the review summary layout, so callers can fill the count, four star texts, three rating
 * bars and the all-reviews link through fields. inflate creates the view tree, and bind looks up
 * nine required ids one after another, each nested inside the previous success. It builds the
 * binding only when all nine are found. The first id that cannot be found is reported by resource
 * name in a NullPointerException, and the root must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the skill page's review summary: count, star values and bars, the all-reviews link.
 */
public final class GameHomeCommentBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * Each view field is final and non-null once constructed, because the only constructor call is
   * reached after every lookup has succeeded.
   */
  public final TextView tvCommentCount;

  public final TextView tvStarOne;

  public final TextView tvStarTwo;

  public final TextView tvStarThree;

  public final TextView tvStarFour;

  /**
   * There are three rating bars against four star texts; bind looks up only ratingOne to
   * ratingThree, so any other rating bar in the layout has no field here.
   */
  public final RatingBar ratingOne;

  public final RatingBar ratingTwo;

  public final RatingBar ratingThree;

  public final TextView tvAllComment;

  private GameHomeCommentBinding(ConstraintLayout root, TextView tvCommentCount, TextView tvStarOne, TextView tvStarTwo, TextView tvStarThree, TextView tvStarFour, RatingBar ratingOne, RatingBar ratingTwo, RatingBar ratingThree, TextView tvAllComment) {
    this.root = root;
    this.tvCommentCount = tvCommentCount;
    this.tvStarOne = tvStarOne;
    this.tvStarTwo = tvStarTwo;
    this.tvStarThree = tvStarThree;
    this.tvStarFour = tvStarFour;
    this.ratingOne = ratingOne;
    this.ratingTwo = ratingTwo;
    this.ratingThree = ratingThree;
    this.tvAllComment = tvAllComment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not turned into
   * layout params until some container adds it.
   */
  public static GameHomeCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GameHomeCommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.game_home_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameHomeCommentBinding bind(View rootView) {
    // i tracks the id under test; e.g. if the first five views are found but ratingOne is not, i
    // equals ResourceIds.ratingOne when control falls out of the nest, and that name is reported.
    int i;
    i = ResourceIds.tvCommentCount;
    TextView tvCommentCount = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvCommentCount != null) {
      i = ResourceIds.tvStarOne;
      TextView tvStarOne = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvStarOne != null) {
        i = ResourceIds.tvStarTwo;
        TextView tvStarTwo = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvStarTwo != null) {
          i = ResourceIds.tvStarThree;
          TextView tvStarThree = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvStarThree != null) {
            i = ResourceIds.tvStarFour;
            TextView tvStarFour = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvStarFour != null) {
              i = ResourceIds.ratingOne;
              RatingBar ratingOne = (RatingBar) ViewBindings.findChildViewById(rootView, i);
              if (ratingOne != null) {
                i = ResourceIds.ratingTwo;
                RatingBar ratingTwo = (RatingBar) ViewBindings.findChildViewById(rootView, i);
                if (ratingTwo != null) {
                  i = ResourceIds.ratingThree;
                  RatingBar ratingThree = (RatingBar) ViewBindings.findChildViewById(rootView, i);
                  if (ratingThree != null) {
                    i = ResourceIds.tvAllComment;
                    TextView tvAllComment = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvAllComment != null) {
                      return new GameHomeCommentBinding((ConstraintLayout) rootView, tvCommentCount, tvStarOne, tvStarTwo, tvStarThree, tvStarFour, ratingOne, ratingTwo, ratingThree, tvAllComment);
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
