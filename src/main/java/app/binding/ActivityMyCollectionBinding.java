/*
 * Holds the views of activityMyCollection: a ConstraintLayout root, nested TitleBackBinding and
 * EmptyTextBinding wrappers, a SmartRefreshLayout and the RecyclerView rcvMyCollection. The
 * inflate overloads create the tree and pass it to bind. bind resolves titleBar, emptyLayout,
 * refreshLayout and rcvMyCollection in that order. It builds the holder only if each is found and
 * otherwise throws a NullPointerException naming the first missing ID.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * My collection screen: title bar, empty hint, the refreshable list of collected posts.
 */
public final class ActivityMyCollectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBackBinding titleBar;

    /**
     * An EmptyTextBinding made from the child under emptyLayout; callers reach its views through
     * this binding.
     */
    @NonNull
    public final EmptyTextBinding emptyLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The list is a separate child of the root, found under its own ID rather than inside
     * refreshLayout's binding.
     */
    @NonNull
    public final RecyclerView rcvMyCollection;

    private ActivityMyCollectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBackBinding titleBar,
            @NonNull EmptyTextBinding emptyLayout,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rcvMyCollection) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.emptyLayout = emptyLayout;
        this.refreshLayout = refreshLayout;
        this.rcvMyCollection = rcvMyCollection;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false applies parent's layout params without adding the
        // view. attachToParent true then relies on parent being non-null for addView.
        View root = inflater.inflate(LayoutRes.activityMyCollection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
        int id;
        // The block gives one exit for all failures: id always holds the ID of the lookup in
        // progress, so the message after the block names the first child that was not found.
        missingId: {
            id = ResourceIds.titleBar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            TitleBackBinding titleBar = TitleBackBinding.bind(titleBarView);

            id = ResourceIds.emptyLayout;
            View emptyLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayoutView == null) {
                break missingId;
            }
            // Built before refreshLayout is searched, so any failure in EmptyTextBinding.bind
            // comes ahead of the remaining lookups.
            EmptyTextBinding emptyLayout = EmptyTextBinding.bind(emptyLayoutView);

            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Last lookup. When only this child is missing, the three earlier bindings are
            // discarded and the message names rcvMyCollection.
            id = ResourceIds.rcvMyCollection;
            RecyclerView rcvMyCollection = ViewBindings.findChildViewById(rootView, id);
            if (rcvMyCollection == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast.
            return new ActivityMyCollectionBinding((ConstraintLayout) rootView, titleBar, emptyLayout, refreshLayout, rcvMyCollection);
        }
        // Converts the failing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
