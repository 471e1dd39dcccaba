/*
 * Binds a text item rooted in a LinearLayout that holds a badge and a title. The inflate overloads
 * inflate LayoutRes.textItem and delegate to bind. bind looks up the two children by id and
 * returns the binding, or throws with the name of the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView badgeText;

  @NonNull
  public final TextView titleText;

  private TextItemBinding(@NonNull LinearLayout rootView, @NonNull BLTextView badgeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so no layout params are generated for the root until it is added to a
   * container.
   */
  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds by hand, which keeps bind working on the item root. A non-null
   * parent is required when attachToParent is true.
   */
  @NonNull
  public static TextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.textItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The badge is looked up under ResourceIds.badgeText and the title under ResourceIds.titleText2.
   * The badge is checked first, so it is the one reported when both are absent.
   */
  @NonNull
  public static TextItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = ResourceIds.badgeText;
      BLTextView badgeText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = ResourceIds.titleText2;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot; any other root type throws
      // ClassCastException here.
      return new TextItemBinding((LinearLayout) rootView, badgeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
