/*
 * Wraps a label row whose only required child is a RecyclerView. inflate builds the row and passes
 * the root to bind. bind resolves the single id and either returns a binding or throws, naming
 * that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the label row included in item_make_friend_home.
 */
public final class LabelListBinding implements ViewBinding {
  private final LinearLayout root;

  public final RecyclerView rvLabel;

  private LabelListBinding(LinearLayout root, RecyclerView rvLabel) {
    this.root = root;
    this.rvLabel = rvLabel;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static LabelListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LabelListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens afterwards so bind receives
    // the row root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutRes.label_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LabelListBinding bind(View rootView) {
    int i;
    // With only one lookup there is no labelled block: a null result falls straight through to the
    // exception below.
    i = ResourceIds.rvLabel;
    RecyclerView rvLabel = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
    if (rvLabel != null) {
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LabelListBinding((LinearLayout) rootView, rvLabel);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
