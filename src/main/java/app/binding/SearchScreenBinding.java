/*
 * Binds the search_screen layout, a ConstraintLayout holding a search field, several icons, two
 * RecyclerViews, status and empty-state texts, two BLTextView buttons and an included header.
 * Either inflate overload ends in bind, which resolves fifteen required ids one after another.
 * bind builds a HeaderBinding for the included header as soon as its container is found, and
 * constructs the binding only when every lookup succeeded. A failure at any step leaves id holding
 * the missing view's id, which becomes the resource name in the thrown NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;

import res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchScreenBinding implements ViewBinding
{
    private final ConstraintLayout root;

    public final BLTextView submitButton;

    public final BLTextView cancelButton;

    public final EditText searchInput;

    public final ImageView clearButton;

    public final ImageView backImage;

    public final ImageView filterImage;

    /**
     * An inner ConstraintLayout found by the empty_layout id, separate from the root returned by
     * getRoot.
     */
    public final ConstraintLayout emptyLayout;

    /**
     * Nested binding for the included header, built by HeaderBinding.bind from the container view
     * with the header_bar id.
     */
    public final HeaderBinding headerBar;

    public final RecyclerView resultList;

    public final RecyclerView suggestionList;

    public final TextView hintText;

    public final TextView statusText;

    public final TextView countText;

    public final TextView emptyText;

    public final TextView footerText;

    /**
     * Arguments follow lookup order rather than field order, and many share a type: three
     * ImageViews, two RecyclerViews, five TextViews and two BLTextViews. A swap within any of
     * these groups would compile yet attach fields to the wrong views.
     */
    private SearchScreenBinding(ConstraintLayout rootView, EditText searchInput, ImageView clearButton,
            ImageView backImage, ImageView filterImage, ConstraintLayout emptyLayout,
            HeaderBinding headerBar, RecyclerView resultList, RecyclerView suggestionList,
            TextView hintText, TextView statusText, TextView countText, BLTextView submitButton,
            TextView emptyText, BLTextView cancelButton, TextView footerText)
    {
        this.root = rootView;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.backImage = backImage;
        this.filterImage = filterImage;
        this.emptyLayout = emptyLayout;
        this.headerBar = headerBar;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.hintText = hintText;
        this.statusText = statusText;
        this.countText = countText;
        this.submitButton = submitButton;
        this.emptyText = emptyText;
        this.cancelButton = cancelButton;
        this.footerText = footerText;
    }

    /**
     * Overload for a detached screen. It passes a null parent and false, so the root gets no
     * parent layout params and is not added anywhere.
     */
    public static SearchScreenBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    public static SearchScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot)
    {
        // With attachToRoot false the inflater returns the layout root itself, which bind needs to
        // cast to ConstraintLayout. The explicit addView below requires a non-null parent.
        View root = inflater.inflate(LayoutIds.search_screen, parent, false);
        if (attachToRoot)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SearchScreenBinding bind(View view)
    {
        // search_input is checked first, and the cast requires that view to be an EditText.
        int id = ResourceIds.search_input;
        EditText searchInput = (EditText) ViewBindings.findChildViewById(view, id);
        if (searchInput != null)
        {
            id = ResourceIds.clear_button;
            ImageView clearButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (clearButton != null)
            {
                id = ResourceIds.back_image;
                ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, id);
                if (backImage != null)
                {
                    id = ResourceIds.filter_image;
                    ImageView filterImage = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (filterImage != null)
                    {
                        id = ResourceIds.empty_layout;
                        ConstraintLayout emptyLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (emptyLayout != null)
                        {
                            id = ResourceIds.header_bar;
                            // The header container is fetched untyped. Only its presence is
                            // checked here before HeaderBinding.bind receives it.
                            View headerBar = ViewBindings.findChildViewById(view, id);
                            if (headerBar != null)
                            {
                                // The nested bind runs before result_list is searched, so any
                                // exception it raises comes ahead of the remaining nine checks.
                                HeaderBinding headerBinding = HeaderBinding.bind(headerBar);
                                id = ResourceIds.result_list;
                                // resultList and suggestionList are both RecyclerViews, told apart
                                // only by their ids result_list and suggestion_list.
                                RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                if (resultList != null)
                                {
                                    id = ResourceIds.suggestion_list;
                                    RecyclerView suggestionList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (suggestionList != null)
                                    {
                                        id = ResourceIds.hint_text;
                                        TextView hintText = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (hintText != null)
                                        {
                                            id = ResourceIds.status_text;
                                            TextView statusText = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (statusText != null)
                                            {
                                                id = ResourceIds.count_text;
                                                TextView countText = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (countText != null)
                                                {
                                                    // submitButton and cancelButton must be BLTextView
                                                    // instances, while the other text views only need to
                                                    // be TextView.
                                                    id = ResourceIds.submit_button;
                                                    BLTextView submitButton = (BLTextView) ViewBindings.findChildViewById(view, id);
                                                    if (submitButton != null)
                                                    {
                                                        id = ResourceIds.empty_text;
                                                        TextView emptyText = (TextView) ViewBindings.findChildViewById(view, id);
                                                        if (emptyText != null)
                                                        {
                                                            id = ResourceIds.cancel_button;
                                                            BLTextView cancelButton = (BLTextView) ViewBindings.findChildViewById(view, id);
                                                            if (cancelButton != null)
                                                            {
                                                                id = ResourceIds.footer_text;
                                                                // footer_text is the last lookup. A tree missing
                                                                // only this view still runs all fourteen earlier
                                                                // lookups, including the nested header bind, before
                                                                // failing.
                                                                TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (footerText != null)
                                                                {
                                                                    // Reached only when all fifteen views were found.
                                                                    // The passed view must be a ConstraintLayout for
                                                                    // this root cast.
                                                                    return new SearchScreenBinding((ConstraintLayout) view,
                                                                            searchInput, clearButton, backImage,
                                                                            filterImage, emptyLayout, headerBinding,
                                                                            resultList, suggestionList, hintText,
                                                                            statusText, countText, submitButton,
                                                                            emptyText, cancelButton, footerText);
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
                        }
                    }
                }
            }
        }
        // id still holds the view that could not be found
        String missingId = view.getResources().getResourceName(id);
        // For example, if every view up to count_text exists but submit_button does not, id holds
        // submit_button and the message ends with that id's resource name. In that case
        // empty_text, cancel_button and footer_text are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot()
    {
        return root;
    }
}
