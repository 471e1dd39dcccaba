/*
 * Binds an inflated grid item with a ConstraintLayout root to twelve required child views: a
 * BLLinearLayout container, five image views and six text views, some of them BL variants. bind is
 * the only factory, so inflation happens elsewhere. It resolves each id once, in declaration
 * order, and builds a holder of final view references that callers use to fill the item.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

/**
 * Each field is assigned once in the constructor and points into the tree passed to bind, so the
 * references stay tied to that one inflated item.
 */
public final class ImageGridBinding implements ViewBinding {
    public final BLLinearLayout container;
    public final ImageView icon;
    public final ImageFilterView avatar;
    public final BLImageView banner;
    public final ImageFilterView coverImage;
    public final ImageFilterView badgeImage;
    public final BLTextView nameText;
    public final TextView detailText;
    public final BLTextView priceText;
    public final TextView countText;
    public final BLTextView actionText;
    public final BLTextView footerText;
    /**
     * rootView is private and exposed only through getRoot, which returns the narrower
     * ConstraintLayout type rather than View.
     */
    private final ConstraintLayout rootView;

    private ImageGridBinding(ConstraintLayout rootView, BLLinearLayout container, ImageView icon, ImageFilterView avatar, BLImageView banner, ImageFilterView coverImage, ImageFilterView badgeImage, BLTextView nameText, TextView detailText, BLTextView priceText, TextView countText, BLTextView actionText, BLTextView footerText) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.avatar = avatar;
        this.banner = banner;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.detailText = detailText;
        this.priceText = priceText;
        this.countText = countText;
        this.actionText = actionText;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageGridBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        // The labelled block lets each failed lookup jump past the return to the shared error path
        // with id still set. With twelve lookups, a layout missing only footer_text runs eleven
        // successful searches before throwing.
        missingId: {
            id = app.res.ResourceIds.container;
            BLLinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = app.res.ResourceIds.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = app.res.ResourceIds.avatar;
            ImageFilterView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = app.res.ResourceIds.banner;
            BLImageView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = app.res.ResourceIds.cover_image;
            ImageFilterView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = app.res.ResourceIds.badge_image;
            ImageFilterView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            // nameText must be a BLTextView in the layout; findChildViewById is generic, so a
            // plain TextView under name_text fails with ClassCastException at this assignment
            // instead of taking the missing-view path.
            id = app.res.ResourceIds.name_text;
            BLTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.detail_text;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.price_text;
            BLTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.count_text;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.action_text;
            BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.footer_text;
            BLTextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // Argument order must match the private constructor, which takes rootView first and
            // then the children in lookup order.
            return new ImageGridBinding((ConstraintLayout) rootView, container, icon, avatar, banner, coverImage, badgeImage, nameText, detailText, priceText, countText, actionText, footerText);
        }
        // getResourceName turns the numeric id into the package:type/entry form, for example
        // package:id/footer_text, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
