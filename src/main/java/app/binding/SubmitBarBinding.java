package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * Included block bound by ActivityMybalanceBinding.submitLayout, ActivityWithdrawalAccountBinding.bottom, ActivityBindbankBinding.bottom and ActivityMycatfoodBinding.layoutConfirm: the submit button. Only bind exists.
 */
public final class SubmitBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView submitButton;

    private SubmitBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubmitBarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.submitButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new SubmitBarBinding((ConstraintLayout) rootView, submitButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
