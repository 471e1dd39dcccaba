/*
 * Gives typed access to the views of the notice-editing layout. inflate builds the tree without
 * attaching and forwards the root to bind. bind resolves the included title bar into a
 * TitleBackBinding, then the text input, count view and save button, each by resource ID. The
 * first lookup that returns null stops the sequence with a NullPointerException carrying that ID's
 * resource name, so no half-filled binding is ever returned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_edit_notice: the title bar, the text input with its counter and the save button.
 */
public final class ActivityEditNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title layout, built by TitleBackBinding.bind from the child found
   * under ResourceIds.includeTitle.
   */
  @NonNull
  public final TitleBackBinding includeTitle;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView btnSave;

  private ActivityEditNoticeBinding(@NonNull LinearLayout rootView, @NonNull TitleBackBinding includeTitle, @NonNull EditText etName, @NonNull TextView tvCount, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.etName = etName;
    this.tvCount = tvCount;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_edit_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.includeTitle;
      View _includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (_includeTitle == null) {
        break missingId;
      }
      // The included view is bound only after its null check, so TitleBackBinding.bind is never
      // handed null.
      TitleBackBinding includeTitle = TitleBackBinding.bind(_includeTitle);

      id = ResourceIds.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = ResourceIds.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = ResourceIds.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      return new ActivityEditNoticeBinding((LinearLayout) rootView, includeTitle, etName, tvCount, btnSave);
    }
    // Reached only by a break, with id still holding the ID whose lookup failed; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
