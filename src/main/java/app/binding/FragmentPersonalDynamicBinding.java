/*
 * Collects the fragment_personal_dynamic layout's refresh layout, its post list and its included
 * empty view, bound as EmptyTextBinding, under a FrameLayout root. bind walks the three IDs with
 * nested null checks. Success at every level returns the binding, and any null falls out of the
 * nesting to one throw that uses whatever ID i last held.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_personal_dynamic, a profile's posts page: the list in its refresh layout and the empty view.
 */
public final class FragmentPersonalDynamicBinding implements ViewBinding {
  private final FrameLayout root;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvDynamic;

  /**
   * Built by EmptyTextBinding.bind from the view under ResourceIds.emptyBinding, so it is the
   * wrapper, not the view.
   */
  public final EmptyTextBinding emptyBinding;

  private FragmentPersonalDynamicBinding(FrameLayout root, SmartRefreshLayout refreshLayout, RecyclerView rvDynamic, EmptyTextBinding emptyBinding) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.rvDynamic = rvDynamic;
    this.emptyBinding = emptyBinding;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static FragmentPersonalDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView below does when asked, so attachToParent true with a null
   * parent throws.
   */
  public static FragmentPersonalDynamicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_personal_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPersonalDynamicBinding bind(View rootView) {
    int i;
    i = ResourceIds.refreshLayout;
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
    if (refreshLayout != null) {
      i = ResourceIds.rvDynamic;
      RecyclerView rvDynamic = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (rvDynamic != null) {
        i = ResourceIds.emptyBinding;
        View emptyBindingView = ViewBindings.findChildViewById(rootView, i);
        if (emptyBindingView != null) {
          EmptyTextBinding emptyBinding = EmptyTextBinding.bind(emptyBindingView);
          return new FragmentPersonalDynamicBinding((FrameLayout) rootView, refreshLayout, rvDynamic, emptyBinding);
        }
      }
    }
    // Example: if refreshLayout is found but rvDynamic is missing, i stays at
    // ResourceIds.rvDynamic, so the message names rvDynamic and the include is never looked up.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
