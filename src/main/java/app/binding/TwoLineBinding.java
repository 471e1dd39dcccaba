/*
 * Binds the two-line layout, rooted at a ConstraintLayout, to a title and a subtitle TextView.
 * inflate creates the views and calls bind. bind looks up primaryText, then secondaryText, and
 * throws a NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 视图绑定：提供资源id对应的视图访问
 */
public final class TwoLineBinding implements ViewBinding {

    private final ConstraintLayout rootLayout;

    /**
     * Filled from the primaryText id, not a titleText id.
     */
    @NonNull
    public final TextView titleText;

    /**
     * Filled from the secondaryText id, which OrderCardBinding also reads for its timeText.
     */
    @NonNull
    public final TextView subtitleText;

    private TwoLineBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText
    ) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static TwoLineBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot
    ) {
        // Root supplies layout params only. With attachToRoot true, root must be non-null for
        // addView.
        View rootView = inflater.inflate(LayoutRes.two_line, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static TwoLineBinding bind(@NonNull View rootView) {
        int id;
        // If primaryText is missing, the break fires before secondaryText is tried, so the message
        // names primaryText.
        missingId: {
            id = ResourceIds.primaryText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ResourceIds.secondaryText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast assumes a ConstraintLayout root; any other root type throws
            // ClassCastException.
            return new TwoLineBinding((ConstraintLayout) rootView, titleText, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
