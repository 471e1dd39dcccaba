/*
 * Binds an included title bar by checking five child ids under a given root and exposing them as
 * fields. Because it has no inflate methods, it is created only from a view that already exists.
 * bind runs the lookups inside a labelled block, leaving at the first miss with id still set, and
 * turns that id into a NullPointerException message.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

/**
 * Included block bound by RefreshListBinding8.includedItem, TabPagerBinding4.headerBinding and ProfileBinding2.includedItem. Only bind exists.
 */
public final class IncludedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * backButton with titleText and btnBack with tvTitle form two back-and-title pairs; bind
     * requires both pairs plus btnRight, so a layout offering only one pair fails binding.
     */
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView btnRight;

    private IncludedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull ImageView btnBack, @NonNull TextView tvTitle, @NonNull TextView btnRight) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.btnRight = btnRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only descendants of rootView are searched; e.g. if every view is present except tvTitle, id
     * equals ResourceIds.tvTitle at the break and btnRight is never looked up.
     */
    @NonNull
    public static IncludedItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = ResourceIds.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds.btnRight;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            return new IncludedItemBinding((ConstraintLayout) rootView, backButton, titleText, btnBack, tvTitle, btnRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
