/*
 * Binds a LinearLayout screen made of three included layouts, a TabLayout and a ViewPager2. Each
 * include is found as a plain View and wrapped by its own binding's bind before the next lookup.
 * So the binding holds IncludedItemBinding, ProgressBinding and FooterBinding objects rather than
 * views. The tabs and pager are only found here; nothing in this class links them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding4 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludedItemBinding headerBinding;

    /**
     * Named contentBinding, but built from the view under ResourceIds.progress.
     */
    @NonNull
    public final ProgressBinding contentBinding;

    @NonNull
    public final FooterBinding footerBinding;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private TabPagerBinding4(@NonNull LinearLayout rootView,
            @NonNull IncludedItemBinding headerBinding, @NonNull ProgressBinding contentBinding,
            @NonNull FooterBinding footerBinding, @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.headerBinding = headerBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root, and attachToParent
        // false keeps addView from running on null.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabPagerBinding4 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.tabPager4, parent, false);
        // Passing true requires a non-null parent; the root stays attached if bind later throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabPagerBinding4 bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Example: if the footer include is absent, header and progress have already been bound,
        // the block breaks with id set to ResourceIds.footer, and tabLayout and viewPager are
        // never looked up.
        missingId: {
            id = ResourceIds.header;
            View headerBinding = ViewBindings.findChildViewById(rootView, id);
            if (headerBinding == null) {
                break missingId;
            }
            // Bound right after its null check, so any exception from IncludedItemBinding.bind is
            // thrown before the later ids are checked.
            IncludedItemBinding header = IncludedItemBinding.bind(headerBinding);

            id = ResourceIds.progress;
            View contentBinding = ViewBindings.findChildViewById(rootView, id);
            if (contentBinding == null) {
                break missingId;
            }
            ProgressBinding content = ProgressBinding.bind(contentBinding);

            id = ResourceIds.footer;
            View footerBinding = ViewBindings.findChildViewById(rootView, id);
            if (footerBinding == null) {
                break missingId;
            }
            FooterBinding footer = FooterBinding.bind(footerBinding);

            id = ResourceIds.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The LinearLayout cast of the root runs only after all five lookups succeeded.
            return new TabPagerBinding4((LinearLayout) rootView, header, content, footer, tabLayout,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
