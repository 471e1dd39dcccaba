/*
 * Gives typed access to the main_tabs layout: a bottom image, a BottomNavigationView and a
 * ViewPager2 under a ConstraintLayout root. inflate creates the view and passes it to bind, which
 * resolves the three children by ID and throws on the first one absent. bind looks up only those
 * three; magicIndicator is filled with the root itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.noober.background.view.BLImageView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainTabsBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final BLImageView bottomImaview;

  public final BottomNavigationView bottomNavigationView;

  /**
   * Not looked up by ID: bind passes the root view here, so this field and getRoot() return the
   * same object.
   */
  public final ConstraintLayout magicIndicator;

  public final ViewPager2 viewPager2;

  private MainTabsBinding(ConstraintLayout root, BLImageView bottomImaview,
      BottomNavigationView bottomNavigationView, ConstraintLayout magicIndicator,
      ViewPager2 viewPager2) {
    this.root = root;
    this.bottomImaview = bottomImaview;
    this.bottomNavigationView = bottomNavigationView;
    this.magicIndicator = magicIndicator;
    this.viewPager2 = viewPager2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the addView branch is never taken.
   */
  public static MainTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the view
   * when attachToParent is true; parent must then be non-null.
   */
  public static MainTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainTabsBinding bind(View rootView) {
    // i is set before each of the three lookups, so if view_pager2 alone is absent, i still holds
    // view_pager2 when the exception is built.
    int i;
    i = ResourceIds.bottom_image;
    BLImageView bottomImaview = (BLImageView) ViewBindings.findChildViewById(rootView, i);
    if (bottomImaview != null) {
      i = ResourceIds.bottom_navigation_view;
      BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, i);
      if (bottomNavigationView != null) {
        i = ResourceIds.view_pager2;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
        if (viewPager2 != null) {
          // rootView is cast twice, once as the root and once as magicIndicator, so a root that is
          // not a ConstraintLayout fails with ClassCastException.
          return new MainTabsBinding((ConstraintLayout) rootView, bottomImaview, bottomNavigationView,
              (ConstraintLayout) rootView, viewPager2);
        }
      }
    }
    // Runs only when one of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
