/*
 * Resolves the thirteen child views of one record row once, so code that fills the row reads
 * fields instead of searching the view tree. inflate creates the view tree from the layout and
 * delegates to bind, and bind also accepts a row view made elsewhere. bind looks views up in a
 * fixed order and constructs the object only after all of them are found, so a returned binding
 * has every field set. A failed lookup jumps out of the labeled block to a throw that names the
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_recyclerview_receive_orders: one order or gift record of a member with its split.
 */
public final class ItemRecyclerviewReceiveOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView skillName;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView actualPayment;

  @NonNull
  public final TextView priceInfo;

  /**
   * ll1 to ll4 are each looked up immediately before splitRatio, platformCommission,
   * platformReward and guildIncome respectively; if the layout gives one of these ids a view that
   * is not a LinearLayout, bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView splitRatio;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView platformCommission;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView platformReward;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final TextView guildIncome;

  /**
   * Arguments follow bind's lookup order and are passed by position; eight are TextViews, so
   * swapping two of them compiles but puts the wrong views into the fields.
   */
  private ItemRecyclerviewReceiveOrdersBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView skillName, @NonNull TextView createTime, @NonNull TextView actualPayment, @NonNull TextView priceInfo, @NonNull LinearLayout ll1, @NonNull TextView splitRatio, @NonNull LinearLayout ll2, @NonNull TextView platformCommission, @NonNull LinearLayout ll3, @NonNull TextView platformReward, @NonNull LinearLayout ll4, @NonNull TextView guildIncome) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.skillName = skillName;
    this.createTime = createTime;
    this.actualPayment = actualPayment;
    this.priceInfo = priceInfo;
    this.ll1 = ll1;
    this.splitRatio = splitRatio;
    this.ll2 = ll2;
    this.platformCommission = platformCommission;
    this.ll3 = ll3;
    this.platformReward = platformReward;
    this.ll4 = ll4;
    this.guildIncome = guildIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerviewReceiveOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerviewReceiveOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; attaching is done below by addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.item_recyclerview_receive_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerviewReceiveOrdersBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it at the missing view's id; if ll2 is absent, id
    // equals ResourceIds.ll2 and the later lookups never run.
    int id;
    missingId: {
      id = ResourceIds.ivAvatar;
      // findChildViewById searches the root's descendants only, and its generic result is narrowed
      // to the declared type.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.skillName;
      TextView skillName = ViewBindings.findChildViewById(rootView, id);
      if (skillName == null) {
        break missingId;
      }

      id = ResourceIds.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = ResourceIds.actualPayment;
      TextView actualPayment = ViewBindings.findChildViewById(rootView, id);
      if (actualPayment == null) {
        break missingId;
      }

      id = ResourceIds.priceInfo;
      TextView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = ResourceIds.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = ResourceIds.splitRatio;
      TextView splitRatio = ViewBindings.findChildViewById(rootView, id);
      if (splitRatio == null) {
        break missingId;
      }

      id = ResourceIds.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = ResourceIds.platformCommission;
      TextView platformCommission = ViewBindings.findChildViewById(rootView, id);
      if (platformCommission == null) {
        break missingId;
      }

      id = ResourceIds.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = ResourceIds.platformReward;
      TextView platformReward = ViewBindings.findChildViewById(rootView, id);
      if (platformReward == null) {
        break missingId;
      }

      id = ResourceIds.ll4;
      LinearLayout ll4 = ViewBindings.findChildViewById(rootView, id);
      if (ll4 == null) {
        break missingId;
      }

      id = ResourceIds.guildIncome;
      TextView guildIncome = ViewBindings.findChildViewById(rootView, id);
      if (guildIncome == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root must be a ConstraintLayout or
      // this cast throws.
      return new ItemRecyclerviewReceiveOrdersBinding((ConstraintLayout) rootView, ivAvatar, skillName, createTime, actualPayment, priceInfo, ll1, splitRatio, ll2, platformCommission, ll3, platformReward, ll4, guildIncome);
    }
    // getResourceName converts the numeric id to its package:type/entry name so the exception
    // identifies the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
