/*
 * Binds a LinearLayout root and its one required TextView, btnSubmit, through bind, which throws
 * rather than return a binding with a null view.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * A bottom bar holding one submit button. Only bind exists.
 */
public final class SubmitBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  private SubmitBarBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubmitBarBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold ResourceIds.btnSubmit when control leaves the block
    // early.
    missingId: {
      id = ResourceIds.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new SubmitBarBinding((LinearLayout) rootView, btnSubmit);
    }
    // getResourceName gives a string of the form package:id/btnSubmit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
