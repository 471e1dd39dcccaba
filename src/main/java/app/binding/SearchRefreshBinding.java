/*
 * Binds a search screen whose ConstraintLayout root holds a BLEditText input, an included toolbar
 * layout, a SmartRefreshLayout and a RecyclerView. inflate creates the tree from
 * LayoutRes.searchRefresh, and bind fetches these four by id in that order, turning the toolbar
 * view into a SearchBarBinding3. A missing view stops bind with a NullPointerException naming its
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchRefreshBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLEditText searchInput;

    /**
     * Holds the SearchBarBinding3 made from the view under ResourceIds.toolbar, not that view.
     */
    @NonNull
    public final SearchBarBinding3 toolbarBinding;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView resultList;

    private SearchRefreshBinding(@NonNull ConstraintLayout rootView,
            @NonNull BLEditText searchInput, @NonNull SearchBarBinding3 toolbarBinding,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView resultList) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.resultList = resultList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the layout params only; attaching is done by addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes.searchRefresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchRefreshBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = ResourceIds.searchInput;
            BLEditText searchInput = (BLEditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            // The null check comes before SearchBarBinding3.bind, so an absent toolbar include is
            // reported under its own id here.
            View toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBinding == null) {
                break missingId;
            }
            // Runs before the refresh layout and list lookups, so anything it throws propagates
            // before they run.
            SearchBarBinding3 toolbar = SearchBarBinding3.bind(toolbarBinding);

            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.resultList;
            RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            // The root is cast last. Example: if refreshLayout is missing, the block exits with id
            // equal to ResourceIds.refreshLayout, and resultList is never looked up.
            return new SearchRefreshBinding((ConstraintLayout) rootView, searchInput, toolbar,
                    refreshLayout, resultList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
