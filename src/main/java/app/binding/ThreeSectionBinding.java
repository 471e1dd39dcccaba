/*
 * Binds a LinearLayout root made of three included sections, bound as StatusBinding,
 * ActionBarBinding and HeaderBinding. Both inflate overloads end in bind. bind finds each section
 * view by id and wraps it in its nested binding before moving to the next. The nested binds
 * therefore run in that order, and a missing section stops the process with NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Has no direct view fields besides the root; every child is reached through one of the three
 * nested bindings.
 */
public final class ThreeSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusBinding statusSection;

  @NonNull
  public final ActionBarBinding actionSection;

  @NonNull
  public final HeaderBinding includedItem;

  private ThreeSectionBinding(@NonNull LinearLayout rootView, @NonNull StatusBinding statusSection,
      @NonNull ActionBarBinding actionSection, @NonNull HeaderBinding includedItem) {
    this.rootView = rootView;
    this.statusSection = statusSection;
    this.actionSection = actionSection;
    this.includedItem = includedItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThreeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params here. It must be non-null when attachToParent is true, because
    // addView is called on it below.
    View root = inflater.inflate(LayoutRes.threeSection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThreeSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.statusSection;
      View statusSection = ViewBindings.findChildViewById(rootView, id);
      if (statusSection == null) {
        break missingId;
      }
      StatusBinding binding_statusSection = StatusBinding.bind(statusSection);

      id = ResourceIds.actionSection;
      View actionSection = ViewBindings.findChildViewById(rootView, id);
      if (actionSection == null) {
        break missingId;
      }
      ActionBarBinding binding_actionSection = ActionBarBinding.bind(actionSection);

      id = ResourceIds.includedItem;
      View includedItem = ViewBindings.findChildViewById(rootView, id);
      if (includedItem == null) {
        break missingId;
      }
      HeaderBinding binding_includedItem = HeaderBinding.bind(includedItem);

      return new ThreeSectionBinding((LinearLayout) rootView, binding_statusSection,
          binding_actionSection, binding_includedItem);
    }
    // For example, if actionSection is absent, StatusBinding.bind has already run for
    // statusSection, and the message carries actionSection's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
