/*
 * Collects the views of the activity_tradeunion_info layout into typed fields. inflate builds the
 * tree from LayoutRes.activity_tradeunion_info and gives the root to bind. bind resolves twelve
 * ids in order: two are included layouts wrapped in BackIconTitleBinding and UnionRankBinding, and
 * the rest are plain views. The binding is created only after every lookup succeeds. The first
 * absent id aborts bind with a NullPointerException naming it.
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
import androidx.viewpager2.widget.ViewPager2;
import app.res.LayoutRes;
import app.res.ResourceIds;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_tradeunion_info: the title bar with settings, the guild's name, intro, member count and ranks, the tabs with search, sort and filter buttons and the pages.
 */
public final class ActivityTradeunionInfoBinding implements ViewBinding {
  /**
   * The ConstraintLayout root that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the included layout under ResourceIds.toolbar, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final BackIconTitleBinding toolbar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView unRead;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView counterText;

  /**
   * A UnionRankBinding over the included layout under ResourceIds.tabHeader; its inner views are
   * reached through this field.
   */
  @NonNull
  public final UnionRankBinding tabHeader;

  /**
   * tabLayout and viewPager are independent fields, and nothing here links the tabs to the pages.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnPx;

  @NonNull
  public final ImageView btnFilter;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityTradeunionInfoBinding(@NonNull ConstraintLayout rootView, @NonNull BackIconTitleBinding toolbar, @NonNull ImageView ivMore, @NonNull TextView unRead, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView counterText, @NonNull UnionRankBinding tabHeader, @NonNull TabLayout tabLayout, @NonNull ImageView btnSearch, @NonNull ImageView btnPx, @NonNull ImageView btnFilter, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivMore = ivMore;
    this.unRead = unRead;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.counterText = counterText;
    this.tabHeader = tabHeader;
    this.tabLayout = tabLayout;
    this.btnSearch = btnSearch;
    this.btnPx = btnPx;
    this.btnFilter = btnFilter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeunionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeunionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout parameters. The addView
    // below attaches the root only when requested, and needs a non-null parent then.
    View root = inflater.inflate(LayoutRes.activity_tradeunion_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeunionInfoBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the current lookup when a break occurs. If tabLayout is absent, toolbar
    // and tabHeader have already been bound and the five plain views before it found. id is then
    // ResourceIds.tabLayout at the break, and the last four lookups are skipped.
    missingId: {
      id = ResourceIds.toolbar;
      View _toolbar = ViewBindings.findChildViewById(rootView, id);
      if (_toolbar == null) {
        break missingId;
      }
      // The local shares the field's name and holds the nested binding, while _toolbar is the raw
      // root view it was built from.
      BackIconTitleBinding toolbar = BackIconTitleBinding.bind(_toolbar);

      id = ResourceIds.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = ResourceIds.unRead;
      TextView unRead = ViewBindings.findChildViewById(rootView, id);
      if (unRead == null) {
        break missingId;
      }

      id = ResourceIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = ResourceIds.tabHeader;
      View _tabHeader = ViewBindings.findChildViewById(rootView, id);
      if (_tabHeader == null) {
        break missingId;
      }
      UnionRankBinding tabHeader = UnionRankBinding.bind(_tabHeader);

      id = ResourceIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = ResourceIds.btnPx;
      ImageView btnPx = ViewBindings.findChildViewById(rootView, id);
      if (btnPx == null) {
        break missingId;
      }

      id = ResourceIds.btnFilter;
      ImageView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout; the other twelve
      // arguments are non-null by this point.
      return new ActivityTradeunionInfoBinding((ConstraintLayout) rootView, toolbar, ivMore, unRead, titleText, subtitleText, counterText, tabHeader, tabLayout, btnSearch, btnPx, btnFilter, viewPager);
    }
    // Reached only through a break, so id is the one lookup that returned null, turned into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
