/*
 * Wraps an inflated activity_message_push_setting layout in a typed holder for a nested header
 * binding, four LinearLayout rows and eight SwitchCompat views. inflate always delegates to bind.
 * bind resolves all thirteen children in declaration order and stops at the first one that is
 * absent. Every child is mandatory in bind: if any row or switch is left out of the layout,
 * construction throws instead of leaving a field null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.appcompat.widget.SwitchCompat;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_message_push_setting: title bar, the four optional rows and the eight notice switches.
 */
public final class ActivityMessagePushSettingBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * Holds a MessageHeaderBinding made from the child found under footer_binding, so its inner
   * views are reached through that binding rather than from this class.
   */
  public final MessageHeaderBinding footerBinding;

  public final LinearLayout layoutLike;

  public final LinearLayout layoutComment;

  public final LinearLayout layoutFocus;

  public final LinearLayout layoutVisitor;

  /**
   * The eight switches are looked up after the four rows, and in this field order; that order
   * decides which ID is reported when several are missing.
   */
  public final SwitchCompat autoSaveSwitch;

  public final SwitchCompat darkSwitch;

  public final SwitchCompat pushSwitch;

  public final SwitchCompat soundSwitch;

  public final SwitchCompat locationSwitch;

  public final SwitchCompat vibrateSwitch;

  public final SwitchCompat syncSwitch;

  public final SwitchCompat wifiSwitch;

  private ActivityMessagePushSettingBinding(LinearLayout root, MessageHeaderBinding footerBinding, LinearLayout layoutLike, LinearLayout layoutComment, LinearLayout layoutFocus, LinearLayout layoutVisitor, SwitchCompat autoSaveSwitch, SwitchCompat darkSwitch, SwitchCompat pushSwitch, SwitchCompat soundSwitch, SwitchCompat locationSwitch, SwitchCompat vibrateSwitch, SwitchCompat syncSwitch, SwitchCompat wifiSwitch) {
    this.root = root;
    this.footerBinding = footerBinding;
    this.layoutLike = layoutLike;
    this.layoutComment = layoutComment;
    this.layoutFocus = layoutFocus;
    this.layoutVisitor = layoutVisitor;
    this.autoSaveSwitch = autoSaveSwitch;
    this.darkSwitch = darkSwitch;
    this.pushSwitch = pushSwitch;
    this.soundSwitch = soundSwitch;
    this.locationSwitch = locationSwitch;
    this.vibrateSwitch = vibrateSwitch;
    this.syncSwitch = syncSwitch;
    this.wifiSwitch = wifiSwitch;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityMessagePushSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessagePushSettingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while leaving the add to the explicit addView call. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(LayoutRes.activity_message_push_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessagePushSettingBinding bind(View rootView) {
    int i;
    // i is overwritten before every lookup, so on break it holds the ID of the first absent child
    // in this sequence. If both dark_switch and wifi_switch are missing, only dark_switch is
    // reported, because its lookup comes first.
    missingId: {
      i = ResourceIds.footer_binding;
      View footerBindingView = ViewBindings.findChildViewById(rootView, i);
      if (footerBindingView == null) {
        break missingId;
      }
      // The nested bind runs as soon as its child is found, so any failure inside
      // MessageHeaderBinding.bind surfaces before layout_like is searched.
      MessageHeaderBinding footerBinding = MessageHeaderBinding.bind(footerBindingView);
      i = ResourceIds.layout_like;
      LinearLayout layoutLike = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutLike == null) {
        break missingId;
      }
      i = ResourceIds.layout_comment;
      LinearLayout layoutComment = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutComment == null) {
        break missingId;
      }
      i = ResourceIds.layout_focus;
      LinearLayout layoutFocus = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutFocus == null) {
        break missingId;
      }
      i = ResourceIds.layout_visitor;
      LinearLayout layoutVisitor = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (layoutVisitor == null) {
        break missingId;
      }
      i = ResourceIds.auto_save_switch;
      SwitchCompat autoSaveSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
      if (autoSaveSwitch == null) {
        break missingId;
      }
      i = ResourceIds.dark_switch;
      SwitchCompat darkSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
      if (darkSwitch == null) {
        break missingId;
      }
      i = ResourceIds.push_switch;
      SwitchCompat pushSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
      if (pushSwitch == null) {
        break missingId;
      }
      i = ResourceIds.sound_switch;
      SwitchCompat soundSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
      if (soundSwitch == null) {
        break missingId;
      }
      i = ResourceIds.location_switch;
      SwitchCompat locationSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
      if (locationSwitch == null) {
        break missingId;
      }
      i = ResourceIds.vibrate_switch;
      SwitchCompat vibrateSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
      if (vibrateSwitch == null) {
        break missingId;
      }
      i = ResourceIds.sync_switch;
      SwitchCompat syncSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
      if (syncSwitch == null) {
        break missingId;
      }
      i = ResourceIds.wifi_switch;
      SwitchCompat wifiSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, i);
      if (wifiSwitch == null) {
        break missingId;
      }
      // Reached only after all thirteen lookups succeed. The root cast assumes the layout's top
      // element is a LinearLayout; any other type throws ClassCastException here.
      return new ActivityMessagePushSettingBinding((LinearLayout) rootView, footerBinding, layoutLike, layoutComment, layoutFocus, layoutVisitor, autoSaveSwitch, darkSwitch, pushSwitch, soundSwitch, locationSwitch, vibrateSwitch, syncSwitch, wifiSwitch);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException instead if the ID has no name.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
