/*
 * Binds a list item layout made of one BLTextView and four included parts: three rows wrapped in
 * RowBinding and one header wrapped in HeaderBinding. bind finds each include's root by id and
 * passes it to the matching nested bind, so the whole tree of bindings is built in one call, and a
 * missing view at any level ends it with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class ListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each RowBinding field wraps the view found under its own include id: cell1 uses
     * list_item_row_first, cell2 list_item_row_second and cell4 list_item_row_third.
     */
    @NonNull
    public final RowBinding cell1;

    @NonNull
    public final RowBinding cell2;

    @NonNull
    public final BLTextView t1;

    /**
     * Unlike the other cell fields this one is a HeaderBinding, bound from the view under
     * list_item_header.
     */
    @NonNull
    public final HeaderBinding cell3;

    @NonNull
    public final RowBinding cell4;

    private ListItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull BLTextView t1,
        @NonNull RowBinding cell1,
        @NonNull RowBinding cell2,
        @NonNull HeaderBinding cell3,
        @NonNull RowBinding cell4
    ) {
        this.rootView = rootView;
        this.cell1 = cell1;
        this.cell2 = cell2;
        this.t1 = t1;
        this.cell3 = cell3;
        this.cell4 = cell4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Attaching is left to addView below, so attachToParent true needs a non-null parent while
        // false only borrows its layout params.
        View root = inflater.inflate(LayoutRes.list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the error below with its id.
        int id;
        missingId: {
            id = ResourceIds.list_item_label;
            BLTextView t1 = ViewBindings.findChildViewById(rootView, id);
            if (t1 == null) {
                break missingId;
            }

            id = ResourceIds.list_item_row_first;
            View inc = ViewBindings.findChildViewById(rootView, id);
            if (inc == null) {
                break missingId;
            }
            // RowBinding.bind runs as soon as its include is found, so a row with a missing inner
            // view throws before the later ids are looked up.
            RowBinding cell1 = RowBinding.bind(inc);

            id = ResourceIds.list_item_row_second;
            View inc1 = ViewBindings.findChildViewById(rootView, id);
            if (inc1 == null) {
                break missingId;
            }
            RowBinding cell2 = RowBinding.bind(inc1);

            id = ResourceIds.list_item_header;
            View inc2 = ViewBindings.findChildViewById(rootView, id);
            if (inc2 == null) {
                break missingId;
            }
            HeaderBinding cell3 = HeaderBinding.bind(inc2);

            id = ResourceIds.list_item_row_third;
            View inc3 = ViewBindings.findChildViewById(rootView, id);
            if (inc3 == null) {
                break missingId;
            }
            RowBinding cell4 = RowBinding.bind(inc3);

            // The constructor takes t1 before the cells even though fields list it later, and the
            // root must be a ConstraintLayout for the cast to succeed.
            return new ListItemBinding((ConstraintLayout) rootView, t1, cell1, cell2, cell3, cell4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
