/*
 * Wraps an already inflated ConstraintLayout that has one styled title text and two plain text
 * views. There is no inflate: bind looks up the three children in order, and it returns a holder
 * or throws naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;

import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TripleTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final BLTextView titleText;

    public final TextView firstText;

    public final TextView secondText;

    private TripleTextBinding(ConstraintLayout rootView, BLTextView titleText, TextView firstText,
            TextView secondText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TripleTextBinding bind(View rootView) {
        int id;
        missingId: {
            // The titleText field is resolved by ResourceIds.headlineText, so the id and the field
            // name differ.
            id = ResourceIds.headlineText;
            BLTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.firstText;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = ResourceIds.secondText;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // This is reached only when all three lookups succeed. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new TripleTextBinding((ConstraintLayout) rootView, titleText, firstText, secondText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
