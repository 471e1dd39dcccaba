/*
 * Binds the phone entry layout to typed fields. inflate creates the view tree and passes it to
 * bind, which looks up six views in a fixed order: emptyState, clearIcon, hintText, tvInputPhone,
 * voiceIcon and searchButton. The emptyState view is wrapped in a BackIconBarBinding. bind returns
 * an instance only when every lookup succeeds, and otherwise throws a NullPointerException with
 * the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_inputphone: the bar, the picture and hint, the phone field with its clear icon, and the send button.
 */
public final class ActivityInputphoneBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout because bind casts the root to it; callers reach it
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BackIconBarBinding emptyState;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final EditText tvInputPhone;

    @NonNull
    public final ImageView voiceIcon;

    @NonNull
    public final TextView searchButton;

    /**
     * Private, so instances are built only by bind, after every argument has passed its null
     * check.
     */
    private ActivityInputphoneBinding(@NonNull ConstraintLayout rootView, @NonNull BackIconBarBinding emptyState, @NonNull ImageView clearIcon, @NonNull TextView hintText, @NonNull EditText tvInputPhone, @NonNull ImageView voiceIcon, @NonNull TextView searchButton) {
        this.rootView = rootView;
        this.emptyState = emptyState;
        this.clearIcon = clearIcon;
        this.hintText = hintText;
        this.tvInputPhone = tvInputPhone;
        this.voiceIcon = voiceIcon;
        this.searchButton = searchButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputphoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInputphoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so bind receives its own root; the
        // optional addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes.activity_inputphone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputphoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.emptyState;
            // emptyState is found as a plain View and wrapped in its own binding only when it is
            // present.
            View _emptyState = ViewBindings.findChildViewById(rootView, id);
            if (_emptyState == null) {
                break missingId;
            }
            BackIconBarBinding binding_emptyState = BackIconBarBinding.bind(_emptyState);

            id = ResourceIds.clearIcon;
            // The variable's type sets the type of the generic lookup, so a view of another class
            // under this id throws ClassCastException here.
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = ResourceIds.hintText;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }

            id = ResourceIds.tvInputPhone;
            EditText tvInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvInputPhone == null) {
                break missingId;
            }

            id = ResourceIds.voiceIcon;
            ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (voiceIcon == null) {
                break missingId;
            }

            // The lookup order matters only for the error message: the id named is always the
            // first one in this sequence that is missing.
            id = ResourceIds.searchButton;
            TextView searchButton = ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }
            // Reached only when all six views were found; the cast fails if the layout's root is
            // not a ConstraintLayout.
            return new ActivityInputphoneBinding((ConstraintLayout) rootView, binding_emptyState, clearIcon, hintText, tvInputPhone, voiceIcon, searchButton);
        }
        // Example: with clearIcon absent, id still holds ResourceIds.clearIcon, so that id is
        // named even if later views are missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
