/*
 * Binds the game companion screen: back, title, filter, a sex RadioGroup with male and female
 * entries, a twoOneType view and an included list block. bind checks the children one after
 * another in nested ifs, and only the innermost branch, reached when all eight are found, builds
 * the binding. Falling out of any level reaches the shared error path, where i still holds the
 * failed ID and becomes the NullPointerException message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_gamecompanion: title bar, sex choice, 2-for-1 switch, filter button and the players list (the list block has the fields of FragmentHomeBinding).
 */
public final class ActivityGamecompanionBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView back;

  public final TextView title;

  public final TextView filter;

  public final RadioGroup sexGroup;

  public final TextView male;

  public final TextView female;

  public final TextView twoOneType;

  /**
   * Wrapped by FragmentHomeBinding.bind from the child under ResourceIds.listLayout, after its
   * null check.
   */
  public final FragmentHomeBinding listLayout;

  private ActivityGamecompanionBinding(LinearLayout root, ImageView back, TextView title, TextView filter, RadioGroup sexGroup, TextView male, TextView female, TextView twoOneType, FragmentHomeBinding listLayout) {
    this.root = root;
    this.back = back;
    this.title = title;
    this.filter = filter;
    this.sexGroup = sexGroup;
    this.male = male;
    this.female = female;
    this.twoOneType = twoOneType;
    this.listLayout = listLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityGamecompanionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGamecompanionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind gets the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(LayoutRes.activity_gamecompanion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGamecompanionBinding bind(View rootView) {
    int i;
    // Each nesting level first stores its ID in i, so when a check fails i names that view; a
    // missing female view, for instance, leaves i equal to ResourceIds.female.
    i = ResourceIds.back;
    ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (back != null) {
      i = ResourceIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (title != null) {
        i = ResourceIds.filter;
        TextView filter = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (filter != null) {
          i = ResourceIds.sexGroup;
          RadioGroup sexGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, i);
          if (sexGroup != null) {
            i = ResourceIds.male;
            // male and female are typed as TextView, so any TextView or subclass is accepted;
            // another widget under these IDs fails the cast.
            TextView male = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (male != null) {
              i = ResourceIds.female;
              TextView female = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (female != null) {
                i = ResourceIds.twoOneType;
                TextView twoOneType = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (twoOneType != null) {
                  i = ResourceIds.listLayout;
                  View listLayoutView = ViewBindings.findChildViewById(rootView, i);
                  if (listLayoutView != null) {
                    FragmentHomeBinding listLayout = FragmentHomeBinding.bind(listLayoutView);
                    return new ActivityGamecompanionBinding((LinearLayout) rootView, back, title, filter, sexGroup, male, female, twoOneType, listLayout);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when some check failed, since the innermost branch returns.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
