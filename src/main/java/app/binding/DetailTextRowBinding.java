/*
 * Binds a LinearLayoutCompat row that holds six text views and an included header block, and
 * exposes them as public final fields. inflate and inflateAttach both pass the inflated root to
 * bind. bind checks the children in a fixed order: header, title, subtitle, value, detail, note,
 * status. It stops at the first one it cannot find. The header child is wrapped in its own
 * HeaderBinding, so code reaches its inner views through itemInfo, not through this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailTextRowBinding implements ViewBinding {
    private final LinearLayoutCompat root;

    /**
     * Nested holder built by HeaderBinding.bind from the child found under detail_item_info.
     */
    public final HeaderBinding itemInfo;

    public final TextView detail;

    public final TextView note;

    public final TextView status;

    public final TextView subtitle;

    public final TextView title;

    public final TextView value;

    private DetailTextRowBinding(LinearLayoutCompat root, HeaderBinding itemInfo, TextView detail, TextView note,
            TextView status, TextView subtitle, TextView title, TextView value) {
        this.root = root;
        this.itemInfo = itemInfo;
        this.detail = detail;
        this.note = note;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
        this.value = value;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return root;
    }

    /**
     * Passes a null parent and no attachment, so the row has no parent layout parameters until a
     * caller adds it to a container.
     */
    public static DetailTextRowBinding inflate(LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    public static DetailTextRowBinding inflateAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(app.res.LayoutRes.detail_text_row, parent, false);
        if (attachToRoot)
            parent.addView(view);

        return bind(view);
    }

    public static DetailTextRowBinding bind(View rootView) {
        int id;

        id = app.res.ResourceIds.detail_item_info;

        View itemInfo;
        itemInfo = ViewBindings.findChildViewById(rootView, id);
        // The header is checked first, and HeaderBinding.bind runs before any text view is looked
        // up. If that nested bind throws, the exception escapes before the remaining children are
        // checked.
        if (itemInfo != null) {
            HeaderBinding itemInfo1 = HeaderBinding.bind(itemInfo);
            id = app.res.ResourceIds.detail_title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = app.res.ResourceIds.detail_subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = app.res.ResourceIds.detail_value;
                    TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (value != null) {
                        id = app.res.ResourceIds.detail_text;
                        TextView detail = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (detail != null) {
                            id = app.res.ResourceIds.detail_note;
                            TextView note = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (note != null) {
                                id = app.res.ResourceIds.detail_status;
                                TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (status != null) {
                                    // The constructor takes its arguments in a different order
                                    // from the lookups, and they are matched only by position. Any
                                    // change to the constructor signature must be mirrored here.
                                    return new DetailTextRowBinding((LinearLayoutCompat) rootView, itemInfo1, detail, note, status, subtitle, title, value);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached whenever a lookup returns null, and id names that view. For example, if every
        // child up to detail_text was found but detail_note was not, the message names
        // detail_note.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
