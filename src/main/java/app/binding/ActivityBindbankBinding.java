/*
 * Binds the add-bank-card layout, rooted in a ConstraintLayout, to typed fields for its title bar,
 * three text views, the card-number EditText and the included submit bar. inflate creates the tree
 * from LayoutRes.activityBindbank and passes its root to bind. bind looks up six children in a
 * fixed order, binds the two included layouts into their own binding classes and returns one
 * holder, or throws a NullPointerException naming the first id it did not find.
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
 * Add-bank-card screen: title bar, real name and ID number, card number input, bank name and the submit bar.
 */
public final class ActivityBindbankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBackBinding mineTitle;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvIdCard;

    /**
     * etCardNumber is the only editable field here; the name, ID number and bank name are plain
     * TextViews.
     */
    @NonNull
    public final EditText etCardNumber;

    @NonNull
    public final TextView tvBankName;

    @NonNull
    public final SubmitBarBinding bottom;

    private ActivityBindbankBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBackBinding mineTitle,
            @NonNull TextView tvRealName,
            @NonNull TextView tvIdCard,
            @NonNull EditText etCardNumber,
            @NonNull TextView tvBankName,
            @NonNull SubmitBarBinding bottom) {
        this.rootView = rootView;
        this.mineTitle = mineTitle;
        this.tvRealName = tvRealName;
        this.tvIdCard = tvIdCard;
        this.etCardNumber = etCardNumber;
        this.tvBankName = tvBankName;
        this.bottom = bottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindbankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned root is the layout's own; a non-null parent
        // still gives it fitting layout params.
        View root = inflater.inflate(LayoutRes.activityBindbank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindbankBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id holding the id it just tried, which the code after
        // the block turns into a resource name.
        missingId: {
            id = ResourceIds.mineTitle;
            View mineTitleView = ViewBindings.findChildViewById(rootView, id);
            if (mineTitleView == null) {
                break missingId;
            }
            TitleBackBinding mineTitle = TitleBackBinding.bind(mineTitleView);

            id = ResourceIds.tvRealName;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = ResourceIds.tvIdCard;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = ResourceIds.etCardNumber;
            EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (etCardNumber == null) {
                break missingId;
            }

            id = ResourceIds.tvBankName;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }

            id = ResourceIds.bottom;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }
            // The included submit bar is bound as its own binding; its failures are not caught
            // here.
            SubmitBarBinding bottom = SubmitBarBinding.bind(bottomView);

            // The root is cast to ConstraintLayout, so a layout with another root type throws
            // ClassCastException here, after all lookups succeeded.
            return new ActivityBindbankBinding((ConstraintLayout) rootView, mineTitle, tvRealName, tvIdCard, etCardNumber, tvBankName, bottom);
        }
        // Example: if tvIdCard is absent, id was last set to ResourceIds.tvIdCard, so the message
        // names that resource and the later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
