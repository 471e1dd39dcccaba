/*
 * Binds a search panel rooted in a LinearLayout with twelve children: an input with leading and
 * clear icons, a relative layout, five labels, an overlay view and two included layouts. The
 * inflate overloads inflate LayoutRes.searchPanel and delegate to bind. bind resolves each child
 * in field order. The include under ResourceIds.toolbarInclude2 is wrapped with
 * HeaderBinding.bind, and the one under ResourceIds.actionsInclude with ItemVoiceBinding.bind. The
 * first missing id ends the chain with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLEditText;
import com.noober.background.view.BLView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SearchPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final BLEditText searchInput;

  @NonNull
  public final ImageView clearIcon;

  /**
   * Typed as HeaderBinding, not a toolbar binding; this is the wrapper built from the include
   * found under ResourceIds.toolbarInclude2.
   */
  @NonNull
  public final HeaderBinding toolbarInclude;

  /**
   * Holds the ItemVoiceBinding wrapper for the include found under ResourceIds.actionsInclude.
   */
  @NonNull
  public final ItemVoiceBinding actionsInclude;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final BLView overlayView;

  private SearchPanelBinding(@NonNull LinearLayout rootView, @NonNull ImageView leadingIcon,
      @NonNull BLEditText searchInput, @NonNull ImageView clearIcon,
      @NonNull HeaderBinding toolbarInclude, @NonNull ItemVoiceBinding actionsInclude,
      @NonNull RelativeLayout panelLayout, @NonNull TextView label1, @NonNull TextView label2,
      @NonNull TextView label3, @NonNull TextView label4, @NonNull TextView label5,
      @NonNull BLView overlayView) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.toolbarInclude = toolbarInclude;
    this.actionsInclude = actionsInclude;
    this.panelLayout = panelLayout;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to turn them into
   * params yet.
   */
  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds by hand, so bind always receives the panel root. A non-null
   * parent is required when attachToParent is true.
   */
  @NonNull
  public static SearchPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.searchPanel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen steps in order, with the two includes in positions four and five. The id
   * variable is updated before each lookup, which keeps the error accurate.
   */
  @NonNull
  public static SearchPanelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = ResourceIds.leadingIcon;
      ImageView leadingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      id = ResourceIds.searchInput;
      BLEditText searchInput = (BLEditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = ResourceIds.clearIcon;
      ImageView clearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = ResourceIds.toolbarInclude2;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Binds the included header right away, before the actions include and the labels are looked
      // up.
      HeaderBinding binding_toolbarInclude = HeaderBinding.bind(toolbarInclude);

      id = ResourceIds.actionsInclude;
      View actionsInclude = ViewBindings.findChildViewById(rootView, id);
      if (actionsInclude == null) {
        break missingId;
      }
      // The actions include gets its own binding type, distinct from the header include above.
      ItemVoiceBinding binding_actionsInclude = ItemVoiceBinding.bind(actionsInclude);

      id = ResourceIds.panelLayout;
      RelativeLayout panelLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      // The five labels are checked in ascending order, so if label3 and label5 are missing, only
      // label3 is reported.
      id = ResourceIds.label1;
      TextView label1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = ResourceIds.label2;
      TextView label2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = ResourceIds.label3;
      TextView label3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = ResourceIds.label4;
      TextView label4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label4 == null) {
        break missingId;
      }

      id = ResourceIds.label5;
      TextView label5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label5 == null) {
        break missingId;
      }

      id = ResourceIds.overlayView;
      // overlayView is the last lookup, so it is reported only when every earlier child is
      // present.
      BLView overlayView = (BLView) ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      return new SearchPanelBinding((LinearLayout) rootView, leadingIcon, searchInput, clearIcon,
          binding_toolbarInclude, binding_actionsInclude, panelLayout, label1, label2, label3, label4,
          label5, overlayView);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
