/*
 * Maps the profile-page layout into thirty typed fields covering the collapsing header, the
 * counters, the label and photo lists, the skill card, the posts pager, the title bar that can
 * change over the header, and the bottom action row. Both inflate overloads end in bind. bind
 * checks each id in field order through a deep chain of nested ifs, casting each found view to its
 * declared class. The one included section, the skill card, is bound through its own binding in
 * the middle of the chain. If any lookup returns null, binding stops with a NullPointerException
 * naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_personal_detail, a user's profile: header with counts, labels and album, the skill card, the posts page, the fading title bar and the bottom bar (follow, gift, chat).
 */
public final class ActivityPersonalDetailBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, already cast to ConstraintLayout by bind.
   */
  private final ConstraintLayout root;

  /**
   * Held as an AppBarLayout, so callers can attach offset listeners or expand and collapse it
   * directly.
   */
  public final AppBarLayout appBarLayout;

  public final ImageView ivAvatarBg;

  /**
   * A plain LinearLayout container, exposed so callers can change its visibility or layout as a
   * unit.
   */
  public final LinearLayout layoutOneView;

  public final TextView tvNickname;

  public final ImageView ivGender;

  public final TextView tvAge;

  public final TextView tvUserId;

  public final TextView tvIp;

  public final TextView tvSignature;

  public final TextView tvFollowCount;

  public final TextView tvFansCount;

  public final TextView tvVisitorCount;

  public final TextView tvLike;

  /**
   * Only found here; bind sets no adapter or layout manager, so callers must set both before the
   * list shows anything.
   */
  public final RecyclerView rvLabel;

  /**
   * A ConstraintLayout Group: changing its visibility also changes the visibility of the views it
   * references, so it can hide the whole album block.
   */
  public final Group groupAlbum;

  public final TextView tvAlbumTitle;

  public final ImageView ivArrow;

  /**
   * Like rvLabel, returned without an adapter; the photo list stays empty until a caller sets one.
   */
  public final RecyclerView rvPhoto;

  /**
   * The only child binding in this class; the skill card's inner views are reached through it.
   */
  public final PersonalSkillCardBinding layoutSkill;

  public final TextView tvDynamic;

  /**
   * A ViewPager2 with no adapter attached here; callers must supply pages before it shows content.
   */
  public final ViewPager2 viewPager;

  /**
   * Typed as a plain View, so any view class with this id passes without a cast.
   */
  public final View viewTitleBg;

  public final ImageView ivBack;

  public final ImageView ivTitleAvatar;

  public final TextView tvTitleName;

  public final ImageView ivMore;

  public final LinearLayout layoutBottom;

  public final TextView tvFollow;

  public final ImageView ivGift;

  /**
   * Declared as a TextView, so the cast in bind accepts any TextView subclass, Button included.
   */
  public final TextView btnChat;

  /**
   * Arguments are positional, and many share a type: swapping two TextView arguments in bind's
   * final call would still compile but wire the wrong views.
   */
  private ActivityPersonalDetailBinding(ConstraintLayout root, AppBarLayout appBarLayout, ImageView ivAvatarBg, LinearLayout layoutOneView, TextView tvNickname, ImageView ivGender, TextView tvAge, TextView tvUserId, TextView tvIp, TextView tvSignature, TextView tvFollowCount, TextView tvFansCount, TextView tvVisitorCount, TextView tvLike, RecyclerView rvLabel, Group groupAlbum, TextView tvAlbumTitle, ImageView ivArrow, RecyclerView rvPhoto, PersonalSkillCardBinding layoutSkill, TextView tvDynamic, ViewPager2 viewPager, View viewTitleBg, ImageView ivBack, ImageView ivTitleAvatar, TextView tvTitleName, ImageView ivMore, LinearLayout layoutBottom, TextView tvFollow, ImageView ivGift, TextView btnChat) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.ivAvatarBg = ivAvatarBg;
    this.layoutOneView = layoutOneView;
    this.tvNickname = tvNickname;
    this.ivGender = ivGender;
    this.tvAge = tvAge;
    this.tvUserId = tvUserId;
    this.tvIp = tvIp;
    this.tvSignature = tvSignature;
    this.tvFollowCount = tvFollowCount;
    this.tvFansCount = tvFansCount;
    this.tvVisitorCount = tvVisitorCount;
    this.tvLike = tvLike;
    this.rvLabel = rvLabel;
    this.groupAlbum = groupAlbum;
    this.tvAlbumTitle = tvAlbumTitle;
    this.ivArrow = ivArrow;
    this.rvPhoto = rvPhoto;
    this.layoutSkill = layoutSkill;
    this.tvDynamic = tvDynamic;
    this.viewPager = viewPager;
    this.viewTitleBg = viewTitleBg;
    this.ivBack = ivBack;
    this.ivTitleAvatar = ivTitleAvatar;
    this.tvTitleName = tvTitleName;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.tvFollow = tvFollow;
    this.ivGift = ivGift;
    this.btnChat = btnChat;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityPersonalDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null because addView is called on it; inflate
   * itself never attaches, so the root is added at most once.
   */
  public static ActivityPersonalDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_personal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Thirty lookups run strictly in field order. The first missing id stops the chain, and no view
   * after it is checked.
   */
  public static ActivityPersonalDetailBinding bind(View rootView) {
    // Reassigned before every lookup, so after any failed check it still holds the id of the view
    // that was missing.
    int i;
    i = ResourceIds.appBarLayout;
    // Each explicit cast throws ClassCastException if a view with this id exists but belongs to
    // another class.
    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, i);
    if (appBarLayout != null) {
      i = ResourceIds.ivAvatarBg;
      ImageView ivAvatarBg = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivAvatarBg != null) {
        i = ResourceIds.layoutOneView;
        LinearLayout layoutOneView = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (layoutOneView != null) {
          i = ResourceIds.tvNickname;
          TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvNickname != null) {
            i = ResourceIds.ivGender;
            ImageView ivGender = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivGender != null) {
              i = ResourceIds.tvAge;
              TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvAge != null) {
                i = ResourceIds.tvUserId;
                TextView tvUserId = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvUserId != null) {
                  i = ResourceIds.tvIp;
                  TextView tvIp = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (tvIp != null) {
                    i = ResourceIds.tvSignature;
                    TextView tvSignature = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvSignature != null) {
                      i = ResourceIds.tvFollowCount;
                      TextView tvFollowCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                      if (tvFollowCount != null) {
                        i = ResourceIds.tvFansCount;
                        TextView tvFansCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvFansCount != null) {
                          i = ResourceIds.tvVisitorCount;
                          TextView tvVisitorCount = (TextView) ViewBindings.findChildViewById(rootView, i);
                          if (tvVisitorCount != null) {
                            i = ResourceIds.tvLike;
                            TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvLike != null) {
                              i = ResourceIds.rvLabel;
                              RecyclerView rvLabel = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                              if (rvLabel != null) {
                                i = ResourceIds.groupAlbum;
                                // A Group is itself a view in the hierarchy, so it is found by id
                                // like the other children.
                                Group groupAlbum = (Group) ViewBindings.findChildViewById(rootView, i);
                                if (groupAlbum != null) {
                                  i = ResourceIds.tvAlbumTitle;
                                  TextView tvAlbumTitle = (TextView) ViewBindings.findChildViewById(rootView, i);
                                  if (tvAlbumTitle != null) {
                                    i = ResourceIds.ivArrow;
                                    ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                    if (ivArrow != null) {
                                      i = ResourceIds.rvPhoto;
                                      RecyclerView rvPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                                      if (rvPhoto != null) {
                                        i = ResourceIds.layoutSkill;
                                        View layoutSkillView = ViewBindings.findChildViewById(rootView, i);
                                        if (layoutSkillView != null) {
                                          // Bound as soon as its root is found; a view missing
                                          // inside the skill card throws from
                                          // PersonalSkillCardBinding.bind, and tvDynamic and later
                                          // views are never checked.
                                          PersonalSkillCardBinding layoutSkill = PersonalSkillCardBinding.bind(layoutSkillView);
                                          i = ResourceIds.tvDynamic;
                                          TextView tvDynamic = (TextView) ViewBindings.findChildViewById(rootView, i);
                                          if (tvDynamic != null) {
                                            i = ResourceIds.viewPager;
                                            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
                                            if (viewPager != null) {
                                              i = ResourceIds.viewTitleBg;
                                              // No cast is needed because the field is a plain
                                              // View.
                                              View viewTitleBg = ViewBindings.findChildViewById(rootView, i);
                                              if (viewTitleBg != null) {
                                                i = ResourceIds.ivBack;
                                                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                if (ivBack != null) {
                                                  i = ResourceIds.ivTitleAvatar;
                                                  ImageView ivTitleAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                  if (ivTitleAvatar != null) {
                                                    i = ResourceIds.tvTitleName;
                                                    TextView tvTitleName = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                    if (tvTitleName != null) {
                                                      i = ResourceIds.ivMore;
                                                      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                      if (ivMore != null) {
                                                        i = ResourceIds.layoutBottom;
                                                        LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                                        if (layoutBottom != null) {
                                                          i = ResourceIds.tvFollow;
                                                          TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                          if (tvFollow != null) {
                                                            i = ResourceIds.ivGift;
                                                            ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                                            if (ivGift != null) {
                                                              i = ResourceIds.btnChat;
                                                              TextView btnChat = (TextView) ViewBindings.findChildViewById(rootView, i);
                                                              if (btnChat != null) {
                                                                // Reached only when all thirty lookups succeeded; a
                                                                // root that is not a ConstraintLayout throws
                                                                // ClassCastException here.
                                                                return new ActivityPersonalDetailBinding((ConstraintLayout) rootView, appBarLayout, ivAvatarBg, layoutOneView, tvNickname, ivGender, tvAge, tvUserId, tvIp, tvSignature, tvFollowCount, tvFansCount, tvVisitorCount, tvLike, rvLabel, groupAlbum, tvAlbumTitle, ivArrow, rvPhoto, layoutSkill, tvDynamic, viewPager, viewTitleBg, ivBack, ivTitleAvatar, tvTitleName, ivMore, layoutBottom, tvFollow, ivGift, btnChat);
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if tvIp is missing, i holds ResourceIds.tvIp and the message names it, even if
    // later views such as tvSignature are missing too.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
