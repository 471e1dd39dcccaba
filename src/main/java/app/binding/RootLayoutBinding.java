/*
 * Provides a holder for a layout that exposes only its ConstraintLayout root and no child views.
 * inflate builds it from LayoutRes.rootLayout, and bind only checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private RootLayoutBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, 
                                            boolean attachToParent) 
    {
        // attachToRoot is false, so the return value is the new root and not parent. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(LayoutRes.rootLayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RootLayoutBinding bind(@NonNull View rootView) {
        // There are no child lookups to catch a bad argument, so this explicit null check is the
        // only validation before the cast. The cast then throws ClassCastException for a root that
        // is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new RootLayoutBinding((ConstraintLayout) rootView);
    }
}
