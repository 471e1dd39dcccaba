/*
 * Binds an already-inflated ConstraintLayout rating panel. The panel holds a title, three row
 * containers, three RatingBars, five text labels and a divider. This class only offers bind, so
 * callers inflate the layout themselves and pass its root in. bind makes thirteen lookups in a
 * fixed order and returns a holder only when all of them succeed.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RatingSummaryBinding implements ViewBinding {
    private final ConstraintLayout root;

    /**
     * A plain View found under the divider ID, which TitleBarBinding also uses. Each lookup
     * searches only under its own rootView, so the shared ID is resolved separately in each
     * layout.
     */
    public final View divider;

    public final TextView labelFive;

    public final TextView labelFour;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    /**
     * A LinearLayout container found under rating_row_one. rowTwo and rowThree are found the same
     * way under their own IDs.
     */
    public final LinearLayout rowOne;

    public final LinearLayout rowThree;

    public final LinearLayout rowTwo;

    /**
     * RatingBar fields are filled from rating_bar_one, rating_bar_two and rating_bar_three. Each
     * must be a RatingBar or the cast in bind fails.
     */
    public final RatingBar ratingOne;

    public final RatingBar ratingThree;

    public final RatingBar ratingTwo;

    public final TextView title;

    private RatingSummaryBinding(ConstraintLayout root, View divider, TextView labelFive, TextView labelFour,
            TextView labelOne, TextView labelThree, TextView labelTwo, LinearLayout rowOne, LinearLayout rowThree,
            LinearLayout rowTwo, RatingBar ratingOne, RatingBar ratingThree, RatingBar ratingTwo, TextView title) {
        this.root = root;
        this.divider = divider;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
        this.rowOne = rowOne;
        this.rowThree = rowThree;
        this.rowTwo = rowTwo;
        this.ratingOne = ratingOne;
        this.ratingThree = ratingThree;
        this.ratingTwo = ratingTwo;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * rootView must be a ConstraintLayout that contains every listed child. Otherwise bind throws
     * a ClassCastException or a NullPointerException and returns nothing.
     */
    public static RatingSummaryBinding bind(View rootView) {
        int id;

        // The title is looked up first, followed by the three rows in ascending order.
        id = app.res.ResourceIds.rating_title;

        TextView title;
        title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = app.res.ResourceIds.rating_row_one;

            LinearLayout rowOne;
            rowOne = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (rowOne != null) {
                id = app.res.ResourceIds.rating_row_two;

                LinearLayout rowTwo;
                rowTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (rowTwo != null) {
                    id = app.res.ResourceIds.rating_row_three;

                    LinearLayout rowThree;
                    rowThree = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (rowThree != null) {
                        // The divider is checked between the rows and the bars.
                        id = app.res.ResourceIds.divider;

                        View divider;
                        divider = ViewBindings.findChildViewById(rootView, id);
                        if (divider != null) {
                            // The bars are resolved from three down to one, while the rows and
                            // labels go in ascending order. This order only decides which ID the
                            // exception reports when several are missing.
                            id = app.res.ResourceIds.rating_bar_three;

                            RatingBar ratingThree;
                            ratingThree = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                            if (ratingThree != null) {
                                id = app.res.ResourceIds.rating_bar_two;

                                RatingBar ratingTwo;
                                ratingTwo = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                                if (ratingTwo != null) {
                                    id = app.res.ResourceIds.rating_bar_one;

                                    RatingBar ratingOne;
                                    ratingOne = (RatingBar) ViewBindings.findChildViewById(rootView, id);
                                    if (ratingOne != null) {
                                        // The labels are checked one through five. Their values
                                        // are not tied to the bars or rows here.
                                        id = app.res.ResourceIds.rating_label_one;

                                        TextView labelOne;
                                        labelOne = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (labelOne != null) {
                                            id = app.res.ResourceIds.rating_label_two;

                                            TextView labelTwo;
                                            labelTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (labelTwo != null) {
                                                id = app.res.ResourceIds.rating_label_three;

                                                TextView labelThree;
                                                labelThree = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (labelThree != null) {
                                                    id = app.res.ResourceIds.rating_label_four;

                                                    TextView labelFour;
                                                    labelFour = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (labelFour != null) {
                                                        id = app.res.ResourceIds.rating_label_five;

                                                        TextView labelFive;
                                                        labelFive = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (labelFive != null) {
                                                            // The constructor's parameters are grouped by kind,
                                                            // not by lookup order, so the arguments are
                                                            // reordered to match by position.
                                                            return new RatingSummaryBinding((ConstraintLayout) rootView, divider, labelFive, labelFour, labelOne, labelThree, labelTwo, rowOne, rowThree, rowTwo, ratingOne, ratingThree, ratingTwo, title);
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

        // If every view up to rating_bar_two was found but rating_bar_one was missing, id holds
        // rating_bar_one, and that name is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
