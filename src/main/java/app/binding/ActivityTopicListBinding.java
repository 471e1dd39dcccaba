/*
 * Exposes the views of the activity_topic_list layout as typed fields, two of them as nested
 * bindings for included layouts. inflate creates the tree and hands the root to bind. bind
 * resolves the two includes, the SmartRefreshLayout and the RecyclerView in that order, then
 * builds the binding. The first absent id ends bind with a NullPointerException naming that id.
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
 * Binding for activity_topic_list, the topic square: the title bar (footerInclude), the empty block (headerInclude) and the topics in a refresh layout.
 */
public final class ActivityTopicListBinding implements ViewBinding {
    /**
     * The ConstraintLayout root that getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound through TitleBackBinding, so callers reach its inner views as footerInclude's own
     * fields rather than by looking them up by id.
     */
    @NonNull
    public final TitleBackBinding footerInclude;

    @NonNull
    public final IconLabelBinding headerInclude;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvTopic;

    private ActivityTopicListBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding footerInclude, @NonNull IconLabelBinding headerInclude, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTopic) {
        this.rootView = rootView;
        this.footerInclude = footerInclude;
        this.headerInclude = headerInclude;
        this.refreshLayout = refreshLayout;
        this.rvTopic = rvTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout parameters. Attaching is left to addView,
        // so a null parent with attachToParent true fails there.
        View root = inflater.inflate(LayoutRes.activity_topic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicListBinding bind(@NonNull View rootView) {
        int id;
        // id follows the lookups one by one. If refreshLayout is absent, both includes have
        // already been bound, id is ResourceIds.refreshLayout at the break, and rvTopic is never
        // searched.
        missingId: {
            id = ResourceIds.footerInclude;
            View _footerInclude = ViewBindings.findChildViewById(rootView, id);
            if (_footerInclude == null) {
                break missingId;
            }
            // The include's inner views are resolved by TitleBackBinding.bind before the remaining
            // lookups here run.
            TitleBackBinding binding_footerInclude = TitleBackBinding.bind(_footerInclude);

            id = ResourceIds.headerInclude;
            View _headerInclude = ViewBindings.findChildViewById(rootView, id);
            if (_headerInclude == null) {
                break missingId;
            }
            IconLabelBinding binding_headerInclude = IconLabelBinding.bind(_headerInclude);

            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.rvTopic;
            // rvTopic is searched from rootView directly, not from inside refreshLayout, so it
            // only has to be somewhere below the root.
            RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
            if (rvTopic == null) {
                break missingId;
            }
            return new ActivityTopicListBinding((ConstraintLayout) rootView, binding_footerInclude, binding_headerInclude, refreshLayout, rvTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
