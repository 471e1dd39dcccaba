/*
 * Gives typed access to every widget of one post on a profile: author line, text, single image or
 * image list, video with play icon, voice bar, place, topic, visibility, and the like, comment and
 * share blocks. The inflate overloads build the item_personal_dynamic tree and pass its root to
 * bind. bind runs 20 lookups in a fixed order and wraps the voice bar in its own nested binding.
 * It returns the binding only when all 20 lookups succeed, and otherwise throws naming the first
 * missing id. The instance keeps view references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_personal_dynamic, one post on a profile: author, time, more (iv_more), text (tv_content), place, topic (tv_topic), visibility, images, video, voice, and the like, comment and share blocks (ll_like, ll_comment, ll_share).
 */
public final class ItemPersonalDynamicBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView ivAvatar;

  public final TextView tvNickname;

  public final ImageView ivSex;

  public final TextView tvAge;

  public final TextView tvTime;

  public final ImageView ivMore;

  public final TextView tvContent;

  /**
   * Two image slots exist side by side: this single ImageView and the rvImg list. bind requires
   * both in the layout, whichever one callers show.
   */
  public final ImageView ivSingleImg;

  public final RecyclerView rvImg;

  public final ImageView ivVideo;

  public final ImageView ivPlay;

  /**
   * A nested binding rather than a View, so the voice bar's own children are reached through it.
   */
  public final VoiceBarBinding layoutVoice;

  public final TextView tvLocation;

  public final TextView tvTopic;

  public final ImageView ivVisibility;

  /**
   * Like, comment and share are LinearLayout containers. Like and comment each pair with a
   * TextView (tvLike, tvComment), while share has none here.
   */
  public final LinearLayout llLike;

  public final TextView tvLike;

  public final LinearLayout llComment;

  public final TextView tvComment;

  public final LinearLayout llShare;

  /**
   * Called only from bind, which has already checked every argument, so no field is ever null. The
   * arguments are assigned one to one in declaration order.
   */
  private ItemPersonalDynamicBinding(LinearLayout root, ImageView ivAvatar, TextView tvNickname, ImageView ivSex, TextView tvAge, TextView tvTime, ImageView ivMore, TextView tvContent, ImageView ivSingleImg, RecyclerView rvImg, ImageView ivVideo, ImageView ivPlay, VoiceBarBinding layoutVoice, TextView tvLocation, TextView tvTopic, ImageView ivVisibility, LinearLayout llLike, TextView tvLike, LinearLayout llComment, TextView tvComment, LinearLayout llShare) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvTime = tvTime;
    this.ivMore = ivMore;
    this.tvContent = tvContent;
    this.ivSingleImg = ivSingleImg;
    this.rvImg = rvImg;
    this.ivVideo = ivVideo;
    this.ivPlay = ivPlay;
    this.layoutVoice = layoutVoice;
    this.tvLocation = tvLocation;
    this.tvTopic = tvTopic;
    this.ivVisibility = ivVisibility;
    this.llLike = llLike;
    this.tvLike = tvLike;
    this.llComment = llComment;
    this.tvComment = tvComment;
    this.llShare = llShare;
  }

  /**
   * Returns the LinearLayout type instead of View, a covariant override of ViewBinding.getRoot.
   */
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemPersonalDynamicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params, since inflation always detaches. The post is attached
   * manually when attachToParent is true, which needs a non-null parent.
   */
  public static ItemPersonalDynamicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.item_personal_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonalDynamicBinding bind(View rootView) {
    // Reassigned before each lookup, so after a failure it still holds the id that was missing.
    int i;
    i = ResourceIds.ivAvatar;
    ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivAvatar != null) {
      i = ResourceIds.tvNickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname != null) {
        i = ResourceIds.ivSex;
        ImageView ivSex = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivSex != null) {
          i = ResourceIds.tvAge;
          TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvAge != null) {
            i = ResourceIds.tvTime;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (tvTime != null) {
              // Several ids here are snake_case (iv_more, tv_content, tv_topic, ll_like,
              // ll_comment, ll_share) while the fields are camelCase. Errors report the id's name.
              i = ResourceIds.iv_more;
              ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, i);
              if (ivMore != null) {
                i = ResourceIds.tv_content;
                TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvContent != null) {
                  i = ResourceIds.ivSingleImg;
                  ImageView ivSingleImg = (ImageView) ViewBindings.findChildViewById(rootView, i);
                  if (ivSingleImg != null) {
                    i = ResourceIds.rvImg;
                    RecyclerView rvImg = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                    if (rvImg != null) {
                      i = ResourceIds.ivVideo;
                      ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, i);
                      if (ivVideo != null) {
                        i = ResourceIds.ivPlay;
                        ImageView ivPlay = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (ivPlay != null) {
                          i = ResourceIds.layoutVoice;
                          // Fetched as a plain View because VoiceBarBinding.bind converts it next.
                          // This check only proves the included voice bar exists, and checking its
                          // children is left to that bind.
                          View layoutVoiceView = ViewBindings.findChildViewById(rootView, i);
                          if (layoutVoiceView != null) {
                            // Runs before the remaining lookups, so the voice bar binding is built
                            // even when a later view such as tvLocation is missing and the whole
                            // bind then throws.
                            VoiceBarBinding layoutVoice = VoiceBarBinding.bind(layoutVoiceView);
                            i = ResourceIds.tvLocation;
                            TextView tvLocation = (TextView) ViewBindings.findChildViewById(rootView, i);
                            if (tvLocation != null) {
                              i = ResourceIds.tv_topic;
                              TextView tvTopic = (TextView) ViewBindings.findChildViewById(rootView, i);
                              if (tvTopic != null) {
                                i = ResourceIds.ivVisibility;
                                ImageView ivVisibility = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (ivVisibility != null) {
                                  i = ResourceIds.ll_like;
                                  LinearLayout llLike = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                  if (llLike != null) {
                                    i = ResourceIds.tvLike;
                                    TextView tvLike = (TextView) ViewBindings.findChildViewById(rootView, i);
                                    if (tvLike != null) {
                                      i = ResourceIds.ll_comment;
                                      LinearLayout llComment = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                      if (llComment != null) {
                                        i = ResourceIds.tvComment;
                                        TextView tvComment = (TextView) ViewBindings.findChildViewById(rootView, i);
                                        if (tvComment != null) {
                                          i = ResourceIds.ll_share;
                                          LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                          if (llShare != null) {
                                            // Reached only after all 20 lookups succeed. The root
                                            // must also be a LinearLayout, or this cast throws
                                            // ClassCastException.
                                            return new ItemPersonalDynamicBinding((LinearLayout) rootView, ivAvatar, tvNickname, ivSex, tvAge, tvTime, ivMore, tvContent, ivSingleImg, rvImg, ivVideo, ivPlay, layoutVoice, tvLocation, tvTopic, ivVisibility, llLike, tvLike, llComment, tvComment, llShare);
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
    // Only the first gap in lookup order is reported. If tvLocation and llShare are both missing,
    // the message names tvLocation, since it is checked first.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
