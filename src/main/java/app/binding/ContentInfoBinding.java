/*
 * Wraps an already inflated view tree whose root is a BLConstraintLayout, finding seven TextViews
 * and one BLView by resource id once and keeping them in public final fields. The static bind
 * method is the only way to get an instance. It runs every lookup in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only then does it cast the root and
 * call the private constructor. Nothing here inflates the layout, so callers inflate it elsewhere
 * and hand its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLView;

public final class ContentInfoBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, as the ViewBinding interface requires; it is the
     * very view that was passed to bind.
     */
    @NonNull
    private final BLConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final BLView divider;

    /**
     * Private so instances come only from bind, which has already rejected nulls. The seven
     * TextView parameters share a type, so swapping two arguments compiles but wires the wrong
     * views.
     */
    private ContentInfoBinding(
            @NonNull BLConstraintLayout rootLayout,
            @NonNull TextView nameText,
            @NonNull TextView phoneText,
            @NonNull TextView addressText,
            @NonNull TextView emailText,
            @NonNull TextView remarkText,
            @NonNull TextView dateText,
            @NonNull TextView priceText,
            @NonNull BLView divider) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.emailText = emailText;
        this.remarkText = remarkText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ContentInfoBinding bind(@NonNull View view) {
        // A single id variable is reassigned before each lookup, so the throw after it reports the
        // id that just failed.
        int id;
        id = ResourceIds.name_text;
        TextView nameText = ViewBindings.findChildViewById(view, id);
        if (nameText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.phone_text;
        TextView phoneText = ViewBindings.findChildViewById(view, id);
        // Lookups stop at the first miss. If phone_text were absent, the message would end with
        // its full resource name from getResourceName, and address_text and every later id would
        // never be checked.
        if (phoneText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.address_text;
        TextView addressText = ViewBindings.findChildViewById(view, id);
        if (addressText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.email_text;
        TextView emailText = ViewBindings.findChildViewById(view, id);
        if (emailText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.remark_text;
        TextView remarkText = ViewBindings.findChildViewById(view, id);
        if (remarkText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.date_text;
        TextView dateText = ViewBindings.findChildViewById(view, id);
        if (dateText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.price_text;
        TextView priceText = ViewBindings.findChildViewById(view, id);
        if (priceText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        id = ResourceIds.divider;
        // findChildViewById is generic, so the type comes from this declaration. A child with this
        // id that is not a BLView fails with ClassCastException here instead of reaching the null
        // check.
        BLView divider = ViewBindings.findChildViewById(view, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // The root is cast only after every child is found. A missing child is therefore reported
        // before a root of the wrong type, which throws ClassCastException.
        return new ContentInfoBinding(
                (BLConstraintLayout) view,
                nameText,
                phoneText,
                addressText,
                emailText,
                remarkText,
                dateText,
                priceText,
                divider);
    }
}
