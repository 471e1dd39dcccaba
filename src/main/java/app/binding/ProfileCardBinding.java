/*
 * Binds a BLConstraintLayout card with two image filter views, an icon, name, price and count
 * texts, and a BLTextView action. inflateAttach inflates profile_card and passes the root to bind.
 * bind resolves seven children in sequence and returns a holder only when every one is present;
 * otherwise it throws a NullPointerException that names the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding implements ViewBinding {
    private final BLConstraintLayout root;

    /**
     * Typed as BLTextView, unlike the plain TextView fields. The cast in bind requires the child
     * under profile_action to be that subclass.
     */
    public final BLTextView action;

    public final ImageFilterView avatar;

    public final TextView count;

    public final ImageView icon;

    public final TextView name;

    public final TextView price;

    /**
     * A second ImageFilterView besides avatar, found under profile_cover.
     */
    public final ImageFilterView cover;

    private ProfileCardBinding(BLConstraintLayout root, BLTextView action, ImageFilterView avatar, TextView count,
            ImageView icon, TextView name, TextView price, ImageFilterView cover) {
        this.root = root;
        this.action = action;
        this.avatar = avatar;
        this.count = count;
        this.icon = icon;
        this.name = name;
        this.price = price;
        this.cover = cover;
    }

    @Override
    public BLConstraintLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated without attaching so the parent can supply layout parameters. It is
     * added afterwards only when attachToRoot is true, and parent must then be non-null.
     */
    public static ProfileCardBinding inflateAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(app.res.LayoutRes.profile_card, parent, false);
        if (attachToRoot)
            parent.addView(view);

        return bind(view);
    }

    public static ProfileCardBinding bind(View rootView) {
        int id;

        // Lookup order is avatar, cover, icon, name, action, price, count. The first null skips
        // all later lookups and falls through to the throw.
        id = app.res.ResourceIds.profile_avatar;
        ImageFilterView avatar = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = app.res.ResourceIds.profile_cover;
            ImageFilterView cover = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
            if (cover != null) {
                id = app.res.ResourceIds.profile_icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (icon != null) {
                    id = app.res.ResourceIds.profile_name;
                    TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (name != null) {
                        id = app.res.ResourceIds.profile_action;
                        BLTextView action = (BLTextView) ViewBindings.findChildViewById(rootView, id);
                        if (action != null) {
                            id = app.res.ResourceIds.profile_price;
                            TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (price != null) {
                                id = app.res.ResourceIds.profile_count;
                                TextView count = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (count != null) {
                                    // The arguments are in constructor order, not lookup order.
                                    // The root cast to BLConstraintLayout happens only once all
                                    // seven children are found.
                                    return new ProfileCardBinding((BLConstraintLayout) rootView, action, avatar, count, icon, name, price, cover);
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if avatar, cover and icon were found but profile_name was not, id still
        // holds profile_name, and the message reports that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
