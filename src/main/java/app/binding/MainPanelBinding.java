/*
 * Binds a panel layout with a ConstraintLayout root to twelve children: a header container, a
 * banner image, a filter view, a logo, five included rows, an included footer and two text views.
 * The inflate overloads inflate the layout detached and pass it to bind, which finds the children
 * by id in a fixed order. Each included row is found as a plain View, null-checked, and wrapped at
 * once by its own binding's bind. The row's inner views are then reached through the nested
 * binding fields. The first id not found stops the process with a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;

public final class MainPanelBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final BLImageView bannerImage;
    @NonNull
    public final ImageFilterView bannerFilter;
    @NonNull
    public final ImageView logoImage;
    /**
     * Four of the five rows share ItemRowBinding. The row with id progress_row uses
     * ItemHeaderBinding instead and sits between thirdRow and fourthRow in the constructor.
     */
    @NonNull
    public final ItemRowBinding firstRow;
    @NonNull
    public final ItemRowBinding secondRow;
    @NonNull
    public final ItemRowBinding thirdRow;
    @NonNull
    public final ItemHeaderBinding progressRow;
    @NonNull
    public final ItemRowBinding fourthRow;
    @NonNull
    public final HeaderBinding footerRow;
    @NonNull
    public final BLTextView hintText;
    @NonNull
    public final TextView countText;

    /**
     * Private so only bind creates instances. The four ItemRowBinding parameters share a type, so
     * the argument order in bind must match exactly or rows are silently swapped.
     */
    private MainPanelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout headerLayout,
            @NonNull BLImageView bannerImage,
            @NonNull ImageFilterView bannerFilter,
            @NonNull ImageView logoImage,
            @NonNull ItemRowBinding firstRow,
            @NonNull ItemRowBinding secondRow,
            @NonNull ItemRowBinding thirdRow,
            @NonNull ItemHeaderBinding progressRow,
            @NonNull ItemRowBinding fourthRow,
            @NonNull HeaderBinding footerRow,
            @NonNull BLTextView hintText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.bannerImage = bannerImage;
        this.bannerFilter = bannerFilter;
        this.logoImage = logoImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.progressRow = progressRow;
        this.fourthRow = fourthRow;
        this.footerRow = footerRow;
        this.hintText = hintText;
        this.countText = countText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the root gets no parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainPanelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        // Attach is forced to false so inflate returns the panel root rather than the parent, and
        // bind receives the right view. When attachToRoot is true, the root is added by hand,
        // which requires root to be non-null.
        View view = inflater.inflate(LayoutRes.main_panel, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainPanelBinding bind(@NonNull View rootView) {
        // One id variable is reused, so every exception message names the lookup that just failed.
        int id;
        id = ResourceIds.header_layout;
        // findChildViewById searches the views below rootView, not rootView itself, so each id
        // must be on a descendant.
        RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.banner_image;
        BLImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
        if (bannerImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.banner_filter;
        ImageFilterView bannerFilter = ViewBindings.findChildViewById(rootView, id);
        if (bannerFilter == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.logo_image;
        ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
        if (logoImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.first_row;
        // Fetched as a plain View and handed to ItemRowBinding.bind, which does the lookups inside
        // the row. The field keeps that nested binding, not the view.
        View firstRowView = ViewBindings.findChildViewById(rootView, id);
        if (firstRowView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Wrapping happens immediately, so anything thrown while binding the first row propagates
        // before second_row is even looked up.
        ItemRowBinding firstRowBinding = ItemRowBinding.bind(firstRowView);

        id = ResourceIds.second_row;
        View secondRowView = ViewBindings.findChildViewById(rootView, id);
        if (secondRowView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        ItemRowBinding secondRowBinding = ItemRowBinding.bind(secondRowView);

        id = ResourceIds.third_row;
        View thirdRowView = ViewBindings.findChildViewById(rootView, id);
        if (thirdRowView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        ItemRowBinding thirdRowBinding = ItemRowBinding.bind(thirdRowView);

        id = ResourceIds.progress_row;
        View progressRowView = ViewBindings.findChildViewById(rootView, id);
        if (progressRowView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // Same pattern as the other rows, but wrapped by ItemHeaderBinding, so the field type
        // differs from its neighbours.
        ItemHeaderBinding progressRowBinding = ItemHeaderBinding.bind(progressRowView);

        id = ResourceIds.fourth_row;
        View fourthRowView = ViewBindings.findChildViewById(rootView, id);
        if (fourthRowView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        ItemRowBinding fourthRowBinding = ItemRowBinding.bind(fourthRowView);

        id = ResourceIds.footer_row;
        View footerRowView = ViewBindings.findChildViewById(rootView, id);
        if (footerRowView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        // The footer reuses HeaderBinding, the same binding type that ListPageBinding and
        // SettingsBinding use for their included views.
        HeaderBinding footerRowBinding = HeaderBinding.bind(footerRowView);

        id = ResourceIds.hint_text;
        BLTextView hintText = ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }
        id = ResourceIds.count_text;
        TextView countText = ViewBindings.findChildViewById(rootView, id);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root cast runs last. A root that is not a ConstraintLayout throws ClassCastException
        // here, after all twelve children were found.
        return new MainPanelBinding(
                (ConstraintLayout) rootView,
                headerLayout,
                bannerImage,
                bannerFilter,
                logoImage,
                firstRowBinding,
                secondRowBinding,
                thirdRowBinding,
                progressRowBinding,
                fourthRowBinding,
                footerRowBinding,
                hintText,
                countText);
    }
}
