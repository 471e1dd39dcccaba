/*
 * Binds the skill-review layout. inflate builds the tree and passes it to bind, which finds the
 * included toolbar, the icon, the name and the group id text in order and returns them as one
 * binding. The first view absent ends bind with a NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_skilltoexamine: the title bar, the skill's picture and name and the group id to copy.
 */
public final class ActivitySkilltoexamineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding over the included toolbar's root.
   */
  @NonNull
  public final BackTitleViewBinding toolbar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvGroupId;

  private ActivitySkilltoexamineBinding(@NonNull ConstraintLayout rootView, @NonNull BackTitleViewBinding toolbar, @NonNull ImageView ivIcon, @NonNull TextView tvName, @NonNull TextView tvGroupId) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvGroupId = tvGroupId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkilltoexamineBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkilltoexamineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params; the add is manual and throws
    // on a null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_skilltoexamine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkilltoexamineBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the first lookup that returns null breaks out with
    // that id still set.
    missingId: {
      id = ResourceIds.toolbar;
      View _toolbar = ViewBindings.findChildViewById(rootView, id);
      if (_toolbar == null) {
        break missingId;
      }
      BackTitleViewBinding toolbar = BackTitleViewBinding.bind(_toolbar);

      id = ResourceIds.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ResourceIds.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = ResourceIds.tvGroupId;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivitySkilltoexamineBinding((ConstraintLayout) rootView, toolbar, ivIcon, tvName, tvGroupId);
    }
    // For example, a tree without tvGroupId leaves id at ResourceIds.tvGroupId, and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
