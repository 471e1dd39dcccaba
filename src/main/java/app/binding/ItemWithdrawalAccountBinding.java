/*
 * Gives typed access to the six views of one withdrawal account row. inflate creates the row and
 * hands it to bind. bind resolves each id in a fixed order and returns a binding only when all are
 * present; otherwise it throws with the first missing id's resource name. Nothing here sets text,
 * images or listeners; the binding keeps references only.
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
 * One withdrawal account: bank logo, account number (tv1 selects it), bank name, default marker and the delete icon (iv1).
 */
public final class ItemWithdrawalAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final ImageView iv1;

    private ItemWithdrawalAccountBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivImg,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull ImageView ivState,
            @NonNull TextView tv1,
            @NonNull ImageView iv1) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.ivState = ivState;
        this.tv1 = tv1;
        this.iv1 = iv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawalAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout params but not attached during inflate, so the returned
        // view is the row root. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(LayoutRes.itemWithdrawalAccount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawalAccountBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so a break leaves it naming the missing view. The six
        // checks run image, title, subtitle, state, tv1, then iv1, and that order decides which id
        // is reported when several are absent.
        missingId: {
            id = ResourceIds.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.ivState;
            ImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            // tv1 and iv1 are looked up by ids with the same names as the fields.
            id = ResourceIds.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = ResourceIds.iv1;
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The root must be a ConstraintLayout, or
            // this cast throws ClassCastException.
            return new ItemWithdrawalAccountBinding((ConstraintLayout) rootView, ivImg, titleText, subtitleText, ivState, tv1, iv1);
        }
        // Converts the failed numeric id into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
