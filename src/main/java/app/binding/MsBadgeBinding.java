/*
 * Wraps an inflated badge block and exposes its single text view, tvMs. bind requires only that
 * one id under the root. If it is absent, the labelled block is left and a NullPointerException
 * carries its resource name; otherwise the root is cast to ConstraintLayout and wrapped.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * The included badge block holding tvMs. Only bind exists.
 */
public final class MsBadgeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvMs;

    private MsBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMs) {
        this.rootView = rootView;
        this.tvMs = tvMs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MsBadgeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.tvMs;
            TextView tvMs = ViewBindings.findChildViewById(rootView, id);
            if (tvMs == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, even though
            // tvMs was found.
            return new MsBadgeBinding((ConstraintLayout) rootView, tvMs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
