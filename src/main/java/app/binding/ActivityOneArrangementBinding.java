/*
 * Collects typed references into the quick-order screen layout so callers can reach its header,
 * tabs, content area and included toolbar and footer. Both inflate overloads inflate the layout
 * and pass the root to bind. bind checks seven ids as a chain of nested ifs. Reaching the
 * innermost branch means every view was found and the binding is built; any null lookup falls out
 * to the single throw at the end. Three fields are child bindings that own their included layout's
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.tabs.TabLayout;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_one_arrangement, the quick order: game tabs, players' avatars, filters and submit, or the open order group.
 */
public final class ActivityOneArrangementBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns the root passed to bind after casting.
   */
  private final ConstraintLayout root;

  public final BackIconTitleBinding headerInclude;

  public final TextView titleText;

  public final TabLayout tabLayout;

  public final ConstraintLayout contentLayout;

  public final FrameLayout frameContainer;

  /**
   * A child binding for the included toolbar; its inner views are reached through this object, not
   * through fields here.
   */
  public final QuickOrderToolbarBinding toolbarInclude;

  public final QuickOrderFooterBinding footerInclude;

  private ActivityOneArrangementBinding(ConstraintLayout root, BackIconTitleBinding headerInclude, TextView titleText, TabLayout tabLayout, ConstraintLayout contentLayout, FrameLayout frameContainer, QuickOrderToolbarBinding toolbarInclude, QuickOrderFooterBinding footerInclude) {
    this.root = root;
    this.headerInclude = headerInclude;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.contentLayout = contentLayout;
    this.frameContainer = frameContainer;
    this.toolbarInclude = toolbarInclude;
    this.footerInclude = footerInclude;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ActivityOneArrangementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it;
   * inflating with attach false and then adding manually means the root is added at most once.
   */
  public static ActivityOneArrangementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_one_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOneArrangementBinding bind(View rootView) {
    // Updated before each lookup so that, when a check fails, it still holds the id that was
    // missing for the message at the end.
    int i;
    i = ResourceIds.headerInclude;
    View headerIncludeView = ViewBindings.findChildViewById(rootView, i);
    if (headerIncludeView != null) {
      BackIconTitleBinding headerInclude = BackIconTitleBinding.bind(headerIncludeView);
      i = ResourceIds.titleText;
      // The explicit cast means a view with this id but of another class throws ClassCastException
      // rather than returning null.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (titleText != null) {
        i = ResourceIds.tabLayout;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, i);
        if (tabLayout != null) {
          i = ResourceIds.contentLayout;
          ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, i);
          if (contentLayout != null) {
            i = ResourceIds.frameContainer;
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, i);
            if (frameContainer != null) {
              i = ResourceIds.toolbarInclude;
              View toolbarIncludeView = ViewBindings.findChildViewById(rootView, i);
              if (toolbarIncludeView != null) {
                // The toolbar is bound before the footer lookup; a missing view inside the toolbar
                // layout throws from QuickOrderToolbarBinding.bind and the footer is never
                // checked.
                QuickOrderToolbarBinding toolbarInclude = QuickOrderToolbarBinding.bind(toolbarIncludeView);
                i = ResourceIds.footerInclude;
                View footerIncludeView = ViewBindings.findChildViewById(rootView, i);
                if (footerIncludeView != null) {
                  QuickOrderFooterBinding footerInclude = QuickOrderFooterBinding.bind(footerIncludeView);
                  // Reached only when all seven lookups succeeded; rootView must be a
                  // ConstraintLayout or the cast throws.
                  return new ActivityOneArrangementBinding((ConstraintLayout) rootView, headerInclude, titleText, tabLayout, contentLayout, frameContainer, toolbarInclude, footerInclude);
                }
              }
            }
          }
        }
      }
    }
    // Reached from any failed check; for example, if frameContainer is absent, i holds
    // ResourceIds.frameContainer and the message names it.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
