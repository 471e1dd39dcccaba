/*
 * Binds four TextViews inside a layout whose root is a BLConstraintLayout. inflate creates the
 * tree from LayoutRes.four_text and passes its root to bind, which looks up the four ids in a
 * fixed order and stops at the first one that is absent; the first lookup uses
 * ResourceIds.main_text, the same id ThreeTextBinding reads first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class FourTextBinding implements ViewBinding {
    /**
     * Typed as the library subclass so getRoot hands it back without a cast by callers.
     */
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    private FourTextBinding(
        @NonNull BLConstraintLayout rootView,
        @NonNull TextView tv1,
        @NonNull TextView tv2,
        @NonNull TextView tv3,
        @NonNull TextView tv4
    ) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FourTextBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Only this three-argument inflate exists, so callers must give parent and attachToParent;
        // with attachToParent true the parent must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutRes.four_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourTextBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = ResourceIds.main_text;
            // findChildViewById is generic, so this assignment casts and throws ClassCastException
            // if the view under this id is not a TextView.
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = ResourceIds.four_text_second;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = ResourceIds.four_text_third;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = ResourceIds.four_text_fourth;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            return new FourTextBinding((BLConstraintLayout) rootView, tv1, tv2, tv3, tv4);
        }
        // id still holds the last id tried, so if tv1 and tv2 are found but four_text_third is
        // not, the message names four_text_third and four_text_fourth is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
