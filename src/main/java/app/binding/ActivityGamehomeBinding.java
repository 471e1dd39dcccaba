/*
 * Collects the views of a player's skill page into one typed object. inflate builds the
 * ConstraintLayout-rooted tree and hands it to bind, which looks up thirteen plain views and five
 * included layouts by resource ID, with one nested null check per lookup. Each included layout is
 * wrapped in its own binding (title user, user info, skill, comment, bottom) as soon as it is
 * found. Only when all eighteen checks pass does the innermost branch call the constructor; any
 * miss drops to the shared error path, which throws a NullPointerException naming the first ID not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_gamehome, a player's skill page: title bar, voice, pictures, user, skill, reviews and the bottom bar.
 */
public final class ActivityGamehomeBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and cast to ConstraintLayout there, so the layout's root must
   * be that type.
   */
  private final ConstraintLayout root;

  /**
   * Found first under ResourceIds.scrollView and cast to NestedScrollView; a widget of another
   * class with that ID throws a ClassCastException instead of reaching the error path.
   */
  public final NestedScrollView scrollView;

  public final LinearLayout layoutView;

  public final LinearLayout layoutTitles;

  public final ImageView ivBack;

  public final ImageView btnMore;

  public final ImageView ivAvatarSmall;

  public final ImageView ivVoice;

  public final LinearLayout layoutVoice;

  public final TextView tvDuration;

  public final TextView tvDes;

  public final RecyclerView recyclerviewGamePicture;

  public final RecyclerView recyclerviewComment;

  public final RecyclerView recyclerviewSkill;

  /**
   * The five fields from here on are bindings of included layouts rather than views; each is
   * created by its class's bind from the child found under the matching ID.
   */
  public final GameHomeTitleUserBinding layoutTitleUser;

  public final GameHomeUserInfoBinding layoutUserInfo;

  public final GameHomeSkillBinding layoutSkill;

  public final GameHomeCommentBinding layoutComment;

  public final GameHomeBottomBinding layoutBottom;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument;
   * the argument order must match the call at the end of bind.
   */
  private ActivityGamehomeBinding(ConstraintLayout root, NestedScrollView scrollView, LinearLayout layoutView, LinearLayout layoutTitles, ImageView ivBack, ImageView btnMore, ImageView ivAvatarSmall, ImageView ivVoice, LinearLayout layoutVoice, TextView tvDuration, TextView tvDes, RecyclerView recyclerviewGamePicture, RecyclerView recyclerviewComment, RecyclerView recyclerviewSkill, GameHomeTitleUserBinding layoutTitleUser, GameHomeUserInfoBinding layoutUserInfo, GameHomeSkillBinding layoutSkill, GameHomeCommentBinding layoutComment, GameHomeBottomBinding layoutBottom) {
    this.root = root;
    this.scrollView = scrollView;
    this.layoutView = layoutView;
    this.layoutTitles = layoutTitles;
    this.ivBack = ivBack;
    this.btnMore = btnMore;
    this.ivAvatarSmall = ivAvatarSmall;
    this.ivVoice = ivVoice;
    this.layoutVoice = layoutVoice;
    this.tvDuration = tvDuration;
    this.tvDes = tvDes;
    this.recyclerviewGamePicture = recyclerviewGamePicture;
    this.recyclerviewComment = recyclerviewComment;
    this.recyclerviewSkill = recyclerviewSkill;
    this.layoutTitleUser = layoutTitleUser;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutSkill = layoutSkill;
    this.layoutComment = layoutComment;
    this.layoutBottom = layoutBottom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityGamehomeBinding inflate(LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityGamehomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attach is false here so inflate returns the layout root, which bind needs; addView then
    // attaches it when requested, and parent must be non-null in that case.
    View root = inflater.inflate(LayoutRes.activity_gamehome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityGamehomeBinding bind(View rootView) {
    int i;
    // i is set before every lookup and never after a failure, so the error path reads the ID of
    // the first missing view; with both ivVoice and tvDes absent, the ivVoice check fails first
    // and its name is reported.
    i = ResourceIds.scrollView;
    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, i);
    if (scrollView != null) {
      i = ResourceIds.layoutView;
      LinearLayout layoutView = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutView != null) {
        i = ResourceIds.layoutTitles;
        LinearLayout layoutTitles = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
        if (layoutTitles != null) {
          i = ResourceIds.ivBack;
          ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, i);
          if (ivBack != null) {
            i = ResourceIds.btnMore;
            ImageView btnMore = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (btnMore != null) {
              i = ResourceIds.ivAvatarSmall;
              ImageView ivAvatarSmall = (ImageView) ViewBindings.findChildViewById(rootView, i);
              if (ivAvatarSmall != null) {
                i = ResourceIds.ivVoice;
                ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivVoice != null) {
                  i = ResourceIds.layoutVoice;
                  LinearLayout layoutVoice = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                  if (layoutVoice != null) {
                    i = ResourceIds.tvDuration;
                    TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvDuration != null) {
                      i = ResourceIds.tvDes;
                      TextView tvDes = (TextView) ViewBindings.findChildViewById(rootView, i);
                      if (tvDes != null) {
                        i = ResourceIds.recyclerviewGamePicture;
                        RecyclerView recyclerviewGamePicture = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                        if (recyclerviewGamePicture != null) {
                          i = ResourceIds.recyclerviewComment;
                          RecyclerView recyclerviewComment = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                          if (recyclerviewComment != null) {
                            i = ResourceIds.recyclerviewSkill;
                            RecyclerView recyclerviewSkill = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                            if (recyclerviewSkill != null) {
                              i = ResourceIds.layoutTitleUser;
                              // Included layouts are found as plain Views, and the typed binding
                              // is created only inside the null check, so no bind method is called
                              // with null.
                              View layoutTitleUserView = ViewBindings.findChildViewById(rootView, i);
                              if (layoutTitleUserView != null) {
                                GameHomeTitleUserBinding layoutTitleUser = GameHomeTitleUserBinding.bind(layoutTitleUserView);
                                i = ResourceIds.layoutUserInfo;
                                View layoutUserInfoView = ViewBindings.findChildViewById(rootView, i);
                                if (layoutUserInfoView != null) {
                                  GameHomeUserInfoBinding layoutUserInfo = GameHomeUserInfoBinding.bind(layoutUserInfoView);
                                  i = ResourceIds.layoutSkill;
                                  View layoutSkillView = ViewBindings.findChildViewById(rootView, i);
                                  if (layoutSkillView != null) {
                                    GameHomeSkillBinding layoutSkill = GameHomeSkillBinding.bind(layoutSkillView);
                                    i = ResourceIds.layoutComment;
                                    View layoutCommentView = ViewBindings.findChildViewById(rootView, i);
                                    if (layoutCommentView != null) {
                                      GameHomeCommentBinding layoutComment = GameHomeCommentBinding.bind(layoutCommentView);
                                      i = ResourceIds.layoutBottom;
                                      View layoutBottomView = ViewBindings.findChildViewById(rootView, i);
                                      // Last check: reaching its body means all eighteen lookups
                                      // succeeded.
                                      if (layoutBottomView != null) {
                                        GameHomeBottomBinding layoutBottom = GameHomeBottomBinding.bind(layoutBottomView);
                                        // Arguments follow the constructor's parameter order;
                                        // swapping two of the same type, such as the three
                                        // RecyclerViews, would still compile but wire the wrong
                                        // views to the fields.
                                        return new ActivityGamehomeBinding((ConstraintLayout) rootView, scrollView, layoutView, layoutTitles, ivBack, btnMore, ivAvatarSmall, ivVoice, layoutVoice, tvDuration, tvDes, recyclerviewGamePicture, recyclerviewComment, recyclerviewSkill, layoutTitleUser, layoutUserInfo, layoutSkill, layoutComment, layoutBottom);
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
    // Reached only when some check failed, because the innermost branch returns; getResourceName
    // turns i into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
