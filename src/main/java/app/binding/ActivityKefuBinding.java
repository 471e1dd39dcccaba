/*
 * Collects two text views, their two copy buttons and the included toolbar as typed fields of one
 * immutable object. inflate builds the view tree detached, may add it to a parent, and always
 * finishes in bind. bind fails on the first required id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Online support: the WeChat and QQ ids, each with a copy button.
 */
public final class ActivityKefuBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView copyQqButton;

    @NonNull
    public final TextView copyWxButton;

    @NonNull
    public final TextView qqText;

    /**
     * Binding of the included toolbar rather than its root view, made by
     * ToolbarBackTitleBinding.bind.
     */
    @NonNull
    public final ToolbarBackTitleBinding toolbar;

    @NonNull
    public final TextView wxText;

    private ActivityKefuBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView copyQqButton,
            @NonNull TextView copyWxButton,
            @NonNull TextView qqText,
            @NonNull ToolbarBackTitleBinding toolbar,
            @NonNull TextView wxText) {
        this.rootView = rootView;
        this.copyQqButton = copyQqButton;
        this.copyWxButton = copyWxButton;
        this.qqText = qqText;
        this.toolbar = toolbar;
        this.wxText = wxText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKefuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. The false flag leaves attaching to the
        // addView call below, which needs a non-null parent.
        View root = inflater.inflate(LayoutRes.activityKefu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKefuBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order copyQqButton, copyWxButton, qqText, toolbar, wxText, and id
        // keeps the current one. So if both qqText and wxText are absent, only qqText is reported.
        missingId: {
            id = ResourceIds.copyQqButton;
            TextView copyQqButton = ViewBindings.findChildViewById(rootView, id);
            if (copyQqButton == null) {
                break missingId;
            }

            id = ResourceIds.copyWxButton;
            TextView copyWxButton = ViewBindings.findChildViewById(rootView, id);
            if (copyWxButton == null) {
                break missingId;
            }

            id = ResourceIds.qqText;
            TextView qqText = ViewBindings.findChildViewById(rootView, id);
            if (qqText == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Bound only after toolbarView is known to be non-null, since a missing include breaks
            // out before this call.
            ToolbarBackTitleBinding toolbar = ToolbarBackTitleBinding.bind(toolbarView);

            id = ResourceIds.wxText;
            TextView wxText = ViewBindings.findChildViewById(rootView, id);
            if (wxText == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The root must be a ConstraintLayout,
            // or the cast throws ClassCastException.
            return new ActivityKefuBinding((ConstraintLayout) rootView, copyQqButton, copyWxButton, qqText, toolbar, wxText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
