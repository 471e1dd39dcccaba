/*
 * Binds a LinearLayout-rooted list layout with two nested sections: an icon-and-label header as an
 * IconLabelBinding and a footer as a HeaderBinding. Between them sit a recycler view and a
 * pull-to-refresh container. bind looks up the header, the recycler view, the refresh layout and
 * the footer in that order, and it wraps each nested view as soon as it is found. A missing id
 * ends the bind with an exception naming that id.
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

public final class RefreshListWithHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * This holds the IconLabelBinding built from the view found under ResourceIds.header. The
     * header's icon and label are therefore reached through header.icon and header.label.
     */
    public final IconLabelBinding header;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final HeaderBinding footer;

    private RefreshListWithHeaderBinding(LinearLayout rootView, IconLabelBinding header,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, HeaderBinding footer) {
        this.rootView = rootView;
        this.header = header;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RefreshListWithHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RefreshListWithHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the new root, so bind can cast it. Attaching
        // it afterwards needs a non-null parent.
        View root = inflater.inflate(LayoutRes.refreshListWithHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListWithHeaderBinding bind(View rootView) {
        int id;
        missingId: {
            id = ResourceIds.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // IconLabelBinding.bind runs before the recycler view is checked, so it runs even if a
            // later lookup fails.
            IconLabelBinding headerBinding = IconLabelBinding.bind(header);

            // This class uses ResourceIds.recyclerView, while RefreshListBinding uses
            // ResourceIds.recyclerList for its otherwise similar field.
            id = ResourceIds.recyclerView;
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
            // The footer is found by ResourceIds.footer, the same id RefreshListBinding uses, and
            // it is wrapped in the same HeaderBinding type.
            HeaderBinding footerBinding = HeaderBinding.bind(footer);

            return new RefreshListWithHeaderBinding((LinearLayout) rootView, headerBinding,
                    recyclerView, refreshLayout, footerBinding);
        }
        // This reports the id left in id by the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
