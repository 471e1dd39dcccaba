/*
 * Binds the nickname layout to typed fields. inflate creates the view tree and hands it to bind,
 * which finds the title bar include, the input field and the next button in that order. The title
 * bar is wrapped in an IncludedItemBinding. The first missing view aborts with a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_inputnickname: the bar, the nickname field and the next button.
 */
public final class ActivityInputnicknameBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout to match the cast in bind; reachable only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludedItemBinding titleBar;

    @NonNull
    public final EditText tvInput;

    @NonNull
    public final TextView nextButton;

    private ActivityInputnicknameBinding(@NonNull ConstraintLayout rootView, @NonNull IncludedItemBinding titleBar, @NonNull EditText tvInput, @NonNull TextView nextButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvInput = tvInput;
        this.nextButton = nextButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputnicknameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputnicknameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(LayoutRes.activity_inputnickname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputnicknameBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.titleBar;
            // The include is found as a plain View and wrapped below; if it is null, the break
            // skips the other two lookups.
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            IncludedItemBinding binding_titleBar = IncludedItemBinding.bind(_titleBar);

            id = ResourceIds.tvInput;
            // The result type comes from the variable, so a non-EditText under this id throws
            // ClassCastException instead of reaching the null check.
            EditText tvInput = ViewBindings.findChildViewById(rootView, id);
            if (tvInput == null) {
                break missingId;
            }

            id = ResourceIds.nextButton;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }
            // Reached only when all three views were found.
            return new ActivityInputnicknameBinding((ConstraintLayout) rootView, binding_titleBar, tvInput, nextButton);
        }
        // Example: with nextButton absent, id was last set to ResourceIds.nextButton, so the
        // message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
