/*
 * Binds the empty-text block, a LinearLayout holding tvEmpty, either by inflating empty_text
 * itself or by wrapping a view already found in a parent layout. CommentListBinding and
 * FragmentGiftListBinding use bind in the second way for their nested empty blocks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for an empty-list block with its text.
 */
public final class EmptyTextBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView tvEmpty;

  private EmptyTextBinding(LinearLayout root, TextView tvEmpty) {
    this.root = root;
    this.tvEmpty = tvEmpty;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static EmptyTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the layout root is returned, then adds it by hand; parent may be
   * null only when attachToParent is false.
   */
  public static EmptyTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.empty_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvEmpty is the one required child; if it is absent, i still holds its ID for the message.
   */
  public static EmptyTextBinding bind(View rootView) {
    int i;
    i = ResourceIds.tvEmpty;
    TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvEmpty != null) {
      return new EmptyTextBinding((LinearLayout) rootView, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
