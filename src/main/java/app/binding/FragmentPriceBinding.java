/*
 * Binds the fragment_price layout's two LinearLayout rows and three text views, under a
 * LinearLayout root, into final typed fields. Both inflate overloads lead to bind, which checks
 * the five IDs in field order and returns only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for fragment_price: the per-round and per-day price rows.
 */
public final class FragmentPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutJuPrice;

  @NonNull
  public final TextView tvJuPrice;

  @NonNull
  public final LinearLayout layoutDayPrice;

  @NonNull
  public final TextView tvDayPrice;

  @NonNull
  public final TextView tvDayService;

  /**
   * Private; bind is the only caller, passing the views in the order they were looked up.
   */
  private FragmentPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutJuPrice, @NonNull TextView tvJuPrice, @NonNull LinearLayout layoutDayPrice, @NonNull TextView tvDayPrice, @NonNull TextView tvDayService) {
    this.rootView = rootView;
    this.layoutJuPrice = layoutJuPrice;
    this.tvJuPrice = tvJuPrice;
    this.layoutDayPrice = layoutDayPrice;
    this.tvDayPrice = tvDayPrice;
    this.tvDayService = tvDayService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand below, so a null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(LayoutRes.fragment_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.layoutJuPrice;
      // findChildViewById skips the root itself, so a root carrying this ID would not match; the
      // generic result is assigned straight to LinearLayout, which throws ClassCastException if
      // the view has another class.
      LinearLayout layoutJuPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutJuPrice == null) {
        break missingId;
      }

      id = ResourceIds.tvJuPrice;
      TextView tvJuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJuPrice == null) {
        break missingId;
      }

      id = ResourceIds.layoutDayPrice;
      LinearLayout layoutDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDayPrice == null) {
        break missingId;
      }

      id = ResourceIds.tvDayPrice;
      TextView tvDayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPrice == null) {
        break missingId;
      }

      id = ResourceIds.tvDayService;
      TextView tvDayService = ViewBindings.findChildViewById(rootView, id);
      if (tvDayService == null) {
        break missingId;
      }

      return new FragmentPriceBinding((LinearLayout) rootView, layoutJuPrice, tvJuPrice, layoutDayPrice, tvDayPrice, tvDayService);
    }
    // Example: with layoutJuPrice, tvJuPrice and layoutDayPrice present but tvDayPrice absent, id
    // holds ResourceIds.tvDayPrice, so tvDayService is never checked and the message names
    // tvDayPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
