/*
 * Binds the item info layout: five direct child views plus a toolbar region that is wrapped in its
 * own HeaderBinding. Both inflate overloads end in bind, which looks up ids in the order of the
 * fields and throws a NullPointerException naming the first one absent. The root is cast to
 * ConstraintLayout only once every lookup has passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final ImageFilterView filterView;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView3;

  private ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView1,
      @NonNull ImageFilterView filterView, @NonNull HeaderBinding toolbar,
      @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.filterView = filterView;
    this.toolbar = toolbar;
    this.textView2 = textView2;
    this.linearLayout = linearLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the inflated root gets no layout parameters from a parent
   * and is not attached anywhere.
   */
  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true inflate would return the parent, and bind must
    // receive the inflated root instead.
    View root = inflater.inflate(LayoutRes.item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then holds its resource id.
    int id;
    missingId: {
      id = ResourceIds.info_text_first;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.info_image;
      ImageFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      // ResourceIds.toolbar is also looked up by other bindings in this package; each search stays
      // within its own rootView.
      id = ResourceIds.toolbar;
      View _toolbar = ViewBindings.findChildViewById(rootView, id);
      if (_toolbar == null) {
        break missingId;
      }
      // An exception from HeaderBinding.bind is not caught, so it leaves this method without the
      // missing-view message below.
      HeaderBinding binding_toolbar = HeaderBinding.bind(_toolbar);

      id = ResourceIds.common_text;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ResourceIds.info_container;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ResourceIds.info_text_second;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast can fail with ClassCastException only here, after all six lookups have succeeded.
      return new ItemInfoBinding((ConstraintLayout) rootView, textView1, filterView, binding_toolbar,
          textView2, linearLayout, textView3);
    }
    // id still holds whichever id was assigned last before the break, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
