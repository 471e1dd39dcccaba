/*
 * Wraps a view tree whose root is a ConstraintLayout and has one required ImageFilterView child.
 * inflate builds the tree from filter_image_item and hands it to bind. bind looks up the child and
 * either returns the binding or throws. The instance only keeps references to the views it was
 * given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterImageBinding implements ViewBinding {
    public final ImageFilterView filterImage;
    private final ConstraintLayout rootView;

    private FilterImageBinding(ConstraintLayout rootView, ImageFilterView filterImage) {
        this.rootView = rootView;
        this.filterImage = filterImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so parent supplies only layout params and the addView
        // below is the only attach step. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(app.res.LayoutRes.filter_image_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilterImageBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        missingId: {
            // findChildViewById searches below rootView, not rootView itself, so an id set on the
            // root would not be found here.
            id = app.res.ResourceIds.filter_image;
            ImageFilterView filterImage = ViewBindings.findChildViewById(rootView, id);
            if (filterImage == null) {
                break missingId;
            }

            return new FilterImageBinding((ConstraintLayout) rootView, filterImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
