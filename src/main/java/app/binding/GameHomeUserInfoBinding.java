/*
 * Binds the user info layout, so the avatar, names, id, online state and follow button are
 * reachable as typed fields. inflate creates the tree, and bind looks up eight ids in declaration
 * order, creating the binding only once every one is found. A missing id stops the chain and
 * becomes a NullPointerException with that id's resource name.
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
 * Binding for the skill page's user block: avatar, name, age, id, online state and city, follow button.
 */
public final class GameHomeUserInfoBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivAvatar;

  public final TextView tvNickname;

  public final TextView tvAge;

  public final ImageView ivGender;

  public final TextView tvUid;

  public final TextView tvOnlineCity;

  public final ImageView ivOnline;

  public final TextView btnFollow;

  private GameHomeUserInfoBinding(ConstraintLayout root, ImageView ivAvatar, TextView tvNickname, TextView tvAge, ImageView ivGender, TextView tvUid, TextView tvOnlineCity, ImageView ivOnline, TextView btnFollow) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvAge = tvAge;
    this.ivGender = ivGender;
    this.tvUid = tvUid;
    this.tvOnlineCity = tvOnlineCity;
    this.ivOnline = ivOnline;
    this.btnFollow = btnFollow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static GameHomeUserInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached and is added with addView only when attachToParent is true; a
   * non-null parent is required in that case.
   */
  public static GameHomeUserInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.game_home_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static GameHomeUserInfoBinding bind(View rootView) {
    // Each cast matches the view type the field declares; a view found under the right id but of
    // another type fails with ClassCastException instead of reaching the missing-id message.
    int i;
    i = ResourceIds.ivAvatar;
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatar != null) {
      i = ResourceIds.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname != null) {
        i = ResourceIds.tvAge;
        TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvAge != null) {
          i = ResourceIds.ivGender;
          ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, i);
          if (ivGender != null) {
            i = ResourceIds.tvUid;
            TextView tvUid = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvUid != null) {
              i = ResourceIds.tvOnlineCity;
              TextView tvOnlineCity = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvOnlineCity != null) {
                i = ResourceIds.ivOnline;
                ImageView ivOnline = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivOnline != null) {
                  // Last lookup: if only the follow button is missing, i equals
                  // ResourceIds.btnFollow after seven successful lookups, and the exception names
                  // it.
                  i = ResourceIds.btnFollow;
                  TextView btnFollow = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (btnFollow != null) {
                    return new GameHomeUserInfoBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, tvAge, ivGender, tvUid, tvOnlineCity, ivOnline, btnFollow);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName itself throws Resources.NotFoundException if the id has no entry, and that
    // exception replaces the intended message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
