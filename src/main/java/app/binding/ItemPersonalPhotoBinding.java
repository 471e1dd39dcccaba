/*
 * Wraps the inflated item_personal_photo layout, a FrameLayout holding one ImageView, so a caller
 * reaches the photo view without repeated lookups. Both inflate overloads create the view tree and
 * hand it to bind, which resolves ivPhoto once and either returns the binding or throws naming the
 * absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_personal_photo, one album photo of a profile.
 */
public final class ItemPersonalPhotoBinding implements ViewBinding {
  private final FrameLayout root;

  public final ImageView ivPhoto;

  private ItemPersonalPhotoBinding(FrameLayout root, ImageView ivPhoto) {
    this.root = root;
    this.ivPhoto = ivPhoto;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static ItemPersonalPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPersonalPhotoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params while the root is added
    // separately below; passing true with a null parent fails at addView.
    View root = inflater.inflate(LayoutRes.item_personal_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonalPhotoBinding bind(View rootView) {
    int i;
    i = ResourceIds.ivPhoto;
    ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivPhoto != null) {
      return new ItemPersonalPhotoBinding((FrameLayout) rootView, ivPhoto);
    }
    // Reached only when ivPhoto is absent; getResourceName gives the full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
