/*
 * Wraps the inflated button bar layout, whose root is a BLLinearLayout, and exposes its single
 * action button as a field. inflate creates the view tree and hands it to bind. bind finds the
 * button and throws a NullPointerException naming the resource when the button is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定：提供资源id对应的视图访问
 */
public final class ButtonBarBinding implements ViewBinding {

    private final BLLinearLayout rootLayout;

    @NonNull
    public final BLTextView actionButton;

    private ButtonBarBinding(
            @NonNull BLLinearLayout rootLayout,
            @NonNull BLTextView actionButton
    ) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ButtonBarBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // The parent is passed only so the inflater can build matching layout params. Attaching is
        // done by hand below, so root must be non-null when attachToRoot is true.
        View rootView = inflater.inflate(LayoutRes.button_bar, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ButtonBarBinding bind(@NonNull View rootView) {
        int id = ResourceIds.barButton;
        BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout's root is a BLLinearLayout; any other root type throws
        // ClassCastException here.
        return new ButtonBarBinding((BLLinearLayout) rootView, actionButton);
    }
}
