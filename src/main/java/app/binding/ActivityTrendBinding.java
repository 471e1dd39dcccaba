/*
 * Binds the ten required views of activity_trend, eight TextView and two RecyclerView fields,
 * under a LinearLayout root. inflate builds the tree from LayoutRes.activity_trend and passes the
 * root to bind. bind finds each view by id, checks it against null and hands all ten to the
 * private constructor. The first absent id ends bind with a NullPointerException that names it, so
 * a returned binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_trend: the six attitude choices d, e, f, h, i, j with description k, the sex (b) and social (c) orientation lists, and next button g.
 */
public final class ActivityTrendBinding implements ViewBinding {
    /**
     * The LinearLayout root that getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView e;

    @NonNull
    public final TextView d;

    @NonNull
    public final TextView i;

    @NonNull
    public final TextView j;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView h;

    @NonNull
    public final TextView k;

    @NonNull
    public final RecyclerView b;

    @NonNull
    public final RecyclerView c;

    @NonNull
    public final TextView g;

    private ActivityTrendBinding(@NonNull LinearLayout rootView, @NonNull TextView e, @NonNull TextView d, @NonNull TextView i, @NonNull TextView j, @NonNull TextView f, @NonNull TextView h, @NonNull TextView k, @NonNull RecyclerView b, @NonNull RecyclerView c, @NonNull TextView g) {
        this.rootView = rootView;
        this.e = e;
        this.d = d;
        this.i = i;
        this.j = j;
        this.f = f;
        this.h = h;
        this.k = k;
        this.b = b;
        this.c = c;
        this.g = g;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply the root's layout parameters.
        // The addView below attaches it only when asked, and requires a non-null parent in that
        // case.
        View root = inflater.inflate(LayoutRes.activity_trend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrendBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order e, d, i, j, f, h, k, b, c, g, not alphabetically, so when
        // several ids are absent only the first in this order is reported. With both ResourceIds.b
        // and ResourceIds.d absent, id is ResourceIds.d at the break and b is never searched.
        missingId: {
            id = ResourceIds.e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }

            id = ResourceIds.d;
            TextView d = ViewBindings.findChildViewById(rootView, id);
            if (d == null) {
                break missingId;
            }

            id = ResourceIds.i;
            TextView i = ViewBindings.findChildViewById(rootView, id);
            if (i == null) {
                break missingId;
            }

            id = ResourceIds.j;
            TextView j = ViewBindings.findChildViewById(rootView, id);
            if (j == null) {
                break missingId;
            }

            id = ResourceIds.f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = ResourceIds.h;
            TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = ResourceIds.k;
            TextView k = ViewBindings.findChildViewById(rootView, id);
            if (k == null) {
                break missingId;
            }

            // The views under ResourceIds.b and ResourceIds.c must be RecyclerView instances; any
            // other class there makes the assignment throw ClassCastException.
            id = ResourceIds.b;
            RecyclerView b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = ResourceIds.c;
            RecyclerView c = ViewBindings.findChildViewById(rootView, id);
            if (c == null) {
                break missingId;
            }

            id = ResourceIds.g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }
            // The arguments follow the constructor's parameter order, which matches the lookup
            // order rather than the field names. Since most of them share a type, a swapped pair
            // would still compile and fill the wrong fields.
            return new ActivityTrendBinding((LinearLayout) rootView, e, d, i, j, f, h, k, b, c, g);
        }
        // Reached only through a break, so id names the single view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
