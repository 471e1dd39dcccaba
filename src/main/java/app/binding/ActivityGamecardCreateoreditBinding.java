/*
 * Binds the game card create-or-edit layout: a title bar, a name input, a RecyclerView and a
 * remove button. inflate creates the tree detached and passes its root to bind. bind finds each
 * child by resource ID and wraps the title bar with IncludedItemBinding. It then returns a fully
 * populated binding, or throws a NullPointerException naming the first ID not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_gamecard_createoredit: the title bar, the nickname input, the option rows and the remove button.
 */
public final class ActivityGamecardCreateoreditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by IncludedItemBinding.bind from the child under ResourceIds.titleBar, so it is never
   * null once the binding exists.
   */
  @NonNull
  public final IncludedItemBinding titleBar;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnRemove;

  private ActivityGamecardCreateoreditBinding(@NonNull ConstraintLayout rootView, @NonNull IncludedItemBinding titleBar, @NonNull EditText inputName, @NonNull RecyclerView recyclerView, @NonNull TextView btnRemove) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.inputName = inputName;
    this.recyclerView = recyclerView;
    this.btnRemove = btnRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGamecardCreateoreditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGamecardCreateoreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the call returns the layout root; addView does the attaching, which
    // fails with a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutRes.activity_gamecard_createoredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGamecardCreateoreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.titleBar;
      View _titleBar = ViewBindings.findChildViewById(rootView, id);
      if (_titleBar == null) {
        break missingId;
      }
      IncludedItemBinding titleBar = IncludedItemBinding.bind(_titleBar);

      // id is updated before each lookup so the error path below can name the view that was
      // missing, e.g. ResourceIds.inputName when the input is absent.
      id = ResourceIds.inputName;
      EditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.btnRemove;
      TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      return new ActivityGamecardCreateoreditBinding((ConstraintLayout) rootView, titleBar, inputName, recyclerView, btnRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
