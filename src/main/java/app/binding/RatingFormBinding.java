/*
 * Binds the rating_form layout: a ConstraintLayout root holding a BL title and edit text, an
 * included header bound through IncludedItemBinding, a rating bar, a RecyclerView and an
 * empty-state TextView. The one-argument inflate forwards to the three-argument one with no
 * parent, which inflates the layout and passes the root to bind. bind resolves the children in a
 * fixed order and turns the first missing id into a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLTextView;

/**
 * 页面视图绑定，统一提供 {@code bind} 和 {@code inflate} 静态方法。
 */
public final class RatingFormBinding implements ViewBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final BLTextView titleText;
    @NonNull
    public final BLEditText inputEdit;
    /**
     * ratingBinding wraps the included header's subtree, so those views are reached through this
     * nested binding rather than as fields of this class.
     */
    @NonNull
    public final IncludedItemBinding ratingBinding;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final TextView emptyText;
    /**
     * getRoot returns the ConstraintLayout that bind cast from its argument, the same object the
     * caller inflated or passed in.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Parameters are in lookup order, not field order: listView comes after ratingBar here
     * although it is declared first.
     */
    private RatingFormBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView titleText, @NonNull BLEditText inputEdit, @NonNull IncludedItemBinding ratingBinding, @NonNull AppCompatRatingBar ratingBar, @NonNull RecyclerView listView, @NonNull TextView emptyText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.inputEdit = inputEdit;
        this.ratingBinding = ratingBinding;
        this.ratingBar = ratingBar;
        this.listView = listView;
        this.emptyText = emptyText;
    }

    @NonNull
    public static RatingFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container, and attachToParent false
        // keeps addView from being called on null.
        return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
    }

    @NonNull
    public static RatingFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(app.res.LayoutRes.rating_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RatingFormBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id set for the error below.
        int id;
        missingId: {
            id = app.res.ResourceIds.rating_title;
            BLTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.res.ResourceIds.input_edit;
            BLEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
            if (inputEdit == null) {
                break missingId;
            }

            // The included header is found as a plain View and only then passed to
            // IncludedItemBinding.bind. This step checks only that the include is present, and
            // anything that bind throws for its own children propagates from here.
            id = app.res.ResourceIds.rating_header;
            View ratingView = ViewBindings.findChildViewById(rootView, id);
            if (ratingView == null) {
                break missingId;
            }
            IncludedItemBinding ratingBinding = IncludedItemBinding.bind(ratingView);

            id = app.res.ResourceIds.rating_bar;
            AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = app.res.ResourceIds.item_list;
            RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = app.res.ResourceIds.empty_text;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            return new RatingFormBinding((ConstraintLayout) rootView, titleText, inputEdit, ratingBinding, ratingBar, listView, emptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
