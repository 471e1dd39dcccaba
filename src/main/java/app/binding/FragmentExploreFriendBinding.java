/*
 * Wraps fragment_explore_friend, a layout whose FrameLayout root has no child views to bind.
 * inflate creates the layout unattached and optionally adds it to parent, and bind only checks and
 * casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for fragment_explore_friend: the empty explore page.
 */
public final class FragmentExploreFriendBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentExploreFriendBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExploreFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with attachToRoot false and added by hand, so the returned root is the
     * FrameLayout itself and not parent.
     */
    @NonNull
    public static FragmentExploreFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.fragment_explore_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExploreFriendBinding bind(@NonNull View rootView) {
        // This is the only check bind makes, on rootView itself, since there are no child IDs to
        // look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new FragmentExploreFriendBinding((FrameLayout) rootView);
    }
}
