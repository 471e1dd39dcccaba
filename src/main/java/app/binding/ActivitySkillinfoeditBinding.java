/*
 * Binds the skill-edit layout: an included info header, three tab buttons, an avatar image, a
 * ViewPager2 and an included counters footer. inflate builds the tree, and bind looks up the seven
 * views in field order, wrapping the two includes in their own bindings. The binding only holds
 * the views; no tab, pager or avatar behaviour is wired here. The first missing view ends bind
 * with a NullPointerException naming its resource id.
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
import androidx.viewpager2.widget.ViewPager2;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_skillinfoedit: the title bar, the three tab buttons with the sliding avatar mark, the pages and the skill's counters.
 */
public final class ActivitySkillinfoeditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding built from the included header's root view.
   */
  @NonNull
  public final IncludedItemBinding info;

  /**
   * btn1, btn2 and btn3 have separate ids and are looked up one after another, so a layout lacking
   * btn2 fails there even if btn3 exists.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Sub-binding over the included footer, which bind checks last.
   */
  @NonNull
  public final SkillCountersBinding footer;

  private ActivitySkillinfoeditBinding(@NonNull ConstraintLayout rootView, @NonNull IncludedItemBinding info, @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3, @NonNull ImageView avatar, @NonNull ViewPager2 pager, @NonNull SkillCountersBinding footer) {
    this.rootView = rootView;
    this.info = info;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.avatar = avatar;
    this.pager = pager;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillinfoeditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: null parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillinfoeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; adding is done by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_skillinfoedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillinfoeditBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so it still holds the missing view's id when a break leaves
    // the block.
    missingId: {
      id = ResourceIds.info;
      View _info = ViewBindings.findChildViewById(rootView, id);
      if (_info == null) {
        break missingId;
      }
      IncludedItemBinding info = IncludedItemBinding.bind(_info);

      id = ResourceIds.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = ResourceIds.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = ResourceIds.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = ResourceIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = ResourceIds.footer;
      View _footer = ViewBindings.findChildViewById(rootView, id);
      if (_footer == null) {
        break missingId;
      }
      SkillCountersBinding footer = SkillCountersBinding.bind(_footer);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivitySkillinfoeditBinding((ConstraintLayout) rootView, info, btn1, btn2, btn3, avatar, pager, footer);
    }
    // For example, a tree without the pager leaves id at ResourceIds.pager, and the message
    // carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
