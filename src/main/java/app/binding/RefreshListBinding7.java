/*
 * The binding is obtained either by inflating the layout or by binding an existing tree. bind
 * resolves the four required ids in order and wraps the included empty-state view in its own
 * IconLabelBinding. It throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for constraint_refresh_list: an included empty-state layout, the list, its refresh container and a
 * footer label.
 */
public final class RefreshListBinding7 implements ViewBinding
{
    private final ConstraintLayout root;

    /**
     * Nested binding built by IconLabelBinding.bind from the view with the empty_state id, rather
     * than a view reference itself.
     */
    public final IconLabelBinding emptyState;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public final TextView footerText;

    private RefreshListBinding7(ConstraintLayout rootView, IconLabelBinding emptyState,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView footerText)
    {
        this.root = rootView;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
    }

    public static RefreshListBinding7 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // The inflater receives attachToRoot false, so it returns the layout root for bind to
        // cast. parent then only supplies layout params unless attachToRoot asks for the explicit
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(LayoutIds.constraint_refresh_list, parent, false);
        if (attachToRoot)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RefreshListBinding7 bind(View view)
    {
        int id = ResourceIds.empty_state;
        View emptyState = ViewBindings.findChildViewById(view, id);
        if (emptyState != null)
        {
            // The nested binding is created before recycler_view is searched, so any exception
            // from it is raised before the remaining three checks.
            IconLabelBinding emptyStateBinding = IconLabelBinding.bind(emptyState);
            id = ResourceIds.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null)
            {
                id = ResourceIds.refresh_layout;
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
                if (refreshLayout != null)
                {
                    // footerText is read from the list_footer_text id. If only that view is
                    // missing, id holds list_footer_text and the message names it.
                    id = ResourceIds.list_footer_text;
                    TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (footerText != null)
                    {
                        return new RefreshListBinding7((ConstraintLayout) view, emptyStateBinding, recyclerView,
                                refreshLayout, footerText);
                    }
                }
            }
        }
        // id still holds the view that could not be found
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return root;
    }
}
