/*
 * Binds the remark-editing layout to typed fields: the included chat title bar, the remark input,
 * a count view and a save view. bind walks the IDs in that order and casts each found view to its
 * widget type. It returns a binding only after all four are found; the first miss raises a
 * NullPointerException with that ID's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_edit_remark: title bar, the remark input, the count of characters left and the save button.
 */
public final class ActivityEditRemarkBinding implements ViewBinding {
  /**
   * Unannotated, yet bind never passes null here, since each view is null-checked before the
   * constructor runs.
   */
  private final LinearLayout root;

  public final ChatTitleBinding includeTitle;

  public final EditText etName;

  public final TextView tvCount;

  public final TextView tvSave;

  private ActivityEditRemarkBinding(LinearLayout root, ChatTitleBinding includeTitle, EditText etName, TextView tvCount, TextView tvSave) {
    this.root = root;
    this.includeTitle = includeTitle;
    this.etName = etName;
    this.tvCount = tvCount;
    this.tvSave = tvSave;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityEditRemarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityEditRemarkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attaching happens through addView so bind receives the
    // layout root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutRes.activity_edit_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityEditRemarkBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.include_title;
      View includeTitleView = ViewBindings.findChildViewById(rootView, i);
      if (includeTitleView == null) {
        break missingId;
      }
      ChatTitleBinding includeTitle = ChatTitleBinding.bind(includeTitleView);
      i = ResourceIds.et_name;
      // The explicit cast assumes the view under ResourceIds.et_name is an EditText; a different
      // widget with that ID throws a ClassCastException here rather than the NullPointerException
      // below.
      EditText etName = (EditText) ViewBindings.findChildViewById(rootView, i);
      if (etName == null) {
        break missingId;
      }
      i = ResourceIds.tv_count;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvCount == null) {
        break missingId;
      }
      i = ResourceIds.tv_save;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvSave == null) {
        break missingId;
      }
      return new ActivityEditRemarkBinding((LinearLayout) rootView, includeTitle, etName, tvCount, tvSave);
    }
    // i still holds the ID of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
