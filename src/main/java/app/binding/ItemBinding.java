/*
 * Wraps an item block that a caller has already inflated, so the caller gets its title text,
 * switch and click area as typed fields instead of repeated id lookups. bind finds the three
 * children under the given root and builds the instance, and getRoot returns the root it stored.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * Included block bound by ScrollFormBinding.firstItemBinding and secondItemBinding. Only bind exists.
 */
public final class ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SwitchCompat switchView;

    @NonNull
    public final View clickView;

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found.
     */
    private ItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText, @NonNull SwitchCompat switchView, @NonNull View clickView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.switchView = switchView;
        this.clickView = clickView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before the lookup, so a break leaves id holding the first
        // missing view. For example, if titleText is present but switchView is absent, the message
        // names switchView and clickView is never searched.
        missingId: {
            id = ResourceIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.switchView;
            SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
            if (switchView == null) {
                break missingId;
            }

            id = ResourceIds.clickView;
            View clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; any other root type throws
            // ClassCastException here even when all three children were found.
            return new ItemBinding((ConstraintLayout) rootView, titleText, switchView, clickView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
