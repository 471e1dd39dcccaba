/*
 * Binds a sign-in screen layout with a ConstraintLayout root to typed fields for six child views.
 * Callers go through inflate, whose two overloads both end in bind, or call bind on a root they
 * already have. bind finds each child by ID in field order and constructs the instance only when
 * all six exist; otherwise it throws NullPointerException naming the first absent ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_register: the one-click, WeChat and QQ sign-in entries, the visitor button, the agreement tick box and its text.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind casts the given view to ConstraintLayout, so a root of
     * any other type throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The three sign-in entries are typed as LinearLayout, so those IDs must belong to
     * LinearLayout views in the layout, or the implicit cast on lookup throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llOneKeyLogin;

    @NonNull
    public final LinearLayout llWechatLogin;

    @NonNull
    public final LinearLayout llQQLogin;

    @NonNull
    public final TextView tvVisitor;

    @NonNull
    public final ImageView ivSelectorStatus;

    @NonNull
    public final TextView tvUserAgreement;

    private ActivityRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llOneKeyLogin, @NonNull LinearLayout llWechatLogin, @NonNull LinearLayout llQQLogin, @NonNull TextView tvVisitor, @NonNull ImageView ivSelectorStatus, @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.llOneKeyLogin = llOneKeyLogin;
        this.llWechatLogin = llWechatLogin;
        this.llQQLogin = llQQLogin;
        this.tvVisitor = tvVisitor;
        this.ivSelectorStatus = ivSelectorStatus;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false whatever the caller asked, using the parent only for
        // layout params. Attaching, when requested, happens by hand next and needs a non-null
        // parent.
        View root = inflater.inflate(LayoutRes.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        int id;
        // On each null lookup the block is left with id still naming the view searched. For
        // example, if only tvVisitor is missing, the first three lookups succeed and the exception
        // names tvVisitor's ID.
        missingId: {
            id = ResourceIds.llOneKeyLogin;
            LinearLayout llOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
            if (llOneKeyLogin == null) {
                break missingId;
            }

            id = ResourceIds.llWechatLogin;
            LinearLayout llWechatLogin = ViewBindings.findChildViewById(rootView, id);
            if (llWechatLogin == null) {
                break missingId;
            }

            id = ResourceIds.llQQLogin;
            LinearLayout llQQLogin = ViewBindings.findChildViewById(rootView, id);
            if (llQQLogin == null) {
                break missingId;
            }

            id = ResourceIds.tvVisitor;
            TextView tvVisitor = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitor == null) {
                break missingId;
            }

            id = ResourceIds.ivSelectorStatus;
            ImageView ivSelectorStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectorStatus == null) {
                break missingId;
            }

            id = ResourceIds.tvUserAgreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            return new ActivityRegisterBinding((ConstraintLayout) rootView, llOneKeyLogin, llWechatLogin, llQQLogin, tvVisitor, ivSelectorStatus, tvUserAgreement);
        }
        // Converts the failed ID to its resource name for the message; getResourceName throws
        // Resources.NotFoundException for an unknown ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
