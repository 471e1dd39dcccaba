/*
 * Binds two ImageViews and a TextView under a BLConstraintLayout root. Only bind exists, so the
 * view must already be inflated elsewhere; it looks up the three ids in order and builds the
 * instance when all are present.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

import app.res.ResourceIds;

public final class TwoImageBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final TextView tv1;

    private TwoImageBinding(
        @NonNull BLConstraintLayout rootView,
        @NonNull ImageView iv1,
        @NonNull ImageView iv2,
        @NonNull TextView tv1
    ) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoImageBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = ResourceIds.two_image_first;
            // Lookups run in order, so with both images absent the error reports two_image_first
            // only.
            ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
            if (iv1 == null) {
                break missingId;
            }

            id = ResourceIds.two_image_second;
            ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
            if (iv2 == null) {
                break missingId;
            }

            id = ResourceIds.two_image_text;
            // A view under two_image_text that is not a TextView fails this assignment with
            // ClassCastException instead of the missing-view error.
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            // The root must be a BLConstraintLayout; a plain ConstraintLayout root fails this
            // cast.
            return new TwoImageBinding((BLConstraintLayout) rootView, iv1, iv2, tv1);
        }
        // id names the failed lookup; getResourceName throws Resources.NotFoundException instead
        // if that id is not in the app's resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
