/*
 * Wraps a layout whose ConstraintLayout root holds a BLTextView, an ImageView and a TextView,
 * which bind finds by id in that order. Only bind is offered, so the caller inflates the layout
 * itself and passes its root. bind throws a NullPointerException naming the first id it cannot
 * find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as BLTextView, so the view under ResourceIds.titleButton must be one, or the cast in
     * bind throws a ClassCastException.
     */
    @NonNull
    public final BLTextView titleButton;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView textView;

    private ItemTextBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView titleButton,
            @NonNull ImageView iconView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.titleButton = titleButton;
        this.iconView = iconView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = ResourceIds.titleButton;
            BLTextView titleButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleButton == null) {
                break missingId;
            }

            id = ResourceIds.iconView;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = ResourceIds.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast last, after all three lookups succeeded, so a root of the wrong
            // class is detected only when every child exists.
            return new ItemTextBinding((ConstraintLayout) rootView, titleButton, iconView, textView);
        }
        // Example: with iconView absent, id holds ResourceIds.iconView here and the text lookup
        // was skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
