/*
 * Binds the grid_item layout: a ConstraintLayout root holding eight image views, a RelativeLayout
 * panel and a label. bind checks ten required child ids one after another, each check nested
 * inside the previous one. It builds the binding only when every lookup succeeds and otherwise
 * reports the first missing id. inflate builds the view tree first and then delegates to bind, so
 * both entry points go through the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GridItemBinding implements ViewBinding
{
    private final ConstraintLayout root;

    public final ImageFilterView firstImage;

    public final ImageFilterView secondImage;

    /**
     * Unlike the other images, thirdImage and fourthImage are typed only as ImageView, matching
     * the casts applied to them in bind.
     */
    public final ImageView thirdImage;

    public final ImageView fourthImage;

    public final ImageFilterView fifthImage;

    public final ImageFilterView sixthImage;

    public final ImageFilterView seventhImage;

    public final ImageFilterView eighthImage;

    public final RelativeLayout panel;

    public final TextView labelText;

    /**
     * Parameters are positional and six of them share the ImageFilterView type. Reordering them
     * here or at the call in bind would still compile but attach views to the wrong fields.
     */
    private GridItemBinding(ConstraintLayout rootView, ImageFilterView firstImage,
            ImageFilterView secondImage, ImageView thirdImage, ImageView fourthImage,
            ImageFilterView fifthImage, ImageFilterView sixthImage, ImageFilterView seventhImage,
            ImageFilterView eighthImage, RelativeLayout panel, TextView labelText)
    {
        this.root = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.panel = panel;
        this.labelText = labelText;
    }

    public static GridItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // attachToRoot is passed as false so the inflater uses parent only for layout params and
        // returns the layout root. When attachToRoot is true the view is added by hand, which
        // requires a non-null parent.
        View root = inflater.inflate(LayoutIds.grid_item, parent, false);
        if (attachToRoot)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches the root's descendants for one id. The casts assume the layout declares
     * those views with the matching classes, so a view of another type throws ClassCastException
     * rather than the missing-view error.
     */
    public static GridItemBinding bind(View view)
    {
        // id is reassigned before every lookup, so when a check fails, control falls out of all
        // the nested ifs with id still naming that view. For example, if the first seven images
        // are found but eighth_image is absent, the error names eighth_image, and panel and
        // label_text are never searched.
        int id = ResourceIds.first_image;
        ImageFilterView firstImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
        if (firstImage != null)
        {
            id = ResourceIds.second_image;
            ImageFilterView secondImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (secondImage != null)
            {
                id = ResourceIds.third_image;
                ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (thirdImage != null)
                {
                    id = ResourceIds.fourth_image;
                    ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (fourthImage != null)
                    {
                        id = ResourceIds.fifth_image;
                        ImageFilterView fifthImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                        if (fifthImage != null)
                        {
                            id = ResourceIds.sixth_image;
                            ImageFilterView sixthImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                            if (sixthImage != null)
                            {
                                id = ResourceIds.seventh_image;
                                ImageFilterView seventhImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                                if (seventhImage != null)
                                {
                                    id = ResourceIds.eighth_image;
                                    ImageFilterView eighthImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
                                    if (eighthImage != null)
                                    {
                                        id = ResourceIds.panel;
                                        RelativeLayout panel = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                        if (panel != null)
                                        {
                                            id = ResourceIds.label_text;
                                            TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (labelText != null)
                                            {
                                                // Reached only when all ten views are non-null. The
                                                // root is cast to ConstraintLayout, and getRoot
                                                // later returns it with that type.
                                                return new GridItemBinding((ConstraintLayout) view, firstImage,
                                                        secondImage, thirdImage, fourthImage, fifthImage,
                                                        sixthImage, seventhImage, eighthImage, panel, labelText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the view that could not be found
        String missingId = view.getResources().getResourceName(id);
        // The message joins the fixed prefix with the result of getResourceName, which gives the
        // package, type and entry name of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return root;
    }
}
