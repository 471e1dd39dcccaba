/*
 * Binds the account-security layout, whose root is a LinearLayout, to typed fields for its title
 * bar, phone text, two reused bind rows and two text actions. inflate builds the tree from
 * LayoutRes.activity_account_security and passes the root to bind; bind looks up the six children
 * in a fixed order, wraps the three included layouts in their own bindings and returns one holder,
 * or throws a NullPointerException naming the first id it could not find.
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
 * Binding for activity_account_security: the bar, the bound phone, the WeChat and QQ rows, account deletion and sign-out.
 */
public final class ActivityAccountSecurityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBackBinding titleBar;

    @NonNull
    public final TextView tvMobile;

    /**
     * layoutWechat and layoutQq are two separate instances of the same BindRowBinding, each bound
     * to its own included view, so their child fields do not collide.
     */
    @NonNull
    public final BindRowBinding layoutWechat;

    @NonNull
    public final BindRowBinding layoutQq;

    /**
     * tvLogout and tvLoginOut are separate views looked up by separate ids; keep both ids present
     * when changing the layout or bind throws.
     */
    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvLoginOut;

    private ActivityAccountSecurityBinding(@NonNull LinearLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull TextView tvMobile, @NonNull BindRowBinding layoutWechat, @NonNull BindRowBinding layoutQq, @NonNull TextView tvLogout, @NonNull TextView tvLoginOut) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvMobile = tvMobile;
        this.layoutWechat = layoutWechat;
        this.layoutQq = layoutQq;
        this.tvLogout = tvLogout;
        this.tvLoginOut = tvLoginOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned root is always the
        // layout's own root; a non-null parent only supplies layout params, and a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(LayoutRes.activity_account_security, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountSecurityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            // Included layouts are found as plain views by the include's id, then bound so their
            // own children become typed fields.
            TitleBackBinding binding_titleBar = TitleBackBinding.bind(_titleBar);

            id = ResourceIds.tvMobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = ResourceIds.layoutWechat;
            View _layoutWechat = ViewBindings.findChildViewById(rootView, id);
            if (_layoutWechat == null) {
                break missingId;
            }
            BindRowBinding binding_layoutWechat = BindRowBinding.bind(_layoutWechat);

            id = ResourceIds.layoutQq;
            View _layoutQq = ViewBindings.findChildViewById(rootView, id);
            if (_layoutQq == null) {
                break missingId;
            }
            BindRowBinding binding_layoutQq = BindRowBinding.bind(_layoutQq);

            id = ResourceIds.tvLogout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = ResourceIds.tvLoginOut;
            TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOut == null) {
                break missingId;
            }
            return new ActivityAccountSecurityBinding((LinearLayout) rootView, binding_titleBar, tvMobile, binding_layoutWechat, binding_layoutQq, tvLogout, tvLoginOut);
        }
        // id still holds the value set just before the failed lookup, so this names the first
        // missing view, e.g. layoutQq when the WeChat row is present but the QQ row is not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
