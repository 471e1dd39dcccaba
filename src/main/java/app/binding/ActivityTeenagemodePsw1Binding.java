/*
 * Gives typed access to the views of the teenage-mode password layout. inflate creates the tree
 * from LayoutRes.activityTeenagemodePsw1 and hands its root to bind. bind looks up the included
 * title bar, the hint text, the phoneCodeFour entry view and both buttons in that order, then
 * calls the private constructor with them. A missing view ends bind with a NullPointerException
 * naming its id, so callers get either a complete binding or none.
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
import com.sytarex.phonelive.weight.phoneCodeFour;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Teenage-mode password screen (set, confirm or enter): title bar, hint, the 4-digit entry, the next/confirm button and forgot-password.
 */
public final class ActivityTeenagemodePsw1Binding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; the cast in bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBackBinding titleBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final phoneCodeFour pswCodeView;

    @NonNull
    public final TextView btnNext;

    @NonNull
    public final TextView btnForgetPsw;

    private ActivityTeenagemodePsw1Binding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBackBinding titleBar,
            @NonNull TextView tvTitle,
            @NonNull phoneCodeFour pswCodeView,
            @NonNull TextView btnNext,
            @NonNull TextView btnForgetPsw) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.tvTitle = tvTitle;
        this.pswCodeView = pswCodeView;
        this.btnNext = btnNext;
        this.btnForgetPsw = btnForgetPsw;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeenagemodePsw1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeenagemodePsw1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent supply layout parameters without
        // adding the root twice. The explicit addView then attaches it, which needs a non-null
        // parent.
        View root = inflater.inflate(LayoutRes.activityTeenagemodePsw1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeenagemodePsw1Binding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id still set to the lookup that failed. Only a run in
        // which all five views are found reaches the return.
        missingId: {
            id = ResourceIds.titleBar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // The title bar is an included layout, so TitleBackBinding wraps it and resolves the
            // views inside it.
            TitleBackBinding titleBar = TitleBackBinding.bind(titleBarView);

            // The tvTitle field is filled from ResourceIds.tvPswTitle, so search the layout for
            // that id, not for the field's name.
            id = ResourceIds.tvPswTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = ResourceIds.pswCodeView;
            phoneCodeFour pswCodeView = ViewBindings.findChildViewById(rootView, id);
            if (pswCodeView == null) {
                break missingId;
            }

            id = ResourceIds.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = ResourceIds.btnForgetPsw;
            TextView btnForgetPsw = ViewBindings.findChildViewById(rootView, id);
            if (btnForgetPsw == null) {
                break missingId;
            }

            return new ActivityTeenagemodePsw1Binding((ConstraintLayout) rootView, titleBar, tvTitle, pswCodeView, btnNext, btnForgetPsw);
        }
        // If btnNext is absent, for example, id is ResourceIds.btnNext here and the message ends
        // with its full package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
