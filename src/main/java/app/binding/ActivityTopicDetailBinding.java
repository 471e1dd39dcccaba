/*
 * Holds typed references to the eleven required views of the activity_topic_detail layout. inflate
 * builds the tree from LayoutRes.activity_topic_detail and passes the root to bind. bind finds
 * each view by id in a fixed order, stops at the first one absent and hands all of them to the
 * private constructor. Every lookup is checked before construction, so a returned binding has no
 * null field. A layout lacking any of the ids causes a NullPointerException instead of a partial
 * binding.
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
 * Binding for activity_topic_detail: back, cover, topic name, follow button and counts, the recommend/new tabs with their indicator, the pager and the post button.
 */
public final class ActivityTopicDetailBinding implements ViewBinding {
    /**
     * The layout's root, which must be a ConstraintLayout because bind casts it to one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTopBg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTopicName;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFollowNum;

    @NonNull
    public final TextView tvContentNum;

    @NonNull
    public final TextView tvRecommend;

    @NonNull
    public final TextView tvNew;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast, and the
     * lookup accepts any view class under this id.
     */
    @NonNull
    public final View viewIndicator;

    /**
     * Nothing here sets this pager's adapter; the binding only hands out the reference.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final ImageView ivSend;

    private ActivityTopicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopBg, @NonNull ImageView ivBack, @NonNull TextView tvTopicName, @NonNull TextView tvFollow, @NonNull TextView tvFollowNum, @NonNull TextView tvContentNum, @NonNull TextView tvRecommend, @NonNull TextView tvNew, @NonNull View viewIndicator, @NonNull ViewPager2 viewPager, @NonNull ImageView ivSend) {
        this.rootView = rootView;
        this.ivTopBg = ivTopBg;
        this.ivBack = ivBack;
        this.tvTopicName = tvTopicName;
        this.tvFollow = tvFollow;
        this.tvFollowNum = tvFollowNum;
        this.tvContentNum = tvContentNum;
        this.tvRecommend = tvRecommend;
        this.tvNew = tvNew;
        this.viewIndicator = viewIndicator;
        this.viewPager = viewPager;
        this.ivSend = ivSend;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply the root's layout parameters.
        // The addView below attaches the root only when asked, and requires a non-null parent in
        // that case.
        View root = inflater.inflate(LayoutRes.activity_topic_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the latest lookup, so the failure path can report it. If tvNew
        // is absent, the first seven lookups succeed and id becomes ResourceIds.tvNew. The break
        // then skips viewIndicator, viewPager and ivSend, and the message below names tvNew's id.
        missingId: {
            id = ResourceIds.ivTopBg;
            // findChildViewById returns null when no view has this id, which the check catches.
            // The typed assignment throws ClassCastException if the view found has another class.
            ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivTopBg == null) {
                break missingId;
            }

            id = ResourceIds.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ResourceIds.tvTopicName;
            TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopicName == null) {
                break missingId;
            }

            id = ResourceIds.tvFollow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = ResourceIds.tvFollowNum;
            TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowNum == null) {
                break missingId;
            }

            id = ResourceIds.tvContentNum;
            TextView tvContentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvContentNum == null) {
                break missingId;
            }

            id = ResourceIds.tvRecommend;
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = ResourceIds.tvNew;
            TextView tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = ResourceIds.viewIndicator;
            View viewIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewIndicator == null) {
                break missingId;
            }

            id = ResourceIds.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = ResourceIds.ivSend;
            ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
            if (ivSend == null) {
                break missingId;
            }
            // All eleven values are non-null here because any failed check has already left the
            // block. The argument order must match the constructor's parameter list.
            return new ActivityTopicDetailBinding((ConstraintLayout) rootView, ivTopBg, ivBack, tvTopicName, tvFollow, tvFollowNum, tvContentNum, tvRecommend, tvNew, viewIndicator, viewPager, ivSend);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. It runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
