/*
 * Binds the three counter text views of an already-inflated LinearLayout. There is no inflate
 * here, so the caller supplies a root, typically one found inside a larger layout. bind checks
 * number1, number2 and number3 in that order and builds the binding only when all three are
 * present.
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
 * The three counters of a skill (orders taken, people served, total income). Only bind exists.
 */
public final class SkillCountersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView number1;

  @NonNull
  public final TextView number2;

  @NonNull
  public final TextView number3;

  private SkillCountersBinding(@NonNull LinearLayout rootView, @NonNull TextView number1, @NonNull TextView number2, @NonNull TextView number3) {
    this.rootView = rootView;
    this.number1 = number1;
    this.number2 = number2;
    this.number3 = number3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView is searched, not inflated. findChildViewById looks only below rootView, so the
   * counters must be its descendants.
   */
  @NonNull
  public static SkillCountersBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still on that counter. If number2 is absent, for example,
    // number3 is never searched and the error names ResourceIds.number2.
    missingId: {
      id = ResourceIds.number1;
      TextView number1 = ViewBindings.findChildViewById(rootView, id);
      if (number1 == null) {
        break missingId;
      }

      id = ResourceIds.number2;
      TextView number2 = ViewBindings.findChildViewById(rootView, id);
      if (number2 == null) {
        break missingId;
      }

      id = ResourceIds.number3;
      TextView number3 = ViewBindings.findChildViewById(rootView, id);
      if (number3 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new SkillCountersBinding((LinearLayout) rootView, number1, number2, number3);
    }
    // Reached only through a break, so the name always refers to an ID that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
