/*
 * Binds the personal info layout to typed fields. inflate creates the view tree and passes it to
 * bind, which looks up thirteen views in field order inside a labelled block. The first null
 * result breaks out of the block to a single throw that names that view's id. When every lookup
 * succeeds, the block returns a new instance holding the views and the root. Nothing is cached or
 * shared between instances, so each bind call does all thirteen lookups again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_input_info: nickname with its refresh, male and female choices with labels, birthday, height and weight rows with their values, and the submit button.
 */
public final class ActivityInputInfoBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to it; exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText tvName;

    @NonNull
    public final ImageView refreshNameView;

    @NonNull
    public final LinearLayout maleView;

    @NonNull
    public final TextView maleLabel;

    @NonNull
    public final LinearLayout femaleView;

    @NonNull
    public final TextView femaleLabel;

    @NonNull
    public final LinearLayout birthdayLayout;

    @NonNull
    public final TextView tvBirthday;

    @NonNull
    public final LinearLayout heightLayout;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final LinearLayout weightLayout;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final TextView submitView;

    /**
     * Private, so instances come only from bind, directly or through inflate, and each argument
     * has already been checked for null there.
     */
    private ActivityInputInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText tvName, @NonNull ImageView refreshNameView, @NonNull LinearLayout maleView, @NonNull TextView maleLabel, @NonNull LinearLayout femaleView, @NonNull TextView femaleLabel, @NonNull LinearLayout birthdayLayout, @NonNull TextView tvBirthday, @NonNull LinearLayout heightLayout, @NonNull TextView tvHeight, @NonNull LinearLayout weightLayout, @NonNull TextView tvWeight, @NonNull TextView submitView) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.refreshNameView = refreshNameView;
        this.maleView = maleView;
        this.maleLabel = maleLabel;
        this.femaleView = femaleView;
        this.femaleLabel = femaleLabel;
        this.birthdayLayout = birthdayLayout;
        this.tvBirthday = tvBirthday;
        this.heightLayout = heightLayout;
        this.tvHeight = tvHeight;
        this.weightLayout = weightLayout;
        this.tvWeight = tvWeight;
        this.submitView = submitView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root is created without a parent and is not
     * attached.
     */
    @NonNull
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false so that bind receives the layout's own
     * root; when attachToParent is true it is then added with addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static ActivityInputInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_input_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputInfoBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup and not touched after a failed one, so it is the id
        // reported when the block is left early.
        int id;
        // Any break out of this labelled block skips the constructor call and lands on the throw
        // after it; the block ends normally only through its return.
        missingId: {
            id = ResourceIds.tvName;
            // findChildViewById is generic, so the result type is taken from the variable; a view
            // of another class under this id fails here with ClassCastException, not with the
            // missing-view exception.
            EditText tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = ResourceIds.refreshNameView;
            ImageView refreshNameView = ViewBindings.findChildViewById(rootView, id);
            if (refreshNameView == null) {
                break missingId;
            }

            // The male and female choices are each checked as a container first and then as a
            // separate label, so all four ids must exist in the layout.
            id = ResourceIds.maleView;
            LinearLayout maleView = ViewBindings.findChildViewById(rootView, id);
            if (maleView == null) {
                break missingId;
            }

            id = ResourceIds.maleLabel;
            TextView maleLabel = ViewBindings.findChildViewById(rootView, id);
            if (maleLabel == null) {
                break missingId;
            }

            id = ResourceIds.femaleView;
            LinearLayout femaleView = ViewBindings.findChildViewById(rootView, id);
            if (femaleView == null) {
                break missingId;
            }

            id = ResourceIds.femaleLabel;
            TextView femaleLabel = ViewBindings.findChildViewById(rootView, id);
            if (femaleLabel == null) {
                break missingId;
            }

            // Each of the birthday, height and weight rows is checked as a layout and then as its
            // value text, in that order.
            id = ResourceIds.birthdayLayout;
            LinearLayout birthdayLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLayout == null) {
                break missingId;
            }

            id = ResourceIds.tvBirthday;
            TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthday == null) {
                break missingId;
            }

            id = ResourceIds.heightLayout;
            LinearLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
            if (heightLayout == null) {
                break missingId;
            }

            id = ResourceIds.tvHeight;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = ResourceIds.weightLayout;
            LinearLayout weightLayout = ViewBindings.findChildViewById(rootView, id);
            if (weightLayout == null) {
                break missingId;
            }

            id = ResourceIds.tvWeight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            id = ResourceIds.submitView;
            TextView submitView = ViewBindings.findChildViewById(rootView, id);
            if (submitView == null) {
                break missingId;
            }
            // Reached only when all thirteen lookups found a view; the (LinearLayout) cast throws
            // if the layout's root element is of another class.
            return new ActivityInputInfoBinding((LinearLayout) rootView, tvName, refreshNameView, maleView, maleLabel, femaleView, femaleLabel, birthdayLayout, tvBirthday, heightLayout, tvHeight, weightLayout, tvWeight, submitView);
        }
        // Example: with every view present except tvHeight, id is ResourceIds.tvHeight here, and
        // the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
