/*
 * Binds a two-button panel whose root is a BLConstraintLayout, giving typed access to its confirm
 * and cancel text views. Callers either inflate the layout through inflateAttach or pass an
 * already-inflated root to bind. Both paths end in bind, which finds each child by ID and either
 * builds the holder or throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionButtonsBinding implements ViewBinding {
    private final BLConstraintLayout root;

    public final BLTextView cancelButton;

    /**
     * Refers to the same view as root; bind fills both from the one rootView, so code can use
     * either name.
     */
    public final BLConstraintLayout appActionButtons;

    public final BLTextView confirmButton;

    private ActionButtonsBinding(BLConstraintLayout root, BLTextView cancelButton,
            BLConstraintLayout appActionButtons, BLTextView confirmButton) {
        this.root = root;
        this.cancelButton = cancelButton;
        this.appActionButtons = appActionButtons;
        this.confirmButton = confirmButton;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated against parent without attaching, so the parent can supply layout
     * parameters. parent must be non-null when attachToRoot is true, because addView is then
     * called on it.
     */
    public static ActionButtonsBinding inflateAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(app.res.LayoutRes.action_buttons, parent, false);
        if (attachToRoot)
            parent.addView(view);

        return bind(view);
    }

    public static ActionButtonsBinding bind(View rootView) {
        int id;

        BLConstraintLayout appActionButtons = (BLConstraintLayout) rootView;
        id = app.res.ResourceIds.confirm_button;

        BLTextView confirmButton;
        confirmButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
        if (confirmButton != null) {
            id = app.res.ResourceIds.cancel_button;
            BLTextView cancelButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelButton != null) {
                return new ActionButtonsBinding((BLConstraintLayout) rootView, cancelButton, appActionButtons, confirmButton);
            }
        }

        // id still holds the last ID that was looked up, so the message names the first required
        // child that was missing. For example, if confirm_button was found but cancel_button was
        // not, it reports cancel_button.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
