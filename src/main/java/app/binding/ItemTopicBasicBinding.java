/*
 * Holds typed references to the three child views of one topic layout, so callers do not repeat
 * view lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id in a fixed order and either returns a binding or throws,
 * naming the first id it could not find. Instances come only from bind, and the fields never
 * change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_topic_basic, one topic of the square: background image, name and subtitle.
 */
public final class ItemTopicBasicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivBackground;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    private ItemTopicBasicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivBackground, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from. Use the
     * three-argument overload when the row will sit inside a list or layout.
     */
    @NonNull
    public static ItemTopicBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicBasicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // parent's type while still returning the new root; attaching during inflate would return
        // the parent instead. attachToParent true needs a non-null parent, or addView below
        // throws.
        View root = inflater.inflate(LayoutRes.item_topic_basic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicBasicBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break leaves the block it holds the id of the
        // missing view. Reaching the end of the block means all three views were found.
        missingId: {
            id = ResourceIds.ivBackground;
            ImageFilterView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root handed to bind is not a
            // ConstraintLayout, for example a view from a different layout.
            return new ItemTopicBasicBinding((ConstraintLayout) rootView, ivBackground, titleText, subtitleText);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the exception
        // message names the missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
