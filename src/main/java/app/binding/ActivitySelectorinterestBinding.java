/*
 * Binds the interest-selection layout for two screens at once. bind finds four views: the included
 * title bar, the flow layout of tags, skip and next. It builds the binding with each of them
 * twice, so titleBar and includeTitle share one bar, tvSkip and btnSkip share one view, and
 * btnNext and btnConfirm share one view. The two sets of names are aliases, and any change made
 * through one is seen through the other.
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
import com.nex3z.flowlayout.FlowLayout;

/**
 * Binding for activity_selectorinterest: the interest tags in a flow layout, the title bar, skip and
 * next. The sign-up step reads titleBar, tvSkip and btnNext; the profile's interest editor reads the
 * same views as includeTitle, btnSkip and btnConfirm.
 */
public final class ActivitySelectorinterestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBackBinding titleBar;

    /**
     * Same object as titleBar, since bind passes one bar for both.
     */
    @NonNull
    public final TitleBackBinding includeTitle;

    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final TextView tvSkip;

    @NonNull
    public final TextView btnNext;

    /**
     * Same TextView as tvSkip. A view holds one click listener, so setting one through btnSkip
     * replaces any set through tvSkip.
     */
    @NonNull
    public final TextView btnSkip;

    /**
     * Same TextView as btnNext, so the same single-listener rule holds between the two names.
     */
    @NonNull
    public final TextView btnConfirm;

    private ActivitySelectorinterestBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull TitleBackBinding includeTitle, @NonNull FlowLayout flowLayout, @NonNull TextView tvSkip, @NonNull TextView btnNext, @NonNull TextView btnSkip, @NonNull TextView btnConfirm) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.includeTitle = includeTitle;
        this.flowLayout = flowLayout;
        this.tvSkip = tvSkip;
        this.btnNext = btnNext;
        this.btnSkip = btnSkip;
        this.btnConfirm = btnConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectorinterestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectorinterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(LayoutRes.activity_selectorinterest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySelectorinterestBinding bind(@NonNull View rootView) {
        int id;
        // Only four ids are looked up, because the alias fields have no ids of their own to check.
        // Each id is stored before its lookup, so a break reports the first view that is absent.
        missingId: {
            id = ResourceIds.titleBar;
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            // The bar found here later fills both titleBar and includeTitle.
            TitleBackBinding binding_titleBar = TitleBackBinding.bind(_titleBar);

            id = ResourceIds.flowLayout;
            FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = ResourceIds.tvSkip;
            TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            id = ResourceIds.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            // The profile's interest editor reads the same bar and buttons under its own names.
            return new ActivitySelectorinterestBinding((ConstraintLayout) rootView, binding_titleBar, binding_titleBar, flowLayout, tvSkip, btnNext, tvSkip, btnNext);
        }
        // For example, a tree with no flow layout leaves id at ResourceIds.flowLayout, and the
        // exception names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
