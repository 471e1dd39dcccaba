/*
 * Inflates or wraps the Mine tab's entry row and exposes eight child views: three ConstraintLayout
 * blocks, an order icon and four text views. The inflate overloads funnel into bind, which tries
 * the ids in a fixed sequence inside a labelled block. Each null lookup breaks out with id still
 * set to the failing id, and the code after the block turns that id into a resource name for the
 * NullPointerException message. Only when all eight lookups succeed does bind return a binding
 * whose root is the passed view cast to ConstraintLayout.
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

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * The Mine tab's entry row: wallet (layout1), orders or apply (layout2) and recharge (layout3).
 */
public final class LayoutMineEntryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivOrderIcon;

    /**
     * Typed as ConstraintLayout, like layout2 and layout3. The generic lookup result is assigned
     * to this type, so a view of another class with this id throws ClassCastException in bind
     * instead of the missing-view error.
     */
    @NonNull
    public final ConstraintLayout layout1;

    @NonNull
    public final ConstraintLayout layout2;

    @NonNull
    public final ConstraintLayout layout3;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvOrderDesc;

    @NonNull
    public final TextView tvOrderTitle;

    @NonNull
    public final TextView tvWalletCoin;

    /**
     * Private, so the non-null guarantee on every field rests on the checks in bind.
     */
    private LayoutMineEntryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivOrderIcon,
            @NonNull ConstraintLayout layout1,
            @NonNull ConstraintLayout layout2,
            @NonNull ConstraintLayout layout3,
            @NonNull TextView tvCoin,
            @NonNull TextView tvOrderDesc,
            @NonNull TextView tvOrderTitle,
            @NonNull TextView tvWalletCoin) {
        this.rootView = rootView;
        this.ivOrderIcon = ivOrderIcon;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.layout3 = layout3;
        this.tvCoin = tvCoin;
        this.tvOrderDesc = tvOrderDesc;
        this.tvOrderTitle = tvOrderTitle;
        this.tvWalletCoin = tvWalletCoin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMineEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMineEntryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, because with true it would return the
        // parent and bind would look up views under the wrong root. The view is added to parent by
        // hand instead, which needs a non-null parent.
        View root = inflater.inflate(LayoutRes.layoutMineEntry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMineEntryBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up and is assigned before each lookup, so a break leaves the
        // failing id in place. For example, if layout2 is absent, the lookups stop right after
        // layout1 succeeds, and the message names layout2's id rather than any later one.
        int id;
        missingId: {
            id = ResourceIds.ivOrderIcon;
            ImageView ivOrderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivOrderIcon == null) {
                break missingId;
            }

            id = ResourceIds.layout1;
            ConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
            if (layout1 == null) {
                break missingId;
            }

            id = ResourceIds.layout2;
            ConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
            if (layout2 == null) {
                break missingId;
            }

            id = ResourceIds.layout3;
            ConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
            if (layout3 == null) {
                break missingId;
            }

            id = ResourceIds.tvCoin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = ResourceIds.tvOrderDesc;
            TextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderDesc == null) {
                break missingId;
            }

            id = ResourceIds.tvOrderTitle;
            TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTitle == null) {
                break missingId;
            }

            id = ResourceIds.tvWalletCoin;
            TextView tvWalletCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvWalletCoin == null) {
                break missingId;
            }

            return new LayoutMineEntryBinding((ConstraintLayout) rootView, ivOrderIcon, layout1, layout2, layout3, tvCoin, tvOrderDesc, tvOrderTitle, tvWalletCoin);
        }
        // getResourceName turns the numeric id into its full package:type/entry name so the error
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
