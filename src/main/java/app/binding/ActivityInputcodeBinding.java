/*
 * Binds the code entry layout to typed fields. inflate creates the view tree and passes it to
 * bind, which looks up the toolbar include, textView2, phoneCodes and the two BLTextViews in that
 * order. The toolbar view is wrapped in a BackBarBinding before the next lookup. When any view is
 * absent, bind stops and throws a NullPointerException with that view's resource name.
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
import com.noober.background.view.BLTextView;
import com.sytarex.phonelive.weight.phoneCodes;

/**
 * Binding for activity_inputcode: the bar, the phone number, the 6-box code entry, the resend and login buttons.
 */
public final class ActivityInputcodeBinding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout to match the cast in bind; callers get it only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BackBarBinding toolbar;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final phoneCodes phoneCodes;

    @NonNull
    public final BLTextView blTextView1;

    @NonNull
    public final BLTextView blTextView2;

    /**
     * Private, so the only way to obtain an instance is bind, which passes each reference only
     * after its null check.
     */
    private ActivityInputcodeBinding(@NonNull ConstraintLayout rootView, @NonNull BackBarBinding toolbar, @NonNull TextView textView2, @NonNull phoneCodes phoneCodes, @NonNull BLTextView blTextView1, @NonNull BLTextView blTextView2) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.textView2 = textView2;
        this.phoneCodes = phoneCodes;
        this.blTextView1 = blTextView1;
        this.blTextView2 = blTextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInputcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the layout's own root reaches bind; with attachToParent true
     * the root is added afterwards, and parent must then be non-null.
     */
    @NonNull
    public static ActivityInputcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.activity_inputcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInputcodeBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it identifies the missing view for
        // the message.
        int id;
        missingId: {
            id = ResourceIds.toolbar;
            // The include is first found as a plain View and only then wrapped; a null here skips
            // the wrapping and every later lookup.
            View _toolbar = ViewBindings.findChildViewById(rootView, id);
            if (_toolbar == null) {
                break missingId;
            }
            BackBarBinding binding_toolbar = BackBarBinding.bind(_toolbar);

            id = ResourceIds.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = ResourceIds.phoneCodes;
            // The local variable has the same name as its type phoneCodes; Java tells the two
            // apart by position, so this declaration compiles and the local is what reaches the
            // constructor.
            phoneCodes phoneCodes = ViewBindings.findChildViewById(rootView, id);
            if (phoneCodes == null) {
                break missingId;
            }

            id = ResourceIds.blTextView1;
            BLTextView blTextView1 = ViewBindings.findChildViewById(rootView, id);
            if (blTextView1 == null) {
                break missingId;
            }

            id = ResourceIds.blTextView2;
            BLTextView blTextView2 = ViewBindings.findChildViewById(rootView, id);
            if (blTextView2 == null) {
                break missingId;
            }
            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ConstraintLayout.
            return new ActivityInputcodeBinding((ConstraintLayout) rootView, binding_toolbar, textView2, phoneCodes, blTextView1, blTextView2);
        }
        // Example: if only blTextView2 is absent, id holds ResourceIds.blTextView2 and the message
        // names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
