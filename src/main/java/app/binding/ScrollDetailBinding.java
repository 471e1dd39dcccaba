/*
 * Binds a NestedScrollView that holds four text views: title, subtitle, description and footnote.
 * inflate inflates scroll_detail and passes the root to bind. bind checks the four children in
 * that order and builds the holder only when all four exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScrollDetailBinding implements ViewBinding {
    private final NestedScrollView root;

    public final TextView description;

    public final TextView footnote;

    public final TextView subtitle;

    public final TextView title;

    private ScrollDetailBinding(NestedScrollView root, TextView description, TextView footnote, TextView subtitle,
            TextView title) {
        this.root = root;
        this.description = description;
        this.footnote = footnote;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    /**
     * In this class the three-argument factory is named inflate. It inflates without attaching so
     * the parent can supply layout parameters, and parent must be non-null when attachToRoot is
     * true.
     */
    public static ScrollDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(app.res.LayoutRes.scroll_detail, parent, false);
        if (attachToRoot)
            parent.addView(view);

        return bind(view);
    }

    public static ScrollDetailBinding bind(View rootView) {
        int id;

        // The title is looked up first. Each later lookup runs only if the previous one found a
        // view, so id always names the last one attempted.
        id = app.res.ResourceIds.scroll_title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = app.res.ResourceIds.scroll_subtitle;
            TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitle != null) {
                id = app.res.ResourceIds.scroll_description;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    id = app.res.ResourceIds.scroll_footnote;
                    TextView footnote = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (footnote != null) {
                        // The root is cast to NestedScrollView only after all four text views are
                        // found. The arguments follow the constructor's parameter order.
                        return new ScrollDetailBinding((NestedScrollView) rootView, description, footnote, subtitle, title);
                    }
                }
            }
        }

        // For example, if title and subtitle exist but scroll_description does not, id still holds
        // scroll_description, and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
