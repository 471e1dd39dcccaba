/*
 * Holds the views of activityMybalance: a ConstraintLayout root with nested IncludedItemBinding,
 * BalanceSectionBinding and SubmitBarBinding wrappers, an EditText and a TextView. The inflate
 * overloads create the tree and defer to bind. bind finds toolbar, balanceLayout, amountEdit,
 * bankText and submitLayout in that order, builds each nested binding right after its child is
 * found, and returns a holder only when all five exist. Otherwise it throws a NullPointerException
 * naming the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Balance withdrawal screen: toolbar, balance, amount input, chosen bank account and the submit bar.
 */
public final class ActivityMybalanceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An IncludedItemBinding built from the child under the toolbar ID, not the view itself.
     */
    @NonNull
    public final IncludedItemBinding toolbar;

    /**
     * A BalanceSectionBinding built from the child under balanceLayout; its inner views are read
     * through it.
     */
    @NonNull
    public final BalanceSectionBinding balanceLayout;

    /**
     * Looked up from the root under its own ID, separately from the nested balanceLayout binding.
     */
    @NonNull
    public final EditText amountEdit;

    @NonNull
    public final TextView bankText;

    /**
     * A SubmitBarBinding built from the last child found, so it is created only when every other
     * lookup succeeded.
     */
    @NonNull
    public final SubmitBarBinding submitLayout;

    private ActivityMybalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludedItemBinding toolbar,
            @NonNull BalanceSectionBinding balanceLayout,
            @NonNull EditText amountEdit,
            @NonNull TextView bankText,
            @NonNull SubmitBarBinding submitLayout) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.balanceLayout = balanceLayout;
        this.amountEdit = amountEdit;
        this.bankText = bankText;
        this.submitLayout = submitLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMybalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMybalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater only takes parent's layout params.
        // Attachment is the explicit addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(LayoutRes.activityMybalance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMybalanceBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID into id first, so breaking out leaves the ID of the first
        // missing child for the error message.
        missingId: {
            id = ResourceIds.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            IncludedItemBinding toolbar = IncludedItemBinding.bind(toolbarView);

            id = ResourceIds.balanceLayout;
            View balanceLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (balanceLayoutView == null) {
                break missingId;
            }
            // Created before amountEdit is searched, so an error in BalanceSectionBinding.bind
            // surfaces ahead of the remaining lookups.
            BalanceSectionBinding balanceLayout = BalanceSectionBinding.bind(balanceLayoutView);

            id = ResourceIds.amountEdit;
            // The type comes from the generic lookup and this assignment; a child of another class
            // under amountEdit throws ClassCastException.
            EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
            if (amountEdit == null) {
                break missingId;
            }

            id = ResourceIds.bankText;
            TextView bankText = ViewBindings.findChildViewById(rootView, id);
            if (bankText == null) {
                break missingId;
            }

            id = ResourceIds.submitLayout;
            View submitLayoutView = ViewBindings.findChildViewById(rootView, id);
            if (submitLayoutView == null) {
                break missingId;
            }
            SubmitBarBinding submitLayout = SubmitBarBinding.bind(submitLayoutView);

            // All five children exist here; the root must be a ConstraintLayout for the cast.
            return new ActivityMybalanceBinding((ConstraintLayout) rootView, toolbar, balanceLayout, amountEdit, bankText, submitLayout);
        }
        // For example, if bankText is found but submitLayout is absent, id holds
        // ResourceIds.submitLayout and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
