/*
 * Gives typed access to three text lines and a start button of one layout with a LinearLayout
 * root. inflate leads into bind, which looks up the four ids in order and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_material_anim: three intro lines and the start button that slide in.
 */
public final class ActivityMaterialAnimBinding implements ViewBinding {
    /**
     * The same view passed to bind, narrowed to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvStart;

    private ActivityMaterialAnimBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTip1, @NonNull TextView tvTip2, @NonNull TextView tvTip3, @NonNull TextView tvStart) {
        this.rootView = rootView;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTip3 = tvTip3;
        this.tvStart = tvStart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMaterialAnimBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMaterialAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, which makes it return the layout root that bind
        // needs. Attaching is done by hand below.
        View root = inflater.inflate(LayoutRes.activity_material_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMaterialAnimBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so after a break it is the id of the first missing view.
        // For example, with tvTip2 missing, tvTip3 and tvStart are never searched.
        int id;
        missingId: {
            id = ResourceIds.tvTip1;
            TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = ResourceIds.tvTip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = ResourceIds.tvTip3;
            TextView tvTip3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip3 == null) {
                break missingId;
            }

            id = ResourceIds.tvStart;
            TextView tvStart = ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }
            // All four views were found. The root must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new ActivityMaterialAnimBinding((LinearLayout) rootView, tvTip1, tvTip2, tvTip3, tvStart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
