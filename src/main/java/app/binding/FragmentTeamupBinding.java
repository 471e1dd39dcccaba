/*
 * Maps the views of the teamup fragment layout to typed final fields, so callers reach them
 * without lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required id in a fixed order and constructs the binding only when all seven are
 * found; otherwise it throws a NullPointerException naming the first id it could not find. The
 * views found under the two included-block ids are passed through RootOnlyBinding.bind, and
 * getRoot returns the ConstraintLayout the fragment should show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_teamup: banner, top games, the quick-order card and the refreshable player list.
 */
public final class FragmentTeamupBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that type.
   */
  private final ConstraintLayout root;

  public final SmartRefreshLayout refreshLayout;

  public final Banner banner;

  public final LinearLayout layoutTop;

  public final RecyclerView recyclerviewTop;

  public final RecyclerView recyclerview;

  /**
   * Views found under the layoutEmpty and oneArrangement ids are each held as the result of
   * RootOnlyBinding.bind rather than as a raw view.
   */
  public final RootOnlyBinding layoutEmpty;

  public final RootOnlyBinding oneArrangement;

  private FragmentTeamupBinding(ConstraintLayout root, SmartRefreshLayout refreshLayout, Banner banner, LinearLayout layoutTop, RecyclerView recyclerviewTop, RecyclerView recyclerview, RootOnlyBinding layoutEmpty, RootOnlyBinding oneArrangement) {
    this.root = root;
    this.refreshLayout = refreshLayout;
    this.banner = banner;
    this.layoutTop = layoutTop;
    this.recyclerviewTop = recyclerviewTop;
    this.recyclerview = recyclerview;
    this.layoutEmpty = layoutEmpty;
    this.oneArrangement = oneArrangement;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static FragmentTeamupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent still supplies layout params for the root,
   * then adds the root itself only when asked; parent must be non-null when attachToParent is
   * true, or addView throws.
   */
  public static FragmentTeamupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_teamup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTeamupBinding bind(View rootView) {
    // i always holds the id just tried, so after any failed lookup it names the missing view; e.g.
    // if refreshLayout is found but banner is not, i equals ResourceIds.banner and the message
    // reports the banner id.
    int i;
    i = ResourceIds.refreshLayout;
    SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, i);
    if (refreshLayout != null) {
      i = ResourceIds.banner;
      Banner banner = (Banner) ViewBindings.findChildViewById(rootView, i);
      if (banner != null) {
        i = ResourceIds.layoutTop;
        LinearLayout layoutTop = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (layoutTop != null) {
          i = ResourceIds.recyclerviewTop;
          RecyclerView recyclerviewTop = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
          if (recyclerviewTop != null) {
            i = ResourceIds.recyclerview;
            RecyclerView recyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
            if (recyclerview != null) {
              i = ResourceIds.layoutEmpty;
              View layoutEmptyView = ViewBindings.findChildViewById(rootView, i);
              if (layoutEmptyView != null) {
                RootOnlyBinding layoutEmpty = RootOnlyBinding.bind(layoutEmptyView);
                i = ResourceIds.oneArrangement;
                View oneArrangementView = ViewBindings.findChildViewById(rootView, i);
                if (oneArrangementView != null) {
                  RootOnlyBinding oneArrangement = RootOnlyBinding.bind(oneArrangementView);
                  return new FragmentTeamupBinding((ConstraintLayout) rootView, refreshLayout, banner, layoutTop, recyclerviewTop, recyclerview, layoutEmpty, oneArrangement);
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
