/*
 * Turns a root view into typed references for a screen with a text field, a voice-clip row and two
 * included sections, so activity code reads fields instead of searching for views. The
 * one-argument inflate delegates to the three-argument one, which inflates unattached, optionally
 * adds the root to the parent, and passes it to bind. bind checks eight ids in a fixed order and
 * builds the binding only when all of them are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_introduceinformation: the title bar, the text intro, the recorded voice with its play and remove buttons, and the recording panel.
 */
public final class ActivityIntroduceinformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included toolbar layout, produced by TitleBackRightBinding.bind from the view
   * found under toolbarInclude.
   */
  @NonNull
  public final TitleBackRightBinding toolbarInclude;

  @NonNull
  public final TextView label1;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout layoutVoice2;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView btnClose;

  /**
   * Binding for the included action panel, produced the same way from the view found under
   * actionsInclude.
   */
  @NonNull
  public final SkillVoiceActionsBinding actionsInclude;

  private ActivityIntroduceinformationBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackRightBinding toolbarInclude, @NonNull TextView label1, @NonNull EditText input, @NonNull TextView label2, @NonNull LinearLayout layoutVoice2, @NonNull ImageView ivVoicePlay, @NonNull ImageView btnClose, @NonNull SkillVoiceActionsBinding actionsInclude) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.label1 = label1;
    this.input = input;
    this.label2 = label2;
    this.layoutVoice2 = layoutVoice2;
    this.ivVoicePlay = ivVoicePlay;
    this.btnClose = btnClose;
    this.actionsInclude = actionsInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroduceinformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroduceinformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_introduceinformation, parent, false);
    // When attachToParent is true, parent has to be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroduceinformationBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so a break leaves id equal to the first missing view's
    // id. For example, with label2 absent the exception names label2, and the lookups after it
    // never run.
    int id;
    missingId: {
      id = ResourceIds.toolbarInclude;
      View _toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (_toolbarInclude == null) {
        break missingId;
      }
      // The included view is bound right after it is found, so this binding is built before label1
      // is checked.
      TitleBackRightBinding toolbarInclude = TitleBackRightBinding.bind(_toolbarInclude);

      id = ResourceIds.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ResourceIds.label2;
      TextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.layoutVoice2;
      LinearLayout layoutVoice2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoice2 == null) {
        break missingId;
      }

      id = ResourceIds.ivVoicePlay;
      ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVoicePlay == null) {
        break missingId;
      }

      id = ResourceIds.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = ResourceIds.actionsInclude;
      View _actionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (_actionsInclude == null) {
        break missingId;
      }
      SkillVoiceActionsBinding actionsInclude = SkillVoiceActionsBinding.bind(_actionsInclude);

      // The root is cast to ConstraintLayout. A root of another type raises ClassCastException
      // instead of the missing-view error.
      return new ActivityIntroduceinformationBinding((ConstraintLayout) rootView, toolbarInclude, label1, input, label2, layoutVoice2, ivVoicePlay, btnClose, actionsInclude);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
