/*
 * Turns the view tree of the full chat room layout into one object of typed references. inflate
 * creates the tree from LayoutRes.activity_word_chat_room_full and passes it to bind. bind looks
 * up each child by its ResourceIds entry and casts it to its widget type; the two included layouts
 * are wrapped in nested bindings instead. The constructor is private, so bind is the only way to
 * get an instance, and it either returns a binding with every field set or throws.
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
 * Binding for activity_word_chat_room_full: the order-group chat with its title, message list, input row, emote panel, voice panel and the bar shown once the group is dismissed.
 */
public final class WordChatRoomFullBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot; bind casts the root view to LinearLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  private final LinearLayout root;

  /**
   * A nested binding over the included title view, not a View; its widgets are reached through
   * that binding's own fields.
   */
  public final ChatTitleBinding layoutTitle;

  public final RecyclerView recyclerView;

  public final LinearLayout layoutBottom;

  public final LinearLayout layoutInput;

  public final ImageView ivAction;

  public final TextView tvKeyboard;

  public final EditText etInput;

  public final TextView tvSend;

  public final ImageView ivEmoji;

  public final ImageView ivMore;

  public final ImageView ivPhoto;

  public final ImageView ivCamera;

  public final ImageView ivVideo;

  public final ImageView ivCard;

  public final LinearLayout llEmoji;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final ImageView ivEmojiDel;

  public final TextView tvEmojiSend;

  /**
   * Like layoutTitle, a nested binding over an included view rather than a widget.
   */
  public final ChatVoiceBinding layoutVoice;

  public final TextView layoutBottomNot;

  private WordChatRoomFullBinding(LinearLayout root, ChatTitleBinding layoutTitle, RecyclerView recyclerView, LinearLayout layoutBottom, LinearLayout layoutInput, ImageView ivAction, TextView tvKeyboard, EditText etInput, TextView tvSend, ImageView ivEmoji, ImageView ivMore, ImageView ivPhoto, ImageView ivCamera, ImageView ivVideo, ImageView ivCard, LinearLayout llEmoji, TabLayout tabLayout, ViewPager2 viewPager, ImageView ivEmojiDel, TextView tvEmojiSend, ChatVoiceBinding layoutVoice, TextView layoutBottomNot) {
    this.root = root;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.layoutBottom = layoutBottom;
    this.layoutInput = layoutInput;
    this.ivAction = ivAction;
    this.tvKeyboard = tvKeyboard;
    this.etInput = etInput;
    this.tvSend = tvSend;
    this.ivEmoji = ivEmoji;
    this.ivMore = ivMore;
    this.ivPhoto = ivPhoto;
    this.ivCamera = ivCamera;
    this.ivVideo = ivVideo;
    this.ivCard = ivCard;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  public static WordChatRoomFullBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WordChatRoomFullBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so bind receives the
    // layout's own root, not the parent that inflating with attachToRoot true would return.
    View root = inflater.inflate(LayoutRes.activity_word_chat_room_full, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static WordChatRoomFullBinding bind(View rootView) {
    // i always holds the id of the view being looked up, so after a break it names the one that
    // was not found.
    int i;
    // Every failed lookup breaks out of this labelled block; leaving it that way means a required
    // view is absent, and only the return at its end produces a binding.
    missingId: {
      i = ResourceIds.layout_title;
      // The title is fetched as a plain View and handed to ChatTitleBinding.bind rather than cast
      // to a widget type.
      View layoutTitleView = ViewBindings.findChildViewById(rootView, i);
      if (layoutTitleView == null) {
        break missingId;
      }
      ChatTitleBinding layoutTitle = ChatTitleBinding.bind(layoutTitleView);
      i = ResourceIds.recycler_view;
      // findChildViewById returns null when no descendant has the id; a view that has the id but
      // another type fails in the cast with ClassCastException instead of reaching the missing-id
      // branch.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (recyclerView == null) {
        break missingId;
      }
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
      i = ResourceIds.iv_action;
      ImageView ivAction = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivAction == null) {
        break missingId;
      }
      i = ResourceIds.tv_keyboard;
      TextView tvKeyboard = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvKeyboard == null) {
        break missingId;
      }
      i = ResourceIds.et_input;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, i);
      if (etInput == null) {
        break missingId;
      }
      i = ResourceIds.tv_send;
      TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvSend == null) {
        break missingId;
      }
      i = ResourceIds.iv_emoji;
      ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivEmoji == null) {
        break missingId;
      }
      i = ResourceIds.iv_more;
      ImageView ivMore = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivMore == null) {
        break missingId;
      }
      i = ResourceIds.iv_photo;
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivPhoto == null) {
        break missingId;
      }
      i = ResourceIds.iv_camera;
      ImageView ivCamera = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivCamera == null) {
        break missingId;
      }
      i = ResourceIds.iv_video;
      ImageView ivVideo = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivVideo == null) {
        break missingId;
      }
      i = ResourceIds.iv_card;
      ImageView ivCard = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivCard == null) {
        break missingId;
      }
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
      // Like the title, the voice panel is fetched as a plain View and bound through
      // ChatVoiceBinding.bind.
      View layoutVoiceView = ViewBindings.findChildViewById(rootView, i);
      if (layoutVoiceView == null) {
        break missingId;
      }
      ChatVoiceBinding layoutVoice = ChatVoiceBinding.bind(layoutVoiceView);
      i = ResourceIds.layout_bottom_not;
      TextView layoutBottomNot = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (layoutBottomNot == null) {
        break missingId;
      }
      return new WordChatRoomFullBinding((LinearLayout) rootView, layoutTitle, recyclerView, layoutBottom, layoutInput, ivAction, tvKeyboard, etInput, tvSend, ivEmoji, ivMore, ivPhoto, ivCamera, ivVideo, ivCard, llEmoji, tabLayout, viewPager, ivEmojiDel, tvEmojiSend, layoutVoice, layoutBottomNot);
    }
    // Example: if et_input is absent, i was last set to ResourceIds.et_input, so getResourceName
    // returns that id's full name (package, type and entry) and the message ends with it.
    String missingId = rootView.getResources().getResourceName(i);
    // The failure is an unchecked NullPointerException, so callers of inflate and bind get no
    // compile-time prompt to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
