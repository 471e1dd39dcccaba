/*
 * Binds the scroll_form layout, rooted at a NestedScrollView, to its title, subtitle, switch, a
 * content BLConstraintLayout, a RecyclerView, an overlay BLView and three included layouts.
 * inflate inflates the layout detached, optionally attaches it, and passes the root to bind. bind
 * walks the ids in a fixed order, wraps each include in its own binding, and throws naming the
 * first absent id. The included header uses StatusHeaderBinding, while both item includes use
 * ItemBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;

public final class ScrollFormBinding implements ViewBinding {
    public final BLConstraintLayout contentLayout;
    public final StatusHeaderBinding headerBinding;
    /**
     * firstItemBinding and secondItemBinding are separate instances of the same binding class,
     * each bound to the include root found under a different id.
     */
    public final ItemBinding firstItemBinding;
    public final ItemBinding secondItemBinding;
    public final RecyclerView itemList;
    public final BLView overlayView;
    public final BLTextView titleText;
    public final TextView subtitleText;
    public final SwitchCompat enableSwitch;
    /**
     * The root is a NestedScrollView, so getRoot returns that type and callers can use its
     * scrolling methods without a cast.
     */
    private final NestedScrollView rootView;

    private ScrollFormBinding(NestedScrollView rootView, BLTextView titleText, TextView subtitleText, SwitchCompat enableSwitch, StatusHeaderBinding headerBinding, BLConstraintLayout contentLayout, ItemBinding firstItemBinding, ItemBinding secondItemBinding, RecyclerView itemList, BLView overlayView) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.enableSwitch = enableSwitch;
        this.headerBinding = headerBinding;
        this.contentLayout = contentLayout;
        this.firstItemBinding = firstItemBinding;
        this.secondItemBinding = secondItemBinding;
        this.itemList = itemList;
        this.overlayView = overlayView;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.res.LayoutRes.scroll_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        missingId: {
            id = app.res.ResourceIds.form_title;
            BLTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.form_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.enable_switch;
            SwitchCompat enableSwitch = ViewBindings.findChildViewById(rootView, id);
            if (enableSwitch == null) {
                break missingId;
            }

            // The header include is checked for presence and then bound at once; the next lookup
            // runs only after StatusHeaderBinding.bind returns.
            id = app.res.ResourceIds.status_header;
            View headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            StatusHeaderBinding headerBinding = StatusHeaderBinding.bind(headerView);

            id = app.res.ResourceIds.form_content;
            BLConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Both item includes go through the same check-then-bind steps, so a missing
            // second_item is reported only after the first item has already been bound.
            id = app.res.ResourceIds.first_item;
            View firstItemView = ViewBindings.findChildViewById(rootView, id);
            if (firstItemView == null) {
                break missingId;
            }
            ItemBinding firstItemBinding = ItemBinding.bind(firstItemView);

            id = app.res.ResourceIds.second_item;
            View secondItemView = ViewBindings.findChildViewById(rootView, id);
            if (secondItemView == null) {
                break missingId;
            }
            ItemBinding secondItemBinding = ItemBinding.bind(secondItemView);

            // The lookup is scoped to this root, so item_list resolves here independently of any
            // other layout that uses the same id.
            id = app.res.ResourceIds.item_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = app.res.ResourceIds.overlay_view;
            BLView overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            // The constructor takes the text views and switch first and the layouts and includes
            // after, matching lookup order rather than field order.
            return new ScrollFormBinding((NestedScrollView) rootView, titleText, subtitleText, enableSwitch, headerBinding, contentLayout, firstItemBinding, secondItemBinding, itemList, overlayView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
