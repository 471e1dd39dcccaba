/*
 * Wraps the activity_video_chat layout, which exposes only its root LinearLayout. Bind does no
 * child lookups, so it succeeds for any non-null LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.LayoutRes;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_video_chat: the video-call screen, which holds no views yet.
 */
public final class ActivityVideoChatBinding implements ViewBinding {
  private final LinearLayout root;

  private ActivityVideoChatBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityVideoChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVideoChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(LayoutRes.activity_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVideoChatBinding bind(View rootView) {
    // The explicit null check replaces the child lookups other bindings use to fail early. Without
    // it, a null rootView would be cast and stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivityVideoChatBinding((LinearLayout) rootView);
  }
}
