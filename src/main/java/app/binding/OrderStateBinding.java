/*
 * Gives typed access to the twenty views of the order_state layout under a ConstraintLayout root,
 * so the order screen can drive its steps, state text, countdown and buttons without ID lookups.
 * The inflate overloads build LayoutRes.order_state and delegate to bind. bind resolves every ID
 * beneath the root in declaration order. It returns an instance only when all twenty are found;
 * otherwise it throws with the first missing ID's name. Nothing here sets text, visibility or
 * listeners; callers do all of that through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for order_state, the order's progress block: three steps and their line, state name, countdown, and the buttons for the buyer and for the player.
 */
public final class OrderStateBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * The three step markers and viewLine are typed as plain View, so bind applies no cast to them
   * and accepts any view class the layout uses.
   */
  public final View viewStep1;

  public final View viewStep2;

  public final View viewStep3;

  public final View viewLine;

  /**
   * A TextView, so the cast in bind fails if the layout declares this ID on another view type.
   */
  public final TextView tvStateName;

  /**
   * layoutOneTxt and layoutTwoTxt are bound as LinearLayout; bind throws ClassCastException if the
   * layout uses another container class for either ID.
   */
  public final LinearLayout layoutOneTxt;

  public final TextView tvDesc1;

  public final LinearLayout layoutTwoTxt;

  public final TextView tvCountdown;

  public final TextView tvCountdownDesc;

  /**
   * Heads the first group of buttons in lookup order; btnState1, btnState2, btnToEvaluate and
   * btnEvaluateSucceed are checked right after it.
   */
  public final LinearLayout btnLayoutUser;

  public final TextView btnState1;

  public final TextView btnState2;

  public final TextView btnToEvaluate;

  public final TextView btnEvaluateSucceed;

  /**
   * Heads the second group; btnJj, btnJd, btnYqpj and btnCkpj follow it and are the last four IDs
   * checked.
   */
  public final LinearLayout btnLayoutPW;

  public final TextView btnJj;

  public final TextView btnJd;

  public final TextView btnYqpj;

  public final TextView btnCkpj;

  /**
   * Private, so instances exist only after bind has found all twenty views. The argument order
   * must match the call in bind exactly: many parameters share the TextView type, and a swap would
   * still compile.
   */
  private OrderStateBinding(ConstraintLayout root, View viewStep1, View viewStep2, View viewStep3, View viewLine, TextView tvStateName, LinearLayout layoutOneTxt, TextView tvDesc1, LinearLayout layoutTwoTxt, TextView tvCountdown, TextView tvCountdownDesc, LinearLayout btnLayoutUser, TextView btnState1, TextView btnState2, TextView btnToEvaluate, TextView btnEvaluateSucceed, LinearLayout btnLayoutPW, TextView btnJj, TextView btnJd, TextView btnYqpj, TextView btnCkpj) {
    this.root = root;
    this.viewStep1 = viewStep1;
    this.viewStep2 = viewStep2;
    this.viewStep3 = viewStep3;
    this.viewLine = viewLine;
    this.tvStateName = tvStateName;
    this.layoutOneTxt = layoutOneTxt;
    this.tvDesc1 = tvDesc1;
    this.layoutTwoTxt = layoutTwoTxt;
    this.tvCountdown = tvCountdown;
    this.tvCountdownDesc = tvCountdownDesc;
    this.btnLayoutUser = btnLayoutUser;
    this.btnState1 = btnState1;
    this.btnState2 = btnState2;
    this.btnToEvaluate = btnToEvaluate;
    this.btnEvaluateSucceed = btnEvaluateSucceed;
    this.btnLayoutPW = btnLayoutPW;
    this.btnJj = btnJj;
    this.btnJd = btnJd;
    this.btnYqpj = btnYqpj;
    this.btnCkpj = btnCkpj;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static OrderStateBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  public static OrderStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of the argument, so the inflater returns the layout's own
    // root, which bind casts. The requested attach happens afterwards through addView and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutRes.order_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderStateBinding bind(View rootView) {
    // i is reassigned before each lookup, so when one returns null and control drops out of the
    // nest, i still holds that lookup's ID.
    int i;
    i = ResourceIds.viewStep1;
    // findChildViewById searches the children of rootView and does not match rootView itself, so
    // each of these IDs must belong to a descendant.
    View viewStep1 = ViewBindings.findChildViewById(rootView, i);
    if (viewStep1 != null) {
      i = ResourceIds.viewStep2;
      View viewStep2 = ViewBindings.findChildViewById(rootView, i);
      if (viewStep2 != null) {
        i = ResourceIds.viewStep3;
        View viewStep3 = ViewBindings.findChildViewById(rootView, i);
        if (viewStep3 != null) {
          i = ResourceIds.viewLine;
          View viewLine = ViewBindings.findChildViewById(rootView, i);
          if (viewLine != null) {
            i = ResourceIds.tvStateName;
            TextView tvStateName = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvStateName != null) {
              i = ResourceIds.layoutOneTxt;
              LinearLayout layoutOneTxt = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
              if (layoutOneTxt != null) {
                i = ResourceIds.tvDesc1;
                TextView tvDesc1 = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvDesc1 != null) {
                  i = ResourceIds.layoutTwoTxt;
                  LinearLayout layoutTwoTxt = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                  if (layoutTwoTxt != null) {
                    i = ResourceIds.tvCountdown;
                    TextView tvCountdown = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvCountdown != null) {
                      i = ResourceIds.tvCountdownDesc;
                      TextView tvCountdownDesc = (TextView) ViewBindings.findChildViewById(rootView, i);
                      if (tvCountdownDesc != null) {
                        i = ResourceIds.btnLayoutUser;
                        LinearLayout btnLayoutUser = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                        if (btnLayoutUser != null) {
                          i = ResourceIds.btnState1;
                          TextView btnState1 = (TextView) ViewBindings.findChildViewById(rootView, i);
                          if (btnState1 != null) {
                            i = ResourceIds.btnState2;
                            TextView btnState2 = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (btnState2 != null) {
                              i = ResourceIds.btnToEvaluate;
                              TextView btnToEvaluate = (TextView) ViewBindings.findChildViewById(rootView, i);
                              if (btnToEvaluate != null) {
                                i = ResourceIds.btnEvaluateSucceed;
                                TextView btnEvaluateSucceed = (TextView) ViewBindings.findChildViewById(rootView, i);
                                if (btnEvaluateSucceed != null) {
                                  i = ResourceIds.btnLayoutPW;
                                  LinearLayout btnLayoutPW = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                  if (btnLayoutPW != null) {
                                    i = ResourceIds.btnJj;
                                    TextView btnJj = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (btnJj != null) {
                                      i = ResourceIds.btnJd;
                                      TextView btnJd = (TextView) ViewBindings.findChildViewById(rootView, i);
                                      if (btnJd != null) {
                                        i = ResourceIds.btnYqpj;
                                        TextView btnYqpj = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (btnYqpj != null) {
                                          i = ResourceIds.btnCkpj;
                                          TextView btnCkpj = (TextView) ViewBindings.findChildViewById(rootView, i);
                                          if (btnCkpj != null) {
                                            // Reached only when all twenty views were found; the
                                            // ConstraintLayout cast on the root is the final
                                            // check.
                                            return new OrderStateBinding((ConstraintLayout) rootView, viewStep1, viewStep2, viewStep3, viewLine, tvStateName, layoutOneTxt, tvDesc1, layoutTwoTxt, tvCountdown, tvCountdownDesc, btnLayoutUser, btnState1, btnState2, btnToEvaluate, btnEvaluateSucceed, btnLayoutPW, btnJj, btnJd, btnYqpj, btnCkpj);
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
    // Example: with the first eighteen views present and btnYqpj absent, the nest unwinds with i
    // equal to ResourceIds.btnYqpj, and this line resolves that ID to its full resource name.
    String missingId = rootView.getResources().getResourceName(i);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
