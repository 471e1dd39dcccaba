/*
 * Binds the profile layout, rooted at a ConstraintLayout, to one public field per required child
 * view: many image views, a nested BLConstraintLayout, an embedded sub-layout wrapped in
 * IncludedItemBinding, a RecyclerView, text views and three BLTextView buttons. Both inflate
 * overloads end in bind. bind looks up every id in declaration order inside one labeled block and
 * breaks to a single throw on the first miss, so a binding that gets built has every field
 * non-null. The constructor only stores the references it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定：提供资源id对应的视图访问
 */
public final class ProfileBinding2 implements ViewBinding {

    /**
     * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView coverImage;

    /**
     * Typed as ImageFilterView, not a plain ImageView. bind casts the looked-up view to this exact
     * type, so the layout must declare it as such.
     */
    @NonNull
    public final ImageFilterView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageFilterView bannerImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ImageFilterView shareImage;

    @NonNull
    public final ImageView likeImage;

    @NonNull
    public final ImageFilterView starImage;

    @NonNull
    public final ImageView playImage;

    @NonNull
    public final ImageFilterView thumbImage;

    @NonNull
    public final ImageView iconImage;

    // 图片组件：媒体资源显示
    @NonNull
    public final ImageFilterView photoImage;

    /**
     * The only image field typed BLImageView. A plain ImageView under the frameImage id would fail
     * the cast in bind.
     */
    @NonNull
    public final BLImageView frameImage;

    // 图片组件：媒体资源显示
    @NonNull
    public final ImageFilterView previewImage;

    // 图片组件：媒体资源显示
    @NonNull
    public final ImageFilterView logoImage;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView dotImage;

    @NonNull
    public final ImageView tagImage;

    @NonNull
    public final ImageView markImage;

    @NonNull
    public final ImageView maskImage;

    @NonNull
    public final ImageView checkImage;

    @NonNull
    public final ImageFilterView headImage;

    /**
     * A nested container found by id below the root, distinct from the root ConstraintLayout.
     */
    @NonNull
    public final BLConstraintLayout contentLayout;

    // 视图复用：嵌入通用子布局
    @NonNull
    public final IncludedItemBinding includedItem;

    // 列表控件
    @NonNull
    public final RecyclerView listView;

    /**
     * Bound to the titleText id; HomeBinding's titleText field reads a different id,
     * homeTitleText.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * Uses the nameText id, while OrderCardBinding and UserCardBinding fill their nameText from
     * cardNameText.
     */
    @NonNull
    public final TextView nameText;

    /**
     * Bound to the timeText id, unlike OrderCardBinding's timeText, which reads secondaryText.
     */
    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView numberText;

    /**
     * Uses the actionButton id. ButtonBarBinding, OrderCardBinding and UserCardBinding read
     * barButton, orderActionButton and cardActionButton for their own actionButton fields.
     */
    @NonNull
    public final BLTextView actionButton;

    @NonNull
    public final TextView footerText;

    /**
     * Like actionButton and cancelButton, typed BLTextView, so a plain TextView with this id would
     * fail the cast in bind.
     */
    @NonNull
    public final BLTextView confirmButton;

    @NonNull
    public final BLTextView cancelButton;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found. The argument order in bind's final call must match this parameter list. Many
     * neighbouring parameters share a type, so a swap would still compile but fill the wrong
     * fields.
     */
    private ProfileBinding2(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageView coverImage,
            @NonNull ImageFilterView avatarImage,
            @NonNull ImageView badgeImage,
            @NonNull ImageFilterView bannerImage,
            @NonNull ImageView closeImage,
            @NonNull ImageFilterView shareImage,
            @NonNull ImageView likeImage,
            @NonNull ImageFilterView starImage,
            @NonNull ImageView playImage,
            @NonNull ImageFilterView thumbImage,
            @NonNull ImageView iconImage,
            @NonNull ImageFilterView photoImage,
            @NonNull BLImageView frameImage,
            @NonNull ImageFilterView previewImage,
            @NonNull ImageFilterView logoImage,
            @NonNull ImageView arrowImage,
            @NonNull ImageView dotImage,
            @NonNull ImageView tagImage,
            @NonNull ImageView markImage,
            @NonNull ImageView maskImage,
            @NonNull ImageView checkImage,
            @NonNull ImageFilterView headImage,
            @NonNull BLConstraintLayout contentLayout,
            @NonNull IncludedItemBinding includedItem,
            @NonNull RecyclerView listView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView nameText,
            @NonNull TextView timeText,
            @NonNull TextView countText,
            @NonNull TextView priceText,
            @NonNull TextView descText,
            @NonNull TextView tipText,
            @NonNull TextView labelText,
            @NonNull TextView statusText,
            @NonNull TextView dateText,
            @NonNull TextView levelText,
            @NonNull TextView numberText,
            @NonNull BLTextView actionButton,
            @NonNull TextView footerText,
            @NonNull BLTextView confirmButton,
            @NonNull BLTextView cancelButton
    ) {
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.bannerImage = bannerImage;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.likeImage = likeImage;
        this.starImage = starImage;
        this.playImage = playImage;
        this.thumbImage = thumbImage;
        this.iconImage = iconImage;
        this.photoImage = photoImage;
        this.frameImage = frameImage;
        this.previewImage = previewImage;
        this.logoImage = logoImage;
        this.arrowImage = arrowImage;
        this.dotImage = dotImage;
        this.tagImage = tagImage;
        this.markImage = markImage;
        this.maskImage = maskImage;
        this.checkImage = checkImage;
        this.headImage = headImage;
        this.contentLayout = contentLayout;
        this.includedItem = includedItem;
        this.listView = listView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
        this.priceText = priceText;
        this.descText = descText;
        this.tipText = tipText;
        this.labelText = labelText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.levelText = levelText;
        this.numberText = numberText;
        this.actionButton = actionButton;
        this.footerText = footerText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns the inflated root itself, the same object that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Convenience overload that inflates with no parent and without attaching. The root's layout
     * attributes therefore have no container to be turned into layout params against.
     */
    @NonNull
    public static ProfileBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileBinding2 inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Root is given only so the inflater can build layout params. Attaching is done by the
        // addView below, which requires a non-null root when attachToRoot is true.
        View rootView = inflater.inflate(LayoutRes.profile_binding, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ProfileBinding2 bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up. On the first null, the break skips every
        // remaining lookup and the constructor and lands at the throw, with id still naming the
        // missing view. For example, if dotImage is absent, the sixteen lookups up to arrowImage
        // succeed and the message names dotImage.
        missingId: {
            id = ResourceIds.coverImage;
            // A view with this id but of another class throws ClassCastException at the cast,
            // before the null check, so a type mismatch surfaces differently from a missing view.
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = ResourceIds.avatarImage;
            ImageFilterView avatarImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = ResourceIds.badgeImage;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = ResourceIds.bannerImage;
            ImageFilterView bannerImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            id = ResourceIds.closeImage;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = ResourceIds.shareImage;
            ImageFilterView shareImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            id = ResourceIds.likeImage;
            ImageView likeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (likeImage == null) {
                break missingId;
            }

            id = ResourceIds.starImage;
            ImageFilterView starImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (starImage == null) {
                break missingId;
            }

            id = ResourceIds.playImage;
            ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playImage == null) {
                break missingId;
            }

            id = ResourceIds.thumbImage;
            ImageFilterView thumbImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            id = ResourceIds.iconImage;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.photoImage;
            ImageFilterView photoImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (photoImage == null) {
                break missingId;
            }

            id = ResourceIds.frameImage;
            // frameImage requires a BLImageView here; a plain ImageView under this id fails the
            // cast.
            BLImageView frameImage = (BLImageView) ViewBindings.findChildViewById(rootView, id);
            if (frameImage == null) {
                break missingId;
            }

            id = ResourceIds.previewImage;
            ImageFilterView previewImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (previewImage == null) {
                break missingId;
            }

            id = ResourceIds.logoImage;
            ImageFilterView logoImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }

            id = ResourceIds.arrowImage;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = ResourceIds.dotImage;
            ImageView dotImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dotImage == null) {
                break missingId;
            }

            id = ResourceIds.tagImage;
            ImageView tagImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = ResourceIds.markImage;
            ImageView markImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (markImage == null) {
                break missingId;
            }

            id = ResourceIds.maskImage;
            ImageView maskImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (maskImage == null) {
                break missingId;
            }

            id = ResourceIds.checkImage;
            ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkImage == null) {
                break missingId;
            }

            id = ResourceIds.headImage;
            ImageFilterView headImage = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = ResourceIds.contentLayout;
            // contentLayout is looked up by id like the other views; it is a child, not the root.
            BLConstraintLayout contentLayout = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = ResourceIds.includedItem;
            // The embedded layout is kept as a plain View and handed to IncludedItemBinding.bind.
            // That builds the nested binding before the list lookup runs; only the view's presence
            // is checked here.
            View includedItemView = ViewBindings.findChildViewById(rootView, id);
            if (includedItemView == null) {
                break missingId;
            }
            IncludedItemBinding includedItem = IncludedItemBinding.bind(includedItemView);

            // This binding reads the listView id, whereas HomeBinding and RefreshListBinding8 read
            // homeListView and refreshListView for their lists.
            id = ResourceIds.listView;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = ResourceIds.titleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.subtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = ResourceIds.nameText;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = ResourceIds.timeText;
            TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = ResourceIds.countText;
            TextView countText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = ResourceIds.priceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = ResourceIds.descText;
            TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = ResourceIds.tipText;
            TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tipText == null) {
                break missingId;
            }

            id = ResourceIds.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = ResourceIds.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = ResourceIds.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = ResourceIds.levelText;
            TextView levelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = ResourceIds.numberText;
            TextView numberText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (numberText == null) {
                break missingId;
            }

            id = ResourceIds.actionButton;
            // BLTextView cast, so each of the three buttons must be declared with that class in
            // the layout.
            BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = ResourceIds.footerText;
            TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            id = ResourceIds.confirmButton;
            BLTextView confirmButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ResourceIds.cancelButton;
            BLTextView cancelButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a wrong
            // root type is reported as ClassCastException rather than as a missing id. The
            // argument order mirrors the constructor's parameter list.
            return new ProfileBinding2((ConstraintLayout) rootView, coverImage, avatarImage, badgeImage,
                    bannerImage, closeImage, shareImage, likeImage, starImage, playImage, thumbImage,
                    iconImage, photoImage, frameImage, previewImage, logoImage, arrowImage, dotImage,
                    tagImage, markImage, maskImage, checkImage, headImage, contentLayout, includedItem,
                    listView, titleText, subtitleText, nameText, timeText, countText, priceText, descText,
                    tipText, labelText, statusText, dateText, levelText, numberText, actionButton,
                    footerText, confirmButton, cancelButton);
        }
        // Reached only by a break. getResourceName converts id to its package:type/name form for
        // the message, and itself throws Resources.NotFoundException if the id is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
