/*
 * Binds the layout inflated from activity_edit_friend_card to typed fields. inflate produces the
 * root, and bind looks up one include and six views in order, then builds the binding through the
 * private constructor. The include, headerBar, is wrapped in its own binding class. A missing view
 * makes bind throw with that view's resource name instead of returning.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;
import com.noober.background.view.BLTextView;

/**
 * Binding for activity_edit_friend_card: the title bar, the label list, the about text, the photo grid with its count, the rules link and the publish button.
 */
public final class ActivityEditFriendCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of an included layout, built from the include's root by IncludedItemBinding.bind.
     */
    @NonNull
    public final IncludedItemBinding headerBar;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final TextView cancelButton;

    /**
     * Typed as BLTextView from the com.noober.background library, so the view under this id must
     * be that class.
     */
    @NonNull
    public final BLTextView submitButton;

    /**
     * Private, so bind is the only way to obtain a binding, and by then every argument has been
     * checked for null.
     */
    private ActivityEditFriendCardBinding(@NonNull ConstraintLayout rootView, @NonNull IncludedItemBinding headerBar, @NonNull RecyclerView resultList, @NonNull EditText searchInput, @NonNull TextView emptyText, @NonNull RecyclerView suggestionList, @NonNull TextView cancelButton, @NonNull BLTextView submitButton) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.resultList = resultList;
        this.searchInput = searchInput;
        this.emptyText = emptyText;
        this.suggestionList = suggestionList;
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditFriendCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditFriendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root rather than parent. parent, when given,
        // still supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(LayoutRes.activity_edit_friend_card, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditFriendCardBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it identifies the missing view.
        int id;
        missingId: {
            id = ResourceIds.headerBar;
            View _headerBar = ViewBindings.findChildViewById(rootView, id);
            if (_headerBar == null) {
                break missingId;
            }
            IncludedItemBinding binding_headerBar = IncludedItemBinding.bind(_headerBar);

            id = ResourceIds.resultList;
            RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            id = ResourceIds.searchInput;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = ResourceIds.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            id = ResourceIds.suggestionList;
            RecyclerView suggestionList = ViewBindings.findChildViewById(rootView, id);
            if (suggestionList == null) {
                break missingId;
            }

            id = ResourceIds.cancelButton;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ResourceIds.submitButton;
            BLTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityEditFriendCardBinding((ConstraintLayout) rootView, binding_headerBar, resultList, searchInput, emptyText, suggestionList, cancelButton, submitButton);
        }
        // Lookup order decides which view is reported: with both searchInput and submitButton
        // absent, the message names searchInput.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
