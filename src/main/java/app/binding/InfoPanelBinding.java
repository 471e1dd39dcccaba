/*
 * Binds the info_panel layout: a ConstraintLayout root with an image and four labels. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves each required id
 * in sequence and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InfoPanelBinding implements ViewBinding
{
    private final ConstraintLayout root;

    public final ImageFilterView iconImage;

    public final TextView firstLabel;

    public final TextView secondLabel;

    public final TextView thirdLabel;

    public final TextView fourthLabel;

    /**
     * All four labels are TextViews passed by position, so the argument order in bind must match
     * this order to keep each field on its own view.
     */
    private InfoPanelBinding(ConstraintLayout rootView, ImageFilterView iconImage,
            TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel)
    {
        this.root = rootView;
        this.iconImage = iconImage;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
    }

    public static InfoPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // The inflater gets attachToRoot false, so it uses parent only for layout params and
        // returns the layout root. Attaching happens below and needs a non-null parent.
        View root = inflater.inflate(LayoutIds.info_panel, parent, false);
        if (attachToRoot)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public static InfoPanelBinding bind(View view)
    {
        int id = ResourceIds.icon_image;
        ImageFilterView iconImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
        if (iconImage != null)
        {
            id = ResourceIds.first_label;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
            if (firstLabel != null)
            {
                // The labels are not bound from ids named after their fields. secondLabel comes
                // from item_title, thirdLabel from count_text and fourthLabel from item_subtitle,
                // while firstLabel uses first_label.
                id = ResourceIds.item_title;
                TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (secondLabel != null)
                {
                    id = ResourceIds.count_text;
                    TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (thirdLabel != null)
                    {
                        id = ResourceIds.item_subtitle;
                        TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (fourthLabel != null)
                        {
                            // Only reached once all five children are found. The root must be a
                            // ConstraintLayout for this cast to succeed.
                            return new InfoPanelBinding((ConstraintLayout) view, iconImage, firstLabel,
                                    secondLabel, thirdLabel, fourthLabel);
                        }
                    }
                }
            }
        }
        // id still holds the view that could not be found
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return root;
    }
}
