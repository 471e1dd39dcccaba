package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Binding for a label row: the list of a user's personality labels.
 */
public final class PersonalityListBinding implements ViewBinding {
  private final LinearLayout root;

  public final RecyclerView personalityList;

  private PersonalityListBinding(LinearLayout root, RecyclerView personalityList) {
    this.root = root;
    this.personalityList = personalityList;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /** The views are looked up in field order; the first one missing is named in the exception. */
  public static PersonalityListBinding bind(View rootView) {
    int i;
    i = ResourceIds.personality_list;
    RecyclerView personalityList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
    if (personalityList == null) return missing(rootView, i);
    return new PersonalityListBinding((LinearLayout) rootView, personalityList);
  }

  private static PersonalityListBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
