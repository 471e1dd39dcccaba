/*
 * Binds the gift records layout to typed fields. Either inflate method creates the view tree and
 * hands it to bind, which finds the title include, the tab strip and the pager in that order. The
 * title view is wrapped in its own binding. The instance is built only when all three views are
 * present; otherwise a NullPointerException names the first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_gift_center, the gift records: title bar, received/sent tabs and their pages.
 */
public final class ActivityGiftCenterBinding implements ViewBinding {
  private final LinearLayout root;

  public final TitleBackBinding includeTitle;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private ActivityGiftCenterBinding(LinearLayout root, TitleBackBinding includeTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    this.root = root;
    this.includeTitle = includeTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityGiftCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the root is added to parent after inflating, so parent must then
   * be non-null.
   */
  public static ActivityGiftCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_gift_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGiftCenterBinding bind(View rootView) {
    // i always holds the id of the lookup in progress, which is the id reported if that lookup
    // returns null.
    int i;
    i = ResourceIds.includeTitle;
    View includeTitleView = ViewBindings.findChildViewById(rootView, i);
    if (includeTitleView != null) {
      TitleBackBinding includeTitle = TitleBackBinding.bind(includeTitleView);
      i = ResourceIds.tabLayout;
      // A view of another class under this id fails here with ClassCastException rather than with
      // the missing-view exception.
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, i);
      if (tabLayout != null) {
        i = ResourceIds.viewPager;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
        if (viewPager != null) {
          return new ActivityGiftCenterBinding((LinearLayout) rootView, includeTitle, tabLayout, viewPager);
        }
      }
    }
    // Example: if only viewPager is absent, i was last set to ResourceIds.viewPager, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
