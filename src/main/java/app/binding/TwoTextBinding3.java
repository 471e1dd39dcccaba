/*
 * Binds an already inflated view whose root is a BLRelativeLayout to two required TextViews. Only
 * bind is offered, so the caller inflates or obtains the view. bind looks up primary_text, then
 * secondary_text, and throws naming whichever is found missing first.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLRelativeLayout;

public final class TwoTextBinding3 implements ViewBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    private final BLRelativeLayout rootView;

    private TwoTextBinding3(BLRelativeLayout rootView, TextView primaryText, TextView secondaryText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    public BLRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding3 bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        missingId: {
            id = app.res.ResourceIds.primary_text;
            TextView primaryText = ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            // Reaching this lookup means primary_text was found; if secondary_text is absent, id
            // now holds it and the error names secondary_text.
            id = app.res.ResourceIds.secondary_text;
            TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            // The root cast to BLRelativeLayout throws ClassCastException for any other root type.
            return new TwoTextBinding3((BLRelativeLayout) rootView, primaryText, secondaryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
