/*
 * Holds typed handles for one settings layout: an included title bar, three included rows that
 * share the MemberSettingRowBinding type, and a button. inflate builds the tree detached, may
 * attach it, and hands it to bind. bind checks five ids and throws at the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_membersetting: the title bar, the order share, gift share and leave-CD rows and the unbind button.
 */
public final class ActivityMembersettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBarActionBinding thirdBinding;

  /**
   * The three row fields reuse one binding class, each wrapping a separate included view. Which
   * row is which depends only on the id it was found under.
   */
  @NonNull
  public final MemberSettingRowBinding firstBinding;

  @NonNull
  public final MemberSettingRowBinding fourthBinding;

  @NonNull
  public final MemberSettingRowBinding secondBinding;

  @NonNull
  public final TextView btnJc;

  private ActivityMembersettingBinding(@NonNull LinearLayout rootView, @NonNull TitleBarActionBinding thirdBinding, @NonNull MemberSettingRowBinding firstBinding, @NonNull MemberSettingRowBinding fourthBinding, @NonNull MemberSettingRowBinding secondBinding, @NonNull TextView btnJc) {
    this.rootView = rootView;
    this.thirdBinding = thirdBinding;
    this.firstBinding = firstBinding;
    this.fourthBinding = fourthBinding;
    this.secondBinding = secondBinding;
    this.btnJc = btnJc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMembersettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMembersettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the layout root, not the parent, reaches bind. addView
    // then requires parent to be non-null.
    View root = inflater.inflate(LayoutRes.activity_membersetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMembersettingBinding bind(@NonNull View rootView) {
    // Lookups run thirdBinding, firstBinding, fourthBinding, secondBinding, btnJc, the same order
    // as the constructor arguments. id keeps whichever was tried last, so with both secondBinding
    // and btnJc absent, only secondBinding is reported.
    int id;
    missingId: {
      id = ResourceIds.thirdBinding;
      View _thirdBinding = ViewBindings.findChildViewById(rootView, id);
      if (_thirdBinding == null) {
        break missingId;
      }
      TitleBarActionBinding thirdBinding = TitleBarActionBinding.bind(_thirdBinding);

      id = ResourceIds.firstBinding;
      View _firstBinding = ViewBindings.findChildViewById(rootView, id);
      if (_firstBinding == null) {
        break missingId;
      }
      MemberSettingRowBinding firstBinding = MemberSettingRowBinding.bind(_firstBinding);

      id = ResourceIds.fourthBinding;
      View _fourthBinding = ViewBindings.findChildViewById(rootView, id);
      if (_fourthBinding == null) {
        break missingId;
      }
      MemberSettingRowBinding fourthBinding = MemberSettingRowBinding.bind(_fourthBinding);

      id = ResourceIds.secondBinding;
      View _secondBinding = ViewBindings.findChildViewById(rootView, id);
      if (_secondBinding == null) {
        break missingId;
      }
      MemberSettingRowBinding secondBinding = MemberSettingRowBinding.bind(_secondBinding);

      id = ResourceIds.btnJc;
      TextView btnJc = ViewBindings.findChildViewById(rootView, id);
      if (btnJc == null) {
        break missingId;
      }

      // Arguments are matched by position, and three of them share a type. Swapping two rows here
      // would still compile but would attach them to the wrong fields.
      return new ActivityMembersettingBinding((LinearLayout) rootView, thirdBinding, firstBinding, fourthBinding, secondBinding, btnJc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
