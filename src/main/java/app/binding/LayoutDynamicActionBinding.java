/*
 * Binds the like and share text views of an included action row to typed fields. There is no
 * inflate method, so a caller must pass an already inflated root to bind. bind looks up both ids
 * in order and throws, naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Included action row of a post's detail (DynamicDetailActivity's layoutAction): like and share. Only bind exists.
 */
public final class LayoutDynamicActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvShare;

    private LayoutDynamicActionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLike, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be the row's own root and a LinearLayout. The cast after both lookups throws
     * ClassCastException otherwise.
     */
    @NonNull
    public static LayoutDynamicActionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If tvLike is absent, tvShare is never looked up, so only tvLike appears in the
            // message.
            id = ResourceIds.tvLike;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = ResourceIds.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            return new LayoutDynamicActionBinding((LinearLayout) rootView, tvLike, tvShare);
        }
        // getResourceName gives the failed id's package:type/entry name, so the exception points
        // at the view to restore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
