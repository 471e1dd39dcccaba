/*
 * Binds the game-selection layout. inflate builds the view tree and passes it to bind, which finds
 * the included toolbar and the recycler view and returns a binding holding both, or throws if
 * either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_selectedgame: the title bar and the games grouped by class.
 */
public final class ActivitySelectedgameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Sub-binding for the included toolbar layout, built from that include's root view.
   */
  @NonNull
  public final IncludedItemBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivitySelectedgameBinding(@NonNull LinearLayout rootView, @NonNull IncludedItemBinding toolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectedgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectedgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to make layout params; adding to it is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_selectedgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectedgameBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the missing view; the toolbar is checked
    // before the recycler view.
    missingId: {
      id = ResourceIds.toolbar;
      View _toolbar = ViewBindings.findChildViewById(rootView, id);
      if (_toolbar == null) {
        break missingId;
      }
      IncludedItemBinding toolbar = IncludedItemBinding.bind(_toolbar);

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivitySelectedgameBinding((LinearLayout) rootView, toolbar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without the recycler view leaves id at ResourceIds.recyclerView, and
    // the message ends with that id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
