/*
 * Binds the all-comments layout, a LinearLayout holding an included title bar and an included
 * comment list, to typed fields. inflate builds it from LayoutRes.activity_allcomment and hands
 * the root to bind, which requires both includes before building the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_allcomment: the title bar and the paged reviews of one skill.
 */
public final class ActivityAllcommentBinding implements ViewBinding {
  private final LinearLayout root;

  public final TitleBackBinding titleBar;

  public final CommentListBinding layoutList;

  private ActivityAllcommentBinding(LinearLayout root, TitleBackBinding titleBar, CommentListBinding layoutList) {
    this.root = root;
    this.titleBar = titleBar;
    this.layoutList = layoutList;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityAllcommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAllcommentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(LayoutRes.activity_allcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * i tracks the id being looked up; nested checks do the job of a labeled block, and falling out
   * of them leaves i at the first id not found, e.g. layoutList when only the title bar exists.
   */
  public static ActivityAllcommentBinding bind(View rootView) {
    int i;
    i = ResourceIds.titleBar;
    View titleBarView = ViewBindings.findChildViewById(rootView, i);
    if (titleBarView != null) {
      TitleBackBinding titleBar = TitleBackBinding.bind(titleBarView);
      i = ResourceIds.layoutList;
      View layoutListView = ViewBindings.findChildViewById(rootView, i);
      if (layoutListView != null) {
        CommentListBinding layoutList = CommentListBinding.bind(layoutListView);
        return new ActivityAllcommentBinding((LinearLayout) rootView, titleBar, layoutList);
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
