/*
 * Binds an already inflated card, whose root is a BLConstraintLayout, to five required children:
 * an avatar ImageFilterView, a logo ImageView and three TextViews. There is only bind, so the
 * caller inflates the layout itself. bind looks up each id in a fixed order and stops at the first
 * one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

public final class ImageCardBinding2 implements ViewBinding {
    public final ImageFilterView avatarImage;
    public final ImageView logoImage;
    public final TextView nameText;
    public final TextView infoText;
    public final TextView statusText;
    private final BLConstraintLayout rootView;

    private ImageCardBinding2(BLConstraintLayout rootView, ImageFilterView avatarImage, ImageView logoImage, TextView nameText, TextView infoText, TextView statusText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.logoImage = logoImage;
        this.nameText = nameText;
        this.infoText = infoText;
        this.statusText = statusText;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageCardBinding2 bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        missingId: {
            // Lookups run in field order and id always holds the one just tried, so the exception
            // names the first missing view. If both logo_image and name_text are absent, only
            // logo_image is reported.
            id = app.res.ResourceIds.avatar;
            ImageFilterView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = app.res.ResourceIds.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = app.res.ResourceIds.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // infoText is found under the title_text id, not under an id matching its own name.
            id = app.res.ResourceIds.title_text;
            TextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.card_status;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The cast needs the root itself to be a BLConstraintLayout; any other root type
            // throws ClassCastException even when every child was found.
            return new ImageCardBinding2((BLConstraintLayout) rootView, avatarImage, logoImage, nameText, infoText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
