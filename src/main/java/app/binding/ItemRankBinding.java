/*
 * Caches the seven views of the item_rank layout for one ranking row: a sort text, two avatars,
 * two names and a value text inside a ConstraintLayout. Both inflate overloads create the view
 * tree and funnel it through bind. bind looks up each child by resource ID and hands any miss to
 * missing, which throws. bind returns only after all six children are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_rank: one CP pair of the ranking.
 */
public final class ItemRankBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final TextView tvSort;

  public final ImageView ivMineRankMaleAvatar;

  public final ImageView ivMineRankFemaleAvatar;

  public final TextView tvLeftName;

  public final TextView tvRightName;

  public final TextView tvValue;

  private ItemRankBinding(ConstraintLayout root, TextView tvSort, ImageView ivMineRankMaleAvatar, ImageView ivMineRankFemaleAvatar, TextView tvLeftName, TextView tvRightName, TextView tvValue) {
    this.root = root;
    this.tvSort = tvSort;
    this.ivMineRankMaleAvatar = ivMineRankMaleAvatar;
    this.ivMineRankFemaleAvatar = ivMineRankFemaleAvatar;
    this.tvLeftName = tvLeftName;
    this.tvRightName = tvRightName;
    this.tvValue = tvValue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemRankBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches; attaching is done by addView
    // so the same path serves both flag values, and a true flag with a null parent fails there.
    View root = inflater.inflate(LayoutRes.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The views are looked up in field order; the first one missing is named in the exception. */
  public static ItemRankBinding bind(View rootView) {
    // i is reassigned before every lookup, so at each null check it still holds the ID being
    // tested and missing can report it.
    int i;
    i = ResourceIds.tv_sort;
    TextView tvSort = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvSort == null) return missing(rootView, i);
    i = ResourceIds.iv_mine_rank_male_avatar;
    ImageView ivMineRankMaleAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMineRankMaleAvatar == null) return missing(rootView, i);
    i = ResourceIds.iv_mine_rank_female_avatar;
    ImageView ivMineRankFemaleAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivMineRankFemaleAvatar == null) return missing(rootView, i);
    i = ResourceIds.tv_left_name;
    TextView tvLeftName = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvLeftName == null) return missing(rootView, i);
    i = ResourceIds.tv_right_name;
    TextView tvRightName = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvRightName == null) return missing(rootView, i);
    i = ResourceIds.tv_value;
    TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvValue == null) return missing(rootView, i);
    // The root is cast to ConstraintLayout; a layout whose root has another type throws
    // ClassCastException here.
    return new ItemRankBinding((ConstraintLayout) rootView, tvSort, ivMineRankMaleAvatar, ivMineRankFemaleAvatar, tvLeftName, tvRightName, tvValue);
  }

  /**
   * Never returns normally; the binding return type only lets bind write return missing(...) so
   * each failed branch ends the method. For example, if tv_left_name is absent, the first three
   * lookups succeed and the message names tv_left_name.
   */
  private static ItemRankBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
