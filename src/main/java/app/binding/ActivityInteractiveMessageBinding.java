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
 * Binding for activity_interactive_message: the title bar of the interaction-messages screen.
 */
public final class ActivityInteractiveMessageBinding implements ViewBinding {
  private final LinearLayout root;

  public final IncludedItemBinding titleBar;

  private ActivityInteractiveMessageBinding(LinearLayout root, IncludedItemBinding titleBar) {
    this.root = root;
    this.titleBar = titleBar;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityInteractiveMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInteractiveMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_interactive_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInteractiveMessageBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.title_bar;
      View titleBarView = ViewBindings.findChildViewById(rootView, i);
      if (titleBarView == null) {
        break missingId;
      }
      IncludedItemBinding titleBar = IncludedItemBinding.bind(titleBarView);
      return new ActivityInteractiveMessageBinding((LinearLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
