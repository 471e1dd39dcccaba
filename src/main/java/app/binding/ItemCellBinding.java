/*
 * Binds a cell view whose root is a LinearLayout to one ImageView and two TextViews, each found
 * once by id inside bind and stored in a public final field. bind checks the ids in order and
 * throws a NullPointerException naming the first one absent. It then casts the root and builds the
 * instance through the private constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.ResourceIds;

public final class ItemCellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView cellIcon;
    @NonNull
    public final TextView cellTitle;
    @NonNull
    public final TextView cellSubtitle;

    private ItemCellBinding(@NonNull LinearLayout rootLayout,
                           @NonNull ImageView cellIcon,
                           @NonNull TextView cellTitle,
                           @NonNull TextView cellSubtitle) {
        this.rootLayout = rootLayout;
        this.cellIcon = cellIcon;
        this.cellTitle = cellTitle;
        this.cellSubtitle = cellSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemCellBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so the error message names the id that was just searched
        // for.
        int id;
        
        id = ResourceIds.cell_icon;
        ImageView cellIcon = ViewBindings.findChildViewById(rootView, id);
        if (cellIcon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        
        id = ResourceIds.cell_title;
        TextView cellTitle = ViewBindings.findChildViewById(rootView, id);
        if (cellTitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        
        id = ResourceIds.cell_subtitle;
        TextView cellSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (cellSubtitle == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The cast comes after the child checks, so a missing child is reported first. A root that
        // is not a LinearLayout throws ClassCastException here.
        return new ItemCellBinding((LinearLayout) rootView, cellIcon, cellTitle, cellSubtitle);
    }
}
