/*
 * Gives typed access to a report screen's views under a ConstraintLayout root: a nested binding
 * for an included title layout, two RecyclerViews, an EditText and two text views. inflate builds
 * the layout and hands its root to bind, and bind may also be called on an existing root. Lookups
 * run in a fixed order, and the first absent ID aborts binding with a NullPointerException that
 * names it.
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

/**
 * Binding for activity_report: title bar, the reasons, the description with its counter, the photos and the submit button.
 */
public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view: bind wraps the included layout's root through
     * TitleBackBinding.bind, and that layout's views are reached through it.
     */
    @NonNull
    public final TitleBackBinding includeTitle;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView btnSubmit;

    /**
     * Called only from bind once every view is found, so the NonNull annotations hold for any
     * bound instance.
     */
    private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding includeTitle, @NonNull RecyclerView rvReason, @NonNull EditText etDesc, @NonNull TextView tvCount, @NonNull RecyclerView rvPhoto, @NonNull TextView btnSubmit) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.rvReason = rvReason;
        this.etDesc = etDesc;
        this.tvCount = tvCount;
        this.rvPhoto = rvPhoto;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the inflater returns the layout's own root; the
        // parent, if given, only supplies layout params.
        View root = inflater.inflate(LayoutRes.activity_report, parent, false);
        // When attachToParent is true the parent must be non-null, or addView below throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = ResourceIds.includeTitle;
            View _includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (_includeTitle == null) {
                break missingId;
            }
            // This runs before any other lookup, so an exception from TitleBackBinding.bind
            // propagates before rvReason and the rest are searched.
            TitleBackBinding binding_includeTitle = TitleBackBinding.bind(_includeTitle);

            id = ResourceIds.rvReason;
            RecyclerView rvReason = ViewBindings.findChildViewById(rootView, id);
            if (rvReason == null) {
                break missingId;
            }

            id = ResourceIds.etDesc;
            EditText etDesc = ViewBindings.findChildViewById(rootView, id);
            if (etDesc == null) {
                break missingId;
            }

            id = ResourceIds.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = ResourceIds.rvPhoto;
            RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = ResourceIds.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            return new ActivityReportBinding((ConstraintLayout) rootView, binding_includeTitle, rvReason, etDesc, tvCount, rvPhoto, btnSubmit);
        }
        // id still holds the failed lookup, e.g. etDesc's ID when only etDesc is absent, after
        // includeTitle and rvReason were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
