/*
 * Binds the activity_word_chat layout into typed fields under a LinearLayout root, covering three
 * nested include bindings and many plain views. Both inflate overloads end in bind. Bind looks up
 * every child in a fixed order, wrapping each include the moment it is found. No partial binding
 * is ever built: the constructor runs only after all lookups succeed, otherwise a
 * NullPointerException names the first missing id. Fields mirror the constructor parameters one
 * for one, so adding a view means updating the field list, the constructor and bind together.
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
 * Binding for activity_word_chat: the one-to-one chat with its title, profile card, message list, input row, emote panel and voice panel.
 */
public final class ActivityWordChatBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as LinearLayout so callers need no cast.
   */
  private final LinearLayout root;

  /**
   * Nested binding for the title include, so its children are reached through this field.
   */
  public final WordChatTitleBinding layoutTitle;

  public final RecyclerView recyclerView;

  /**
   * Nested binding for the user info include.
   */
  public final ChatUserInfoBinding layoutUserInfo;

  /**
   * layoutBottom and layoutInput are separate views, and both must exist for bind to succeed.
   */
  public final LinearLayout layoutBottom;

  public final LinearLayout layoutInput;

  public final EditText etContent;

  public final TextView tvSend;

  public final ImageView ivEmoji;

  public final ImageView ivGift;

  public final ImageView ivMore;

  public final ImageView ivCall;

  public final ImageView ivSetting;

  public final ImageView ivPhoto;

  public final ImageView ivVideo;

  public final ImageView ivVoice;

  public final ImageView ivGameCard;

  /**
   * Container for the emote panel. The tab, pager, delete and send views that follow are looked up
   * separately from the root, not from inside this container.
   */
  public final LinearLayout llEmoji;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final ImageView ivEmojiDel;

  public final TextView tvEmojiSend;

  /**
   * Nested binding for the voice include, the last child bind looks up.
   */
  public final ChatVoiceBinding layoutVoice;

  private ActivityWordChatBinding(LinearLayout root, WordChatTitleBinding layoutTitle, RecyclerView recyclerView, ChatUserInfoBinding layoutUserInfo, LinearLayout layoutBottom, LinearLayout layoutInput, EditText etContent, TextView tvSend, ImageView ivEmoji, ImageView ivGift, ImageView ivMore, ImageView ivCall, ImageView ivSetting, ImageView ivPhoto, ImageView ivVideo, ImageView ivVoice, ImageView ivGameCard, LinearLayout llEmoji, TabLayout tabLayout, ViewPager2 viewPager, ImageView ivEmojiDel, TextView tvEmojiSend, ChatVoiceBinding layoutVoice) {
    this.root = root;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutBottom = layoutBottom;
    this.layoutInput = layoutInput;
    this.etContent = etContent;
    this.tvSend = tvSend;
    this.ivEmoji = ivEmoji;
    this.ivGift = ivGift;
    this.ivMore = ivMore;
    this.ivCall = ivCall;
    this.ivSetting = ivSetting;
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
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityWordChatBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root, equal to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  public static ActivityWordChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root reaches bind. A true
    // attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(LayoutRes.activity_word_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWordChatBinding bind(View rootView) {
    int i;
    // The labeled block funnels every failed lookup to the throw below. Since i is reassigned just
    // before each lookup, it always holds the id that failed. For example, if iv_call is missing,
    // i equals ResourceIds.iv_call, and the settings, photo and later views are never searched.
    missingId: {
      i = ResourceIds.layout_title;
      View layoutTitleView = ViewBindings.findChildViewById(rootView, i);
      if (layoutTitleView == null) {
        break missingId;
      }
      // The title include is wrapped right away. Any failure inside WordChatTitleBinding.bind
      // therefore happens before recycler_view is checked.
      WordChatTitleBinding layoutTitle = WordChatTitleBinding.bind(layoutTitleView);
      i = ResourceIds.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (recyclerView == null) {
        break missingId;
      }
      i = ResourceIds.layout_user_info;
      View layoutUserInfoView = ViewBindings.findChildViewById(rootView, i);
      if (layoutUserInfoView == null) {
        break missingId;
      }
      // Wrapped before layout_bottom is looked up, so errors from the nested bind come first.
      ChatUserInfoBinding layoutUserInfo = ChatUserInfoBinding.bind(layoutUserInfoView);
      i = ResourceIds.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutBottom == null) {
        break missingId;
      }
      i = ResourceIds.layout_input;
      LinearLayout layoutInput = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutInput == null) {
        break missingId;
      }
      i = ResourceIds.et_content;
      EditText etContent = (EditText) ViewBindings.findChildViewById(rootView, i);
      if (etContent == null) {
        break missingId;
      }
      i = ResourceIds.tv_send;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvSend == null) {
        break missingId;
      }
      // The emoji through game card icons are all ImageViews. A swapped id here would not fail the
      // cast, but would bind the wrong icon to the field.
      i = ResourceIds.iv_emoji;
      ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivEmoji == null) {
        break missingId;
      }
      i = ResourceIds.iv_gift;
      ImageView ivGift = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivGift == null) {
        break missingId;
      }
      i = ResourceIds.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivMore == null) {
        break missingId;
      }
      i = ResourceIds.iv_call;
      ImageView ivCall = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivCall == null) {
        break missingId;
      }
      i = ResourceIds.iv_setting;
      ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivSetting == null) {
        break missingId;
      }
      i = ResourceIds.iv_photo;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivPhoto == null) {
        break missingId;
      }
      i = ResourceIds.iv_video;
      ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivVideo == null) {
        break missingId;
      }
      i = ResourceIds.iv_voice;
      ImageView ivVoice = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivVoice == null) {
        break missingId;
      }
      i = ResourceIds.iv_game_card;
      ImageView ivGameCard = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivGameCard == null) {
        break missingId;
      }
      // The emote panel views are found by id from the root like every other view, so their ids
      // must be unique across the whole layout.
      i = ResourceIds.ll_emoji;
      LinearLayout llEmoji = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (llEmoji == null) {
        break missingId;
      }
      i = ResourceIds.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, i);
      if (tabLayout == null) {
        break missingId;
      }
      i = ResourceIds.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
      if (viewPager == null) {
        break missingId;
      }
      i = ResourceIds.iv_emoji_del;
      ImageView ivEmojiDel = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivEmojiDel == null) {
        break missingId;
      }
      i = ResourceIds.tv_emoji_send;
      TextView tvEmojiSend = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvEmojiSend == null) {
        break missingId;
      }
      i = ResourceIds.layout_voice;
      View layoutVoiceView = ViewBindings.findChildViewById(rootView, i);
      if (layoutVoiceView == null) {
        break missingId;
      }
      // The last include is wrapped after all plain views have been found, just before the binding
      // is built.
      ChatVoiceBinding layoutVoice = ChatVoiceBinding.bind(layoutVoiceView);
      // Arguments follow the constructor's parameter order. Many share the ImageView type, so a
      // misplaced argument would compile but store the wrong view. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityWordChatBinding((LinearLayout) rootView, layoutTitle, recyclerView, layoutUserInfo, layoutBottom, layoutInput, etContent, tvSend, ivEmoji, ivGift, ivMore, ivCall, ivSetting, ivPhoto, ivVideo, ivVoice, ivGameCard, llEmoji, tabLayout, viewPager, ivEmojiDel, tvEmojiSend, layoutVoice);
    }
    // Reached only by a break, so i is the id of the first view that was absent.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
