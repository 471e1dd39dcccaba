/*
 * Maps the activity_tradeunionsetting layout onto typed fields. inflate creates the tree and
 * passes the root to bind. bind binds the included title bar through LeftTitleBinding, then finds
 * the image, the name text and four LinearLayout rows by id. Only after that does it call the
 * private constructor. Each lookup is checked, and the first id absent ends bind with a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_tradeunionsetting: the title bar, the cover and name, and the rows to change cover, name, intro and announcement.
 */
public final class ActivityTradeunionsettingBinding implements ViewBinding {
  /**
   * The root that getRoot returns; bind casts the layout's root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LeftTitleBinding vTitleBar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCompName;

  /**
   * Typed as LinearLayout, so the row in the layout must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llUpdatePicture;

  @NonNull
  public final LinearLayout llUpdateTradeUnionName;

  @NonNull
  public final LinearLayout llUpdateTradeUnionBrief;

  @NonNull
  public final LinearLayout llUpdateTradeUnionDetails;

  private ActivityTradeunionsettingBinding(@NonNull LinearLayout rootView, @NonNull LeftTitleBinding vTitleBar, @NonNull ImageView ivAvatar, @NonNull TextView tvCompName, @NonNull LinearLayout llUpdatePicture, @NonNull LinearLayout llUpdateTradeUnionName, @NonNull LinearLayout llUpdateTradeUnionBrief, @NonNull LinearLayout llUpdateTradeUnionDetails) {
    this.rootView = rootView;
    this.vTitleBar = vTitleBar;
    this.ivAvatar = ivAvatar;
    this.tvCompName = tvCompName;
    this.llUpdatePicture = llUpdatePicture;
    this.llUpdateTradeUnionName = llUpdateTradeUnionName;
    this.llUpdateTradeUnionBrief = llUpdateTradeUnionBrief;
    this.llUpdateTradeUnionDetails = llUpdateTradeUnionDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeunionsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeunionsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching is done by addView
    // below, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(LayoutRes.activity_tradeunionsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeunionsettingBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it on the failed one. If
    // llUpdateTradeUnionBrief is absent, id is ResourceIds.llUpdateTradeUnionBrief when the break
    // runs, and llUpdateTradeUnionDetails is never searched.
    missingId: {
      id = ResourceIds.vTitleBar;
      View _vTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (_vTitleBar == null) {
        break missingId;
      }
      // The included title bar is bound here, so its inner views are resolved before the remaining
      // lookups.
      LeftTitleBinding vTitleBar = LeftTitleBinding.bind(_vTitleBar);

      id = ResourceIds.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = ResourceIds.tvCompName;
      TextView tvCompName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompName == null) {
        break missingId;
      }

      id = ResourceIds.llUpdatePicture;
      LinearLayout llUpdatePicture = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePicture == null) {
        break missingId;
      }

      id = ResourceIds.llUpdateTradeUnionName;
      LinearLayout llUpdateTradeUnionName = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTradeUnionName == null) {
        break missingId;
      }

      id = ResourceIds.llUpdateTradeUnionBrief;
      LinearLayout llUpdateTradeUnionBrief = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTradeUnionBrief == null) {
        break missingId;
      }

      id = ResourceIds.llUpdateTradeUnionDetails;
      LinearLayout llUpdateTradeUnionDetails = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateTradeUnionDetails == null) {
        break missingId;
      }

      // All seven child references are non-null here. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityTradeunionsettingBinding((LinearLayout) rootView, vTitleBar, ivAvatar, tvCompName, llUpdatePicture, llUpdateTradeUnionName, llUpdateTradeUnionBrief, llUpdateTradeUnionDetails);
    }
    // Turns the id of the missing view into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
