/*
 * Exposes a ConstraintLayout screen through one immutable holder. The screen has title texts, an
 * image, an avatar, a badge, a ViewPager2 and two included sub-layouts. The holder is always built
 * by bind, either called directly or after inflateAttach inflates home_pager. bind resolves each
 * child in turn and wraps the info and footer children in their own HeaderBinding and
 * StatsBinding. If any child is absent, no holder is built and a NullPointerException names the
 * missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomePagerBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final ImageFilterView avatar;

    public final TextView badge;

    public final TextView caption;

    /**
     * Nested holder built by StatsBinding.bind from the child found under home_footer.
     */
    public final StatsBinding footer;

    /**
     * Nested holder built by HeaderBinding.bind from the child found under home_info.
     */
    public final HeaderBinding info;

    public final ImageView image;

    public final ViewPager2 pager;

    public final TextView subtitle;

    public final TextView title;

    private HomePagerBinding(ConstraintLayout root, ImageFilterView avatar, TextView badge, TextView caption,
            StatsBinding footer, HeaderBinding info, ImageView image, ViewPager2 pager, TextView subtitle,
            TextView title) {
        this.root = root;
        this.avatar = avatar;
        this.badge = badge;
        this.caption = caption;
        this.footer = footer;
        this.info = info;
        this.image = image;
        this.pager = pager;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflateAttach with no parent and no attachment.
     */
    public static HomePagerBinding inflate(LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes LayoutInflater return the new root itself, not the
     * parent. That is why bind can cast it to ConstraintLayout. Attaching is then done by hand.
     */
    public static HomePagerBinding inflateAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(app.res.LayoutRes.home_pager, parent, false);
        if (attachToRoot)
            parent.addView(view);

        return bind(view);
    }

    public static HomePagerBinding bind(View rootView) {
        int id;

        // Each step sets id before its lookup, so on failure id records exactly the view that was
        // not found.
        id = app.res.ResourceIds.home_title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = app.res.ResourceIds.home_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = app.res.ResourceIds.home_caption;
                TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (caption != null) {
                    id = app.res.ResourceIds.home_image;
                    ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (image != null) {
                        id = app.res.ResourceIds.home_avatar;

                        ImageFilterView avatar;
                        avatar = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
                        if (avatar != null) {
                            id = app.res.ResourceIds.home_info;

                            View info;
                            // Fetched as a plain View, since only the nested HeaderBinding looks
                            // at what the included layout contains.
                            info = ViewBindings.findChildViewById(rootView, id);
                            if (info != null) {
                                HeaderBinding info1 = HeaderBinding.bind(info);
                                id = app.res.ResourceIds.home_footer;

                                View footer;
                                footer = ViewBindings.findChildViewById(rootView, id);
                                if (footer != null) {
                                    StatsBinding footer1 = StatsBinding.bind(footer);
                                    id = app.res.ResourceIds.home_badge;
                                    TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (badge != null) {
                                        // This ID comes from ResourceIds. The layout reference of
                                        // the same name in inflateAttach comes from LayoutRes
                                        // instead.
                                        id = app.res.ResourceIds.home_pager;
                                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                        if (pager != null) {
                                            // The arguments follow the constructor's parameter
                                            // order, not the lookup order. Swapping two views of
                                            // the same type here would compile but wire the wrong
                                            // fields.
                                            return new HomePagerBinding((ConstraintLayout) rootView, avatar, badge, caption, footer1, info1, image, pager, subtitle, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
