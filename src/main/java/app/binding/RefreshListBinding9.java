/*
 * Binds the refresh_list layout: a LinearLayout root holding an included toolbar, a
 * SmartRefreshLayout, a RecyclerView and an included footer. inflate inflates the layout detached,
 * attaches it on request and calls bind. bind finds each child in order, wraps the two included
 * roots in their own binding classes, and throws naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding9 implements ViewBinding {
    public final IconLabelBinding toolbarBinding;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView listView;
    /**
     * footerBinding is typed HeaderBinding, so the footer include is read with the same binding
     * class as a header layout.
     */
    public final HeaderBinding footerBinding;
    private final LinearLayout rootView;

    private RefreshListBinding9(LinearLayout rootView, IconLabelBinding toolbarBinding, SmartRefreshLayout refreshLayout, RecyclerView listView, HeaderBinding footerBinding) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.footerBinding = footerBinding;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshListBinding9 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
    }

    @NonNull
    public static RefreshListBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.res.LayoutRes.refresh_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshListBinding9 bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        missingId: {
            // The toolbar is bound right after it is found and before the refresh layout is looked
            // up, so a failure inside IconLabelBinding.bind is raised ahead of any later
            // missing-view check.
            id = app.res.ResourceIds.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            IconLabelBinding toolbarBinding = IconLabelBinding.bind(toolbarView);

            id = app.res.ResourceIds.refresh_layout;
            // Each child is searched from the root, so list_view is found whether or not it sits
            // inside the refresh layout.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = app.res.ResourceIds.list_view;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = app.res.ResourceIds.footer;
            View footerView = ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            // As with the toolbar, the null check guards only the include root; HeaderBinding.bind
            // is then given that root for the views inside it.
            HeaderBinding footerBinding = HeaderBinding.bind(footerView);

            // The root must be a LinearLayout for this cast to succeed.
            return new RefreshListBinding9((LinearLayout) rootView, toolbarBinding, refreshLayout, listView, footerBinding);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
