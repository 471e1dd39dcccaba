/*
 * Binds a ConstraintLayout-rooted layout holding a SmartRefreshLayout, a RecyclerView and an
 * embedded sub-layout wrapped in IncludedItemBinding. Either inflate overload ends in bind. bind
 * looks up the three ids in order inside a labeled block and throws a NullPointerException naming
 * the first one missing. Unlike in HomeBinding, the refresh layout here is a child found by id,
 * not the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定：提供资源id对应的视图访问
 */
public final class RefreshListBinding8 implements ViewBinding {

    /**
     * The rootView passed to bind, returned unchanged by getRoot.
     */
    private final ConstraintLayout rootLayout;

    // 下拉刷新控件
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    // 列表控件
    @NonNull
    public final RecyclerView listView;

    // 视图复用：嵌入通用子布局
    @NonNull
    public final IncludedItemBinding includedItem;

    private RefreshListBinding8(
            @NonNull ConstraintLayout rootLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView listView,
            @NonNull IncludedItemBinding includedItem
    ) {
        this.rootLayout = rootLayout;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.includedItem = includedItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so attaching is off and the root's layout attributes get no
     * parent to resolve against.
     */
    @NonNull
    public static RefreshListBinding8 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding8 inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Root only supplies layout params. It must be non-null if attachToRoot is true, because
        // addView is called on it.
        View rootView = inflater.inflate(LayoutRes.constraint_refresh_list, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static RefreshListBinding8 bind(@NonNull View rootView) {
        int id;
        // If refreshListView is missing, id is left holding that resource when the break fires and
        // the message names it. The refreshLayout found before it is discarded.
        missingId: {
            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.refreshListView;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ResourceIds.refreshIncludedItem;
            View includedItemView = ViewBindings.findChildViewById(rootView, id);
            if (includedItemView == null) {
                break missingId;
            }
            // The nested binding is made from the found view; only the view's presence is checked
            // at this level.
            IncludedItemBinding includedItem = IncludedItemBinding.bind(includedItemView);

            // The root cast comes last and assumes a ConstraintLayout root.
            return new RefreshListBinding8((ConstraintLayout) rootView, refreshLayout, listView,
                    includedItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
