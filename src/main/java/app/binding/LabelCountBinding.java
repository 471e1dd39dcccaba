/*
 * Binds the label and count text views inside a block whose root view is supplied by the caller.
 * With no inflate method, this class can only wrap a view that already exists. bind checks the two
 * ids in order and throws, naming the first one absent.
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
 * Included block bound by ActivityMycatfoodBinding.layoutCatFood: a label and its count. Only bind exists.
 */
public final class LabelCountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvCount;

    private LabelCountBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvLabel,
            @NonNull TextView tvCount) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
        this.tvCount = tvCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the block's own root, not an outer layout, and must be a ConstraintLayout
     * for the cast at the end to succeed.
     */
    @NonNull
    public static LabelCountBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If tvLabel is missing, tvCount is never checked, so the message names tvLabel even
            // when both are absent.
            id = ResourceIds.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = ResourceIds.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            return new LabelCountBinding((ConstraintLayout) rootView, tvLabel, tvCount);
        }
        // The numeric id is converted to its package:type/entry name so the exception shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
