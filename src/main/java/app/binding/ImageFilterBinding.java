/*
 * Wraps a layout whose root is itself the single ImageFilterView. No child lookups take place:
 * inflate builds it from LayoutRes.imageFilter, and bind just casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.res.LayoutRes;

import androidx.viewbinding.ViewBinding;

public final class ImageFilterBinding implements ViewBinding {
    private final ImageFilterView rootView;

    /**
     * imageView refers to the same object as rootView, because bind passes the root for both
     * arguments.
     */
    public final ImageFilterView imageView;

    private ImageFilterBinding(ImageFilterView rootView, ImageFilterView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override
    public ImageFilterView getRoot() {
        return rootView;
    }

    public static ImageFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.imageFilter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ImageFilterBinding bind(View rootView) {
        // Since no lookup is done, this explicit check is the only guard against a null root, and
        // it fails early with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ImageFilterBinding((ImageFilterView) rootView, (ImageFilterView) rootView);
    }
}
