/*
 * Wraps the views of one inflated screen layout in typed fields, so callers reach them without
 * repeated lookups. Callers either go through one of the two inflate overloads, which both end in
 * bind, or hand bind a root they already have. bind finds each of the nine required children by ID
 * in a fixed order. It builds the instance only when all nine are found, and otherwise throws,
 * naming the first ID that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_phone_register: the bar, phone and code fields, the code and help buttons, the agreement box and text, the login button and the trouble text.
 */
public final class ActivityPhoneRegisterBinding implements ViewBinding {
    /**
     * Kept private and handed out only through getRoot; bind casts the given view to LinearLayout,
     * so the layout's root must be one or a ClassCastException follows.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a view, built from the included sub-layout's root through
     * IncludedItemBinding.bind, so that layout's children are reached through it.
     */
    @NonNull
    public final IncludedItemBinding titleBar;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView getCodeButton;

    @NonNull
    public final ImageView agreementCheck;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView loginButton;

    @NonNull
    public final TextView helpButton;

    @NonNull
    public final TextView loginTroubleText;

    /**
     * Only bind calls this, after every view has been found non-null, which is what makes the
     * NonNull annotations hold.
     */
    private ActivityPhoneRegisterBinding(@NonNull LinearLayout rootView, @NonNull IncludedItemBinding titleBar, @NonNull EditText phoneInput, @NonNull EditText codeInput, @NonNull TextView getCodeButton, @NonNull ImageView agreementCheck, @NonNull TextView agreementText, @NonNull TextView loginButton, @NonNull TextView helpButton, @NonNull TextView loginTroubleText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.getCodeButton = getCodeButton;
        this.agreementCheck = agreementCheck;
        this.agreementText = agreementText;
        this.loginButton = loginButton;
        this.helpButton = helpButton;
        this.loginTroubleText = loginTroubleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the root gets no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when the caller asked to attach; the parent is
        // still given so the inflater can build layout params for the root, and attaching is done
        // by hand below.
        View root = inflater.inflate(LayoutRes.activity_phone_register, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneRegisterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup leaves id set to the ID being searched and breaks out of this labeled
        // block; success returns from inside it, so falling out always reaches the throw. For
        // example, if codeInput is absent, titleBar and phoneInput are found first and the
        // exception names codeInput's ID.
        missingId: {
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            IncludedItemBinding binding_titleBar = IncludedItemBinding.bind(_titleBar);

            id = ResourceIds.phoneInput;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = ResourceIds.codeInput;
            EditText codeInput = ViewBindings.findChildViewById(rootView, id);
            if (codeInput == null) {
                break missingId;
            }

            id = ResourceIds.getCodeButton;
            TextView getCodeButton = ViewBindings.findChildViewById(rootView, id);
            if (getCodeButton == null) {
                break missingId;
            }

            id = ResourceIds.agreementCheck;
            ImageView agreementCheck = ViewBindings.findChildViewById(rootView, id);
            if (agreementCheck == null) {
                break missingId;
            }

            id = ResourceIds.agreementText;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }

            id = ResourceIds.loginButton;
            TextView loginButton = ViewBindings.findChildViewById(rootView, id);
            if (loginButton == null) {
                break missingId;
            }

            id = ResourceIds.helpButton;
            TextView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = ResourceIds.loginTroubleText;
            TextView loginTroubleText = ViewBindings.findChildViewById(rootView, id);
            if (loginTroubleText == null) {
                break missingId;
            }
            return new ActivityPhoneRegisterBinding((LinearLayout) rootView, binding_titleBar, phoneInput, codeInput, getCodeButton, agreementCheck, agreementText, loginButton, helpButton, loginTroubleText);
        }
        // getResourceName turns the integer ID into its full resource name, of the form
        // package:type/entry, for the message; it throws Resources.NotFoundException instead if
        // the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
