/*
 * Holds typed references into the fragment_group_recommend view tree: a refresh layout, a nested
 * scroll view, a Banner, a text view, the post list and an included layout bound as
 * EmptyStateBinding. Either inflate overload routes to bind, which resolves all six children in
 * declaration order and returns a binding only if every one exists. The first absent child ends
 * the search, and its resource name goes into a NullPointerException. As a result, a layout edit
 * that drops or renames any of these IDs fails at bind time rather than later, when the view is
 * used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_group_recommend: in a refresh layout a scroll view with the topic banner, the "all topics" text, the posts and the empty block.
 */
public final class FragmentGroupRecommendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Banner bannerView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView rvDynamic;

    /**
     * Holds the binding of the included layout found under ResourceIds.toolbarItem, not the raw
     * view; the included children are reached through its fields.
     */
    @NonNull
    public final EmptyStateBinding toolbarItem;

    private FragmentGroupRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull Banner bannerView, @NonNull TextView emptyText, @NonNull RecyclerView rvDynamic, @NonNull EmptyStateBinding toolbarItem) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.bannerView = bannerView;
        this.emptyText = emptyText;
        this.rvDynamic = rvDynamic;
        this.toolbarItem = toolbarItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by hand below, so the inflater is told not to attach; parent
        // still supplies layout params.
        View root = inflater.inflate(LayoutRes.fragment_group_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupRecommendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById skips rootView itself and searches the views beneath it, so each
            // lookup below fails only when no descendant carries that ID.
            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.bannerView;
            Banner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = ResourceIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ResourceIds.rvDynamic;
            RecyclerView rvDynamic = ViewBindings.findChildViewById(rootView, id);
            if (rvDynamic == null) {
                break missingId;
            }

            id = ResourceIds.toolbarItem;
            // Looked up as a plain View because typing the included layout is left to
            // EmptyStateBinding.bind, whose own exceptions pass straight out of this method.
            View _toolbarItem = ViewBindings.findChildViewById(rootView, id);
            if (_toolbarItem == null) {
                break missingId;
            }
            EmptyStateBinding binding_toolbarItem = EmptyStateBinding.bind(_toolbarItem);
            return new FragmentGroupRecommendBinding((ConstraintLayout) rootView, refreshLayout, scrollView, bannerView, emptyText, rvDynamic, binding_toolbarItem);
        }
        // Example: if bannerView is missing, id still holds ResourceIds.bannerView when the block
        // breaks, so the message names bannerView even though emptyText, rvDynamic and toolbarItem
        // were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
