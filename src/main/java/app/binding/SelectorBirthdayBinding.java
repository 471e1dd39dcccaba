/*
 * Binds the selector_birthday layout: two plain text views plus two included blocks. Each included
 * block becomes its own nested binding. inflate loads the layout and calls bind. bind finds each
 * child by ID in field order and, for titleBar and datePicker, hands the found view to that
 * block's bind. The result holds the nested bindings, not the raw included views, so callers reach
 * their children through titleBar and datePicker.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for selector_birthday: the bar, the age text, the date picker and the next button.
 */
public final class SelectorBirthdayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Produced by BackBarBinding.bind on the view found under ResourceIds.titleBar.
     */
    @NonNull
    public final BackBarBinding titleBar;

    @NonNull
    public final TextView ageText;

    /**
     * Produced by DatePickerBinding.bind on the view found under ResourceIds.datePicker.
     */
    @NonNull
    public final DatePickerBinding datePicker;

    @NonNull
    public final TextView btnNext;

    private SelectorBirthdayBinding(@NonNull ConstraintLayout rootView, @NonNull BackBarBinding titleBar, @NonNull TextView ageText, @NonNull DatePickerBinding datePicker, @NonNull TextView btnNext) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ageText = ageText;
        this.datePicker = datePicker;
        this.btnNext = btnNext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectorBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails at addView, since the inflater itself is
     * never told to attach.
     */
    @NonNull
    public static SelectorBirthdayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.selector_birthday, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectorBirthdayBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup assigns id first, so a break leaves id on the view that was not found.
        missingId: {
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            // Runs before ageText is searched, so anything thrown while binding the included bar
            // propagates ahead of a later missing-ID error.
            BackBarBinding binding_titleBar = BackBarBinding.bind(_titleBar);

            id = ResourceIds.ageText;
            TextView ageText = ViewBindings.findChildViewById(rootView, id);
            if (ageText == null) {
                break missingId;
            }

            id = ResourceIds.datePicker;
            View _datePicker = ViewBindings.findChildViewById(rootView, id);
            if (_datePicker == null) {
                break missingId;
            }
            // The nested bind gets only the included root. The outer rootView is not searched
            // again for the picker's own children.
            DatePickerBinding binding_datePicker = DatePickerBinding.bind(_datePicker);

            id = ResourceIds.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            // The cast requires the layout root to be a ConstraintLayout.
            return new SelectorBirthdayBinding((ConstraintLayout) rootView, binding_titleBar, ageText, binding_datePicker, btnNext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
