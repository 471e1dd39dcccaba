/*
 * Binds the home screen layout and exposes its eleven children as typed fields. Both inflate
 * overloads inflate LayoutRes.homeScreen and pass the new root to bind. bind can also be used on a
 * tree inflated elsewhere. Three of the children come from included layouts: the root of each
 * include is passed to ToolbarBinding.bind, FooterBinding.bind or HeaderBinding.bind, and the
 * resulting wrapper is stored in place of the raw view. The binding holds only final references
 * and so reflects one view tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Holds the wrapper that ToolbarBinding.bind returned for the included root, not a View; the
   * included children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FooterBinding footerInclude;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final HeaderBinding headerInclude;

  @NonNull
  public final TextView titleText;

  private HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull ImageView closeIcon, @NonNull ImageView menuIcon,
      @NonNull ToolbarBinding toolbarInclude, @NonNull LinearLayout contentLayout,
      @NonNull FooterBinding footerInclude, @NonNull TabLayout tabLayout,
      @NonNull HeaderBinding headerInclude, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.closeIcon = closeIcon;
    this.menuIcon = menuIcon;
    this.toolbarInclude = toolbarInclude;
    this.contentLayout = contentLayout;
    this.footerInclude = footerInclude;
    this.tabLayout = tabLayout;
    this.headerInclude = headerInclude;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from, and the
   * root's layout attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view itself. This lets the parent
   * supply layout params while still returning the inflated root rather than the parent, which is
   * the view bind expects. A non-null parent is required whenever attachToParent is true.
   */
  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.homeScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the children in field order, with the three includes bound in the middle of the
   * chain. Each step first sets id, so a break always reports the most recent lookup.
   */
  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = ResourceIds.frameContainer;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = ResourceIds.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ResourceIds.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ResourceIds.closeIcon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = ResourceIds.menuIcon;
      ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = ResourceIds.toolbarInclude;
      // The include is fetched as a plain View because only its root is needed here; its inner
      // views are resolved by the nested bind.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs right after the null check, so the toolbar's own bind happens before contentLayout
      // and the later ids are checked.
      ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

      id = ResourceIds.contentLayout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ResourceIds.footerInclude;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      FooterBinding binding_footerInclude = FooterBinding.bind(footerInclude);

      id = ResourceIds.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.headerInclude;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      HeaderBinding binding_headerInclude = HeaderBinding.bind(headerInclude);

      id = ResourceIds.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type fails after
      // every child has been found.
      return new HomeScreenBinding((ConstraintLayout) rootView, frameContainer, leftIcon,
          rightIcon, closeIcon, menuIcon, binding_toolbarInclude, contentLayout, binding_footerInclude,
          tabLayout, binding_headerInclude, titleText);
    }
    // Turns the numeric id of the first missing child into its resource name; this is reached only
    // by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
