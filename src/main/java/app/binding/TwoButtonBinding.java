/*
 * Binds a LinearLayout that holds two BLTextView buttons. inflate inflates LayoutRes.twoButton and
 * passes the root to bind. bind finds both buttons by id and builds the binding, or throws naming
 * the id that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TwoButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView firstButton;

  @NonNull
  public final BLTextView secondButton;

  private TwoButtonBinding(@NonNull LinearLayout rootView, @NonNull BLTextView firstButton,
      @NonNull BLTextView secondButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the root to parent only when asked, so a non-null parent
   * is needed in that case. The binding always wraps the button row itself.
   */
  @NonNull
  public static TwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.twoButton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * firstButton is looked up before secondButton, and both must be BLTextView instances or their
   * casts fail.
   */
  @NonNull
  public static TwoButtonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = ResourceIds.firstButton;
      BLTextView firstButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ResourceIds.secondButton;
      BLTextView secondButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the type that getRoot returns.
      return new TwoButtonBinding((LinearLayout) rootView, firstButton, secondButton);
    }
    // Reached only through a break, with id still set to the button lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
