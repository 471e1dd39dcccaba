/*
 * Binds the views of a header layout that is used inside other layouts. Only bind is offered, so
 * callers pass a view that already exists, as EditBinding and ListItemBinding do with the view
 * found under their include id; bind looks up five children in order and casts the given view to
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import app.res.ResourceIds;

public final class HeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView iv1;

    @NonNull
    public final ImageFilterView iv2;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final BLTextView tv3;

    /**
     * Parameters are in lookup order (text, two images, label, text) rather than field order, so
     * the call in bind must keep this order.
     */
    private HeaderBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tv1,
        @NonNull ImageFilterView iv1,
        @NonNull ImageFilterView iv2,
        @NonNull BLTextView tv3,
        @NonNull TextView tv2
    ) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = ResourceIds.header_text_first;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = ResourceIds.header_image_first;
            ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = ResourceIds.header_image_second;
            ImageFilterView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = ResourceIds.header_label;
            // A view under header_label that is not a BLTextView makes this assignment throw
            // ClassCastException rather than reach the missing-view error.
            BLTextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = ResourceIds.header_text_second;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            // If the view passed in is not a ConstraintLayout this cast throws ClassCastException
            // even when all five children were found.
            return new HeaderBinding((ConstraintLayout) rootView, tv1, iv1, iv2, tv3, tv2);
        }
        // getResourceName turns the numeric id into its package:type/name form, and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
