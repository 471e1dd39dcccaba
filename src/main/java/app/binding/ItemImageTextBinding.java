/*
 * Binds the image-and-text item layout. inflate builds the tree from LayoutRes.itemImageText, and
 * bind fetches the image and text views by id and wraps them together with the root. A missing
 * view ends bind with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for an image-and-text item. contentLayout is not looked up: it is the root itself, so
 * contentLayout and the value of getRoot() are always the same object.
 */
public final class ItemImageTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView textView;

    private ItemImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
            @NonNull ConstraintLayout contentLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImageTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is attached by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes.itemImageText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImageTextBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        missingId: {
            id = ResourceIds.imageView;
            ImageView imageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageImageView == null) {
                break missingId;
            }

            // This cast runs between the two lookups, so a root that is not a ConstraintLayout
            // fails with a ClassCastException after the image is found and before the text lookup.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // Example: if both views are absent, the break after the image lookup reports
            // ResourceIds.imageView and this lookup never runs.
            id = ResourceIds.textView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new ItemImageTextBinding((ConstraintLayout) rootView, imageImageView,
                    contentLayout, titleTextView);
        }
        // Reached only through a break; id then holds the id of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
