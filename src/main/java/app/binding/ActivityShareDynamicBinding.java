/*
 * Binds the shared-feed layout. inflate builds the tree, and bind finds the included bar, the tab
 * layout and the ViewPager2 under its root. bind only finds the tabs and the pager; it does not
 * connect them to each other. A missing view ends bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.res.LayoutRes;
import app.res.ResourceIds;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_share_dynamic: the bar (back, title), the recent/follow/fans tabs and their pager.
 */
public final class ActivityShareDynamicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Sub-binding built from the include's root; its inner views are reached through it, not
     * through this class.
     */
    @NonNull
    public final ToolbarBackTitleBinding bar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityShareDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBackTitleBinding bar, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.bar = bar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only informs layout params; the add below runs only when asked and needs
        // parent to be non-null.
        View root = inflater.inflate(LayoutRes.activity_share_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareDynamicBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup, so after a break it holds the id that returned null;
        // the order is bar, tabLayout, viewPager.
        missingId: {
            id = ResourceIds.bar;
            View _bar = ViewBindings.findChildViewById(rootView, id);
            if (_bar == null) {
                break missingId;
            }
            ToolbarBackTitleBinding binding_bar = ToolbarBackTitleBinding.bind(_bar);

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
            // The cast requires a ConstraintLayout root, or it throws ClassCastException.
            return new ActivityShareDynamicBinding((ConstraintLayout) rootView, binding_bar, tabLayout, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
