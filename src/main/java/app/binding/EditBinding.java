/*
 * Keeps direct references to the views of one inflated layout so callers skip repeated lookups.
 * inflate builds the view tree from LayoutRes.edit and hands its root to bind, which finds each
 * required child by id, wraps the included header in its own HeaderBinding, and then builds the
 * instance with every field set once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class EditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BLEditText bet;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    /**
     * Not a view but a second binding over the child found under ResourceIds.edit_header, so its
     * views are reached through header's own fields.
     */
    @NonNull
    public final HeaderBinding header;

    private EditBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull BLEditText bet,
        @NonNull HeaderBinding header,
        @NonNull TextView tv1,
        @NonNull TextView tv2
    ) {
        this.rootView = rootView;
        this.bet = bet;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.header = header;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to turn the root element's layout
        // attributes into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing false stops the inflater from attaching, while a non-null parent still supplies
        // layout params; attaching is done below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(LayoutRes.edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = ResourceIds.edit_input;
            BLEditText bet = ViewBindings.findChildViewById(rootView, id);
            if (bet == null) {
                break missingId;
            }

            id = ResourceIds.edit_header;
            View inc = ViewBindings.findChildViewById(rootView, id);
            if (inc == null) {
                break missingId;
            }
            // HeaderBinding.bind runs only after the include is found; if one of its own views is
            // absent it throws with that inner id and never reaches the error below.
            HeaderBinding header = HeaderBinding.bind(inc);

            id = ResourceIds.edit_text_first;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = ResourceIds.edit_text_second;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout, and the arguments follow
            // the constructor's order, not the field order.
            return new EditBinding((ConstraintLayout) rootView, bet, header, tv1, tv2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
