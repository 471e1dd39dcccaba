/*
 * Wraps fragment_group: three tab labels (tvFollow, tvRecommend, tvFound), a sort toggle text, a
 * send image and a ViewPager2 under a ConstraintLayout root. inflate creates the layout and hands
 * its root to bind, which searches six IDs in a fixed order. All six must resolve for the binding
 * to be built; the first null result leaves the labeled block and is reported by resource name in
 * a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for fragment_group, the circle tab: the follow/recommend/discover tabs, the time/hot sort toggle, the post button and the pager.
 */
public final class FragmentGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final TextView tvFound;

    @NonNull
    public final TextView tvTimeSort;

    @NonNull
    public final ImageView ivSend;

    /**
     * The pager from the layout; nothing in this binding sets its adapter.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentGroupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFollow, @NonNull TextView tvRecommend, @NonNull TextView tvFound, @NonNull TextView tvTimeSort, @NonNull ImageView ivSend, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tvFollow = tvFollow;
        this.tvRecommend = tvRecommend;
        this.tvFound = tvFound;
        this.tvTimeSort = tvTimeSort;
        this.ivSend = ivSend;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false so the ConstraintLayout itself comes back for bind; parent
     * only gives layout parameters unless attachToParent is true, when it must be non-null.
     */
    @NonNull
    public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.fragment_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGroupBinding bind(@NonNull View rootView) {
        // id tracks the current lookup; e.g. if the three tabs and tvTimeSort are found but ivSend
        // is absent, id equals ResourceIds.ivSend when the throw runs, and viewPager is never
        // searched.
        int id;
        missingId: {
            id = ResourceIds.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = ResourceIds.tvRecommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = ResourceIds.tvFound;
            TextView tvFound = ViewBindings.findChildViewById(rootView, id);
            if (tvFound == null) {
                break missingId;
            }

            id = ResourceIds.tvTimeSort;
            TextView tvTimeSort = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeSort == null) {
                break missingId;
            }

            id = ResourceIds.ivSend;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }

            id = ResourceIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, so each of the six views lands
            // in its matching field.
            return new FragmentGroupBinding((ConstraintLayout) rootView, tvFollow, tvRecommend, tvFound, tvTimeSort, ivSend, viewPager);
        }
        // getResourceName gives the ID's package:type/name text, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
