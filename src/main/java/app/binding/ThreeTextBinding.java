/*
 * Binds three TextViews under a ConstraintLayout root, creating the tree from LayoutRes.three_text
 * or taking an existing view in bind. The lookups run in field order and the first absent id ends
 * bind with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ThreeTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    private ThreeTextBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull TextView tv1,
        @NonNull TextView tv2,
        @NonNull TextView tv3
    ) {
        this.rootView = rootView;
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
    public static ThreeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is what bind receives whether or not it was attached, because
        // attaching is done by addView rather than by the inflater; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(LayoutRes.three_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThreeTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // ResourceIds.main_text is also the first id FourTextBinding reads, so one id name
            // serves both layouts.
            id = ResourceIds.main_text;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = ResourceIds.three_text_second;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = ResourceIds.three_text_third;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            // The cast needs the root to be a ConstraintLayout or a subclass; any other root type
            // throws ClassCastException here even after all three views were found.
            return new ThreeTextBinding((ConstraintLayout) rootView, tv1, tv2, tv3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
