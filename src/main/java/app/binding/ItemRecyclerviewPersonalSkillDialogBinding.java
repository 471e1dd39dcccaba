/*
 * Gives typed access to the nine children of one skill row in the user-skills dialog, one of them
 * an included badge with its own binding. Both inflate overloads inflate the row layout and hand
 * its root to bind, which can also be called directly on an existing row. bind resolves the plain
 * views in order, then finds the include's root and wraps it with MsBadgeBinding.bind, and only
 * then constructs the object. The first lookup that returns null stops the sequence and becomes an
 * exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * A skill row in the user-skills dialog: picture, name, stars, served count, price, method, badge and the order button.
 */
public final class ItemRecyclerviewPersonalSkillDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatarSkill;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RatingBar ratingStar;

    @NonNull
    public final TextView tvStar;

    @NonNull
    public final TextView tvServerNumber;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvMethod;

    @NonNull
    public final TextView btnOrder;

    /**
     * Holds a nested binding rather than a View; bind creates it from the view found under
     * ResourceIds.includeMs.
     */
    @NonNull
    public final MsBadgeBinding includeMs;

    private ItemRecyclerviewPersonalSkillDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatarSkill, @NonNull TextView tvName, @NonNull RatingBar ratingStar, @NonNull TextView tvStar, @NonNull TextView tvServerNumber, @NonNull TextView tvPrice, @NonNull TextView tvMethod, @NonNull TextView btnOrder, @NonNull MsBadgeBinding includeMs) {
        this.rootView = rootView;
        this.ivAvatarSkill = ivAvatarSkill;
        this.tvName = tvName;
        this.ratingStar = ratingStar;
        this.tvStar = tvStar;
        this.tvServerNumber = tvServerNumber;
        this.tvPrice = tvPrice;
        this.tvMethod = tvMethod;
        this.btnOrder = btnOrder;
        this.includeMs = includeMs;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecyclerviewPersonalSkillDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecyclerviewPersonalSkillDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the parent only supplies layout params during inflation; the attach step
        // below calls addView on parent, so a null parent with attachToParent true fails there.
        View root = inflater.inflate(LayoutRes.item_recyclerview_personal_skill_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecyclerviewPersonalSkillDialogBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a break names the first missing view; if ratingStar is
        // absent, id is left at ResourceIds.ratingStar and the views after it are never searched.
        int id;
        missingId: {
            id = ResourceIds.ivAvatarSkill;
            // findChildViewById searches only the root's descendants, and the generic result is
            // narrowed to the declared type, so a view of another class under this id throws
            // ClassCastException.
            ImageView ivAvatarSkill = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarSkill == null) {
                break missingId;
            }

            id = ResourceIds.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.ratingStar;
            RatingBar ratingStar = ViewBindings.findChildViewById(rootView, id);
            if (ratingStar == null) {
                break missingId;
            }

            id = ResourceIds.tvStar;
            TextView tvStar = ViewBindings.findChildViewById(rootView, id);
            if (tvStar == null) {
                break missingId;
            }

            id = ResourceIds.tvServerNumber;
            TextView tvServerNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvServerNumber == null) {
                break missingId;
            }

            id = ResourceIds.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = ResourceIds.tvMethod;
            TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod == null) {
                break missingId;
            }

            id = ResourceIds.btnOrder;
            TextView btnOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnOrder == null) {
                break missingId;
            }

            id = ResourceIds.includeMs;
            // Looked up as a plain View because it is wrapped afterward; a null here still breaks
            // out with id set to ResourceIds.includeMs.
            View includeMsView = ViewBindings.findChildViewById(rootView, id);
            if (includeMsView == null) {
                break missingId;
            }
            // Runs only after the included root was found, so MsBadgeBinding.bind is never handed
            // null here.
            MsBadgeBinding includeMs = MsBadgeBinding.bind(includeMsView);

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemRecyclerviewPersonalSkillDialogBinding((ConstraintLayout) rootView, ivAvatarSkill, tvName, ratingStar, tvStar, tvServerNumber, tvPrice, tvMethod, btnOrder, includeMs);
        }
        // getResourceName maps the numeric id to its package:type/entry name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
