/*
 * Connects the back icon and title text of a title bar to typed fields, either from a view the
 * caller already has (bind) or by first inflating LayoutRes.back_icon_title (inflate). Both
 * inflate overloads end in bind, so every instance passes the same lookup and missing-view check.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a title bar with a back icon and a title.
 */
public final class BackIconTitleBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView backIcon;

  public final TextView titleText;

  private BackIconTitleBinding(ConstraintLayout root, ImageView backIcon, TextView titleText) {
    this.root = root;
    this.backIcon = backIcon;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BackIconTitleBinding inflate(LayoutInflater inflater) {
    // With no parent and false, the view is inflated detached, and the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  public static BackIconTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while
    // attachment is decided just below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(LayoutRes.back_icon_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BackIconTitleBinding bind(View rootView) {
    int i;
    i = ResourceIds.backIcon;
    ImageView backIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (backIcon != null) {
      i = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (titleText != null) {
        return new BackIconTitleBinding((ConstraintLayout) rootView, backIcon, titleText);
      }
    }
    // Reached only when a lookup returned null; i holds that view's id, e.g. ResourceIds.titleText
    // when only the icon was found.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
