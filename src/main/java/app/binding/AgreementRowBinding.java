/*
 * Wraps an already inflated consent row so callers reach its tick box and text through typed
 * fields instead of repeated lookups. bind finds each child by id and hands them to the private
 * constructor, and the instance then only holds those references.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Included consent row bound by ActivityCertificationPrivilegeBinding.agreementInclude: the tick box and its text. Only bind exists.
 */
public final class AgreementRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final TextView agreementText;

    private AgreementRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBox, @NonNull TextView agreementText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.agreementText = agreementText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AgreementRowBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the error path with id still holding
        // the id not found, e.g. a missing text leaves id at ResourceIds.agreementText.
        missingId: {
            id = ResourceIds.checkBox;
            ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = ResourceIds.agreementText;
            TextView agreementText = ViewBindings.findChildViewById(rootView, id);
            if (agreementText == null) {
                break missingId;
            }
            // The root passed in must be a LinearLayout, or this cast throws even when both
            // children were found.
            return new AgreementRowBinding((LinearLayout) rootView, checkBox, agreementText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
