/*
 * Binds a ConstraintLayout-rooted screen that has a header section, a tab strip, and a ViewPager2.
 * inflate passes the new root to bind. bind resolves the header first and wraps it in a
 * HeaderBinding, then the tab layout, then the pager, and throws naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This holds the HeaderBinding built from the view found under ResourceIds.toolbar.
     */
    public final HeaderBinding bar;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    private TabPagerBinding(ConstraintLayout rootView, HeaderBinding bar, TabLayout tabLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bar = bar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflated root is returned instead of parent because attachToRoot is false, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(LayoutRes.tabPager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TabPagerBinding bind(View rootView) {
        int id;
        missingId: {
            // The header is checked and wrapped before tabLayout and viewPager are looked up, so
            // its HeaderBinding.bind runs even if either of those is missing.
            id = ResourceIds.toolbar;
            View bar = ViewBindings.findChildViewById(rootView, id);
            if (bar == null) {
                break missingId;
            }
            HeaderBinding barBinding = HeaderBinding.bind(bar);

            id = ResourceIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new TabPagerBinding((ConstraintLayout) rootView, barBinding, tabLayout,
                    viewPager);
        }
        // id still holds the id of the failed lookup, for example ResourceIds.viewPager when only
        // the pager is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
