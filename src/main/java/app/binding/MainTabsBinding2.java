/*
 * Binds the main_tabs layout, whose MotionLayout root holds header controls, a tab strip, a
 * content area and a ViewPager2. bind walks fourteen required ids in a fixed order, each check
 * nested inside the previous success. It builds nested bindings for the two included layouts as
 * soon as their container views are found. Any missing id ends the walk, and the id variable,
 * which still holds that id, becomes a resource name in the NullPointerException message. Both
 * inflate overloads end in bind, so the checks are the same however the binding is obtained.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainTabsBinding2 implements ViewBinding
{
    private final MotionLayout root;

    public final BLConstraintLayout contentLayout;

    public final TextView counterText;

    public final BLTextView actionButton;

    public final ViewPager2 viewPager;

    public final ImageView backButton;

    public final ImageView shareButton;

    public final ImageView closeButton;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ImageView avatarImage;

    public final ImageView menuImage;

    /**
     * Nested binding for the included layout under the tab_header id. It is created in bind from
     * that container view rather than stored as a plain view.
     */
    public final TabHeaderBinding tabHeader;

    public final TabLayout tabLayout;

    /**
     * Likewise a nested binding, built from the view with the toolbar id.
     */
    public final HeaderBinding toolbar;

    /**
     * The constructor takes views in lookup order, not in field declaration order. Several
     * arguments share a type (five ImageViews and three TextViews), so a swap would still compile
     * but attach views to the wrong fields.
     */
    private MainTabsBinding2(MotionLayout rootView, ImageView backButton, ImageView shareButton,
            ImageView closeButton, TextView titleText, TextView subtitleText, ImageView avatarImage,
            ImageView menuImage, TabHeaderBinding tabHeader, TabLayout tabLayout, HeaderBinding toolbar,
            BLConstraintLayout contentLayout, TextView counterText, BLTextView actionButton,
            ViewPager2 viewPager)
    {
        this.root = rootView;
        this.backButton = backButton;
        this.shareButton = shareButton;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.menuImage = menuImage;
        this.tabHeader = tabHeader;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.counterText = counterText;
        this.actionButton = actionButton;
        this.viewPager = viewPager;
    }

    /**
     * Convenience overload for a layout with no parent. The inflated root gets no parent-generated
     * layout params and is attached nowhere.
     */
    public static MainTabsBinding2 inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static MainTabsBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // Inflating with attachToRoot false makes the inflater return the layout root itself,
        // which bind casts to MotionLayout. Attaching is done separately and requires a non-null
        // parent.
        View root = inflater.inflate(LayoutIds.main_tabs, parent, false);
        if (attachToRoot)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MainTabsBinding2 bind(View view)
    {
        // back_button is searched first. When it is absent nothing else is looked up and the
        // nested bindings are never created.
        int id = ResourceIds.back_button;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButton != null)
        {
            id = ResourceIds.share_button;
            ImageView shareButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (shareButton != null)
            {
                id = ResourceIds.close_button;
                ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
                if (closeButton != null)
                {
                    id = ResourceIds.title_text;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleText != null)
                    {
                        id = ResourceIds.subtitle_text;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (subtitleText != null)
                        {
                            id = ResourceIds.avatar_image;
                            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (avatarImage != null)
                            {
                                id = ResourceIds.menu_image;
                                ImageView menuImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (menuImage != null)
                                {
                                    id = ResourceIds.tab_header;
                                    // The included container is fetched untyped. Only its presence
                                    // is checked here before it is handed to
                                    // TabHeaderBinding.bind.
                                    View tabHeader = ViewBindings.findChildViewById(view, id);
                                    if (tabHeader != null)
                                    {
                                        // This nested bind runs before tab_layout is searched, so
                                        // any exception it throws surfaces ahead of the checks on
                                        // the remaining ids of this layout.
                                        TabHeaderBinding tabHeaderBinding = TabHeaderBinding.bind(tabHeader);
                                        id = ResourceIds.tab_layout;
                                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                                        if (tabLayout != null)
                                        {
                                            id = ResourceIds.toolbar;
                                            View toolbar = ViewBindings.findChildViewById(view, id);
                                            if (toolbar != null)
                                            {
                                                // Same ordering as for tab_header: the nested
                                                // binding is built before content_layout,
                                                // counter_text, action_button and view_pager are
                                                // checked.
                                                HeaderBinding headerBinding = HeaderBinding.bind(toolbar);
                                                id = ResourceIds.content_layout;
                                                // contentLayout is typed as BLConstraintLayout, so
                                                // the view with that id must be of that class or the
                                                // cast fails.
                                                BLConstraintLayout contentLayout =
                                                        (BLConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                if (contentLayout != null)
                                                {
                                                    id = ResourceIds.counter_text;
                                                    TextView counterText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (counterText != null)
                                                    {
                                                        id = ResourceIds.action_button;
                                                        BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(view, id);
                                                        if (actionButton != null)
                                                        {
                                                            id = ResourceIds.view_pager;
                                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                                            if (viewPager != null)
                                                            {
                                                                // Reached only when all fourteen lookups succeeded.
                                                                // A root that is not a MotionLayout fails this cast,
                                                                // and getRoot returns the root with that type.
                                                                return new MainTabsBinding2((MotionLayout) view,
                                                                        backButton, shareButton, closeButton, titleText,
                                                                        subtitleText, avatarImage, menuImage,
                                                                        tabHeaderBinding, tabLayout, headerBinding,
                                                                        contentLayout, counterText, actionButton,
                                                                        viewPager);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view that could not be found
        String missingId = view.getResources().getResourceName(id);
        // For example, if everything up to toolbar is found but content_layout is missing, id
        // holds content_layout and the message ends with its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public MotionLayout getRoot()
    {
        return root;
    }
}
