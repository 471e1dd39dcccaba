/*
 * Binds the home layout, whose root is a SmartRefreshLayout, to typed fields for the banner, an
 * embedded sub-layout, the scroll area, the list and two text views. inflate builds the view tree
 * and delegates to bind. bind looks up each id in a fixed order inside a labeled block, and the
 * first missing view breaks out to a single throw that names the id being tried. The refreshLayout
 * field and getRoot return the same object, because bind passes the root view for both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定：提供资源id对应的视图访问
 */
public final class HomeBinding implements ViewBinding {

    private final SmartRefreshLayout rootRefreshLayout;

    // 轮播区域
    @NonNull
    public final Banner bannerView;

    // 视图复用：嵌入通用子布局
    @NonNull
    public final EmptyStateBinding toolbarItem;

    /**
     * Found by the rootLayout id below the root, so it is a descendant ConstraintLayout, not the
     * view returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 滚动区域
    @NonNull
    public final NestedScrollView scrollView;

    // 下拉刷新控件
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // 列表控件
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView emptyText;

    private HomeBinding(
            @NonNull SmartRefreshLayout rootRefreshLayout,
            @NonNull Banner bannerView,
            @NonNull EmptyStateBinding toolbarItem,
            @NonNull ConstraintLayout rootLayout,
            @NonNull NestedScrollView scrollView,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView listView,
            @NonNull TextView titleText,
            @NonNull TextView emptyText
    ) {
        this.rootRefreshLayout = rootRefreshLayout;
        this.bannerView = bannerView;
        this.toolbarItem = toolbarItem;
        this.rootLayout = rootLayout;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.titleText = titleText;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootRefreshLayout;
    }

    @NonNull
    public static HomeBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Inflating against root without attaching lets root supply layout params. Root must be
        // non-null when attachToRoot is true, since addView is called on it.
        View rootView = inflater.inflate(LayoutRes.home, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static HomeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so when a view is missing the break leaves id holding
        // that view's resource. For example, if the banner is found but toolbarItem is not, the
        // message names toolbarItem's resource and no later lookup runs.
        missingId: {
            id = ResourceIds.bannerView;
            Banner bannerView = (Banner) ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = ResourceIds.toolbarItem;
            View toolbarItemView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarItemView == null) {
                break missingId;
            }
            // The embedded sub-layout is wrapped in its own binding from the found view before the
            // remaining lookups run.
            EmptyStateBinding toolbarItem = EmptyStateBinding.bind(toolbarItemView);

            id = ResourceIds.rootLayout;
            ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = ResourceIds.scrollView;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast here rather than checked. A layout whose root is not a
            // SmartRefreshLayout throws ClassCastException instead of the missing-view error.
            SmartRefreshLayout rootRefreshLayout = (SmartRefreshLayout) rootView;

            id = ResourceIds.homeListView;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ResourceIds.homeTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.emptyText;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // rootRefreshLayout is passed twice, filling both the private root and the public
            // refreshLayout field.
            return new HomeBinding(rootRefreshLayout, bannerView, toolbarItem, rootLayout, scrollView,
                    rootRefreshLayout, listView, titleText, emptyText);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
