/*
 * Looks up the seven child views of a gift record once and keeps them in final fields. Both
 * inflate overloads end in bind, whose nested ifs find each id in turn. The binding is built only
 * when all seven views are present; any miss falls out of the nesting to a single throw.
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
 * Binding for item_gift, one gift record: the other user's avatar, nickname, age and gender, the time, the gift and its count.
 */
public final class ItemGiftBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatar;

  public final TextView tvNickname;

  public final ImageView ivSex;

  public final TextView tvAge;

  public final TextView tvTime;

  public final ImageView ivGift;

  public final TextView tvNumber;

  /**
   * Private; bind is the only caller, and only after all seven lookups succeed.
   */
  private ItemGiftBinding(ConstraintLayout root, ImageView ivAvatar, TextView tvNickname, ImageView ivSex, TextView tvAge, TextView tvTime, ImageView ivGift, TextView tvNumber) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvTime = tvTime;
    this.ivGift = ivGift;
    this.tvNumber = tvNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemGiftBinding inflate(LayoutInflater inflater) {
    // No parent, so the row gets no container layout params.
    return inflate(inflater, null, false);
  }

  public static ItemGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row. When attachToParent is true the row is
    // added to parent afterwards, which needs parent to be non-null.
    View root = inflater.inflate(LayoutRes.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGiftBinding bind(View rootView) {
    // Updated before each lookup, so after a failed check it still holds the id that was not
    // found.
    int i;
    // Nesting depth follows lookup order. For example, with ivAvatar, tvNickname and ivSex found
    // but tvAge missing, the deeper branches are skipped and i names tvAge.
    i = ResourceIds.ivAvatar;
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatar != null) {
      i = ResourceIds.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname != null) {
        i = ResourceIds.ivSex;
        ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivSex != null) {
          i = ResourceIds.tvAge;
          TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvAge != null) {
            i = ResourceIds.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvTime != null) {
              i = ResourceIds.ivGift;
              ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, i);
              if (ivGift != null) {
                i = ResourceIds.tvNumber;
                TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvNumber != null) {
                  // The cast requires a ConstraintLayout root. Views of the same type must be
                  // passed in constructor order, which the compiler cannot check.
                  return new ItemGiftBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, ivSex, tvAge, tvTime, ivGift, tvNumber);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
