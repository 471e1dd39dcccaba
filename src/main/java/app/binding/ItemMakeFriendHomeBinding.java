/*
 * Gives typed access to the widgets of one make-friends feed row, so callers don't repeat id
 * lookups. Both inflate overloads build the view tree from the item_make_friend_home layout and
 * pass its root to bind. bind resolves each child once, in a fixed order, and returns a binding
 * that only holds those references. bind can also wrap a tree that was inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_make_friend_home: one user of the make-friends feed (avatar, name and place are the ids HomeFragment listens on).
 */
public final class ItemMakeFriendHomeBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatar;

  public final TextView tvNickname;

  public final TextView tvPlace;

  public final TextView tvAge;

  public final ImageView ivGender;

  public final TextView tvContent;

  public final ImageView ivImg;

  public final RecyclerView rvImg;

  /**
   * Held as a nested binding rather than a plain View, so the included label list's own children
   * are already resolved.
   */
  public final LabelListBinding labelBinding;

  private ItemMakeFriendHomeBinding(ConstraintLayout root, ImageView ivAvatar, TextView tvNickname, TextView tvPlace, TextView tvAge, ImageView ivGender, TextView tvContent, ImageView ivImg, RecyclerView rvImg, LabelListBinding labelBinding) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvPlace = tvPlace;
    this.tvAge = tvAge;
    this.ivGender = ivGender;
    this.tvContent = tvContent;
    this.ivImg = ivImg;
    this.rvImg = rvImg;
    this.labelBinding = labelBinding;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemMakeFriendHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so parent only supplies layout params. The row is
   * added by hand when asked, which means adapters passing false get a detached view. If
   * attachToParent is true, parent must be non-null or addView throws.
   */
  public static ItemMakeFriendHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_make_friend_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMakeFriendHomeBinding bind(View rootView) {
    int i;
    // Some field names differ from their ids: ivAvatar uses userAvatar, tvNickname uses userName
    // and tvPlace uses userInfo. Errors name the id, not the field.
    i = ResourceIds.userAvatar;
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatar != null) {
      i = ResourceIds.userName;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname != null) {
        i = ResourceIds.userInfo;
        TextView tvPlace = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvPlace != null) {
          i = ResourceIds.tvAge;
          TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvAge != null) {
            i = ResourceIds.ivGender;
            ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivGender != null) {
              i = ResourceIds.tvContent;
              TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvContent != null) {
                i = ResourceIds.ivImg;
                ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivImg != null) {
                  i = ResourceIds.rvImg;
                  RecyclerView rvImg = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                  if (rvImg != null) {
                    i = ResourceIds.labelBinding;
                    View labelBindingView = ViewBindings.findChildViewById(rootView, i);
                    if (labelBindingView != null) {
                      // The included view is found first and only then converted by
                      // LabelListBinding.bind, so it must be the root of that included layout.
                      LabelListBinding labelBinding = LabelListBinding.bind(labelBindingView);
                      // Casting the root to ConstraintLayout fails with ClassCastException if the
                      // layout's top view is another type, even when every child exists.
                      return new ItemMakeFriendHomeBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, tvPlace, tvAge, ivGender, tvContent, ivImg, rvImg, labelBinding);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // i still holds the id that came back null. Because the order is fixed, only the first gap is
    // reported: if tvAge and ivImg are both absent, the message names tvAge.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
