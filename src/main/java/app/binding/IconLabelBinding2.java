/*
 * Binds a LinearLayout that holds an ImageFilterView icon and a TextView label. inflateAttach
 * inflates icon_label_row and passes the root to bind, which needs both children before it builds
 * the holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IconLabelBinding2 implements ViewBinding {
    private final LinearLayout root;

    public final ImageFilterView icon;

    public final TextView label;

    private IconLabelBinding2(LinearLayout root, ImageFilterView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * parent supplies layout parameters during inflation and must be non-null when attachToRoot is
     * true.
     */
    public static IconLabelBinding2 inflateAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(app.res.LayoutRes.icon_label_row, parent, false);
        if (attachToRoot)
            parent.addView(view);

        return bind(view);
    }

    public static IconLabelBinding2 bind(View rootView) {
        int id;

        id = app.res.ResourceIds.icon_label_icon;
        ImageFilterView icon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = app.res.ResourceIds.icon_label_text;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                // rootView is cast to LinearLayout only after both children are found. A root of
                // another type therefore fails here with a ClassCastException.
                return new IconLabelBinding2((LinearLayout) rootView, icon, label);
            }
        }

        // id names icon_label_text here only if the icon was found. Otherwise it names
        // icon_label_icon.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
