/*
 * Binds a one-view layout, a BLTextView under a BLLinearLayout root, created by inflate from
 * LayoutRes.label or taken from an existing view by bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class LabelBinding implements ViewBinding {
    @NonNull
    private final BLLinearLayout rootView;

    @NonNull
    public final BLTextView btv;

    private LabelBinding(@NonNull BLLinearLayout rootView, @NonNull BLTextView btv) {
        this.rootView = rootView;
        this.btv = btv;
    }

    @Override
    @NonNull
    public BLLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LabelBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The parent only supplies layout params here; attachToParent true adds the view
        // afterwards and so needs a non-null parent.
        View root = inflater.inflate(LayoutRes.label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LabelBinding bind(@NonNull View rootView) {
        int id = ResourceIds.label_text;
        BLTextView btv = ViewBindings.findChildViewById(rootView, id);
        // With a single lookup no labeled block is needed; the error is thrown straight away with
        // the resource name of label_text.
        if (btv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a BLLinearLayout or this cast throws.
        return new LabelBinding((BLLinearLayout) rootView, btv);
    }
}
