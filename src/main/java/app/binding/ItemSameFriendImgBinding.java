/*
 * Wraps one photo cell, a FrameLayout holding an ImageFilterView, so an adapter can set the
 * picture without its own lookups. inflate builds the cell, and bind resolves the single child or
 * throws naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_same_friend_img: one photo cell of a card grid.
 */
public final class ItemSameFriendImgBinding implements ViewBinding {
  private final FrameLayout root;

  public final ImageFilterView ivImg;

  private ItemSameFriendImgBinding(FrameLayout root, ImageFilterView ivImg) {
    this.root = root;
    this.ivImg = ivImg;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ItemSameFriendImgBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but does not attach, so the returned view is the cell root.
   * attachToParent true then adds it and needs a non-null parent.
   */
  public static ItemSameFriendImgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_same_friend_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemSameFriendImgBinding bind(View rootView) {
    int i;
    i = ResourceIds.ivImg;
    // The cast fails if the layout declares a class other than ImageFilterView under this id.
    ImageFilterView ivImg = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
    if (ivImg != null) {
      return new ItemSameFriendImgBinding((FrameLayout) rootView, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
