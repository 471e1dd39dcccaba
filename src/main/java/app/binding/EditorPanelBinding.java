/*
 * Builds a holder for a large panel layout with a ConstraintLayout root. The holder keeps
 * twenty-two direct child views and two nested bindings, one for a header and one for a footer.
 * inflate(LayoutInflater) and inflate(LayoutInflater, ViewGroup, boolean) both end in bind, which
 * looks up every required id one by one in declaration order. The first id that is missing stops
 * the whole bind, and no holder is created, so callers either get all fields non-null or an
 * exception. The two included sections are not stored as raw views: each one found is passed to
 * its own binding's bind, and the result is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditorPanelBinding implements ViewBinding {
    /**
     * bind casts the root view to ConstraintLayout, so this binding only works on a layout whose
     * top-level element has that type.
     */
    private final ConstraintLayout rootView;

    public final BLEditText searchInput;

    public final ImageView leftIcon;

    public final ImageView topIcon;

    public final ImageView bottomIcon;

    public final ImageView closeIcon;

    public final ImageFilterView avatarFilter;

    public final ImageView actionIcon;

    public final ImageView shareIcon;

    public final ImageView moreIcon;

    public final BLView divider;

    public final ConstraintLayout panelTop;

    public final BLRelativeLayout panelMiddle;

    public final ConstraintLayout panelBottom;

    /**
     * This nested binding wraps the view found under ResourceIds.toolbar, not under an id named
     * after this field.
     */
    public final IncludedHeaderBinding headerBar;

    public final View spacer;

    /**
     * This nested binding wraps the view found under ResourceIds.footerBar, built by
     * IncludedFooterBinding.bind.
     */
    public final IncludedFooterBinding footerBar;

    public final LinearLayout listPanel;

    /**
     * This view is looked up by ResourceIds.panelRecyclerView, so it differs from the recycler
     * views that other bindings in this package resolve by their own ids.
     */
    public final RecyclerView recyclerView;

    public final TabLayout tabLayout;

    public final BLTextView titleText;

    public final BLTextView subtitleText;

    public final BLImageView actionImage;

    public final ViewPager2 viewPager;

    private EditorPanelBinding(ConstraintLayout rootView, BLEditText searchInput,
            ImageView leftIcon, ImageView topIcon, ImageView bottomIcon, ImageView closeIcon,
            ImageFilterView avatarFilter, ImageView actionIcon, ImageView shareIcon, ImageView moreIcon,
            BLView divider, ConstraintLayout panelTop, BLRelativeLayout panelMiddle,
            ConstraintLayout panelBottom, IncludedHeaderBinding headerBar, View spacer,
            IncludedFooterBinding footerBar, LinearLayout listPanel, RecyclerView recyclerView,
            TabLayout tabLayout, BLTextView titleText, BLTextView subtitleText,
            BLImageView actionImage, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.leftIcon = leftIcon;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.closeIcon = closeIcon;
        this.avatarFilter = avatarFilter;
        this.actionIcon = actionIcon;
        this.shareIcon = shareIcon;
        this.moreIcon = moreIcon;
        this.divider = divider;
        this.panelTop = panelTop;
        this.panelMiddle = panelMiddle;
        this.panelBottom = panelBottom;
        this.headerBar = headerBar;
        this.spacer = spacer;
        this.footerBar = footerBar;
        this.listPanel = listPanel;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionImage = actionImage;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static EditorPanelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditorPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the panel root itself, and bind
        // can cast it. The optional attach comes after, and it requires a non-null parent.
        View root = inflater.inflate(LayoutRes.editorPanel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any view with the expected ids can be bound, whether or not it came from inflate. The lookup
     * order decides which id is reported when several are missing: only the first one found
     * missing appears in the message.
     */
    public static EditorPanelBinding bind(View rootView) {
        int id;
        // Each failed lookup uses the labeled break to leave the block with id still holding the
        // id that could not be found, and the code after the block turns it into the error.
        missingId: {
            id = ResourceIds.searchInput;
            BLEditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ResourceIds.leftIcon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = ResourceIds.topIcon;
            ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
            if (topIcon == null) {
                break missingId;
            }

            id = ResourceIds.bottomIcon;
            ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomIcon == null) {
                break missingId;
            }

            id = ResourceIds.closeIcon;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ResourceIds.avatarFilter;
            ImageFilterView avatarFilter = ViewBindings.findChildViewById(rootView, id);
            if (avatarFilter == null) {
                break missingId;
            }

            id = ResourceIds.actionIcon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = ResourceIds.shareIcon;
            ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
            if (shareIcon == null) {
                break missingId;
            }

            id = ResourceIds.moreIcon;
            ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreIcon == null) {
                break missingId;
            }

            id = ResourceIds.divider;
            BLView divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.panelTop;
            ConstraintLayout panelTop = ViewBindings.findChildViewById(rootView, id);
            if (panelTop == null) {
                break missingId;
            }

            id = ResourceIds.panelMiddle;
            BLRelativeLayout panelMiddle = ViewBindings.findChildViewById(rootView, id);
            if (panelMiddle == null) {
                break missingId;
            }

            id = ResourceIds.panelBottom;
            ConstraintLayout panelBottom = ViewBindings.findChildViewById(rootView, id);
            if (panelBottom == null) {
                break missingId;
            }

            // The header section is found by ResourceIds.toolbar, and the plain view found is then
            // wrapped in a typed binding.
            id = ResourceIds.toolbar;
            View headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }
            // The nested bind runs at once, before the remaining lookups. So it runs even if a
            // view checked later, such as spacer, turns out to be missing.
            IncludedHeaderBinding headerBarBinding = IncludedHeaderBinding.bind(headerBar);

            id = ResourceIds.spacer;
            View spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = ResourceIds.footerBar;
            View footerBar = ViewBindings.findChildViewById(rootView, id);
            if (footerBar == null) {
                break missingId;
            }
            // As with the header, the footer view is wrapped right after it is found, and its
            // binding is stored instead of the raw view.
            IncludedFooterBinding footerBarBinding = IncludedFooterBinding.bind(footerBar);

            id = ResourceIds.listPanel;
            LinearLayout listPanel = ViewBindings.findChildViewById(rootView, id);
            if (listPanel == null) {
                break missingId;
            }

            id = ResourceIds.panelRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            BLTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.subtitleText;
            BLTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.actionImage;
            BLImageView actionImage = ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            id = ResourceIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // This point is reached only after all twenty-four lookups succeed, so every field of
            // the new holder is non-null. The cast throws ClassCastException if the root is not a
            // ConstraintLayout.
            return new EditorPanelBinding((ConstraintLayout) rootView, searchInput, leftIcon, topIcon,
                    bottomIcon, closeIcon, avatarFilter, actionIcon, shareIcon, moreIcon, divider,
                    panelTop, panelMiddle, panelBottom, headerBarBinding, spacer, footerBarBinding,
                    listPanel, recyclerView, tabLayout, titleText, subtitleText, actionImage,
                    viewPager);
        }
        // id still holds the value set just before the failed lookup, so getResourceName reports
        // exactly that missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
