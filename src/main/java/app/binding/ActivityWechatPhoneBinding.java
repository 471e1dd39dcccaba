/*
 * Binds the activity_wechat_phone layout to typed fields under a LinearLayout root. The fields
 * cover an included title bar, two EditTexts, five TextViews and one ImageView. Inflate funnels
 * into bind, which looks the children up in a fixed order and wraps the title bar include as soon
 * as it is found. The result is all-or-nothing: either every field is set, or a
 * NullPointerException names the first missing id.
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
 * Binding for activity_wechat_phone: the bar, phone and code fields, the code and help buttons, the help text, the agreement box and text and the confirm button.
 */
public final class ActivityWechatPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a raw View, so the bar's own children are reached through it.
     */
    @NonNull
    public final IncludedItemBinding titleBar;

    /**
     * The two EditText fields are typed so text can be read without casts.
     */
    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText codeInput;

    @NonNull
    public final TextView getCodeButton;

    /**
     * Declared as an ImageView, not a CheckBox, so any checked state has to be tracked outside
     * this view.
     */
    @NonNull
    public final ImageView agreementCheck;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView helpButton;

    @NonNull
    public final TextView helpText;

    private ActivityWechatPhoneBinding(@NonNull LinearLayout rootView, @NonNull IncludedItemBinding titleBar, @NonNull EditText phoneInput, @NonNull EditText codeInput, @NonNull TextView getCodeButton, @NonNull ImageView agreementCheck, @NonNull TextView agreementText, @NonNull TextView confirmButton, @NonNull TextView helpButton, @NonNull TextView helpText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.getCodeButton = getCodeButton;
        this.agreementCheck = agreementCheck;
        this.agreementText = agreementText;
        this.confirmButton = confirmButton;
        this.helpButton = helpButton;
        this.helpText = helpText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWechatPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate, the same as passing a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWechatPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns this layout's root for bind. A true
        // attachToParent requires a non-null parent, because addView is called on it directly.
        View root = inflater.inflate(LayoutRes.activity_wechat_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWechatPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before its lookup, so a break leaves id on the view that failed.
        // For example, if codeInput is missing, id equals ResourceIds.codeInput, and getCodeButton
        // through helpText are never searched.
        missingId: {
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            // The include is wrapped before phoneInput is checked. If the title bar is found, any
            // failure inside its own bind surfaces before the remaining ids here are looked up.
            IncludedItemBinding binding_titleBar = IncludedItemBinding.bind(_titleBar);

            // The lookup order here differs from the field order: helpButton and helpText come
            // after confirmButton. The error message follows this lookup order.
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

            id = ResourceIds.confirmButton;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = ResourceIds.helpButton;
            TextView helpButton = ViewBindings.findChildViewById(rootView, id);
            if (helpButton == null) {
                break missingId;
            }

            id = ResourceIds.helpText;
            TextView helpText = ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }
            // The argument order must match the constructor's parameter list, because several
            // neighbours share the TextView type and would not fail to compile if swapped.
            return new ActivityWechatPhoneBinding((LinearLayout) rootView, binding_titleBar, phoneInput, codeInput, getCodeButton, agreementCheck, agreementText, confirmButton, helpButton, helpText);
        }
        // Reached only by a break, with id holding the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
