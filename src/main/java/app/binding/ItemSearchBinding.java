/*
 * Binds one search result row: four direct views plus an included personality list, which is
 * wrapped in its own PersonalityListBinding. inflate builds the row and hands its root to bind.
 * bind checks each view in turn, calls missing as soon as a lookup returns null, and builds the
 * row binding last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_search: one user found by the search.
 */
public final class ItemSearchBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final ImageView avatar;

  public final TextView nicknameText;

  public final TextView ageText;

  public final ImageView genderIcon;

  /**
   * A nested binding rather than a view, built by PersonalityListBinding.bind from the view found
   * under ResourceIds.personality_layout.
   */
  public final PersonalityListBinding personalityLayout;

  private ItemSearchBinding(ConstraintLayout root, ImageView avatar, TextView nicknameText, TextView ageText, ImageView genderIcon, PersonalityListBinding personalityLayout) {
    this.root = root;
    this.avatar = avatar;
    this.nicknameText = nicknameText;
    this.ageText = ageText;
    this.genderIcon = genderIcon;
    this.personalityLayout = personalityLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The views are looked up in field order; the first one missing is named in the exception. */
  public static ItemSearchBinding bind(View rootView) {
    int i;
    i = ResourceIds.avatar;
    ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (avatar == null) return missing(rootView, i);
    // The ids use underscores while the fields are camelCase; for example, nicknameText comes from
    // ResourceIds.nickname_text.
    i = ResourceIds.nickname_text;
    TextView nicknameText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (nicknameText == null) return missing(rootView, i);
    i = ResourceIds.age_text;
    TextView ageText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (ageText == null) return missing(rootView, i);
    i = ResourceIds.gender_icon;
    ImageView genderIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (genderIcon == null) return missing(rootView, i);
    i = ResourceIds.personality_layout;
    // The included layout is first found as a plain View, so its absence is reported here by its
    // own id. Only after that does PersonalityListBinding.bind resolve the views inside it.
    View personalityLayoutView = ViewBindings.findChildViewById(rootView, i);
    if (personalityLayoutView == null) return missing(rootView, i);
    PersonalityListBinding personalityLayout = PersonalityListBinding.bind(personalityLayoutView);
    return new ItemSearchBinding((ConstraintLayout) rootView, avatar, nicknameText, ageText, genderIcon, personalityLayout);
  }

  /**
   * Always throws and never returns. The binding return type lets bind write return missing(...),
   * which ends the method for the compiler, so no code after a failed check runs with a null view.
   */
  private static ItemSearchBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
