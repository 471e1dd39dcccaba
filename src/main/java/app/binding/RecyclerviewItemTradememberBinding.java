/*
 * Binds the recyclerview_item_trademember layout, a ConstraintLayout holding nine views: three
 * images and six texts. inflate loads the layout and delegates to bind. bind runs nine lookups in
 * a fixed order, avatar first and tvStateJoin last, and stops at the first one that returns null.
 * The fields are final and public, so callers read them directly and cannot swap them after bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for recyclerview_item_trademember: a member's avatar, nickname, gender, age, income, join date and join-request actions.
 */
public final class RecyclerviewItemTradememberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAllIncome;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvStateDel;

  @NonNull
  public final TextView tvStateJoin;

  private RecyclerviewItemTradememberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar, @NonNull TextView tvNickname, @NonNull ImageView ivGender, @NonNull TextView tvAge, @NonNull TextView tvAllIncome, @NonNull TextView tvDate, @NonNull ImageView ivArrow, @NonNull TextView tvStateDel, @NonNull TextView tvStateJoin) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.tvNickname = tvNickname;
    this.ivGender = ivGender;
    this.tvAge = tvAge;
    this.tvAllIncome = tvAllIncome;
    this.tvDate = tvDate;
    this.ivArrow = ivArrow;
    this.tvStateDel = tvStateDel;
    this.tvStateJoin = tvStateJoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTradememberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only for layout parameters; attaching is left to the explicit
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static RecyclerviewItemTradememberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.recyclerview_item_trademember, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTradememberBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value is still readable after a break.
    int id;
    // The lookups run in field order, and a break skips every later lookup. With ivGender missing,
    // for example, tvAge through tvStateJoin are never searched, and the error names
    // ResourceIds.ivGender.
    missingId: {
      id = ResourceIds.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.tvNickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = ResourceIds.ivGender;
      // findChildViewById is generic, so the result is cast to ImageView by assignment. A view of
      // another type under this ID throws ClassCastException rather than breaking.
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = ResourceIds.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = ResourceIds.tvAllIncome;
      TextView tvAllIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvAllIncome == null) {
        break missingId;
      }

      id = ResourceIds.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = ResourceIds.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = ResourceIds.tvStateDel;
      TextView tvStateDel = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDel == null) {
        break missingId;
      }

      id = ResourceIds.tvStateJoin;
      TextView tvStateJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvStateJoin == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the root is cast to ConstraintLayout.
      return new RecyclerviewItemTradememberBinding((ConstraintLayout) rootView, avatar, tvNickname, ivGender, tvAge, tvAllIncome, tvDate, ivArrow, tvStateDel, tvStateJoin);
    }
    // Runs only after a break; id still holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
