/*
 * Wraps the fly_diy layout: a title bar bound as its own TitleBackBinding plus three text views
 * for the one-key button, the other-phone link and the agreement. Both inflate overloads feed
 * bind, which resolves the children in a fixed order and builds the binding only when every one is
 * present. A missing child ends the search and raises a NullPointerException naming that child's
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for fly_diy, the one-key sign-in page: the bar, the one-key and other-phone buttons and the agreement text.
 */
public final class FlyDiyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title bar, built from the view with ID titleBar.
     */
    @NonNull
    public final TitleBackBinding titleBar;

    @NonNull
    public final TextView btnOneKeyLogin;

    @NonNull
    public final TextView tvOtherPhoneLogin;

    @NonNull
    public final TextView tvAgreement;

    private FlyDiyBinding(@NonNull LinearLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull TextView btnOneKeyLogin, @NonNull TextView tvOtherPhoneLogin, @NonNull TextView tvAgreement) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.btnOneKeyLogin = btnOneKeyLogin;
        this.tvOtherPhoneLogin = tvOtherPhoneLogin;
        this.tvAgreement = tvAgreement;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlyDiyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false keeps the layout root as the returned view, which is what
     * bind casts; attaching afterwards requires a non-null parent.
     */
    @NonNull
    public static FlyDiyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.fly_diy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlyDiyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            // The title bar is bound before the text views are searched, so a failure inside
            // TitleBackBinding.bind surfaces first, even when later views are also missing.
            TitleBackBinding binding_titleBar = TitleBackBinding.bind(_titleBar);

            id = ResourceIds.btnOneKeyLogin;
            TextView btnOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnOneKeyLogin == null) {
                break missingId;
            }

            id = ResourceIds.tvOtherPhoneLogin;
            TextView tvOtherPhoneLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherPhoneLogin == null) {
                break missingId;
            }

            id = ResourceIds.tvAgreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }
            return new FlyDiyBinding((LinearLayout) rootView, binding_titleBar, btnOneKeyLogin, tvOtherPhoneLogin, tvAgreement);
        }
        // Reached only by a break; id then holds the ID of the lookup that returned null, e.g.
        // ResourceIds.tvAgreement when the first three were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
