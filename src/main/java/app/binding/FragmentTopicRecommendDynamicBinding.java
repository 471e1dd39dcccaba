/*
 * Binds the topic post list layout: inflate creates the view tree, and bind resolves the included
 * header, the refresh container and the RecyclerView by id, in that order. The included header is
 * turned into an IconLabelBinding as soon as it is found, before the later lookups, so callers get
 * it already bound. A missing id aborts construction with a NullPointerException naming that id,
 * and the root must be a ConstraintLayout.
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
 * Binding for fragment_topic_recommend_dynamic: the empty-state block (headerInclude) and the topic's posts in a refresh layout.
 */
public final class FragmentTopicRecommendDynamicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconLabelBinding headerInclude;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    private FragmentTopicRecommendDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull IconLabelBinding headerInclude, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.headerInclude = headerInclude;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTopicRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; the inflater never attaches the root
     * itself, only the explicit addView does.
     */
    @NonNull
    public static FragmentTopicRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.fragment_topic_recommend_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTopicRecommendDynamicBinding bind(@NonNull View rootView) {
        // The labelled block acts as a single exit: each failed lookup breaks out with id still
        // set to the view that was not found, and the code after the block turns that id into its
        // resource name for the exception message.
        int id;
        missingId: {
            id = ResourceIds.headerInclude;
            View _headerInclude = ViewBindings.findChildViewById(rootView, id);
            if (_headerInclude == null) {
                break missingId;
            }
            // Built before refreshLayout and rvList are checked, so if either is missing, this
            // nested binding is dropped along with the exception.
            IconLabelBinding binding_headerInclude = IconLabelBinding.bind(_headerInclude);

            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            return new FragmentTopicRecommendDynamicBinding((ConstraintLayout) rootView, binding_headerInclude, refreshLayout, rvList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
