/*
 * Binds the skill-picture layout. inflate builds the tree, and bind finds the included toolbar,
 * the recycler view and the upload button, returning them as final fields of one binding. If any
 * is absent, bind throws a NullPointerException naming the first missing id in that order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_skillpicture: the title bar, the pictures and the upload button.
 */
public final class ActivitySkillpictureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-binding over the included toolbar's root view.
   */
  @NonNull
  public final BackTitleViewBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnUpLoad;

  private ActivitySkillpictureBinding(@NonNull ConstraintLayout rootView, @NonNull BackTitleViewBinding toolbar, @NonNull RecyclerView recyclerView, @NonNull TextView btnUpLoad) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.btnUpLoad = btnUpLoad;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillpictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillpictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only for layout params; the add below needs it non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_skillpicture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillpictureBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets the code after the block name the view that was not
    // found.
    missingId: {
      id = ResourceIds.toolbar;
      View _toolbar = ViewBindings.findChildViewById(rootView, id);
      if (_toolbar == null) {
        break missingId;
      }
      BackTitleViewBinding toolbar = BackTitleViewBinding.bind(_toolbar);

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.btnUpLoad;
      TextView btnUpLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnUpLoad == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; other types throw ClassCastException.
      return new ActivitySkillpictureBinding((ConstraintLayout) rootView, toolbar, recyclerView, btnUpLoad);
    }
    // getResourceName resolves the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
