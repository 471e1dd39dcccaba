/*
 * Wraps a BLConstraintLayout whose children include an icon and a caption, binding them from an
 * existing view only. There is no inflate here, so callers must supply a tree that already
 * contains both ids.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding3 implements ViewBinding
{
    private final BLConstraintLayout root;

    public final BLImageView iconView;

    public final TextView captionText;

    private ImageTextBinding3(BLConstraintLayout rootView, BLImageView iconView, TextView captionText)
    {
        this.root = rootView;
        this.iconView = iconView;
        this.captionText = captionText;
    }

    public static ImageTextBinding3 bind(View view)
    {
        // icon_view is checked first, so if both views are absent the error names icon_view and
        // caption_text is never searched.
        int id = ResourceIds.icon_view;
        BLImageView iconView = (BLImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null)
        {
            id = ResourceIds.caption_text;
            TextView captionText = (TextView) ViewBindings.findChildViewById(view, id);
            if (captionText != null)
            {
                // This cast requires the passed view to be a BLConstraintLayout.
                return new ImageTextBinding3((BLConstraintLayout) view, iconView, captionText);
            }
        }
        // id still holds the view that could not be found
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public BLConstraintLayout getRoot()
    {
        return root;
    }
}
