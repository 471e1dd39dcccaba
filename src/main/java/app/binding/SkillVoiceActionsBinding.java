/*
 * Binds the seven children of an already-inflated ConstraintLayout. Six are stock TextView or
 * ImageView widgets and one is a CircularProgressVoice. bind searches for each in field order and
 * stops at the first ID that returns null. It throws a NullPointerException naming that ID and
 * returns the binding only when all seven are found.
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
import com.sytarex.phonelive.weight.CircularProgressVoice;

/**
 * The voice recording panel: hint, time, progress ring, state button, record, re-record and confirm buttons. Only bind exists.
 */
public final class SkillVoiceActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTxt;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as CircularProgressVoice, so the layout must place that class, or a subclass, under
   * ResourceIds.progress.
   */
  @NonNull
  public final CircularProgressVoice progress;

  @NonNull
  public final ImageView ivStateClick;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSure;

  private SkillVoiceActionsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTxt, @NonNull TextView tvTime, @NonNull CircularProgressVoice progress, @NonNull ImageView ivStateClick, @NonNull TextView btnRecord, @NonNull TextView btnReset, @NonNull TextView btnSure) {
    this.rootView = rootView;
    this.tvTxt = tvTxt;
    this.tvTime = tvTime;
    this.progress = progress;
    this.ivStateClick = ivStateClick;
    this.btnRecord = btnRecord;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind exists, so the caller must already hold a root that contains all seven IDs.
   */
  @NonNull
  public static SkillVoiceActionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first and breaks on null. With btnReset missing, for example, btnSure is
    // never searched and the error names ResourceIds.btnReset.
    missingId: {
      id = ResourceIds.tvTxt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      id = ResourceIds.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = ResourceIds.progress;
      // The generic return type lets assignment do the cast. A stock view under this ID throws
      // ClassCastException here rather than reaching the break.
      CircularProgressVoice progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = ResourceIds.ivStateClick;
      ImageView ivStateClick = ViewBindings.findChildViewById(rootView, id);
      if (ivStateClick == null) {
        break missingId;
      }

      id = ResourceIds.btnRecord;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = ResourceIds.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = ResourceIds.btnSure;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView must be a ConstraintLayout.
      return new SkillVoiceActionsBinding((ConstraintLayout) rootView, tvTxt, tvTime, progress, ivStateClick, btnRecord, btnReset, btnSure);
    }
    // Runs only after a break, so id names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
