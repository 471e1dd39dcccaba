/*
 * Wraps a ConstraintLayout root and its single TextView, tvCoin, both taken from a view tree that
 * already exists. bind throws, naming the ID, if tvCoin is absent.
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
 * Included block bound by TabPagerBinding4.contentBinding. Only bind exists.
 */
public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCoin;

    private ProgressBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCoin) {
        this.rootView = rootView;
        this.tvCoin = tvCoin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets the null case break out to the shared failure code below; only a
        // successful lookup returns from inside it.
        missingId: {
            id = ResourceIds.tvCoin;
            // No cast is written because findChildViewById is generic and infers TextView here; a
            // view of another class still fails at runtime with ClassCastException.
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            return new ProgressBinding((ConstraintLayout) rootView, tvCoin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
