/*
 * Holds the views of activityMinecouponpackage: a ConstraintLayout root, nested TitleBackBinding
 * and EmptyTextBinding, two TextView/RecyclerView pairs, and a ConstraintLayout bar with two
 * TextViews. bind resolves the ten children in field order, building each nested binding right
 * after its child is found. It either returns a fully populated holder or throws a
 * NullPointerException naming the first missing ID. The inflate overloads only create the tree and
 * defer to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Coupon package screen: title bar, two coupon groups (type name and list each), the empty hint, and the bar that confirms a chosen coupon with its price.
 */
public final class ActivityMinecouponpackageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBackBinding titleBar;

    /**
     * tvTypeName pairs with recyclerview and tvTypeName2 with recyclerview2. The two pairs are
     * separate views, looked up one pair after the other.
     */
    @NonNull
    public final TextView tvTypeName;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvTypeName2;

    @NonNull
    public final RecyclerView recyclerview2;

    /**
     * Not a view but an EmptyTextBinding built from the child under layoutEmpty, so its inner
     * views come from that binding.
     */
    @NonNull
    public final EmptyTextBinding layoutEmpty;

    /**
     * Found under its own ID. tvPrice and tvSure are separate fields, searched from the root
     * rather than from inside this layout.
     */
    @NonNull
    public final ConstraintLayout layoutSure;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSure;

    private ActivityMinecouponpackageBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBackBinding titleBar,
            @NonNull TextView tvTypeName,
            @NonNull RecyclerView recyclerview,
            @NonNull TextView tvTypeName2,
            @NonNull RecyclerView recyclerview2,
            @NonNull EmptyTextBinding layoutEmpty,
            @NonNull ConstraintLayout layoutSure,
            @NonNull TextView tvPrice,
            @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvTypeName = tvTypeName;
        this.recyclerview = recyclerview;
        this.tvTypeName2 = tvTypeName2;
        this.recyclerview2 = recyclerview2;
        this.layoutEmpty = layoutEmpty;
        this.layoutSure = layoutSure;
        this.tvPrice = tvPrice;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMinecouponpackageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMinecouponpackageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only contributes layout params. The optional
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes.activityMinecouponpackage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMinecouponpackageBinding bind(@NonNull View rootView) {
        int id;
        // Any null result leaves the block through break with id set to the lookup that failed, so
        // the constructor runs only when all ten children exist.
        missingId: {
            id = ResourceIds.titleBar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            TitleBackBinding titleBar = TitleBackBinding.bind(titleBarView);

            id = ResourceIds.tvTypeName;
            // The type comes from the generic findChildViewById and this assignment; a view of
            // another class under this ID throws ClassCastException instead of breaking out.
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            id = ResourceIds.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = ResourceIds.tvTypeName2;
            TextView tvTypeName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName2 == null) {
                break missingId;
            }

            id = ResourceIds.recyclerview2;
            RecyclerView recyclerview2 = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview2 == null) {
                break missingId;
            }

            id = ResourceIds.layoutEmpty;
            View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmptyView == null) {
                break missingId;
            }
            // Built only after the five children above it are found, so an error in
            // EmptyTextBinding.bind stops the process before layoutSure is searched.
            EmptyTextBinding layoutEmpty = EmptyTextBinding.bind(layoutEmptyView);

            id = ResourceIds.layoutSure;
            ConstraintLayout layoutSure = ViewBindings.findChildViewById(rootView, id);
            if (layoutSure == null) {
                break missingId;
            }

            id = ResourceIds.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = ResourceIds.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ActivityMinecouponpackageBinding((ConstraintLayout) rootView, titleBar, tvTypeName, recyclerview, tvTypeName2, recyclerview2, layoutEmpty, layoutSure, tvPrice, tvSure);
        }
        // Reports only the first absent child. For example, with tvPrice and tvSure both missing,
        // id holds ResourceIds.tvPrice and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
