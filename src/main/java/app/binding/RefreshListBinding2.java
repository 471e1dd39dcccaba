/*
 * Binds a LinearLayout screen that combines a SmartRefreshLayout and a RecyclerView with two
 * included blocks. The header block is wrapped by IconLabelBinding and the footer block by
 * HeaderBinding. inflate and inflateAttach inflate refresh_list and pass the root to bind. bind
 * resolves the header, list, refresh layout and footer in that order, and throws on the first one
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RefreshListBinding2 implements ViewBinding {
    private final LinearLayout root;

    /**
     * Built by IconLabelBinding.bind. That is a separate class from IconLabelBinding2 in this
     * package, and the two are not interchangeable.
     */
    public final IconLabelBinding header;

    public final RecyclerView list;

    public final SmartRefreshLayout refresh;

    public final HeaderBinding footer;

    private RefreshListBinding2(LinearLayout root, IconLabelBinding header, RecyclerView list,
            SmartRefreshLayout refresh, HeaderBinding footer) {
        this.root = root;
        this.header = header;
        this.list = list;
        this.refresh = refresh;
        this.footer = footer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflateAttach with no parent and no attachment.
     */
    public static RefreshListBinding2 inflate(LayoutInflater inflater) {
        return inflateAttach(inflater, null, false);
    }

    public static RefreshListBinding2 inflateAttach(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        View view = inflater.inflate(app.res.LayoutRes.refresh_list, parent, false);
        if (attachToRoot)
            parent.addView(view);

        return bind(view);
    }

    public static RefreshListBinding2 bind(View rootView) {
        int id;

        id = app.res.ResourceIds.refresh_header;

        View header;
        header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            // The header's nested bind runs before the list is looked up, so an error inside it
            // surfaces first.
            IconLabelBinding header1 = IconLabelBinding.bind(header);
            id = app.res.ResourceIds.refresh_list;
            RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (list != null) {
                id = app.res.ResourceIds.refresh_layout;
                // The refresh container is found as a child under the root, not as the root
                // itself, which is a LinearLayout.
                SmartRefreshLayout refresh = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                if (refresh != null) {
                    id = app.res.ResourceIds.refresh_footer;

                    View footer;
                    footer = ViewBindings.findChildViewById(rootView, id);
                    if (footer != null) {
                        HeaderBinding footer1 = HeaderBinding.bind(footer);
                        // The footer is bound last, so the holder is created only after both
                        // nested bindings have succeeded.
                        return new RefreshListBinding2((LinearLayout) rootView, header1, list, refresh, footer1);
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
