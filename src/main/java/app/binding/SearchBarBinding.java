/*
 * Binds the search bar layout LayoutRes.searchBar: a ConstraintLayout root with a BLTextView
 * search button, clear and voice icons, a hint text, an EditText for input and an included section
 * bound as HeaderBinding. Both inflate overloads end in bind. bind checks the six children in
 * order, builds the nested HeaderBinding once its view is found, and throws NullPointerException
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView searchButton;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Holds the HeaderBinding for the included view, not the view itself.
   */
  @NonNull
  public final HeaderBinding includedItem;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final EditText searchInput;

  private SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull BLTextView searchButton,
      @NonNull ImageView clearIcon, @NonNull ImageView voiceIcon, @NonNull HeaderBinding includedItem,
      @NonNull TextView hintText, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.searchButton = searchButton;
    this.clearIcon = clearIcon;
    this.voiceIcon = voiceIcon;
    this.includedItem = includedItem;
    this.hintText = hintText;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes get no params, since the inflater has no
    // parent to build them from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root that parent's layout params. parent
    // must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(LayoutRes.searchBar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.searchButton;
      BLTextView searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = ResourceIds.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ResourceIds.voiceIcon;
      ImageView voiceIcon = ViewBindings.findChildViewById(rootView, id);
      if (voiceIcon == null) {
        break missingId;
      }

      // ResourceIds.includedItem is also used by MainRefreshBinding and ThreeSectionBinding; here
      // it is searched under this binding's root.
      id = ResourceIds.includedItem;
      View includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      HeaderBinding binding_includedItem = HeaderBinding.bind(includedItem);

      id = ResourceIds.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a ConstraintLayout for the
      // cast to pass.
      return new SearchBarBinding((ConstraintLayout) rootView, searchButton, clearIcon, voiceIcon,
          binding_includedItem, hintText, searchInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
