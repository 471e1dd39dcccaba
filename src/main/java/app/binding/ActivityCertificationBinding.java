/*
 * Binds the real-name certification layout, rooted in a LinearLayout, to typed fields: the
 * included title bar, the phone text, two EditTexts for name and ID number, and the verify button.
 * inflate builds it from LayoutRes.activity_certification and hands its root to bind, which
 * resolves the five children in a fixed order and returns the holder, or throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_certification: the bar, the bound phone, the name and ID number fields and the verify button.
 */
public final class ActivityCertificationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBackBinding titleBar;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etIdNumber;

    /**
     * btnCertification is typed as a TextView, so only TextView members are available on it.
     */
    @NonNull
    public final TextView btnCertification;

    private ActivityCertificationBinding(@NonNull LinearLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull TextView tvMobile, @NonNull EditText etName, @NonNull EditText etIdNumber, @NonNull TextView btnCertification) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvMobile = tvMobile;
        this.etName = etName;
        this.etIdNumber = etIdNumber;
        this.btnCertification = btnCertification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; attaching happens by hand below so bind always
        // gets the layout's own root, and a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(LayoutRes.activity_certification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertificationBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the constructor and leaves id set to the lookup that
        // failed.
        missingId: {
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            // The title bar include is found as a plain view and then bound as a TitleBackBinding;
            // exceptions from that bind pass straight out.
            TitleBackBinding binding_titleBar = TitleBackBinding.bind(_titleBar);

            id = ResourceIds.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = ResourceIds.etName;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = ResourceIds.etIdNumber;
            EditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIdNumber == null) {
                break missingId;
            }

            id = ResourceIds.btnCertification;
            TextView btnCertification = ViewBindings.findChildViewById(rootView, id);
            if (btnCertification == null) {
                break missingId;
            }
            return new ActivityCertificationBinding((LinearLayout) rootView, binding_titleBar, tvMobile, etName, etIdNumber, btnCertification);
        }
        // For example, with etIdNumber missing, id last held ResourceIds.etIdNumber, and
        // btnCertification is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
