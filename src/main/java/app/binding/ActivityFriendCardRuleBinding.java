/*
 * Binds the friend card rule layout, whose only required child is the title bar. bind looks it up
 * under ResourceIds.titleBar, wraps it with IncludedItemBinding and returns the binding. If the
 * lookup fails, it throws a NullPointerException naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_friend_card_rule: the title bar over the publishing rules.
 */
public final class ActivityFriendCardRuleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included title bar, created by IncludedItemBinding.bind after the child view
     * is found.
     */
    @NonNull
    public final IncludedItemBinding titleBar;

    private ActivityFriendCardRuleBinding(@NonNull ConstraintLayout rootView, @NonNull IncludedItemBinding titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFriendCardRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFriendCardRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind gets the layout root; attachToParent true adds that root to
        // parent, which must then be non-null.
        View root = inflater.inflate(LayoutRes.activity_friend_card_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFriendCardRuleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With one lookup, the block can only break with id equal to ResourceIds.titleBar, so
            // that is the only name the error message can carry.
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            IncludedItemBinding binding_titleBar = IncludedItemBinding.bind(_titleBar);
            return new ActivityFriendCardRuleBinding((ConstraintLayout) rootView, binding_titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
