/*
 * Gives typed access to the icon and name views of one selectable topic row. inflate builds the
 * tree and delegates to bind. bind checks both children by id, icon first and name second, then
 * builds an immutable binding or throws naming the absent one. The root view must be a
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for item_topic_select, one topic to pick for a new post: icon and name.
 */
public final class ItemTopicSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTopic;

    @NonNull
    public final TextView tvTopic;

    private ItemTopicSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTopic, @NonNull TextView tvTopic) {
        this.rootView = rootView;
        this.ivTopic = ivTopic;
        this.tvTopic = tvTopic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is done by hand so the returned
        // view is the row itself. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(LayoutRes.item_topic_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicSelectBinding bind(@NonNull View rootView) {
        int id;
        // If ivTopic is missing, tvTopic is never looked up, so the error reports the first
        // missing id in this order even when both are absent.
        missingId: {
            id = ResourceIds.ivTopic;
            ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivTopic == null) {
                break missingId;
            }

            id = ResourceIds.tvTopic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }
            // Reached only when both lookups succeed. The root cast fails with ClassCastException
            // if the layout root is not a LinearLayout.
            return new ItemTopicSelectBinding((LinearLayout) rootView, ivTopic, tvTopic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
