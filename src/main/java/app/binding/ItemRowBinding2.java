/*
 * Binds the item_row layout, a LinearLayout root holding a logo image and two lines of text.
 * inflate creates the row and delegates to bind. bind looks up the three children in turn and
 * stops with a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding2 implements ViewBinding
{
    private final LinearLayout root;

    public final ImageFilterView logoImage;

    public final TextView titleText;

    public final TextView subtitleText;

    private ItemRowBinding2(LinearLayout rootView, ImageFilterView logoImage, TextView titleText,
            TextView subtitleText)
    {
        this.root = rootView;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ItemRowBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // During inflation parent only supplies layout params. When attachToRoot is true the row
        // is added to parent explicitly, so parent must not be null in that case.
        View root = inflater.inflate(LayoutIds.item_row, parent, false);
        if (attachToRoot)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRowBinding2 bind(View view)
    {
        int id = ResourceIds.logo_image;
        ImageFilterView logoImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
        if (logoImage != null)
        {
            // titleText and subtitleText are bound from the item_title and item_subtitle ids. If
            // the logo lookup has already failed, neither of them is searched.
            id = ResourceIds.item_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleText != null)
            {
                id = ResourceIds.item_subtitle;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleText != null)
                {
                    // The root view must be a LinearLayout, or this cast throws before the binding
                    // is created.
                    return new ItemRowBinding2((LinearLayout) view, logoImage, titleText, subtitleText);
                }
            }
        }
        // id still holds the view that could not be found
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot()
    {
        return root;
    }
}
