/*
 * Turns the activity_start_logout view tree into a holder of typed view references. The inflate
 * overloads build the tree from LayoutRes.activity_start_logout and pass its root to bind. bind
 * looks up each required child by id, wraps the included bar in its own binding and calls the
 * private constructor. bind can also be used on its own for a tree inflated elsewhere. An absent
 * view stops bind with a NullPointerException, so no field of a returned binding is null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_start_logout: bar d, phone text h, code field b with send button f, delete button g and sign-out button e.
 */
public final class ActivityStartLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StartLogoutBarBinding d;

    @NonNull
    public final TextView h;

    @NonNull
    public final EditText b;

    @NonNull
    public final TextView f;

    @NonNull
    public final TextView g;

    @NonNull
    public final TextView e;

    private ActivityStartLogoutBinding(@NonNull LinearLayout rootView, @NonNull StartLogoutBarBinding d, @NonNull TextView h, @NonNull EditText b, @NonNull TextView f, @NonNull TextView g, @NonNull TextView e) {
        this.rootView = rootView;
        this.d = d;
        this.h = h;
        this.b = b;
        this.f = f;
        this.g = g;
        this.e = e;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStartLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartLogoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout parameters from it, and the next step
        // does the attaching. Because of that, attachToParent true with a null parent fails in
        // addView.
        View root = inflater.inflate(LayoutRes.activity_start_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartLogoutBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the resource id of the latest lookup, so after any break it names the view that
        // was absent. The checks run in the order below and the first miss ends them. If
        // ResourceIds.b is absent, id equals ResourceIds.b at the break and the lookups for f, g
        // and e never run.
        missingId: {
            id = ResourceIds.d;
            View _d = ViewBindings.findChildViewById(rootView, id);
            if (_d == null) {
                break missingId;
            }
            // The view under ResourceIds.d is the root of an included layout, so
            // StartLogoutBarBinding.bind resolves that layout's children from it.
            StartLogoutBarBinding binding_d = StartLogoutBarBinding.bind(_d);

            id = ResourceIds.h;
            TextView h = ViewBindings.findChildViewById(rootView, id);
            if (h == null) {
                break missingId;
            }

            id = ResourceIds.b;
            EditText b = ViewBindings.findChildViewById(rootView, id);
            if (b == null) {
                break missingId;
            }

            id = ResourceIds.f;
            TextView f = ViewBindings.findChildViewById(rootView, id);
            if (f == null) {
                break missingId;
            }

            id = ResourceIds.g;
            TextView g = ViewBindings.findChildViewById(rootView, id);
            if (g == null) {
                break missingId;
            }

            id = ResourceIds.e;
            TextView e = ViewBindings.findChildViewById(rootView, id);
            if (e == null) {
                break missingId;
            }
            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ActivityStartLogoutBinding((LinearLayout) rootView, binding_d, h, b, f, g, e);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
