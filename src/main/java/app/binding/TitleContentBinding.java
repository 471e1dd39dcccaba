/*
 * Inflates the title_content layout or wraps an existing one, then resolves its tvTitle and
 * tvContent TextViews through bind. Both inflate overloads end in bind, so every route checks the
 * two views the same way and throws a NullPointerException naming the first id missing.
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

/**
 * Binding for title_content, a titled text block (the order's remark).
 */
public final class TitleContentBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView tvTitle;

  public final TextView tvContent;

  private TitleContentBinding(ConstraintLayout root, TextView tvTitle, TextView tvContent) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static TitleContentBinding inflate(LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  public static TitleContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand lets bind receive the inflated root
    // itself. attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutRes.title_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TitleContentBinding bind(View rootView) {
    int i;
    i = ResourceIds.tvTitle;
    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvTitle != null) {
      i = ResourceIds.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvContent != null) {
        return new TitleContentBinding((ConstraintLayout) rootView, tvTitle, tvContent);
      }
    }
    // i still holds the id of the check that failed: tvTitle if the first lookup returned null,
    // otherwise tvContent.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
