/*
 * Binds one game-selection row whose LinearLayout root holds a class-name text and a nested
 * RecyclerView. Both inflate overloads end in bind, which finds the two children in order and
 * throws naming the first one missing. The nested RecyclerView is handed over as found; nothing
 * here gives it an adapter or a layout manager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_recyclerview_selectgame: a game class name over its games.
 */
public final class ItemRecyclerviewSelectgameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classNameText;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemRecyclerviewSelectgameBinding(@NonNull LinearLayout rootView, @NonNull TextView classNameText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.classNameText = classNameText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewSelectgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewSelectgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; the addView step below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_recyclerview_selectgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewSelectgameBinding bind(@NonNull View rootView) {
    // Holds the id currently searched, so if classNameText is found but recyclerView is not, the
    // break leaves id at ResourceIds.recyclerView and the message names it.
    int id;
    missingId: {
      id = ResourceIds.classNameText;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemRecyclerviewSelectgameBinding((LinearLayout) rootView, classNameText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
