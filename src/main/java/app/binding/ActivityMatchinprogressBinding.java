/*
 * Exposes this layout's status texts, avatar container, included center block and two buttons as
 * typed fields. inflate creates the tree detached, optionally attaches it, and passes it to bind.
 * Here bind nests one if per id, seven deep, and falls out of the nesting to the throw when any
 * lookup yields null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_matchinprogress: status and condition, floating avatars, the count, browse players and cancel.
 */
public final class ActivityMatchinprogressBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView tvStatus;

  public final TextView tvTxtCs;

  public final TextView tvCondition;

  public final FrameLayout flAvatarContainer;

  /**
   * Binding of the included center block, made by MatchCenterBinding.bind.
   */
  public final MatchCenterBinding layoutCenter;

  public final TextView btnLook;

  public final TextView btnBack;

  private ActivityMatchinprogressBinding(ConstraintLayout root, TextView tvStatus, TextView tvTxtCs, TextView tvCondition, FrameLayout flAvatarContainer, MatchCenterBinding layoutCenter, TextView btnLook, TextView btnBack) {
    this.root = root;
    this.tvStatus = tvStatus;
    this.tvTxtCs = tvTxtCs;
    this.tvCondition = tvCondition;
    this.flAvatarContainer = flAvatarContainer;
    this.layoutCenter = layoutCenter;
    this.btnLook = btnLook;
    this.btnBack = btnBack;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityMatchinprogressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false, so the returned view is the layout root that bind expects.
   * A true flag with a null parent fails at addView.
   */
  public static ActivityMatchinprogressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_matchinprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMatchinprogressBinding bind(View rootView) {
    // Tracks the id of the lookup in progress. Each level reassigns it before searching, so
    // falling out of the nested ifs leaves it on the first null result, such as
    // ResourceIds.tvCondition when that view is missing.
    int i;
    i = ResourceIds.tvStatus;
    // The explicit casts raise ClassCastException if a found view has a different type, before any
    // null check could report it.
    TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvStatus != null) {
      i = ResourceIds.tvTxtCs;
      TextView tvTxtCs = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvTxtCs != null) {
        i = ResourceIds.tvCondition;
        TextView tvCondition = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvCondition != null) {
          i = ResourceIds.flAvatarContainer;
          FrameLayout flAvatarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
          if (flAvatarContainer != null) {
            i = ResourceIds.layoutCenter;
            View layoutCenterView = ViewBindings.findChildViewById(rootView, i);
            if (layoutCenterView != null) {
              MatchCenterBinding layoutCenter = MatchCenterBinding.bind(layoutCenterView);
              i = ResourceIds.btnLook;
              TextView btnLook = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (btnLook != null) {
                i = ResourceIds.btnBack;
                TextView btnBack = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (btnBack != null) {
                  // Only reached from the innermost branch, so all seven lookups have returned
                  // non-null here.
                  return new ActivityMatchinprogressBinding((ConstraintLayout) rootView, tvStatus, tvTxtCs, tvCondition, flAvatarContainer, layoutCenter, btnLook, btnBack);
                }
              }
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
