/*
 * Binds the search_bar layout: a ConstraintLayout root with left, right and clear icons, a search
 * EditText, a nested content ConstraintLayout, a result RecyclerView, two TextViews and a badge
 * ImageFilterView. Both inflate overloads end in bind, which requires all nine children and throws
 * naming the first one missing in its fixed lookup order. The binding stores view references only,
 * so state such as the typed query lives in the views themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchBarBinding2 implements ViewBinding {
    public final ImageView leftIcon;
    public final EditText searchInput;
    public final ImageView rightIcon;
    public final ImageView clearIcon;
    /**
     * contentLayout is a second ConstraintLayout, found by search_content. It is distinct from
     * rootView, which findChildViewById never returns because it searches only below the root.
     */
    public final ConstraintLayout contentLayout;
    public final RecyclerView resultList;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageFilterView badgeImage;
    private final ConstraintLayout rootView;

    private SearchBarBinding2(ConstraintLayout rootView, ImageView leftIcon, EditText searchInput, ImageView rightIcon, ImageView clearIcon, ConstraintLayout contentLayout, RecyclerView resultList, TextView titleText, TextView subtitleText, ImageFilterView badgeImage) {
        this.rootView = rootView;
        this.leftIcon = leftIcon;
        this.searchInput = searchInput;
        this.rightIcon = rightIcon;
        this.clearIcon = clearIcon;
        this.contentLayout = contentLayout;
        this.resultList = resultList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeImage = badgeImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater) {
        // This shortcut always passes null with attachToParent false, so it can never reach
        // addView with a null parent.
        return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
    }

    @NonNull
    public static SearchBarBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params even when the caller
        // attaches the view later by hand.
        View root = inflater.inflate(app.res.LayoutRes.search_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchBarBinding2 bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        missingId: {
            // The icons are checked before the input, so a layout lacking both left_icon and
            // search_input reports left_icon.
            id = app.res.ResourceIds.left_icon;
            ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftIcon == null) {
                break missingId;
            }

            id = app.res.ResourceIds.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = app.res.ResourceIds.right_icon;
            ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightIcon == null) {
                break missingId;
            }

            id = app.res.ResourceIds.clear_icon;
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            // Only a ConstraintLayout or a subclass passes here; a different layout class under
            // search_content throws ClassCastException at this assignment instead of reaching the
            // missing-view path.
            id = app.res.ResourceIds.search_content;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = app.res.ResourceIds.result_list;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = app.res.ResourceIds.search_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.search_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return means all nine ids were found, so none
            // of the public fields is null.
            id = app.res.ResourceIds.search_badge;
            ImageFilterView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            return new SearchBarBinding2((ConstraintLayout) rootView, leftIcon, searchInput, rightIcon, clearIcon, contentLayout, resultList, titleText, subtitleText, badgeImage);
        }
        // If getResourceName cannot resolve id, it throws Resources.NotFoundException, and that
        // exception replaces the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
