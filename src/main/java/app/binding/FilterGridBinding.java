/*
 * Binds the filter grid layout: inflate builds the view tree, and bind collects twenty child views
 * plus the root into an immutable holder. The ids come from two classes, IdRes and ResourceIds,
 * and are looked up in one fixed order. One region, two_image_panel, is bound again through
 * TwoImageBinding, so its own children are reached as a nested binding. The first id with no
 * matching view stops the lookups and is reported by name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.IdRes;
import app.res.ResourceIds;

import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FilterGridBinding implements ViewBinding {
  /**
   * The inflated or supplied root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView filterView1;

  @NonNull
  public final ImageFilterView filterView2;

  @NonNull
  public final ImageFilterView filterView3;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageFilterView filterView4;

  @NonNull
  public final ImageFilterView filterView5;

  @NonNull
  public final ImageFilterView filterView6;

  @NonNull
  public final ImageFilterView filterView7;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The root itself, cast in bind rather than looked up, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Nested binding for the view with id two_image_panel; its fields hold that view's children, not
   * this layout's.
   */
  @NonNull
  public final TwoImageBinding subHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final BLTextView blTextView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final BLTextView blTextView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private FilterGridBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView filterView1,
      @NonNull ImageFilterView filterView2, @NonNull ImageFilterView filterView3,
      @NonNull ImageView imageView, @NonNull ImageFilterView filterView4,
      @NonNull ImageFilterView filterView5, @NonNull ImageFilterView filterView6,
      @NonNull ImageFilterView filterView7, @NonNull LinearLayout linearLayout,
      @NonNull ConstraintLayout layout, @NonNull TwoImageBinding subHeader,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView1, @NonNull TextView textView2,
      @NonNull BLTextView blTextView1, @NonNull TextView textView3, @NonNull BLTextView blTextView2,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.filterView3 = filterView3;
    this.imageView = imageView;
    this.filterView4 = filterView4;
    this.filterView5 = filterView5;
    this.filterView6 = filterView6;
    this.filterView7 = filterView7;
    this.linearLayout = linearLayout;
    this.layout = layout;
    this.subHeader = subHeader;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.blTextView1 = blTextView1;
    this.textView3 = textView3;
    this.blTextView2 = blTextView2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent, if given, only supplies layout parameters. When
   * attachToParent is true the view is then added by hand, which needs a non-null parent, or
   * addView throws NullPointerException. bind runs on the new root in every case, so a layout
   * lacking any required id fails here.
   */
  @NonNull
  public static FilterGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.filter_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, not the parent, which is why attachment is done by hand above
    // instead of by inflate.
    return bind(root);
  }

  @NonNull
  public static FilterGridBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then holds its resource id.
    int id;
    // Both IdRes and ResourceIds values are plain int ids; whichever was last stored in id is the
    // one named after a break.
    missingId: {
      id = IdRes.iv_head;
      // findChildViewById is generic, so the cast to ImageFilterView happens at this assignment; a
      // view of another type with this id throws ClassCastException, not the missing-view error.
      ImageFilterView filterView1 = ViewBindings.findChildViewById(rootView, id);
      if (filterView1 == null) {
        break missingId;
      }

      id = ResourceIds.grid_image_second;
      ImageFilterView filterView2 = ViewBindings.findChildViewById(rootView, id);
      if (filterView2 == null) {
        break missingId;
      }

      id = ResourceIds.grid_image_third;
      ImageFilterView filterView3 = ViewBindings.findChildViewById(rootView, id);
      if (filterView3 == null) {
        break missingId;
      }

      id = ResourceIds.grid_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.grid_image_fourth;
      ImageFilterView filterView4 = ViewBindings.findChildViewById(rootView, id);
      if (filterView4 == null) {
        break missingId;
      }

      id = ResourceIds.grid_image_fifth;
      ImageFilterView filterView5 = ViewBindings.findChildViewById(rootView, id);
      if (filterView5 == null) {
        break missingId;
      }

      id = ResourceIds.grid_image_sixth;
      ImageFilterView filterView6 = ViewBindings.findChildViewById(rootView, id);
      if (filterView6 == null) {
        break missingId;
      }

      id = ResourceIds.grid_image_seventh;
      ImageFilterView filterView7 = ViewBindings.findChildViewById(rootView, id);
      if (filterView7 == null) {
        break missingId;
      }

      id = ResourceIds.grid_container;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast here, partway through the lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before the later ids are checked, even if one
      // of them is absent.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = ResourceIds.two_image_panel;
      // Kept as plain View because it is handed to TwoImageBinding.bind rather than stored
      // directly.
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }
      // Any exception TwoImageBinding.bind throws is not caught here and leaves this method
      // directly, bypassing the message below, even though id still holds two_image_panel.
      TwoImageBinding binding_subHeader = TwoImageBinding.bind(subHeader);

      id = ResourceIds.grid_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = IdRes.iv_comment;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = IdRes.tv_content;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = IdRes.tv_content_theme;
      BLTextView blTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (blTextView1 == null) {
        break missingId;
      }

      id = IdRes.iv_zan;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.grid_tag_second;
      BLTextView blTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (blTextView2 == null) {
        break missingId;
      }

      // common_text is also looked up by ItemInfoBinding and TwoTextBinding; each search stays
      // within its own rootView, so sharing the id is harmless.
      id = ResourceIds.common_text;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ResourceIds.grid_text_fourth;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ResourceIds.grid_text_fifth;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ResourceIds.grid_text_sixth;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root field and layout refer to the same view.
      return new FilterGridBinding((ConstraintLayout) rootView, filterView1, filterView2,
          filterView3, imageView, filterView4, filterView5, filterView6, filterView7, linearLayout,
          layout, binding_subHeader, recyclerView, textView1, textView2, blTextView1, textView3,
          blTextView2, textView4, textView5, textView6, textView7);
    }
    // Reached only through a break, with id holding the resource id of the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
