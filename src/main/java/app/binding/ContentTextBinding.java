/*
 * Gives typed access to the single text view of the content_text layout, whose root is a
 * ConstraintLayout. inflate creates the view and passes it to bind, which finds the text view by
 * ID or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentTextBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView tvContent;

  private ContentTextBinding(ConstraintLayout root, TextView tvContent) {
    this.root = root;
    this.tvContent = tvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent and false, so the addView branch is skipped.
   */
  public static ContentTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ContentTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.content_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ContentTextBinding bind(View rootView) {
    // With only one lookup, i here always names tv_content.
    int i;
    i = ResourceIds.tv_content;
    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ContentTextBinding((ConstraintLayout) rootView, tvContent);
  }
}
