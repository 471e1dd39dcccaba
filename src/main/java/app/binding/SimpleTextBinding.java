/*
 * Binds a ConstraintLayout-rooted layout that holds a single text view. inflate builds it from
 * LayoutRes.simpleText, and bind looks up the one child, throwing an exception that names the id
 * if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SimpleTextBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView label;

    private SimpleTextBinding(ConstraintLayout rootView, TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SimpleTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.simpleText, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SimpleTextBinding bind(View rootView) {
        // With only one lookup, no labeled block is needed: id is set once and used both for the
        // search and for the error message.
        int id = ResourceIds.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label == null) {
            // getResourceName turns ResourceIds.label into its full resource name, so the
            // exception identifies which view was missing.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new SimpleTextBinding((ConstraintLayout) rootView, label);
    }
}
