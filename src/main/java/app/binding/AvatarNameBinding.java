/*
 * Gives typed access to the two child views of the avatar_name layout, an image and a text view
 * under a ConstraintLayout root. Callers either inflate the layout, which then hands the new view
 * to bind, or call bind on a view that is already inflated. bind looks up each child by ID and
 * throws if one is absent, so any instance it returns has both fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AvatarNameBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageFilterView avatarImg;

  public final TextView nameTv;

  private AvatarNameBinding(ConstraintLayout root, ImageFilterView avatarImg, TextView nameTv) {
    this.root = root;
    this.avatarImg = avatarImg;
    this.nameTv = nameTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when attachToParent is true; in that case parent must be non-null.
   */
  public static AvatarNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.avatar_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvatarNameBinding bind(View rootView) {
    // i is set before each lookup, so after a failed lookup it still holds that view's ID; for
    // example, if name_tv is absent the exception names name_tv.
    int i;
    i = ResourceIds.avatar_img;
    ImageFilterView avatarImg = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
    if (avatarImg != null) {
      i = ResourceIds.name_tv;
      TextView nameTv = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (nameTv != null) {
        return new AvatarNameBinding((ConstraintLayout) rootView, avatarImg, nameTv);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
