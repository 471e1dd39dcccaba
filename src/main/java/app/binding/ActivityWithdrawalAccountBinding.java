/*
 * Builds the withdrawal accounts binding on a ConstraintLayout root. Three of the four children
 * are include containers, each wrapped in its own binding type as soon as it is found. The fourth,
 * the RecyclerView, is kept as a plain view. Inflate passes the layout root to bind, which checks
 * commonTitle, recyclerview, noData and bottom in that order. Bind stops at the first missing one.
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

/**
 * Withdrawal accounts screen: title bar, account list, empty view and the add button.
 */
public final class ActivityWithdrawalAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Nested binding for the included title bar. Its inner views are reached through this field,
     * not looked up here.
     */
    @NonNull
    public final ToolbarBackTitleBinding commonTitle;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * Typed as RootOnlyBinding, so only the included view's root is exposed through it.
     */
    @NonNull
    public final RootOnlyBinding noData;

    /**
     * Nested binding for the bottom include, typed as SubmitBarBinding.
     */
    @NonNull
    public final SubmitBarBinding bottom;

    private ActivityWithdrawalAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBackTitleBinding commonTitle,
            @NonNull RecyclerView recyclerview,
            @NonNull RootOnlyBinding noData,
            @NonNull SubmitBarBinding bottom) {
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.recyclerview = recyclerview;
        this.noData = noData;
        this.bottom = bottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout constant here is camel case, unlike the snake-case names in sibling bindings.
        // It must still name the layout whose root is a ConstraintLayout, or the cast in bind
        // fails.
        View root = inflater.inflate(LayoutRes.activityWithdrawalAccount, parent, false);
        // attachToParent as true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWithdrawalAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id on the failed view. For example,
        // if noData is missing, the message names noData and bottom is never searched.
        missingId: {
            id = ResourceIds.commonTitle;
            View commonTitleView = ViewBindings.findChildViewById(rootView, id);
            if (commonTitleView == null) {
                break missingId;
            }
            // Wrapped immediately after it is found. A failure inside ToolbarBackTitleBinding.bind
            // therefore surfaces before recyclerview is checked.
            ToolbarBackTitleBinding commonTitle = ToolbarBackTitleBinding.bind(commonTitleView);

            id = ResourceIds.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = ResourceIds.noData;
            View noDataView = ViewBindings.findChildViewById(rootView, id);
            if (noDataView == null) {
                break missingId;
            }
            // The include's root is wrapped without looking up anything else in this binding.
            RootOnlyBinding noData = RootOnlyBinding.bind(noDataView);

            id = ResourceIds.bottom;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            SubmitBarBinding bottom = SubmitBarBinding.bind(bottomView);

            // Reached only when all four lookups succeeded. The cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new ActivityWithdrawalAccountBinding((ConstraintLayout) rootView, commonTitle, recyclerview, noData, bottom);
        }
        // Reached only by a break, so id is the id of the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
