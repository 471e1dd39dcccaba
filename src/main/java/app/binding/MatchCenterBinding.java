/*
 * Inflates or wraps the centre block and exposes its one count view, tvNum. Both inflate overloads
 * end in bind. bind needs only tvNum to exist and otherwise throws a NullPointerException naming
 * that id.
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
 * Binding for the matching screen's centre block with the count.
 */
public final class MatchCenterBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView tvNum;

  private MatchCenterBinding(ConstraintLayout root, TextView tvNum) {
    this.root = root;
    this.tvNum = tvNum;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static MatchCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MatchCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached afterwards when asked, so bind
    // receives the inflated root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutRes.match_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MatchCenterBinding bind(View rootView) {
    int i;
    i = ResourceIds.tvNum;
    TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvNum != null) {
      // The root must be a ConstraintLayout, or this cast throws.
      return new MatchCenterBinding((ConstraintLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
