/*
 * Exposes the balance text view of an inflated section through a typed field. bind locates it
 * under the root and pairs it with that root, and nothing else in the class touches the views
 * afterwards.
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
 * Included block bound by ActivityMybalanceBinding.balanceLayout: the withdrawable balance. Only bind exists.
 */
public final class BalanceSectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView balanceText;

    private BalanceSectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView balanceText) {
        this.rootView = rootView;
        this.balanceText = balanceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BalanceSectionBinding bind(@NonNull View rootView) {
        int id;
        // A missing balance text breaks out with id still equal to ResourceIds.balanceText, which
        // the throw below turns into a resource name.
        missingId: {
            id = ResourceIds.balanceText;
            TextView balanceText = ViewBindings.findChildViewById(rootView, id);
            if (balanceText == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout.
            return new BalanceSectionBinding((ConstraintLayout) rootView, balanceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
