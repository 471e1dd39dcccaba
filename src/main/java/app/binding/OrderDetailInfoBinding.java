/*
 * Inflates or wraps the order page's skill block and exposes ten child views: two avatar images, a
 * chat icon and seven text views. Both inflate overloads end in bind, which looks up the ids one
 * after another through ten nested null checks, assigning i before each lookup. Any null lookup
 * drops out of the nesting to the shared tail, which throws a NullPointerException built from the
 * resource name of the id in i. Only the innermost branch, reached when all ten are non-null,
 * returns a binding rooted at the view cast to ConstraintLayout.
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
 * Binding for order_detail_info, the ordered skill on the order page: the other user, the skill, count, price, total and the chat buttons.
 */
public final class OrderDetailInfoBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatar;

  public final TextView tvNickname;

  public final ImageView btnChat;

  public final TextView tvChat;

  public final ImageView ivAvatarGame;

  public final TextView tvSkillName;

  public final TextView tvNumber;

  public final TextView tvPrice;

  public final TextView tvMethod;

  public final TextView tvPriceTotal;

  private OrderDetailInfoBinding(ConstraintLayout root, ImageView ivAvatar, TextView tvNickname, ImageView btnChat, TextView tvChat, ImageView ivAvatarGame, TextView tvSkillName, TextView tvNumber, TextView tvPrice, TextView tvMethod, TextView tvPriceTotal) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.btnChat = btnChat;
    this.tvChat = tvChat;
    this.ivAvatarGame = ivAvatarGame;
    this.tvSkillName = tvSkillName;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvMethod = tvMethod;
    this.tvPriceTotal = tvPriceTotal;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static OrderDetailInfoBinding inflate(LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  public static OrderDetailInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, because with true it would return the parent
    // and bind would then search the parent's tree. The row is added afterwards instead, so a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(LayoutRes.order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OrderDetailInfoBinding bind(View rootView) {
    // Always holds the id of the latest lookup. For example, if tvNumber is missing, the six
    // lookups before it succeed, i stays on tvNumber, and tvPrice, tvMethod and tvPriceTotal are
    // never looked up.
    int i;
    i = ResourceIds.ivAvatar;
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatar != null) {
      i = ResourceIds.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname != null) {
        i = ResourceIds.btnChat;
        ImageView btnChat = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (btnChat != null) {
          i = ResourceIds.tvChat;
          TextView tvChat = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvChat != null) {
            i = ResourceIds.ivAvatarGame;
            ImageView ivAvatarGame = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivAvatarGame != null) {
              i = ResourceIds.tvSkillName;
              TextView tvSkillName = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvSkillName != null) {
                i = ResourceIds.tvNumber;
                TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvNumber != null) {
                  i = ResourceIds.tvPrice;
                  TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (tvPrice != null) {
                    i = ResourceIds.tvMethod;
                    TextView tvMethod = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvMethod != null) {
                      i = ResourceIds.tvPriceTotal;
                      TextView tvPriceTotal = (TextView) ViewBindings.findChildViewById(rootView, i);
                      if (tvPriceTotal != null) {
                        // The cast throws ClassCastException if the root is not a
                        // ConstraintLayout.
                        return new OrderDetailInfoBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, btnChat, tvChat, ivAvatarGame, tvSkillName, tvNumber, tvPrice, tvMethod, tvPriceTotal);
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
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
