/*
 * Wraps an inflated activity_message_push layout, whose root is a LinearLayout, in a typed holder
 * for a nested header binding and one LinearLayout row. Both inflate overloads lead into bind.
 * bind looks up each required child by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_message_push: title bar and the row that opens the push settings.
 */
public final class ActivityMessagePushBinding implements ViewBinding {
  private final LinearLayout root;

  public final MessageHeaderBinding header;

  public final LinearLayout settingEntry;

  private ActivityMessagePushBinding(LinearLayout root, MessageHeaderBinding header, LinearLayout settingEntry) {
    this.root = root;
    this.header = header;
    this.settingEntry = settingEntry;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityMessagePushBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMessagePushBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without adding the root
    // to it; the add happens below. A null parent combined with attachToParent true fails at
    // addView.
    View root = inflater.inflate(LayoutRes.activity_message_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMessagePushBinding bind(View rootView) {
    int i;
    // Each lookup stores its ID in i before searching, so a break out of this block leaves i
    // naming the missing view. For example, if header is found but setting_entry is absent, the
    // message names setting_entry.
    missingId: {
      i = ResourceIds.header;
      View headerView = ViewBindings.findChildViewById(rootView, i);
      if (headerView == null) {
        break missingId;
      }
      MessageHeaderBinding header = MessageHeaderBinding.bind(headerView);
      i = ResourceIds.setting_entry;
      LinearLayout settingEntry = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
      if (settingEntry == null) {
        break missingId;
      }
      return new ActivityMessagePushBinding((LinearLayout) rootView, header, settingEntry);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
