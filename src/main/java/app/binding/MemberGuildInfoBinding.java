/*
 * Wraps an inflated guild-side summary and exposes three text views for total share, reward total
 * and total income. bind tries them in that order inside a labelled block, breaking out on the
 * first null so that id still names the missing view. The code after the block then throws a
 * NullPointerException with that id's resource name. On success the root is cast to LinearLayout,
 * which throws ClassCastException for any other root type.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * The guild's share, reward and income from a member. Only bind exists.
 */
public final class MemberGuildInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuildTotalShare;

  @NonNull
  public final TextView tvRewardTotalAmount;

  @NonNull
  public final TextView tvGuildTotalIncome;

  private MemberGuildInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuildTotalShare, @NonNull TextView tvRewardTotalAmount, @NonNull TextView tvGuildTotalIncome) {
    this.rootView = rootView;
    this.tvGuildTotalShare = tvGuildTotalShare;
    this.tvRewardTotalAmount = tvRewardTotalAmount;
    this.tvGuildTotalIncome = tvGuildTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberGuildInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. Views after a failing one are never looked up, so only
    // the first gap is reported.
    int id;
    missingId: {
      id = ResourceIds.tvGuildTotalShare;
      TextView tvGuildTotalShare = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildTotalShare == null) {
        break missingId;
      }

      id = ResourceIds.tvRewardTotalAmount;
      TextView tvRewardTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTotalAmount == null) {
        break missingId;
      }

      id = ResourceIds.tvGuildTotalIncome;
      TextView tvGuildTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvGuildTotalIncome == null) {
        break missingId;
      }

      return new MemberGuildInfoBinding((LinearLayout) rootView, tvGuildTotalShare, tvRewardTotalAmount, tvGuildTotalIncome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
