/*
 * Holds the feedback screen's views as typed fields for the code that drives the form. inflate
 * creates the layout with a ConstraintLayout root and forwards it to bind. bind looks up the title
 * bar, feedback input, count text, photo RecyclerView and submit button by resource ID, in that
 * order. The title bar becomes a TitleBackBinding, and any null lookup ends with a
 * NullPointerException naming that ID, so a returned binding always has all five views.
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
 * Feedback screen: title bar, the text input and its remaining count, the photo list and submit.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
    /**
     * Set from bind's argument, which must be a ConstraintLayout or the cast before the
     * constructor call fails.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBackBinding titleBar;

    @NonNull
    public final EditText etFeedback;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final TextView btnSubmit;

    private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBackBinding titleBar,
            @NonNull EditText etFeedback,
            @NonNull TextView tvCount,
            @NonNull RecyclerView rvPhotos,
            @NonNull TextView btnSubmit) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.etFeedback = etFeedback;
        this.tvCount = tvCount;
        this.rvPhotos = rvPhotos;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation so the returned view is the layout root; the
        // optional addView afterwards does the attaching and needs parent to be non-null.
        View root = inflater.inflate(LayoutRes.activityFeedBack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the error path; id then names the
        // failing view, e.g. a layout without rvPhotos leaves ResourceIds.rvPhotos in id.
        missingId: {
            id = ResourceIds.titleBar;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            TitleBackBinding titleBar = TitleBackBinding.bind(titleBarView);

            id = ResourceIds.etFeedback;
            EditText etFeedback = ViewBindings.findChildViewById(rootView, id);
            if (etFeedback == null) {
                break missingId;
            }

            id = ResourceIds.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = ResourceIds.rvPhotos;
            // findChildViewById takes its type from the target variable, so a view of another
            // class under this ID fails with a ClassCastException rather than returning null.
            RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = ResourceIds.btnSubmit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            return new ActivityFeedBackBinding((ConstraintLayout) rootView, titleBar, etFeedback, tvCount, rvPhotos, btnSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
