/*
 * Binds an already-inflated LinearLayout that holds an EditText, its counter text and a
 * RecyclerView. bind looks up the three children in field order and returns a binding only when
 * each one exists. A missing child stops the search and ends in a NullPointerException naming it.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * The description input with its counter, over the example texts. Only bind exists.
 */
public final class SkillDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so a view of another class under ResourceIds.inputDesc fails with
   * ClassCastException at lookup.
   */
  @NonNull
  public final EditText inputDesc;

  @NonNull
  public final TextView tvDescCount;

  @NonNull
  public final RecyclerView recyclerView;

  private SkillDescBinding(@NonNull LinearLayout rootView, @NonNull EditText inputDesc, @NonNull TextView tvDescCount, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.inputDesc = inputDesc;
    this.tvDescCount = tvDescCount;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No inflate exists, so rootView has to come from another layout that already contains these
   * children.
   */
  @NonNull
  public static SkillDescBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup and read after a break, which makes the message name
    // the first child found missing.
    missingId: {
      id = ResourceIds.inputDesc;
      EditText inputDesc = ViewBindings.findChildViewById(rootView, id);
      if (inputDesc == null) {
        break missingId;
      }

      id = ResourceIds.tvDescCount;
      TextView tvDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCount == null) {
        break missingId;
      }

      id = ResourceIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three children exist; the root is cast to LinearLayout.
      return new SkillDescBinding((LinearLayout) rootView, inputDesc, tvDescCount, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
