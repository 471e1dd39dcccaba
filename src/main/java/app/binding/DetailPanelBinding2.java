/*
 * Holds typed references to the views of the detail panel layout, so callers use fields instead of
 * repeated id lookups. inflate builds the view tree from LayoutRes.detailPanel and hands its root
 * to bind. bind looks up nineteen child views by id in a fixed order and passes them to the
 * private constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a binding exists only when every listed view was
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPanelBinding2 implements ViewBinding {
    /**
     * The view bind was called with, cast to ConstraintLayout; every other field is a view found
     * by id beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public fields are set once in the constructor and cannot change; each is non-null
     * because bind creates the object only after every lookup returned a view.
     */
    @NonNull
    public final BLTextView buttonOne;

    @NonNull
    public final BLTextView buttonTwo;

    @NonNull
    public final BLTextView buttonThree;

    @NonNull
    public final BLTextView buttonFour;

    @NonNull
    public final BLTextView buttonFive;

    @NonNull
    public final BLTextView buttonSix;

    @NonNull
    public final BLTextView buttonSeven;

    @NonNull
    public final BLTextView buttonEight;

    /**
     * Found under ResourceIds.detailAvatarView; the cast in bind requires that view to be an
     * ImageFilterView, otherwise a ClassCastException is thrown instead of the missing-view error.
     */
    @NonNull
    public final ImageFilterView avatarView;

    @NonNull
    public final LinearLayout rowOne;

    @NonNull
    public final LinearLayout rowTwo;

    @NonNull
    public final LinearLayout rowThree;

    /**
     * Kept as a plain View, so bind does no cast for it and a view of any class with this id is
     * accepted.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    /**
     * Looked up under ResourceIds.textView, just as textOne uses ResourceIds.rowOneText, so here
     * the field names do not match the id names.
     */
    @NonNull
    public final TextView textThree;

    @NonNull
    public final TextView textFour;

    @NonNull
    public final TextView textFive;

    @NonNull
    public final TextView textSix;

    /**
     * Private, so bind is the only way to create an instance; it passes the views in the order it
     * found them.
     */
    private DetailPanelBinding2(@NonNull ConstraintLayout rootView, @NonNull BLTextView buttonOne,
            @NonNull BLTextView buttonTwo, @NonNull BLTextView buttonThree,
            @NonNull BLTextView buttonFour, @NonNull BLTextView buttonFive,
            @NonNull BLTextView buttonSix, @NonNull BLTextView buttonSeven,
            @NonNull BLTextView buttonEight, @NonNull ImageFilterView avatarView,
            @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo,
            @NonNull LinearLayout rowThree, @NonNull View dividerView, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
            @NonNull TextView textFive, @NonNull TextView textSix) {
        this.rootView = rootView;
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.avatarView = avatarView;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.dividerView = dividerView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailPanelBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the parent, when given, is only used to build the
        // root's layout params.
        View root = inflater.inflate(LayoutRes.detailPanel, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this addView call throw a
            // NullPointerException, so callers who attach must pass a parent.
            parent.addView(root);
        }
        // Binding runs after attaching, so if bind throws, the root stays added to parent.
        return bind(root);
    }

    @NonNull
    public static DetailPanelBinding2 bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing.
        int id;
        // Labeled block: each failed lookup breaks out to the lines after it and skips the return,
        // which runs only when all lookups succeed. Example: if buttonTwo and textSix are both
        // absent, the block ends at buttonTwo's check with id equal to
        // ResourceIds.detailButtonTwo, so only that name is reported.
        missingId: {
            id = ResourceIds.detailButtonOne;
            BLTextView buttonOne = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonOne == null) {
                break missingId;
            }

            id = ResourceIds.detailButtonTwo;
            BLTextView buttonTwo = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonTwo == null) {
                break missingId;
            }

            id = ResourceIds.buttonThree;
            BLTextView buttonThree = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonThree == null) {
                break missingId;
            }

            id = ResourceIds.buttonFour;
            BLTextView buttonFour = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonFour == null) {
                break missingId;
            }

            id = ResourceIds.buttonFive;
            BLTextView buttonFive = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonFive == null) {
                break missingId;
            }

            id = ResourceIds.buttonSix;
            BLTextView buttonSix = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonSix == null) {
                break missingId;
            }

            id = ResourceIds.buttonSeven;
            BLTextView buttonSeven = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonSeven == null) {
                break missingId;
            }

            id = ResourceIds.buttonEight;
            BLTextView buttonEight = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (buttonEight == null) {
                break missingId;
            }

            id = ResourceIds.detailAvatarView;
            ImageFilterView avatarView = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = ResourceIds.rowOne;
            LinearLayout rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = ResourceIds.rowTwo;
            LinearLayout rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = ResourceIds.rowThree;
            LinearLayout rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            id = ResourceIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = ResourceIds.rowOneText;
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ResourceIds.detailTextTwo;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ResourceIds.textView;
            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ResourceIds.detailTextFour;
            TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = ResourceIds.detailTextFive;
            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = ResourceIds.textSix;
            TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after every child was found, so a
            // root of another class passes all lookups and then fails with a ClassCastException.
            return new DetailPanelBinding2((ConstraintLayout) rootView, buttonOne, buttonTwo,
                    buttonThree, buttonFour, buttonFive, buttonSix, buttonSeven, buttonEight,
                    avatarView, rowOne, rowTwo, rowThree, dividerView, textOne, textTwo, textThree,
                    textFour, textFive, textSix);
        }
        // Runs only on the failure path; getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a binding with absent
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
