/*
 * Binds a ConstraintLayout-rooted list screen that has a header section, a pull-to-refresh
 * container, a recycler view, an action label and a count label. inflate passes the new root to
 * bind, which looks up each id in order. The header view is wrapped in a HeaderBinding as soon as
 * it is found. bind either returns a holder with all five members set, or throws an exception that
 * names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagedListBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * This holds the HeaderBinding built from the view found under ResourceIds.toolbar, not the
     * raw view.
     */
    public final HeaderBinding toolbar;

    public final SmartRefreshLayout refreshLayout;

    public final RecyclerView recyclerView;

    public final BLTextView actionText;

    public final TextView countText;

    private PagedListBinding(ConstraintLayout rootView, HeaderBinding toolbar,
            SmartRefreshLayout refreshLayout, RecyclerView recyclerView, BLTextView actionText,
            TextView countText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
        this.countText = countText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * This is the no-parent form: the root is not attached, and it gets no layout params from a
     * container.
     */
    public static PagedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PagedListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than parent. Adding it to
        // parent is done separately, and that step requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutRes.pagedList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PagedListBinding bind(View rootView) {
        int id;
        missingId: {
            // The toolbar is looked up first, and it is wrapped by HeaderBinding.bind before the
            // later lookups. A missing toolbar is therefore reported before any other missing
            // view.
            id = ResourceIds.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            HeaderBinding toolbarBinding = HeaderBinding.bind(toolbar);

            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The recycler view here is resolved by ResourceIds.pagedRecyclerView.
            id = ResourceIds.pagedRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.actionText;
            BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = ResourceIds.countText;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            return new PagedListBinding((ConstraintLayout) rootView, toolbarBinding, refreshLayout,
                    recyclerView, actionText, countText);
        }
        // id holds the id of the lookup that failed, and its resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
