/*
 * Binds one example item, a LinearLayout holding a title TextView and a content TextView, through
 * bind. Both inflate overloads call bind after inflating the layout, and bind throws naming
 * whichever of the two views is missing first.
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
 * Binding for item_recyclerview_skillinfo_example: an example's title and text.
 */
public final class ItemRecyclerviewSkillinfoExampleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  private ItemRecyclerviewSkillinfoExampleBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView contentText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewSkillinfoExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the item's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewSkillinfoExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; addView below runs on parent, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(LayoutRes.item_recyclerview_skillinfo_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewSkillinfoExampleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it at the missing view's id; with titleText
    // present and contentText absent, id ends as ResourceIds.contentText.
    int id;
    missingId: {
      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemRecyclerviewSkillinfoExampleBinding((LinearLayout) rootView, titleText, contentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
