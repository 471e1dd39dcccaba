/*
 * Binds the activity_word_chat_room layout into typed fields under a LinearLayout root. These
 * include two nested include bindings, the title and the voice panel, alongside plain views.
 * Inflate funnels into bind, which looks up each child from the root in a fixed order. Each lookup
 * is nested inside the success of the one before, so the constructor runs only when every view
 * exists. When any lookup returns null, control falls out of the nest to the throw, which names
 * that view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_word_chat_room, the order-group chat from a quick order: title, message list, input row with its icons, emote panel, voice panel and the bar shown once the group is dismissed.
 */
public final class ActivityWordChatRoomBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  private final LinearLayout root;

  /**
   * Nested binding for the title include, typed as TitleBackBinding.
   */
  public final TitleBackBinding layoutTitle;

  /**
   * Found from the root directly, separately from whatever the title include holds.
   */
  public final ImageView btnBack;

  public final RecyclerView recyclerView;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutInput;

  /**
   * ivInputMode, tvInputHint and etInput sit in the same row. All three must exist for bind to
   * succeed.
   */
  public final ImageView ivInputMode;

  public final TextView tvInputHint;

  public final EditText etInput;

  public final TextView tvSend;

  public final ImageView ivEmoji;

  public final ImageView ivMore;

  public final ImageView ivPhoto;

  public final ImageView ivVideo;

  public final ImageView ivVoice;

  public final ImageView ivGameCard;

  /**
   * Emote panel container. Its tab, pager, delete and send views are looked up from the root, not
   * from inside this view.
   */
  public final LinearLayout llEmoji;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final ImageView ivEmojiDel;

  public final TextView tvEmojiSend;

  /**
   * Nested binding for the voice include.
   */
  public final ChatVoiceBinding layoutVoice;

  /**
   * Typed as TextView despite its layout-style name, so the cast in bind requires a TextView under
   * that id.
   */
  public final TextView layoutBottomNot;

  private ActivityWordChatRoomBinding(LinearLayout root, TitleBackBinding layoutTitle, ImageView btnBack, RecyclerView recyclerView, LinearLayout layoutBottom, LinearLayout layoutInput, ImageView ivInputMode, TextView tvInputHint, EditText etInput, TextView tvSend, ImageView ivEmoji, ImageView ivMore, ImageView ivPhoto, ImageView ivVideo, ImageView ivVoice, ImageView ivGameCard, LinearLayout llEmoji, TabLayout tabLayout, ViewPager2 viewPager, ImageView ivEmojiDel, TextView tvEmojiSend, ChatVoiceBinding layoutVoice, TextView layoutBottomNot) {
    this.root = root;
    this.layoutTitle = layoutTitle;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.layoutBottom = layoutBottom;
    this.layoutInput = layoutInput;
    this.ivInputMode = ivInputMode;
    this.tvInputHint = tvInputHint;
    this.etInput = etInput;
    this.tvSend = tvSend;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
    this.ivVoice = ivVoice;
    this.ivGameCard = ivGameCard;
    this.llEmoji = llEmoji;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.ivEmojiDel = ivEmojiDel;
    this.tvEmojiSend = tvEmojiSend;
    this.layoutVoice = layoutVoice;
    this.layoutBottomNot = layoutBottomNot;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityWordChatRoomBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityWordChatRoomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root reaches bind. A true attachToParent requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(LayoutRes.activity_word_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWordChatRoomBinding bind(View rootView) {
    int i;
    // Each level assigns i before its lookup and enters the next level only on a non-null result.
    // When a lookup fails, i still holds that id as control falls to the throw. For example, a
    // missing etInput leaves i at ResourceIds.etInput, and nothing after it is searched.
    i = ResourceIds.layoutTitle;
    View layoutTitleView = ViewBindings.findChildViewById(rootView, i);
    if (layoutTitleView != null) {
      // The title include is wrapped before btnBack is looked up. A failure inside
      // TitleBackBinding.bind therefore surfaces first.
      TitleBackBinding layoutTitle = TitleBackBinding.bind(layoutTitleView);
      i = ResourceIds.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (btnBack != null) {
        i = ResourceIds.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (recyclerView != null) {
          i = ResourceIds.layoutBottom;
          LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
          if (layoutBottom != null) {
            i = ResourceIds.layoutInput;
            LinearLayout layoutInput = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
            if (layoutInput != null) {
              i = ResourceIds.ivInputMode;
              ImageView ivInputMode = (ImageView) ViewBindings.findChildViewById(rootView, i);
              if (ivInputMode != null) {
                i = ResourceIds.tvInputHint;
                TextView tvInputHint = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvInputHint != null) {
                  i = ResourceIds.etInput;
                  EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, i);
                  if (etInput != null) {
                    i = ResourceIds.tvSend;
                    TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvSend != null) {
                      i = ResourceIds.ivEmoji;
                      ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, i);
                      if (ivEmoji != null) {
                        i = ResourceIds.ivMore;
                        ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (ivMore != null) {
                          i = ResourceIds.ivPhoto;
                          ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, i);
                          if (ivPhoto != null) {
                            i = ResourceIds.ivVideo;
                            ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, i);
                            if (ivVideo != null) {
                              i = ResourceIds.ivVoice;
                              ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, i);
                              if (ivVoice != null) {
                                i = ResourceIds.ivGameCard;
                                ImageView ivGameCard = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                if (ivGameCard != null) {
                                  i = ResourceIds.llEmoji;
                                  LinearLayout llEmoji = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                                  if (llEmoji != null) {
                                    i = ResourceIds.tabLayout;
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, i);
                                    if (tabLayout != null) {
                                      i = ResourceIds.viewPager;
                                      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
                                      if (viewPager != null) {
                                        i = ResourceIds.ivEmojiDel;
                                        ImageView ivEmojiDel = (ImageView) ViewBindings.findChildViewById(rootView, i);
                                        if (ivEmojiDel != null) {
                                          i = ResourceIds.tvEmojiSend;
                                          TextView tvEmojiSend = (TextView) ViewBindings.findChildViewById(rootView, i);
                                          if (tvEmojiSend != null) {
                                            i = ResourceIds.layoutVoice;
                                            View layoutVoiceView = ViewBindings.findChildViewById(rootView, i);
                                            if (layoutVoiceView != null) {
                                              // The voice include is wrapped before the final
                                              // lookup of layoutBottomNot, so its nested bind runs
                                              // even if that last view turns out to be missing.
                                              ChatVoiceBinding layoutVoice = ChatVoiceBinding.bind(layoutVoiceView);
                                              i = ResourceIds.layoutBottomNot;
                                              TextView layoutBottomNot = (TextView) ViewBindings.findChildViewById(rootView, i);
                                              if (layoutBottomNot != null) {
                                                // The innermost point, reached only when every
                                                // lookup above succeeded. Arguments follow the
                                                // constructor's parameter order, and same-typed
                                                // neighbours would compile if swapped. The cast
                                                // throws ClassCastException if the root is not a
                                                // LinearLayout.
                                                return new ActivityWordChatRoomBinding((LinearLayout) rootView, layoutTitle, btnBack, recyclerView, layoutBottom, layoutInput, ivInputMode, tvInputHint, etInput, tvSend, ivEmoji, ivMore, ivPhoto, ivVideo, ivVoice, ivGameCard, llEmoji, tabLayout, viewPager, ivEmojiDel, tvEmojiSend, layoutVoice, layoutBottomNot);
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
    // Reached whenever the nest is left without returning, so i names the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
