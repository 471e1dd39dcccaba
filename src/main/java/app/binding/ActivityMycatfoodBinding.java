/*
 * Gives callers typed access to the views of the inflated cat-food exchange layout, so screens
 * never repeat id lookups themselves. Both inflate overloads end in bind. bind resolves ten
 * children by id in a fixed order, wraps three included sub-layouts in their own bindings, and
 * passes everything to the private constructor. If any id is missing, binding stops with a
 * NullPointerException that names that id, so a partly filled instance is never returned. getRoot
 * returns the same ConstraintLayout that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Cat-food exchange screen: title bar, cat-food count, amount input, the two targets (diamonds, balance), the maximum and hint, and the confirm bar.
 */
public final class ActivityMycatfoodBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding over an included layout rather than a View; its inner views are reached
     * through its own fields.
     */
    @NonNull
    public final IncludedItemBinding titleBar;

    @NonNull
    public final LabelCountBinding layoutCatFood;

    @NonNull
    public final EditText etCatFood;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final LinearLayout llDiamonds;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final TextView tvTargetName;

    @NonNull
    public final TextView tvMaxExchange;

    @NonNull
    public final TextView tvExchangeHint;

    @NonNull
    public final SubmitBarBinding layoutConfirm;

    /**
     * Private, so instances come only from bind, which has already checked every argument for null
     * before calling here.
     */
    private ActivityMycatfoodBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludedItemBinding titleBar,
            @NonNull LabelCountBinding layoutCatFood,
            @NonNull EditText etCatFood,
            @NonNull TextView tvAll,
            @NonNull LinearLayout llDiamonds,
            @NonNull LinearLayout llBalance,
            @NonNull TextView tvTargetName,
            @NonNull TextView tvMaxExchange,
            @NonNull TextView tvExchangeHint,
            @NonNull SubmitBarBinding layoutConfirm) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.layoutCatFood = layoutCatFood;
        this.etCatFood = etCatFood;
        this.tvAll = tvAll;
        this.llDiamonds = llDiamonds;
        this.llBalance = llBalance;
        this.tvTargetName = tvTargetName;
        this.tvMaxExchange = tvMaxExchange;
        this.tvExchangeHint = tvExchangeHint;
        this.layoutConfirm = layoutConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMycatfoodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it
     * directly; with the one-argument overload the parent is null and attach is false.
     */
    @NonNull
    public static ActivityMycatfoodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false lets the inflater build layout params from the
        // parent without adding the view; the explicit addView below then adds it exactly once.
        View root = inflater.inflate(LayoutRes.activityMycatfood, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMycatfoodBinding bind(@NonNull View rootView) {
        // Holds the id being looked up at each step; after a break it still names the view that
        // failed, and the message below reports that view.
        int id;
        // Every break in this labeled block skips the return and lands on the throw. Lookups run
        // top to bottom, so only the first missing view is reported: if both tvAll and llBalance
        // were absent, the message would name tvAll.
        missingId: {
            id = ResourceIds.titleBar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The included layout is bound before the next lookup, so an exception from inside
            // IncludedItemBinding.bind propagates from here and the later ids are never checked.
            IncludedItemBinding titleBar = IncludedItemBinding.bind(titleBarView);

            id = ResourceIds.layoutCatFood;
            View layoutCatFoodView = ViewBindings.findChildViewById(rootView, id);
            if (layoutCatFoodView == null) {
                break missingId;
            }
            LabelCountBinding layoutCatFood = LabelCountBinding.bind(layoutCatFoodView);

            id = ResourceIds.etCatFood;
            // findChildViewById is generic and takes its type from this variable, so a view with
            // this id but of another class fails with ClassCastException at this assignment.
            EditText etCatFood = ViewBindings.findChildViewById(rootView, id);
            if (etCatFood == null) {
                break missingId;
            }

            id = ResourceIds.tvAll;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = ResourceIds.llDiamonds;
            LinearLayout llDiamonds = ViewBindings.findChildViewById(rootView, id);
            if (llDiamonds == null) {
                break missingId;
            }

            id = ResourceIds.llBalance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = ResourceIds.tvTargetName;
            TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetName == null) {
                break missingId;
            }

            id = ResourceIds.tvMaxExchange;
            TextView tvMaxExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxExchange == null) {
                break missingId;
            }

            id = ResourceIds.tvExchangeHint;
            TextView tvExchangeHint = ViewBindings.findChildViewById(rootView, id);
            if (tvExchangeHint == null) {
                break missingId;
            }

            id = ResourceIds.layoutConfirm;
            View layoutConfirmView = ViewBindings.findChildViewById(rootView, id);
            if (layoutConfirmView == null) {
                break missingId;
            }
            SubmitBarBinding layoutConfirm = SubmitBarBinding.bind(layoutConfirmView);

            // Runs only after all ten lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ActivityMycatfoodBinding((ConstraintLayout) rootView, titleBar, layoutCatFood, etCatFood, tvAll, llDiamonds, llBalance, tvTargetName, tvMaxExchange, tvExchangeHint, layoutConfirm);
        }
        // getResourceName turns the numeric id into its "package:type/entry" name so the message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
