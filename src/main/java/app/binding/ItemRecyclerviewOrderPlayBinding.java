/*
 * Holds the seventeen child views of one order-list row, resolved once so the row can be filled
 * without further lookups. inflate builds the view tree from the layout and passes it to bind;
 * bind can also take an existing row view directly. bind checks each id in a fixed nested sequence
 * and constructs the binding only after the last check succeeds, so every public field of a
 * returned object is non-null. A missing view ends the chain and raises an exception naming that
 * view's id.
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
 * Binding for item_recyclerview_order_play, one order in the order list: time, skill, user, total, status, the buyer's and the player's button rows.
 */
public final class ItemRecyclerviewOrderPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the row itself only through that method.
   */
  private final ConstraintLayout root;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final ImageView ivAvatar;

  public final LinearLayout layoutUser;

  public final TextView btnCancel;

  public final TextView btnSuccess;

  public final TextView btnAgain;

  public final TextView btnToComment;

  public final TextView btnAlready;

  public final LinearLayout layoutPeiwan;

  public final TextView btnRefuse;

  public final TextView btnAgreement;

  public final TextView btnLook;

  /**
   * Arguments follow the order in which bind resolves the views, and the call at the end of bind
   * passes them by position; fourteen of them are TextViews, so swapping two of those would still
   * compile but wire the wrong views into the fields.
   */
  private ItemRecyclerviewOrderPlayBinding(ConstraintLayout root, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, ImageView ivAvatar, LinearLayout layoutUser, TextView btnCancel, TextView btnSuccess, TextView btnAgain, TextView btnToComment, TextView btnAlready, LinearLayout layoutPeiwan, TextView btnRefuse, TextView btnAgreement, TextView btnLook) {
    this.root = root;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.ivAvatar = ivAvatar;
    this.layoutUser = layoutUser;
    this.btnCancel = btnCancel;
    this.btnSuccess = btnSuccess;
    this.btnAgain = btnAgain;
    this.btnToComment = btnToComment;
    this.btnAlready = btnAlready;
    this.layoutPeiwan = layoutPeiwan;
    this.btnRefuse = btnRefuse;
    this.btnAgreement = btnAgreement;
    this.btnLook = btnLook;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemRecyclerviewOrderPlayBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes on the row's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerviewOrderPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching happens below, and that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_recyclerview_order_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerviewOrderPlayBinding bind(View rootView) {
    // Each lookup overwrites i before it runs, so when the nesting falls through, i is the id that
    // returned null; if btnAgain is missing, i equals ResourceIds.btnAgain and the message names
    // that resource.
    int i;
    i = ResourceIds.textOne;
    // findChildViewById searches the root's descendants, not the root view itself; the cast fails
    // with ClassCastException if the view under that id is of another class.
    TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (textOne != null) {
      i = ResourceIds.textTwo;
      TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (textTwo != null) {
        i = ResourceIds.textThree;
        TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textThree != null) {
          i = ResourceIds.textFour;
          TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (textFour != null) {
            i = ResourceIds.textFive;
            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textFive != null) {
              i = ResourceIds.textSix;
              TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (textSix != null) {
                i = ResourceIds.ivAvatar;
                ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivAvatar != null) {
                  i = ResourceIds.layoutUser;
                  LinearLayout layoutUser = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                  if (layoutUser != null) {
                    i = ResourceIds.btnCancel;
                    TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (btnCancel != null) {
                      i = ResourceIds.btnSuccess;
                      TextView btnSuccess = (TextView) ViewBindings.findChildViewById(rootView, i);
                      if (btnSuccess != null) {
                        i = ResourceIds.btnAgain;
                        TextView btnAgain = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (btnAgain != null) {
                          i = ResourceIds.btnToComment;
                          TextView btnToComment = (TextView) ViewBindings.findChildViewById(rootView, i);
                          if (btnToComment != null) {
                            i = ResourceIds.btnAlready;
                            TextView btnAlready = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (btnAlready != null) {
                              i = ResourceIds.layoutPeiwan;
                              LinearLayout layoutPeiwan = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                              if (layoutPeiwan != null) {
                                i = ResourceIds.btnRefuse;
                                TextView btnRefuse = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (btnRefuse != null) {
                                  i = ResourceIds.btnAgreement;
                                  TextView btnAgreement = (TextView) ViewBindings.findChildViewById(rootView, i);
                                  if (btnAgreement != null) {
                                    i = ResourceIds.btnLook;
                                    TextView btnLook = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (btnLook != null) {
                                      // Reached only when all seventeen lookups succeed; the root
                                      // must be a ConstraintLayout or this cast throws.
                                      return new ItemRecyclerviewOrderPlayBinding((ConstraintLayout) rootView, textOne, textTwo, textThree, textFour, textFive, textSix, ivAvatar, layoutUser, btnCancel, btnSuccess, btnAgain, btnToComment, btnAlready, layoutPeiwan, btnRefuse, btnAgreement, btnLook);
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
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // identifies the layout child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(i);
    // Throwing instead of returning null means callers never receive a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
