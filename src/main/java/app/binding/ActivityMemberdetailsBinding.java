/*
 * Binds a layout that combines four included sections with a filter text, a TabLayout and a
 * ViewPager2 into one immutable object. Each inflate path ends in bind, which resolves seven ids
 * in a fixed order. It turns each included section into its own binding as soon as that section's
 * view is found. Nothing here connects tabLayout to viewPager.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.res.LayoutRes;
import app.res.ResourceIds;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_memberdetails: the title bar, the member's profile, the companion and guild totals, the filter button, the tabs and the pages.
 */
public final class ActivityMemberdetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included title section, from TitleBackRightIconBinding.bind.
   */
  @NonNull
  public final TitleBackRightIconBinding layoutTitle;

  /**
   * The three info sections are each held as their own binding type, so their inner views are
   * reached through those bindings.
   */
  @NonNull
  public final MemberUserInfoBinding layoutUserInfo;

  @NonNull
  public final MemberCompanionInfoBinding layoutCompanionInfo;

  @NonNull
  public final MemberGuildInfoBinding layoutGuildInfo;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Stored as found. No adapter is set here, so the pager shows nothing until a caller supplies
   * one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityMemberdetailsBinding(@NonNull LinearLayout rootView, @NonNull TitleBackRightIconBinding layoutTitle, @NonNull MemberUserInfoBinding layoutUserInfo, @NonNull MemberCompanionInfoBinding layoutCompanionInfo, @NonNull MemberGuildInfoBinding layoutGuildInfo, @NonNull TextView btnFilter, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.layoutUserInfo = layoutUserInfo;
    this.layoutCompanionInfo = layoutCompanionInfo;
    this.layoutGuildInfo = layoutGuildInfo;
    this.btnFilter = btnFilter;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root lacks parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_memberdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberdetailsBinding bind(@NonNull View rootView) {
    // Holds the id being searched. After a break it names the first view not found, for example
    // layoutGuildInfo if that include is absent while the title and the two sections before it
    // matched.
    int id;
    missingId: {
      id = ResourceIds.layoutTitle;
      View _layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (_layoutTitle == null) {
        break missingId;
      }
      // Each included view is bound right after its null check, so an absent include breaks out
      // before its binding's bind is called.
      TitleBackRightIconBinding layoutTitle = TitleBackRightIconBinding.bind(_layoutTitle);

      id = ResourceIds.layoutUserInfo;
      View _layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (_layoutUserInfo == null) {
        break missingId;
      }
      MemberUserInfoBinding layoutUserInfo = MemberUserInfoBinding.bind(_layoutUserInfo);

      id = ResourceIds.layoutCompanionInfo;
      View _layoutCompanionInfo = ViewBindings.findChildViewById(rootView, id);
      if (_layoutCompanionInfo == null) {
        break missingId;
      }
      MemberCompanionInfoBinding layoutCompanionInfo = MemberCompanionInfoBinding.bind(_layoutCompanionInfo);

      id = ResourceIds.layoutGuildInfo;
      View _layoutGuildInfo = ViewBindings.findChildViewById(rootView, id);
      if (_layoutGuildInfo == null) {
        break missingId;
      }
      MemberGuildInfoBinding layoutGuildInfo = MemberGuildInfoBinding.bind(_layoutGuildInfo);

      id = ResourceIds.btnFilter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = ResourceIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is narrowed to LinearLayout. Another root type throws ClassCastException instead
      // of the missing-view error.
      return new ActivityMemberdetailsBinding((LinearLayout) rootView, layoutTitle, layoutUserInfo, layoutCompanionInfo, layoutGuildInfo, btnFilter, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
