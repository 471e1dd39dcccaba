/*
 * Holds typed references to the 37 child views of a ranking screen layout plus its
 * ConstraintLayout root, all set once in the private constructor. Both inflate overloads inflate
 * the layout and pass the root to bind, which looks each view up by ID. Any absent view makes the
 * private missing helper throw NullPointerException with that view's resource name. The views fall
 * into header and list views, three period labels, three podium groups of eight views numbered 1
 * to 3, and two own-rank avatars.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_ranking: the week/month/total tabs, the top-3 podium, the list and the own rank.
 */
public final class ActivityRankingBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  private final ConstraintLayout root;

  public final ImageView headImage;

  /**
   * Wrapped binding of an included sub-layout, built from that sub-layout's root view through
   * BackTitleBinding.bind rather than stored as a plain view.
   */
  public final BackTitleBinding includedItem;

  public final RecyclerView listView;

  public final TextView countText;

  public final TextView descText;

  public final TextView priceText;

  public final TextView timeText;

  public final TextView footerText;

  /**
   * tvRankWeek, tvRankMonth and tvRankTotal are separate views, each bound to its own ID.
   */
  public final TextView tvRankWeek;

  public final TextView tvRankMonth;

  public final TextView tvRankTotal;

  /**
   * First of three podium groups that repeat the same eight-view pattern with suffix 1, 2 or 3: a
   * rank image, a male and a female image, an avatar for each, a name text for each and a count
   * text. Groups 2 and 3 follow in the same field order.
   */
  public final ImageView ivRank1;

  public final ImageView ivMale1;

  public final ImageView ivFemale1;

  public final ImageView ivMale1Avatar;

  public final ImageView ivFemale1Avatar;

  public final TextView tvNameMale1;

  public final TextView tvNameFemale1;

  public final TextView tvCount1;

  public final ImageView ivRank2;

  public final ImageView ivMale2;

  public final ImageView ivFemale2;

  public final ImageView ivMale2Avatar;

  public final ImageView ivFemale2Avatar;

  public final TextView tvNameMale2;

  public final TextView tvNameFemale2;

  public final TextView tvCount2;

  public final ImageView ivRank3;

  public final ImageView ivMale3;

  public final ImageView ivFemale3;

  public final ImageView ivMale3Avatar;

  public final ImageView ivFemale3Avatar;

  public final TextView tvNameMale3;

  public final TextView tvNameFemale3;

  public final TextView tvCount3;

  /**
   * The two own-rank avatars are the last views looked up in bind.
   */
  public final ImageView ivMineRankMaleAvatar;

  public final ImageView ivMineRankFemaleAvatar;

  /**
   * Only bind calls this, so every argument has already been checked non-null, though unlike the
   * sibling bindings no parameter carries a NonNull annotation. The argument order must match
   * bind's final call exactly: many parameters share a type, so a swap would still compile.
   */
  private ActivityRankingBinding(ConstraintLayout root, ImageView headImage, BackTitleBinding includedItem, RecyclerView listView, TextView countText, TextView descText, TextView priceText, TextView timeText, TextView footerText, TextView tvRankWeek, TextView tvRankMonth, TextView tvRankTotal, ImageView ivRank1, ImageView ivMale1, ImageView ivFemale1, ImageView ivMale1Avatar, ImageView ivFemale1Avatar, TextView tvNameMale1, TextView tvNameFemale1, TextView tvCount1, ImageView ivRank2, ImageView ivMale2, ImageView ivFemale2, ImageView ivMale2Avatar, ImageView ivFemale2Avatar, TextView tvNameMale2, TextView tvNameFemale2, TextView tvCount2, ImageView ivRank3, ImageView ivMale3, ImageView ivFemale3, ImageView ivMale3Avatar, ImageView ivFemale3Avatar, TextView tvNameMale3, TextView tvNameFemale3, TextView tvCount3, ImageView ivMineRankMaleAvatar, ImageView ivMineRankFemaleAvatar) {
    this.root = root;
    this.headImage = headImage;
    this.includedItem = includedItem;
    this.listView = listView;
    this.countText = countText;
    this.descText = descText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.footerText = footerText;
    this.tvRankWeek = tvRankWeek;
    this.tvRankMonth = tvRankMonth;
    this.tvRankTotal = tvRankTotal;
    this.ivRank1 = ivRank1;
    this.ivMale1 = ivMale1;
    this.ivFemale1 = ivFemale1;
    this.ivMale1Avatar = ivMale1Avatar;
    this.ivFemale1Avatar = ivFemale1Avatar;
    this.tvNameMale1 = tvNameMale1;
    this.tvNameFemale1 = tvNameFemale1;
    this.tvCount1 = tvCount1;
    this.ivRank2 = ivRank2;
    this.ivMale2 = ivMale2;
    this.ivFemale2 = ivFemale2;
    this.ivMale2Avatar = ivMale2Avatar;
    this.ivFemale2Avatar = ivFemale2Avatar;
    this.tvNameMale2 = tvNameMale2;
    this.tvNameFemale2 = tvNameFemale2;
    this.tvCount2 = tvCount2;
    this.ivRank3 = ivRank3;
    this.ivMale3 = ivMale3;
    this.ivFemale3 = ivFemale3;
    this.ivMale3Avatar = ivMale3Avatar;
    this.ivFemale3Avatar = ivFemale3Avatar;
    this.tvNameMale3 = tvNameMale3;
    this.tvNameFemale3 = tvNameFemale3;
    this.tvCount3 = tvCount3;
    this.ivMineRankMaleAvatar = ivMineRankMaleAvatar;
    this.ivMineRankFemaleAvatar = ivMineRankFemaleAvatar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityRankingBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, while still giving the parent so
    // layout params can be generated for the root.
    View root = inflater.inflate(LayoutRes.activity_ranking, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /** The views are looked up in field order; the first one missing is named in the exception. */
  public static ActivityRankingBinding bind(View rootView) {
    // i always holds the ID of the lookup in progress, so whichever check fails passes the right
    // ID to missing.
    int i;
    i = ResourceIds.head_image;
    // findChildViewById searches beneath rootView and skips rootView itself, so the root's own ID
    // never satisfies any of these lookups.
    ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (headImage == null) return missing(rootView, i);
    i = ResourceIds.included_item;
    // The included layout's root is fetched as a plain View and handed to BackTitleBinding.bind;
    // if that inner bind throws, the exception leaves this method before any later lookup runs.
    View includedItemView = ViewBindings.findChildViewById(rootView, i);
    if (includedItemView == null) return missing(rootView, i);
    BackTitleBinding includedItem = BackTitleBinding.bind(includedItemView);
    i = ResourceIds.list_view;
    RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
    if (listView == null) return missing(rootView, i);
    i = ResourceIds.count_text;
    TextView countText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (countText == null) return missing(rootView, i);
    i = ResourceIds.desc_text;
    TextView descText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (descText == null) return missing(rootView, i);
    i = ResourceIds.price_text;
    TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (priceText == null) return missing(rootView, i);
    i = ResourceIds.time_text;
    TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (timeText == null) return missing(rootView, i);
    i = ResourceIds.footer_text;
    TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (footerText == null) return missing(rootView, i);
    i = ResourceIds.tv_rank_week;
    TextView tvRankWeek = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvRankWeek == null) return missing(rootView, i);
    i = ResourceIds.tv_rank_month;
    TextView tvRankMonth = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvRankMonth == null) return missing(rootView, i);
    i = ResourceIds.tv_rank_total;
    TextView tvRankTotal = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvRankTotal == null) return missing(rootView, i);
    // Podium group 1 starts here, and groups 2 and 3 repeat these eight lookups with their own
    // IDs. For example, if only iv_female_2 is absent, 21 lookups succeed and missing reports
    // iv_female_2.
    i = ResourceIds.iv_rank_1;
    ImageView ivRank1 = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivRank1 == null) return missing(rootView, i);
    i = ResourceIds.iv_male_1;
    ImageView ivMale1 = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMale1 == null) return missing(rootView, i);
    i = ResourceIds.iv_female_1;
    ImageView ivFemale1 = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivFemale1 == null) return missing(rootView, i);
    i = ResourceIds.iv_male_1_avatar;
    ImageView ivMale1Avatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMale1Avatar == null) return missing(rootView, i);
    i = ResourceIds.iv_female_1_avatar;
    ImageView ivFemale1Avatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivFemale1Avatar == null) return missing(rootView, i);
    i = ResourceIds.tv_name_male_1;
    TextView tvNameMale1 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvNameMale1 == null) return missing(rootView, i);
    i = ResourceIds.tv_name_female_1;
    TextView tvNameFemale1 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvNameFemale1 == null) return missing(rootView, i);
    i = ResourceIds.tv_count_1;
    TextView tvCount1 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvCount1 == null) return missing(rootView, i);
    i = ResourceIds.iv_rank_2;
    ImageView ivRank2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivRank2 == null) return missing(rootView, i);
    i = ResourceIds.iv_male_2;
    ImageView ivMale2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMale2 == null) return missing(rootView, i);
    i = ResourceIds.iv_female_2;
    ImageView ivFemale2 = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivFemale2 == null) return missing(rootView, i);
    i = ResourceIds.iv_male_2_avatar;
    ImageView ivMale2Avatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMale2Avatar == null) return missing(rootView, i);
    i = ResourceIds.iv_female_2_avatar;
    ImageView ivFemale2Avatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivFemale2Avatar == null) return missing(rootView, i);
    i = ResourceIds.tv_name_male_2;
    TextView tvNameMale2 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvNameMale2 == null) return missing(rootView, i);
    i = ResourceIds.tv_name_female_2;
    TextView tvNameFemale2 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvNameFemale2 == null) return missing(rootView, i);
    i = ResourceIds.tv_count_2;
    TextView tvCount2 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvCount2 == null) return missing(rootView, i);
    i = ResourceIds.iv_rank_3;
    ImageView ivRank3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivRank3 == null) return missing(rootView, i);
    i = ResourceIds.iv_male_3;
    ImageView ivMale3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMale3 == null) return missing(rootView, i);
    i = ResourceIds.iv_female_3;
    ImageView ivFemale3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivFemale3 == null) return missing(rootView, i);
    i = ResourceIds.iv_male_3_avatar;
    ImageView ivMale3Avatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMale3Avatar == null) return missing(rootView, i);
    i = ResourceIds.iv_female_3_avatar;
    ImageView ivFemale3Avatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivFemale3Avatar == null) return missing(rootView, i);
    i = ResourceIds.tv_name_male_3;
    TextView tvNameMale3 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvNameMale3 == null) return missing(rootView, i);
    i = ResourceIds.tv_name_female_3;
    TextView tvNameFemale3 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvNameFemale3 == null) return missing(rootView, i);
    i = ResourceIds.tv_count_3;
    TextView tvCount3 = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvCount3 == null) return missing(rootView, i);
    // The own-rank avatars come last, so they are checked only after every podium view has been
    // found.
    i = ResourceIds.iv_mine_rank_male_avatar;
    ImageView ivMineRankMaleAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMineRankMaleAvatar == null) return missing(rootView, i);
    i = ResourceIds.iv_mine_rank_female_avatar;
    ImageView ivMineRankFemaleAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMineRankFemaleAvatar == null) return missing(rootView, i);
    // Reached only when all 37 lookups returned non-null.
    return new ActivityRankingBinding((ConstraintLayout) rootView, headImage, includedItem, listView, countText, descText, priceText, timeText, footerText, tvRankWeek, tvRankMonth, tvRankTotal, ivRank1, ivMale1, ivFemale1, ivMale1Avatar, ivFemale1Avatar, tvNameMale1, tvNameFemale1, tvCount1, ivRank2, ivMale2, ivFemale2, ivMale2Avatar, ivFemale2Avatar, tvNameMale2, tvNameFemale2, tvCount2, ivRank3, ivMale3, ivFemale3, ivMale3Avatar, ivFemale3Avatar, tvNameMale3, tvNameFemale3, tvCount3, ivMineRankMaleAvatar, ivMineRankFemaleAvatar);
  }

  /**
   * Declared to return ActivityRankingBinding although it never returns normally. That return type
   * lets each check in bind be written as return missing(...), so the compiler accepts the early
   * exits.
   */
  private static ActivityRankingBinding missing(View rootView, int id) {
    // getResourceName gives the full name, of the form package:id/entry, for the message; for an
    // ID unknown to the resources it throws Resources.NotFoundException instead.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
