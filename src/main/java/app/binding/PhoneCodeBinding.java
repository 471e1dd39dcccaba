/*
 * Binds the phone code screen: two BLTextViews, a phoneCodes view, a toolbar wrapped in
 * HeaderBinding and two TextViews, all under a ConstraintLayout root. The one-argument inflate
 * passes a null parent and no attachment. The three-argument inflate builds the tree and attaches
 * it only on request. Both hand the root to bind, which checks ids in a fixed order and stops at
 * the first one with no view, throwing a NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.sytarex.phonelive.weight.phoneCodes;
import com.noober.background.view.BLTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhoneCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView blTextView1;

  @NonNull
  public final BLTextView blTextView2;

  /**
   * Typed by the phoneCodes class; the view found at phone_codes must be of that type, or the
   * implicit cast at the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final phoneCodes phoneCodes;

  @NonNull
  public final HeaderBinding toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  private PhoneCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView blTextView1, @NonNull BLTextView blTextView2,
      @NonNull phoneCodes phoneCodes, @NonNull HeaderBinding toolbar,
      @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.blTextView1 = blTextView1;
    this.blTextView2 = blTextView2;
    this.phoneCodes = phoneCodes;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps inflate returning this layout's root, which bind needs; attachment,
    // when asked, is done by hand below.
    View root = inflater.inflate(LayoutRes.phone_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCodeBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block; id then holds its resource id.
    int id;
    missingId: {
      id = ResourceIds.phone_tag_first;
      BLTextView blTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (blTextView1 == null) {
        break missingId;
      }

      id = ResourceIds.phone_tag_second;
      BLTextView blTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (blTextView2 == null) {
        break missingId;
      }

      id = ResourceIds.phone_codes;
      phoneCodes phoneCodes = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodes == null) {
        break missingId;
      }

      id = ResourceIds.phone_toolbar;
      View _toolbar = ViewBindings.findChildViewById(rootView, id);
      if (_toolbar == null) {
        break missingId;
      }
      // The toolbar view is bound through HeaderBinding; any exception from that call propagates
      // unchanged and skips the message below.
      HeaderBinding binding_toolbar = HeaderBinding.bind(_toolbar);

      // label_text is also used by TwoTextBinding; lookups only search within this rootView, so
      // the shared id causes no clash.
      id = ResourceIds.label_text;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ResourceIds.phone_text;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast last; a root of another type yields ClassCastException, not the
      // missing-view error.
      return new PhoneCodeBinding((ConstraintLayout) rootView, blTextView1, blTextView2, phoneCodes,
          binding_toolbar, textView1, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
