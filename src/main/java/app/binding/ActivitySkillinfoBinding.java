/*
 * Binds the skill-info layout, which is made of four included sub-layouts: the title bar, the
 * picture and rank block, the description block and the submit bar. bind finds each include's root
 * by id, checks that it is present, then hands it to that sub-layout's own binding. The result is
 * therefore a tree of bindings rather than of single views. The first missing include ends bind
 * with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_skillinfo: the title bar, the picture and rank block, the description block and the submit bar.
 */
public final class ActivitySkillinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBackBinding titleLayout;

  /**
   * Sub-binding over the picture-and-rank include; its inner views are reached only through it.
   */
  @NonNull
  public final SkillPictureRankBinding pictureLayout;

  @NonNull
  public final SkillDescBinding descLayout;

  @NonNull
  public final SubmitBarBinding bottomLayout;

  private ActivitySkillinfoBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding titleLayout, @NonNull SkillPictureRankBinding pictureLayout, @NonNull SkillDescBinding descLayout, @NonNull SubmitBarBinding bottomLayout) {
    this.rootView = rootView;
    this.titleLayout = titleLayout;
    this.pictureLayout = pictureLayout;
    this.descLayout = descLayout;
    this.bottomLayout = bottomLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; adding is manual below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(LayoutRes.activity_skillinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each of the four ids is stored before its lookup, so a break reports the include that was
    // absent, taking them in field order.
    missingId: {
      id = ResourceIds.titleLayout;
      View _titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (_titleLayout == null) {
        break missingId;
      }
      TitleBackBinding titleLayout = TitleBackBinding.bind(_titleLayout);

      id = ResourceIds.pictureLayout;
      View _pictureLayout = ViewBindings.findChildViewById(rootView, id);
      if (_pictureLayout == null) {
        break missingId;
      }
      // The lookup runs on this layout's root first, then the nested bind works on the include's
      // own subtree.
      SkillPictureRankBinding pictureLayout = SkillPictureRankBinding.bind(_pictureLayout);

      id = ResourceIds.descLayout;
      View _descLayout = ViewBindings.findChildViewById(rootView, id);
      if (_descLayout == null) {
        break missingId;
      }
      SkillDescBinding descLayout = SkillDescBinding.bind(_descLayout);

      id = ResourceIds.bottomLayout;
      View _bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (_bottomLayout == null) {
        break missingId;
      }
      SubmitBarBinding bottomLayout = SubmitBarBinding.bind(_bottomLayout);

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivitySkillinfoBinding((ConstraintLayout) rootView, titleLayout, pictureLayout, descLayout, bottomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
