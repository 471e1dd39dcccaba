/*
 * Builds and binds a list row inflated from image_text_item: a ConstraintLayout root with an icon,
 * a plain divider View and four TextViews. inflate creates the tree, optionally attaches it, then
 * delegates to bind. bind resolves each child id in order and throws on the first absent one, so a
 * returned binding has every field non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding4 implements ViewBinding {
    public final ImageView iconImage;
    /**
     * dividerView is kept as a plain View, so any view class under the divider id is accepted.
     */
    public final View dividerView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView statusText;
    private final ConstraintLayout rootView;

    private ImageTextBinding4(ConstraintLayout rootView, ImageView iconImage, View dividerView, TextView titleText, TextView subtitleText, TextView timeText, TextView statusText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.statusText = statusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached: parent only supplies layout params, and
        // attaching is left to the addView below, so the root is added at most once.
        View root = inflater.inflate(app.res.LayoutRes.image_text_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding4 bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        missingId: {
            id = app.res.ResourceIds.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // Because View is the declared type here, this lookup can fail only because the view
            // is absent, not because of its type.
            id = app.res.ResourceIds.divider;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = app.res.ResourceIds.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.time_text;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all six children are found, so a
            // wrong root type surfaces as ClassCastException, not as the missing-view message.
            return new ImageTextBinding4((ConstraintLayout) rootView, iconImage, dividerView, titleText, subtitleText, timeText, statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
