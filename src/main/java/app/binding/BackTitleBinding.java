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
 * Binding for a title bar with a back button and a title.
 */
public final class BackTitleBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView ivBack;

  public final TextView tvTitle;

  private BackTitleBinding(ConstraintLayout root, ImageView ivBack, TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static BackTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BackTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.back_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BackTitleBinding bind(View rootView) {
    int i;
    i = ResourceIds.ivBack;
    ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivBack != null) {
      i = ResourceIds.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvTitle != null) {
        return new BackTitleBinding((ConstraintLayout) rootView, ivBack, tvTitle);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
