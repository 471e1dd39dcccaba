/*
 * Holds typed references to the eleven required child views of a detail panel whose root is a
 * ConstraintLayout. Its only factory is bind, which takes a view tree that is already inflated,
 * looks up each child by resource id in a fixed order and passes them all to the private
 * constructor. The first id that finds no view ends binding with a NullPointerException naming
 * that id, so a returned instance has every field set. Callers then read the public final fields
 * and getRoot; nothing changes after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.ResourceIds;

import com.noober.background.view.BLView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailPanelBinding implements ViewBinding {
  /**
   * The view passed to bind, kept only so getRoot can return it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final BLView blView;

  @NonNull
  public final ImageFilterView filterView1;

  @NonNull
  public final ImageFilterView filterView2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  /**
   * Private so instances come only from bind, after every lookup has returned a non-null view.
   */
  private DetailPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1,
      @NonNull BLView blView, @NonNull ImageFilterView filterView1,
      @NonNull ImageFilterView filterView2, @NonNull ImageView imageView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.blView = blView;
    this.filterView1 = filterView1;
    this.filterView2 = filterView2;
    this.imageView = imageView;
    this.textView2 = textView2;
    this.textView3 = textView3;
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
   * Takes no LayoutInflater, so the caller must inflate the panel first and pass its root here.
   */
  @NonNull
  public static DetailPanelBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then holds its resource id.
    int id;
    // Each step assigns id before its lookup so that after a break id names the view that failed.
    // For example, if detail_text_first and detail_background are found but primary_image is not,
    // id equals primary_image when control reaches the message below.
    missingId: {
      id = ResourceIds.detail_text_first;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when nothing matches.
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.detail_background;
      BLView blView = ViewBindings.findChildViewById(rootView, id);
      if (blView == null) {
        break missingId;
      }

      id = ResourceIds.primary_image;
      ImageFilterView filterView1 = ViewBindings.findChildViewById(rootView, id);
      if (filterView1 == null) {
        break missingId;
      }

      id = ResourceIds.detail_image;
      ImageFilterView filterView2 = ViewBindings.findChildViewById(rootView, id);
      if (filterView2 == null) {
        break missingId;
      }

      id = ResourceIds.detail_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_second;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_third;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_fourth;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_fifth;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_sixth;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = ResourceIds.detail_text_seventh;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed; a root that is not a ConstraintLayout
      // then fails with ClassCastException rather than the missing-view error.
      return new DetailPanelBinding((ConstraintLayout) rootView, textView1, blView, filterView1,
          filterView2, imageView, textView2, textView3, textView4, textView5, textView6, textView7);
    }
    // getResourceName turns the numeric id into its full resource name for the message and throws
    // its own exception if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
