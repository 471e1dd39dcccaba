/*
 * Binds the profile_header layout: a ConstraintLayout root with a cover image, an inner
 * ConstraintLayout, a follow button, three text views and a ViewPager2. inflate creates the tree
 * and hands it to bind. bind checks the seven required ids in order and either returns a fully
 * populated binding or throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.noober.background.view.BLTextView;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderBinding implements ViewBinding
{
    private final ConstraintLayout root;

    public final ImageFilterView coverImage;

    /**
     * An inner ConstraintLayout found by id, distinct from the root that getRoot returns.
     */
    public final ConstraintLayout infoLayout;

    public final BLTextView followButton;

    public final TextView nameText;

    public final TextView bioText;

    public final TextView statsText;

    public final ViewPager2 pager;

    /**
     * nameText, bioText and statsText are adjacent TextView parameters, so swapping them would
     * compile but attach each field to another view.
     */
    private ProfileHeaderBinding(ConstraintLayout rootView, ImageFilterView coverImage,
            ConstraintLayout infoLayout, BLTextView followButton, TextView nameText,
            TextView bioText, TextView statsText, ViewPager2 pager)
    {
        this.root = rootView;
        this.coverImage = coverImage;
        this.infoLayout = infoLayout;
        this.followButton = followButton;
        this.nameText = nameText;
        this.bioText = bioText;
        this.statsText = statsText;
        this.pager = pager;
    }

    public static ProfileHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // attachToRoot is false here so the inflater returns the layout root itself, which bind
        // casts to ConstraintLayout. When the view is attached below, parent must not be null.
        View root = inflater.inflate(LayoutIds.profile_header, parent, false);
        if (attachToRoot)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProfileHeaderBinding bind(View view)
    {
        // The order of these checks decides which id an error reports. With cover_image present
        // and info_layout missing, id is info_layout when control leaves the nested ifs, and no
        // later view is searched.
        int id = ResourceIds.cover_image;
        ImageFilterView coverImage = (ImageFilterView) ViewBindings.findChildViewById(view, id);
        if (coverImage != null)
        {
            id = ResourceIds.info_layout;
            // findChildViewById searches the root's children, so this finds the inner layout and
            // never returns the root, even though both are ConstraintLayouts.
            ConstraintLayout infoLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (infoLayout != null)
            {
                id = ResourceIds.follow_button;
                BLTextView followButton = (BLTextView) ViewBindings.findChildViewById(view, id);
                if (followButton != null)
                {
                    id = ResourceIds.name_text;
                    TextView nameText = (TextView) ViewBindings.findChildViewById(view, id);
                    if (nameText != null)
                    {
                        id = ResourceIds.bio_text;
                        TextView bioText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (bioText != null)
                        {
                            id = ResourceIds.stats_text;
                            TextView statsText = (TextView) ViewBindings.findChildViewById(view, id);
                            if (statsText != null)
                            {
                                id = ResourceIds.pager;
                                ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                if (pager != null)
                                {
                                    // Only reached when all seven views were found. The passed
                                    // view must be a ConstraintLayout for this cast.
                                    return new ProfileHeaderBinding((ConstraintLayout) view, coverImage,
                                            infoLayout, followButton, nameText, bioText, statsText, pager);
                                }
                            }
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
