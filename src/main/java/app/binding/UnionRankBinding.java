/*
 * Resolves two TextViews under a LinearLayout root, checking rankWeekText before rankMonthText.
 * The first one not found stops bind with a NullPointerException carrying its resource name.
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
 * A guild's week and month rank. Only bind exists.
 */
public final class UnionRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rankWeekText;

  @NonNull
  public final TextView rankMonthText;

  private UnionRankBinding(@NonNull LinearLayout rootView, @NonNull TextView rankWeekText, @NonNull TextView rankMonthText) {
    this.rootView = rootView;
    this.rankWeekText = rankWeekText;
    this.rankMonthText = rankMonthText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnionRankBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the failed lookup. A missing rankMonthText gives a message naming
    // rankMonthText even though rankWeekText was found.
    missingId: {
      id = ResourceIds.rankWeekText;
      TextView rankWeekText = ViewBindings.findChildViewById(rootView, id);
      if (rankWeekText == null) {
        break missingId;
      }

      id = ResourceIds.rankMonthText;
      TextView rankMonthText = ViewBindings.findChildViewById(rootView, id);
      if (rankMonthText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new UnionRankBinding((LinearLayout) rootView, rankWeekText, rankMonthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
