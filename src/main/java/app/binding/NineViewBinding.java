/*
 * Binds nine views of one layout: four ImageFilterViews, four ImageViews and one TextView under a
 * ConstraintLayout root. inflate builds the tree from LayoutRes.nine_view and passes it to bind,
 * which checks the nine ids in a fixed order, filter views and image views interleaved, and builds
 * the instance only when all are present. Fields and constructor parameters follow that same
 * order, iv1 to iv8 then tv1.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class NineViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ImageFilterView fields are iv1, iv2, iv5 and iv6; iv3, iv4, iv7 and iv8 are typed
     * ImageView, so code that needs the filter view type must use the first group.
     */
    @NonNull
    public final ImageFilterView iv1;

    @NonNull
    public final ImageFilterView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageFilterView iv5;

    @NonNull
    public final ImageFilterView iv6;

    @NonNull
    public final ImageView iv7;

    @NonNull
    public final ImageView iv8;

    @NonNull
    public final TextView tv1;

    private NineViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ImageFilterView iv1,
        @NonNull ImageFilterView iv2,
        @NonNull ImageView iv3,
        @NonNull ImageView iv4,
        @NonNull ImageFilterView iv5,
        @NonNull ImageFilterView iv6,
        @NonNull ImageView iv7,
        @NonNull ImageView iv8,
        @NonNull TextView tv1
    ) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.iv7 = iv7;
        this.iv8 = iv8;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NineViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets bind receive the new layout
        // root, whereas inflating with attach true would return the parent instead.
        View root = inflater.inflate(LayoutRes.nine_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NineViewBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = ResourceIds.nine_view_filter_first;
            // The declared type drives the cast inside findChildViewById; a view under this id
            // that is not an ImageFilterView makes the assignment throw ClassCastException rather
            // than the NullPointerException below.
            ImageFilterView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = ResourceIds.nine_view_filter_second;
            ImageFilterView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = ResourceIds.nine_view_image_first;
            // A plain ImageView type here accepts any ImageView subclass, so this lookup is looser
            // than those for iv1 and iv2.
            ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
            if (iv3 == null) {
                break missingId;
            }

            id = ResourceIds.nine_view_image_second;
            ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
            if (iv4 == null) {
                break missingId;
            }

            id = ResourceIds.nine_view_filter_third;
            ImageFilterView iv5 = ViewBindings.findChildViewById(rootView, id);
            if (iv5 == null) {
                break missingId;
            }

            id = ResourceIds.nine_view_filter_fourth;
            ImageFilterView iv6 = ViewBindings.findChildViewById(rootView, id);
            if (iv6 == null) {
                break missingId;
            }

            id = ResourceIds.nine_view_image_third;
            ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
            if (iv7 == null) {
                break missingId;
            }

            id = ResourceIds.nine_view_image_fourth;
            ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
            if (iv8 == null) {
                break missingId;
            }

            id = ResourceIds.nine_view_text;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            return new NineViewBinding((ConstraintLayout) rootView, iv1, iv2, iv3, iv4, iv5, iv6, iv7, iv8, tv1);
        }
        // For example, if the first four lookups succeed and nine_view_filter_third is absent, id
        // holds that value here, the message names its resource, and the four later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
