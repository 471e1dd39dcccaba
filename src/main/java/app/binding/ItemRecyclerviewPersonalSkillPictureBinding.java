/*
 * Wraps one skill-icon item whose FrameLayout root holds a single ImageView, found by bind, which
 * both inflate overloads call after inflating the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_recyclerview_personal_skill_picture, one skill icon on a profile's skill card.
 */
public final class ItemRecyclerviewPersonalSkillPictureBinding implements ViewBinding {
  private final FrameLayout root;

  public final ImageView ivLogo;

  private ItemRecyclerviewPersonalSkillPictureBinding(FrameLayout root, ImageView ivLogo) {
    this.root = root;
    this.ivLogo = ivLogo;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ItemRecyclerviewPersonalSkillPictureBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecyclerviewPersonalSkillPictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; the attach step below calls addView
    // on parent and so needs it non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_recyclerview_personal_skill_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecyclerviewPersonalSkillPictureBinding bind(View rootView) {
    int i;
    i = ResourceIds.ivLogo;
    // If this lookup returns null, control falls to the throw below with i still holding
    // ResourceIds.ivLogo, so the message names that view.
    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivLogo != null) {
      // Requires the item's root to be a FrameLayout; another root type fails this cast.
      return new ItemRecyclerviewPersonalSkillPictureBinding((FrameLayout) rootView, ivLogo);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
