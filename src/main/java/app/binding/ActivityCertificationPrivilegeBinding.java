/*
 * Binds the certification-privilege layout, rooted in a LinearLayout, to typed fields: an included
 * header, a picture, title and subtitle texts, an included agreement row and a submit button.
 * inflate builds the tree from LayoutRes.activity_certification_privilege and hands its root to
 * bind. bind resolves the six children in a fixed order, wraps both includes in their own binding
 * classes and returns the holder, or throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_certification_privilege: the header, the picture, title and subtitle, the consent row and the submit button.
 */
public final class ActivityCertificationPrivilegeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludedItemBinding headerInclude;

    @NonNull
    public final ImageView ivGame;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final TextView mainSubtitle;

    /**
     * agreementInclude exposes the consent row's own views through AgreementRowBinding rather than
     * as plain views of this layout.
     */
    @NonNull
    public final AgreementRowBinding agreementInclude;

    @NonNull
    public final TextView submitButton;

    private ActivityCertificationPrivilegeBinding(@NonNull LinearLayout rootView, @NonNull IncludedItemBinding headerInclude, @NonNull ImageView ivGame, @NonNull TextView mainTitle, @NonNull TextView mainSubtitle, @NonNull AgreementRowBinding agreementInclude, @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.headerInclude = headerInclude;
        this.ivGame = ivGame;
        this.mainTitle = mainTitle;
        this.mainSubtitle = mainSubtitle;
        this.agreementInclude = agreementInclude;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCertificationPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCertificationPrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the root returned is always the layout's own; a
        // non-null parent only contributes layout params, and a null parent with attachToParent
        // true throws at addView below.
        View root = inflater.inflate(LayoutRes.activity_certification_privilege, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCertificationPrivilegeBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id pointing at the view that was
        // not found.
        missingId: {
            id = ResourceIds.headerInclude;
            View _headerInclude = ViewBindings.findChildViewById(rootView, id);
            if (_headerInclude == null) {
                break missingId;
            }
            // Includes are located as plain views by the include's id and then bound; failures
            // inside the nested bind are not caught here.
            IncludedItemBinding binding_headerInclude = IncludedItemBinding.bind(_headerInclude);

            id = ResourceIds.ivGame;
            ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = ResourceIds.mainTitle;
            TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = ResourceIds.mainSubtitle;
            TextView mainSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (mainSubtitle == null) {
                break missingId;
            }

            id = ResourceIds.agreementInclude;
            View _agreementInclude = ViewBindings.findChildViewById(rootView, id);
            if (_agreementInclude == null) {
                break missingId;
            }
            // As with the header, the agreement row is bound only after its include view was
            // found, so a missing include reports its own id.
            AgreementRowBinding binding_agreementInclude = AgreementRowBinding.bind(_agreementInclude);

            id = ResourceIds.submitButton;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            return new ActivityCertificationPrivilegeBinding((LinearLayout) rootView, binding_headerInclude, ivGame, mainTitle, mainSubtitle, binding_agreementInclude, submitButton);
        }
        // Example: with mainSubtitle missing, id equals ResourceIds.mainSubtitle, and the
        // agreement row and submit button are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
