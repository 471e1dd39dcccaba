/*
 * Maps a list screen layout with a ConstraintLayout root to typed fields: a nested title binding,
 * a SmartRefreshLayout, a RecyclerView and a BLTextView. Both inflate overloads funnel into bind.
 * bind finds each child by ID in order and returns a new instance only if all four are present;
 * otherwise it throws NullPointerException naming the first absent ID.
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
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_same_friend: the title bar, the friend-card list and the publish-my-card entry.
 */
public final class ActivitySameFriendBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding of the included title layout, produced by TitleBackBinding.bind from that
     * layout's root view.
     */
    @NonNull
    public final TitleBackBinding toolbarBinding;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BLTextView emptyText;

    private ActivitySameFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding toolbarBinding, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull BLTextView emptyText) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySameFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySameFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the layout root itself comes back; the parent is used
        // only for layout params. Attaching is done by hand below and requires a non-null parent.
        View root = inflater.inflate(LayoutRes.activity_same_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySameFriendBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id naming that view. For instance, with no recyclerView
        // in the layout, toolbarBinding and refreshLayout bind first and the message names
        // recyclerView's ID.
        missingId: {
            id = ResourceIds.toolbarBinding;
            View _toolbarBinding = ViewBindings.findChildViewById(rootView, id);
            if (_toolbarBinding == null) {
                break missingId;
            }
            TitleBackBinding binding_toolbarBinding = TitleBackBinding.bind(_toolbarBinding);

            id = ResourceIds.refreshLayout;
            // The declared field types fix what the layout must hold under each ID: a view of
            // another class here fails the implicit cast with ClassCastException.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = ResourceIds.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = ResourceIds.emptyText;
            BLTextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }
            return new ActivitySameFriendBinding((ConstraintLayout) rootView, binding_toolbarBinding, refreshLayout, recyclerView, emptyText);
        }
        // getResourceName resolves the ID to its full name for the message and itself throws
        // Resources.NotFoundException for an ID it does not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
