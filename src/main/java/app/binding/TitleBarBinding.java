/*
 * Binds a ConstraintLayout title bar that holds a divider view and a title text. inflateAttach
 * inflates title_bar and passes the root to bind. bind requires both children before it builds the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TitleBarBinding implements ViewBinding {
    private final ConstraintLayout root;

    public final View divider;

    public final TextView title;

    private TitleBarBinding(ConstraintLayout root, View divider, TextView title) {
        this.root = root;
        this.divider = divider;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * parent supplies layout parameters during inflation and must be non-null when attachToRoot is
     * true.
     */
    public static TitleBarBinding inflateAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(app.res.LayoutRes.title_bar, parent, false);
        if (attachToRoot)
            parent.addView(view);

        return bind(view);
    }

    public static TitleBarBinding bind(View rootView) {
        int id;

        // The divider is checked before the title, so when both are absent the error names
        // divider.
        id = app.res.ResourceIds.divider;

        View divider;
        divider = ViewBindings.findChildViewById(rootView, id);
        if (divider != null) {
            id = app.res.ResourceIds.title_bar_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // Casts the root to ConstraintLayout only after both children are found.
                return new TitleBarBinding((ConstraintLayout) rootView, divider, title);
            }
        }

        // id holds title_bar_title here only when the divider was found.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
