/*
 * Binds the text_group_item layout: a ConstraintLayout root holding five TextViews and one
 * BLTextView action. inflate creates the tree detached, attaches it when asked, then calls bind.
 * bind resolves the six ids in order and throws naming the first absent one.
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

import com.noober.background.view.BLTextView;

public final class TextGroupBinding implements ViewBinding {
    /**
     * labelText is filled from the title_text id, while the other fields use ids close to their
     * own names.
     */
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final BLTextView actionText;
    public final TextView extraText;
    public final TextView footerText;
    /**
     * rootView is the object passed to bind, cast to ConstraintLayout; it stays private and is
     * handed out only through getRoot.
     */
    private final ConstraintLayout rootView;

    private TextGroupBinding(ConstraintLayout rootView, TextView labelText, TextView valueText, TextView hintText, BLTextView actionText, TextView extraText, TextView footerText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.actionText = actionText;
        this.extraText = extraText;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // There is no one-argument inflate here, and parent may be null only when attachToParent
        // is false.
        View root = inflater.inflate(app.res.LayoutRes.text_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextGroupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        missingId: {
            id = app.res.ResourceIds.title_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.value_text;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            // actionText is typed BLTextView, so the view under group_action must be that class or
            // a subclass; otherwise the assignment throws ClassCastException.
            id = app.res.ResourceIds.group_action;
            BLTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.extra_text;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            // footerText comes from group_footer. If both extra_text and group_footer are missing,
            // only extra_text is named, because the search stops at the first failure.
            id = app.res.ResourceIds.group_footer;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new TextGroupBinding((ConstraintLayout) rootView, labelText, valueText, hintText, actionText, extraText, footerText);
        }
        // The message joins the fixed prefix with the full resource name, for example "Missing
        // required view with ID: package:id/hint_text" when hint_text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
