/*
 * Binds a ConstraintLayout-rooted layout holding a plain icon image and an ImageFilterView.
 * inflate builds the tree from LayoutRes.iconFilter and passes it to bind. bind looks up the two
 * child ids in order, and it either returns a holder with both views or throws, naming the first
 * id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconFilterBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView iconImage;

    public final ImageFilterView filterImage;

    private IconFilterBinding(ConstraintLayout rootView, ImageView iconImage,
            ImageFilterView filterImage) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.filterImage = filterImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static IconFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the inflated root is returned instead of parent, and parent's
        // layout params still apply to it. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutRes.iconFilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IconFilterBinding bind(View rootView) {
        int id;
        // If iconImage is missing, the block exits with id equal to ResourceIds.iconImage, so
        // filterImage is never looked up.
        missingId: {
            id = ResourceIds.iconImage;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.filterImage;
            ImageFilterView filterImage = ViewBindings.findChildViewById(rootView, id);
            if (filterImage == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a ConstraintLayout.
            return new IconFilterBinding((ConstraintLayout) rootView, iconImage, filterImage);
        }
        // The name is resolved from whatever id the block left behind, which is the first missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
