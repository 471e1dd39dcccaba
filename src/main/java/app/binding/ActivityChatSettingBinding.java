/*
 * Gives a chat-settings screen typed access to its views: either inflate method inflates the
 * layout and passes its root to bind, which looks up each required view in a fixed order and
 * builds the binding through the private constructor. If any lookup comes back empty, bind throws
 * rather than returning a binding with gaps. The fields are final, so one binding stays tied to
 * the view tree it was built from, and a new tree needs a new bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_chat_setting: the chat partner's card (avatar, nickname, remark, follow), the profile, remark, report and clear-chat rows and the blacklist switch.
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * Outer view handed to bind, narrowed to LinearLayout; getRoot returns it so the caller can
   * place the whole tree on screen.
   */
  private final LinearLayout root;

  /**
   * Held as a binding of the included title layout rather than as a plain view, and built from the
   * include's root in bind.
   */
  public final ChatTitleBinding titleBar;

  public final ImageView ivAvatar;

  public final TextView tvNickname;

  public final TextView tvRemark;

  public final TextView tvFollow;

  public final LinearLayout layoutPersonalInfo;

  public final LinearLayout layoutRemark;

  public final LinearLayout layoutReport;

  public final SwitchCompat switchBlacklist;

  public final LinearLayout layoutClearMessage;

  /**
   * Reached only from bind after every lookup has succeeded, so none of the stored fields is null.
   */
  private ActivityChatSettingBinding(LinearLayout root, ChatTitleBinding titleBar, ImageView ivAvatar, TextView tvNickname, TextView tvRemark, TextView tvFollow, LinearLayout layoutPersonalInfo, LinearLayout layoutRemark, LinearLayout layoutReport, SwitchCompat switchBlacklist, LinearLayout layoutClearMessage) {
    this.root = root;
    this.titleBar = titleBar;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvRemark = tvRemark;
    this.tvFollow = tvFollow;
    this.layoutPersonalInfo = layoutPersonalInfo;
    this.layoutRemark = layoutRemark;
    this.layoutReport = layoutReport;
    this.switchBlacklist = switchBlacklist;
    this.layoutClearMessage = layoutClearMessage;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityChatSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityChatSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching: the inflater still uses parent to make layout
    // params, but returns the layout's own root instead of parent, which is what bind needs.
    // Attaching is then done by hand.
    View root = inflater.inflate(LayoutRes.activity_chat_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityChatSettingBinding bind(View rootView) {
    // Assigned before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int i;
    missingId: {
      i = ResourceIds.title_bar;
      // Only the include's root is checked here; views inside it are not looked up by this method.
      View titleBarView = ViewBindings.findChildViewById(rootView, i);
      if (titleBarView == null) {
        break missingId;
      }
      ChatTitleBinding titleBar = ChatTitleBinding.bind(titleBarView);
      i = ResourceIds.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivAvatar == null) {
        break missingId;
      }
      i = ResourceIds.tv_nickname;
      TextView tvNickname = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvNickname == null) {
        break missingId;
      }
      i = ResourceIds.tv_remark;
      TextView tvRemark = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvRemark == null) {
        break missingId;
      }
      i = ResourceIds.tv_follow;
      TextView tvFollow = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvFollow == null) {
        break missingId;
      }
      i = ResourceIds.layout_personal_info;
      LinearLayout layoutPersonalInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutPersonalInfo == null) {
        break missingId;
      }
      i = ResourceIds.layout_remark;
      LinearLayout layoutRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutRemark == null) {
        break missingId;
      }
      i = ResourceIds.layout_report;
      LinearLayout layoutReport = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutReport == null) {
        break missingId;
      }
      i = ResourceIds.switch_blacklist;
      SwitchCompat switchBlacklist = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
      if (switchBlacklist == null) {
        break missingId;
      }
      i = ResourceIds.layout_clear_message;
      LinearLayout layoutClearMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutClearMessage == null) {
        break missingId;
      }
      // The root must be a LinearLayout; any other root class fails this cast with
      // ClassCastException.
      return new ActivityChatSettingBinding((LinearLayout) rootView, titleBar, ivAvatar, tvNickname, tvRemark, tvFollow, layoutPersonalInfo, layoutRemark, layoutReport, switchBlacklist, layoutClearMessage);
    }
    // Reached only through a break, so only the first missing view in lookup order is reported. A
    // layout lacking tv_remark, for example, gives a message ending in that view's full resource
    // name, such as package:id/tv_remark.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
