/*
 * Wraps an inflated fragment_group_follow view tree and keeps direct, typed references to its
 * refresh layout, follow list and included empty block, so callers need no repeated view lookups.
 * Both inflate overloads end in bind. bind looks up each required child in a fixed order and
 * builds the binding only when all of them are found. A missing child stops the lookup with a
 * NullPointerException that names it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_group_follow: followed users' posts in a refresh layout, and the empty block.
 */
public final class FragmentGroupFollowBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot; every other field is public and
     * final and is fixed when bind builds the instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFollow;

    /**
     * Nested binding built by EmptyHintBinding.bind from the child view found under
     * ResourceIds.emptyLayout, not the raw included view.
     */
    @NonNull
    public final EmptyHintBinding emptyLayout;

    private FragmentGroupFollowBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFollow, @NonNull EmptyHintBinding emptyLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvFollow = rvFollow;
        this.emptyLayout = emptyLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGroupFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root the parent's layout params, while false
        // stops the inflater from attaching it; attaching happens only through the addView below,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(LayoutRes.fragment_group_follow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupFollowBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID last tried, so on a break it names the first missing child; with
        // no rvFollow present, the block exits at the second check and the exception reports
        // rvFollow's resource name.
        missingId: {
            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.rvFollow;
            RecyclerView rvFollow = ViewBindings.findChildViewById(rootView, id);
            if (rvFollow == null) {
                break missingId;
            }

            id = ResourceIds.emptyLayout;
            View _emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (_emptyLayout == null) {
                break missingId;
            }
            EmptyHintBinding binding_emptyLayout = EmptyHintBinding.bind(_emptyLayout);
            return new FragmentGroupFollowBinding((ConstraintLayout) rootView, refreshLayout, rvFollow, binding_emptyLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
