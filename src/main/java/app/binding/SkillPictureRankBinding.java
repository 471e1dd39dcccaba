/*
 * Binds the four children of an already-inflated ConstraintLayout: three images and a rank text.
 * bind runs the lookups in order: ivAddPicture, ivPicture, btnClose, then tvRank. It builds the
 * binding only after all four succeed, and otherwise throws a NullPointerException naming the
 * first absent ID. The fields are final, so a caller that needs a fresh lookup must call bind
 * again.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * The picture (add button, last picture, remove button) and the rank of a skill application. Only bind exists.
 */
public final class SkillPictureRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddPicture;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvRank;

  private SkillPictureRankBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAddPicture, @NonNull ImageView ivPicture, @NonNull ImageView btnClose, @NonNull TextView tvRank) {
    this.rootView = rootView;
    this.ivAddPicture = ivAddPicture;
    this.ivPicture = ivPicture;
    this.btnClose = btnClose;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Performs lookups only; no layout is inflated here.
   */
  @NonNull
  public static SkillPictureRankBinding bind(@NonNull View rootView) {
    int id;
    // A break on any null skips the remaining lookups. If btnClose is absent, for example, tvRank
    // is never searched and id stays at ResourceIds.btnClose.
    missingId: {
      id = ResourceIds.ivAddPicture;
      ImageView ivAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPicture == null) {
        break missingId;
      }

      id = ResourceIds.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = ResourceIds.btnClose;
      // Declared as ImageView, so the view under ResourceIds.btnClose must be an ImageView or a
      // subclass of it.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.tvRank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // Constructed only when all four lookups returned views; rootView must be a
      // ConstraintLayout.
      return new SkillPictureRankBinding((ConstraintLayout) rootView, ivAddPicture, ivPicture, btnClose, tvRank);
    }
    // id still holds the ID whose lookup returned null, so its resource name goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
