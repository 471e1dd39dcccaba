/*
 * Inflates or binds a page layout whose ConstraintLayout root holds a toolbar, a
 * SmartRefreshLayout, a RecyclerView and a BLTextView. Both inflate overloads end in bind, which
 * looks children up by id in a fixed order and throws a NullPointerException naming the first one
 * absent. The toolbar is found first as a plain view and then wrapped by HeaderBinding.bind, so
 * anything inside it is reached through toolbarBinding rather than from this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ListPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * A nested binding over the view found with id toolbar, rather than that view itself.
     */
    @NonNull
    public final HeaderBinding toolbarBinding;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BLTextView emptyText;

    private ListPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull HeaderBinding toolbarBinding,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull BLTextView emptyText) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root's own layout_ attributes get no
        // parent-supplied LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // Inflating with attach false returns the layout's root instead of the parent, which is
        // what bind needs. The parent, if given, still supplies LayoutParams, and the view is
        // added by hand below, so attachToRoot true needs a non-null root.
        View view = inflater.inflate(LayoutRes.list_page, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListPageBinding bind(@NonNull View view) {
        int id;
        id = ResourceIds.toolbar;
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Runs before the remaining lookups, so anything it throws surfaces before refresh_layout
        // is checked.
        HeaderBinding toolbarBinding = HeaderBinding.bind(toolbarView);

        id = ResourceIds.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.empty_text;
        BLTextView emptyText = ViewBindings.findChildViewById(view, id);
        if (emptyText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        return new ListPageBinding(
                (ConstraintLayout) view,
                toolbarBinding,
                refreshLayout,
                recyclerView,
                emptyText);
    }
}
