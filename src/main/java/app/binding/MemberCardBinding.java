/*
 * Binds a member card layout whose ConstraintLayout root holds images, icons, four
 * BLConstraintLayout panels, two BLTextView buttons, five TextViews and one included layout.
 * inflate builds the tree from LayoutRes.memberCard and passes the root to bind, which looks up
 * every child by id in a fixed order. The included layout is found as a plain View and handed to
 * ControlsBinding.bind, and that result is stored instead of the view. Any null lookup ends bind
 * with a NullPointerException naming that id; otherwise the private constructor stores each
 * reference.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view bind was called with, after a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * avatarView, coverView and imageFour to imageSeven are ImageFilterView, while iconOne to
     * iconThree are plain ImageView. bind casts each view to its field type, so an id bound to a
     * different view class throws a ClassCastException.
     */
    @NonNull
    public final ImageFilterView avatarView;

    @NonNull
    public final ImageFilterView coverView;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final ImageFilterView imageFour;

    @NonNull
    public final ImageFilterView imageFive;

    @NonNull
    public final ImageFilterView imageSix;

    @NonNull
    public final ImageFilterView imageSeven;

    /**
     * Holds the ControlsBinding that bind built from the view under ResourceIds.controls, not that
     * view itself.
     */
    @NonNull
    public final ControlsBinding controlsBinding;

    /**
     * All four panels are cast to BLConstraintLayout, so the layout must use that class for each
     * panel id.
     */
    @NonNull
    public final BLConstraintLayout panelOne;

    @NonNull
    public final BLConstraintLayout panelTwo;

    @NonNull
    public final BLConstraintLayout panelThree;

    @NonNull
    public final BLConstraintLayout panelFour;

    @NonNull
    public final BLTextView buttonOne;

    @NonNull
    public final BLTextView buttonTwo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    /**
     * Private; bind is the only caller, and it passes the arguments in the order it found them.
     */
    private MemberCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView avatarView, @NonNull ImageFilterView coverView,
            @NonNull ImageView iconOne, @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
            @NonNull ImageFilterView imageFour, @NonNull ImageFilterView imageFive,
            @NonNull ImageFilterView imageSix, @NonNull ImageFilterView imageSeven,
            @NonNull ControlsBinding controlsBinding, @NonNull BLConstraintLayout panelOne,
            @NonNull BLConstraintLayout panelTwo, @NonNull BLConstraintLayout panelThree,
            @NonNull BLConstraintLayout panelFour, @NonNull BLTextView buttonOne,
            @NonNull BLTextView buttonTwo, @NonNull TextView textOne, @NonNull TextView textTwo,
            @NonNull TextView textThree, @NonNull TextView textFour, @NonNull TextView textFive) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.coverView = coverView;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.controlsBinding = controlsBinding;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.panelFour = panelFour;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MemberCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only guides the root's layout params; attaching happens only through the
        // addView call below.
        View root = inflater.inflate(LayoutRes.memberCard, parent, false);
        // When attachToParent is true, the parent must be non-null, and the root stays attached
        // even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MemberCardBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Labeled block: each null lookup breaks to the throw after it. Example: if iconTwo and
        // panelFour are both missing, the block leaves at iconTwo with id equal to
        // ResourceIds.iconTwo, so only that name is reported.
        missingId: {
            id = ResourceIds.avatarView;
            ImageFilterView avatarView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = ResourceIds.coverView;
            ImageFilterView coverView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (coverView == null) {
                break missingId;
            }

            id = ResourceIds.iconOne;
            ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = ResourceIds.iconTwo;
            ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = ResourceIds.iconThree;
            ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = ResourceIds.imageFour;
            ImageFilterView imageFour = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = ResourceIds.imageFive;
            ImageFilterView imageFive = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (imageFive == null) {
                break missingId;
            }

            id = ResourceIds.imageSix;
            ImageFilterView imageSix = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (imageSix == null) {
                break missingId;
            }

            id = ResourceIds.imageSeven;
            ImageFilterView imageSeven = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (imageSeven == null) {
                break missingId;
            }

            id = ResourceIds.controls;
            // Kept as a plain View, so no cast happens here; the null check before
            // ControlsBinding.bind means a missing include is reported under ResourceIds.controls.
            View controlsBinding = ViewBindings.findChildViewById(rootView, id);
            if (controlsBinding == null) {
                break missingId;
            }
            // Runs before the panel lookups, so any exception it throws propagates before those
            // ids are checked; id still holds ResourceIds.controls while it runs.
            ControlsBinding controls = ControlsBinding.bind(controlsBinding);

            id = ResourceIds.panelOne;
            BLConstraintLayout panelOne = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelOne == null) {
                break missingId;
            }

            id = ResourceIds.panelTwo;
            BLConstraintLayout panelTwo = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTwo == null) {
                break missingId;
            }

            id = ResourceIds.panelThree;
            BLConstraintLayout panelThree = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelThree == null) {
                break missingId;
            }

            id = ResourceIds.panelFour;
            BLConstraintLayout panelFour = (BLConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelFour == null) {
                break missingId;
            }

            id = ResourceIds.buttonOne;
            BLTextView buttonOne = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = ResourceIds.buttonTwo;
            BLTextView buttonTwo = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = ResourceIds.textOne;
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ResourceIds.textTwo;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ResourceIds.textThree;
            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ResourceIds.textFour;
            TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            // textFive is the last lookup, so a missing textFive is reported only when every
            // earlier view exists.
            id = ResourceIds.textFive;
            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups and the ControlsBinding call succeeded; the
            // root is cast to ConstraintLayout here, after everything else.
            return new MemberCardBinding((ConstraintLayout) rootView, avatarView, coverView,
                    iconOne, iconTwo, iconThree, imageFour, imageFive, imageSix, imageSeven,
                    controls, panelOne, panelTwo, panelThree, panelFour, buttonOne, buttonTwo,
                    textOne, textTwo, textThree, textFour, textFive);
        }
        // On the failure path, getResourceName converts the id to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a MemberCardBinding always has every field set.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
