/*
 * Binds a LinearLayout-rooted layout with a recycler view, a pull-to-refresh container, and a
 * footer section of the HeaderBinding type. inflate builds the tree from LayoutRes.refreshList and
 * passes it to bind. bind looks up the three ids in order, wraps the footer view in its own
 * binding, and throws on the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * The footer section is held as a HeaderBinding, built by HeaderBinding.bind from the view
     * found under ResourceIds.footer.
     */
    public final HeaderBinding footer;

    private RefreshListBinding(LinearLayout rootView, RecyclerView recyclerView,
            SmartRefreshLayout refreshLayout, HeaderBinding footer) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RefreshListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflated root is returned rather than parent, because attachToRoot is false. If
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutRes.refreshList, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding bind(View rootView) {
        int id;
        missingId: {
            // The recycler view is resolved by ResourceIds.recyclerList. Since it is checked
            // first, it is the id that gets reported when several are missing.
            id = ResourceIds.recyclerList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.footer;
            View footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }
            // Wrapping happens only after the footer view is found to be non-null, so
            // HeaderBinding.bind never receives a null here.
            HeaderBinding footerBinding = HeaderBinding.bind(footer);

            return new RefreshListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    footerBinding);
        }
        // This converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
