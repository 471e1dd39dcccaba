/*
 * Binds the four views of one coin record row to typed, final fields. inflate builds the row and
 * passes the root to bind. bind checks icon, type, time and amount in that order and either
 * returns a binding or throws, naming the first id not found. No values are set here.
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
 * One coin record: type icon, type name, time and amount.
 */
public final class ItemYCoinRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvAmount;

    private ItemYCoinRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivIcon,
            @NonNull TextView tvType,
            @NonNull TextView tvTime,
            @NonNull TextView tvAmount) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvType = tvType;
        this.tvTime = tvTime;
        this.tvAmount = tvAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemYCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemYCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; the row is attached by hand afterwards so bind
        // gets the row root. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(LayoutRes.itemYCoinRecord, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemYCoinRecordBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves it naming the missing view. With tvTime and
        // tvAmount both absent, only tvTime is reported.
        missingId: {
            id = ResourceIds.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = ResourceIds.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = ResourceIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ResourceIds.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new ItemYCoinRecordBinding((ConstraintLayout) rootView, ivIcon, tvType, tvTime, tvAmount);
        }
        // getResourceName turns the failed id into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
