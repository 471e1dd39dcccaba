/*
 * Wraps the fragment_mineinfo layout, whose only bound child is an included row exposed as a
 * RecyclerviewItemTradememberBinding. bind finds the include, binds it with that class's own bind
 * and casts the root to LinearLayout; if the include is absent, it throws a NullPointerException
 * naming layoutInfo's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for fragment_mineinfo: my own member row.
 */
public final class FragmentMineinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerviewItemTradememberBinding layoutInfo;

  private FragmentMineinfoBinding(@NonNull LinearLayout rootView, @NonNull RecyclerviewItemTradememberBinding layoutInfo) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; parent is only used for layout params, and must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(LayoutRes.fragment_mineinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.layoutInfo;
      View _layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (_layoutInfo == null) {
        break missingId;
      }
      // Any exception thrown by RecyclerviewItemTradememberBinding.bind propagates out of this
      // method unchanged.
      RecyclerviewItemTradememberBinding layoutInfo = RecyclerviewItemTradememberBinding.bind(_layoutInfo);

      return new FragmentMineinfoBinding((LinearLayout) rootView, layoutInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
