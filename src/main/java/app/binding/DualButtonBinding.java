/*
 * Holds typed references to the dual_button layout's RelativeLayout root and its two BLTextView
 * buttons. inflate creates the layout and hands it to bind. bind looks up each child by id in a
 * fixed order and stops with a NullPointerException naming the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.noober.background.view.BLTextView;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DualButtonBinding implements ViewBinding
{
    private final RelativeLayout root;

    public final BLTextView leftButton;

    public final BLTextView rightButton;

    private DualButtonBinding(RelativeLayout rootView, BLTextView leftButton, BLTextView rightButton)
    {
        this.root = rootView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public static DualButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // Inflating with attachToRoot false still lets parent supply layout params, and the
        // inflater returns the layout root itself. Attaching is done separately below, so parent
        // must be non-null when attachToRoot is true.
        View root = inflater.inflate(LayoutIds.dual_button, parent, false);
        if (attachToRoot)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DualButtonBinding bind(View view)
    {
        int id = ResourceIds.left_button;
        BLTextView leftButton = (BLTextView) ViewBindings.findChildViewById(view, id);
        if (leftButton != null)
        {
            id = ResourceIds.right_button;
            BLTextView rightButton = (BLTextView) ViewBindings.findChildViewById(view, id);
            if (rightButton != null)
            {
                // The root view must itself be a RelativeLayout; otherwise this cast throws
                // ClassCastException even though both children were found.
                return new DualButtonBinding((RelativeLayout) view, leftButton, rightButton);
            }
        }
        // id still holds the view that could not be found
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot()
    {
        return root;
    }
}
