/*
 * Collects the twenty-one child references of one player-skill row, twenty plain views plus an
 * included badge wrapped in its own binding, so the row can be filled without repeated lookups.
 * Both inflate overloads inflate the row and pass its root to bind, which may also receive an
 * existing row. bind looks ids up in a fixed nested order and builds the object only at the
 * innermost level, after the badge's root has been found and handed to MsBadgeBinding.bind. The
 * first null lookup skips every deeper level and reaches an exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_recyclerview_teamup: one player skill row; the voice button carries the id the list listens on (play).
 */
public final class ItemRecyclerviewTeamupBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatar;

  public final TextView tvNickname;

  public final ImageView ivGender;

  public final TextView tvAge;

  public final TextView tvOnlineStatus;

  public final ImageView ivOnlineStatus;

  public final LinearLayout layoutTwoOne;

  public final TextView tvGameLevel;

  public final ImageView ivLevel;

  public final TextView tvTwoTwo;

  public final TextView tvTwoThree;

  public final RatingBar ratingStar;

  public final TextView tvStar;

  public final TextView tvPrice;

  public final TextView tvMethod;

  public final TextView tvDuration;

  public final TextView tvReceiveNumber;

  public final TextView tvDes;

  /**
   * Bound from ResourceIds.play, not from an id spelled like the field, so any lookup of
   * ResourceIds.play in this row reaches this same LinearLayout.
   */
  public final LinearLayout btnVoice;

  public final ImageView ivPlayState;

  /**
   * Holds a nested binding rather than a View; bind creates it from the view found under
   * ResourceIds.msLayout.
   */
  public final MsBadgeBinding msLayout;

  /**
   * Arguments follow bind's lookup order and are passed by position; twelve are TextViews and five
   * are ImageViews, so swapping two of the same type compiles but wires the wrong views into the
   * fields.
   */
  private ItemRecyclerviewTeamupBinding(ConstraintLayout root, ImageView ivAvatar, TextView tvNickname, ImageView ivGender, TextView tvAge, TextView tvOnlineStatus, ImageView ivOnlineStatus, LinearLayout layoutTwoOne, TextView tvGameLevel, ImageView ivLevel, TextView tvTwoTwo, TextView tvTwoThree, RatingBar ratingStar, TextView tvStar, TextView tvPrice, TextView tvMethod, TextView tvDuration, TextView tvReceiveNumber, TextView tvDes, LinearLayout btnVoice, ImageView ivPlayState, MsBadgeBinding msLayout) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivGender = ivGender;
    this.tvAge = tvAge;
    this.tvOnlineStatus = tvOnlineStatus;
    this.ivOnlineStatus = ivOnlineStatus;
    this.layoutTwoOne = layoutTwoOne;
    this.tvGameLevel = tvGameLevel;
    this.ivLevel = ivLevel;
    this.tvTwoTwo = tvTwoTwo;
    this.tvTwoThree = tvTwoThree;
    this.ratingStar = ratingStar;
    this.tvStar = tvStar;
    this.tvPrice = tvPrice;
    this.tvMethod = tvMethod;
    this.tvDuration = tvDuration;
    this.tvReceiveNumber = tvReceiveNumber;
    this.tvDes = tvDes;
    this.btnVoice = btnVoice;
    this.ivPlayState = ivPlayState;
    this.msLayout = msLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemRecyclerviewTeamupBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the row's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerviewTeamupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; addView below runs on parent, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_recyclerview_teamup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerviewTeamupBinding bind(View rootView) {
    // Overwritten before each lookup, so when the nesting falls through, i is the id that returned
    // null; if tvDuration is missing, i equals ResourceIds.tvDuration and the four lookups after
    // it never run.
    int i;
    i = ResourceIds.ivAvatar;
    // findChildViewById searches the root's descendants, not the root itself; the cast throws
    // ClassCastException if the view under that id is of another class.
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatar != null) {
      i = ResourceIds.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname != null) {
        i = ResourceIds.ivGender;
        ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivGender != null) {
          i = ResourceIds.tvAge;
          TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvAge != null) {
            i = ResourceIds.tvOnlineStatus;
            TextView tvOnlineStatus = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvOnlineStatus != null) {
              i = ResourceIds.ivOnlineStatus;
              ImageView ivOnlineStatus = (ImageView) ViewBindings.findChildViewById(rootView, i);
              if (ivOnlineStatus != null) {
                i = ResourceIds.layoutTwoOne;
                LinearLayout layoutTwoOne = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                if (layoutTwoOne != null) {
                  i = ResourceIds.tvGameLevel;
                  TextView tvGameLevel = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (tvGameLevel != null) {
                    i = ResourceIds.ivLevel;
                    ImageView ivLevel = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (ivLevel != null) {
                      i = ResourceIds.tvTwoTwo;
                      TextView tvTwoTwo = (TextView) ViewBindings.findChildViewById(rootView, i);
                      if (tvTwoTwo != null) {
                        i = ResourceIds.tvTwoThree;
                        TextView tvTwoThree = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvTwoThree != null) {
                          i = ResourceIds.ratingStar;
                          RatingBar ratingStar = (RatingBar) ViewBindings.findChildViewById(rootView, i);
                          if (ratingStar != null) {
                            i = ResourceIds.tvStar;
                            TextView tvStar = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvStar != null) {
                              i = ResourceIds.tvPrice;
                              TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, i);
                              if (tvPrice != null) {
                                i = ResourceIds.tvMethod;
                                TextView tvMethod = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvMethod != null) {
                                  i = ResourceIds.tvDuration;
                                  TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, i);
                                  if (tvDuration != null) {
                                    i = ResourceIds.tvReceiveNumber;
                                    TextView tvReceiveNumber = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvReceiveNumber != null) {
                                      i = ResourceIds.tvDes;
                                      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, i);
                                      if (tvDes != null) {
                                        i = ResourceIds.play;
                                        // The only lookup whose id differs from its variable name;
                                        // renaming the id in the layout means changing
                                        // ResourceIds.play here.
                                        LinearLayout btnVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                        if (btnVoice != null) {
                                          i = ResourceIds.ivPlayState;
                                          ImageView ivPlayState = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                          if (ivPlayState != null) {
                                            i = ResourceIds.msLayout;
                                            // Fetched as a plain View because it is wrapped next;
                                            // a null here still falls through with i set to
                                            // ResourceIds.msLayout.
                                            View msLayoutView = ViewBindings.findChildViewById(rootView, i);
                                            if (msLayoutView != null) {
                                              // Runs only after the included root was found, so
                                              // MsBadgeBinding.bind is never given null here.
                                              MsBadgeBinding msLayout = MsBadgeBinding.bind(msLayoutView);
                                              // Reached only after all twenty-one lookups succeed;
                                              // the root must be a ConstraintLayout or this cast
                                              // throws.
                                              return new ItemRecyclerviewTeamupBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, ivGender, tvAge, tvOnlineStatus, ivOnlineStatus, layoutTwoOne, tvGameLevel, ivLevel, tvTwoTwo, tvTwoThree, ratingStar, tvStar, tvPrice, tvMethod, tvDuration, tvReceiveNumber, tvDes, btnVoice, ivPlayState, msLayout);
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
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric id left in i into its package:type/entry name, so the
    // message identifies the missing child.
    String missingId = rootView.getResources().getResourceName(i);
    // Throwing instead of returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
