/*
 * Binds the order-evaluation layout, which holds two included sections: a title bar and a reused
 * comment row. bind looks up both by id, binds each through its own binding class, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_orderevaluate, an order's evaluation: title bar and the evaluation row.
 */
public final class ActivityOrderevaluateBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TitleBackBinding titleBar;

  /**
   * Uses the comment-row binding type for an included section, so the row's views are reached
   * through this object.
   */
  public final ItemRecyclerviewGamehomeCommentBinding layoutEvaluate;

  private ActivityOrderevaluateBinding(ConstraintLayout root, TitleBackBinding titleBar, ItemRecyclerviewGamehomeCommentBinding layoutEvaluate) {
    this.root = root;
    this.titleBar = titleBar;
    this.layoutEvaluate = layoutEvaluate;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityOrderevaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  public static ActivityOrderevaluateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_orderevaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderevaluateBinding bind(View rootView) {
    // Tracks the id being checked so the exception names the first missing section.
    int i;
    i = ResourceIds.titleBar;
    View titleBarView = ViewBindings.findChildViewById(rootView, i);
    if (titleBarView != null) {
      TitleBackBinding titleBar = TitleBackBinding.bind(titleBarView);
      i = ResourceIds.layoutEvaluate;
      View layoutEvaluateView = ViewBindings.findChildViewById(rootView, i);
      if (layoutEvaluateView != null) {
        ItemRecyclerviewGamehomeCommentBinding layoutEvaluate = ItemRecyclerviewGamehomeCommentBinding.bind(layoutEvaluateView);
        // rootView must be a ConstraintLayout or the cast throws ClassCastException.
        return new ActivityOrderevaluateBinding((ConstraintLayout) rootView, titleBar, layoutEvaluate);
      }
    }
    // Reached if either section is missing; when the title bar is absent, the evaluation section
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
