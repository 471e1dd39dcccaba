/*
 * Binds a tab-and-pager layout rooted in a LinearLayout: a caption, a title, a TabLayout and a
 * ViewPager2. inflate inflates LayoutRes.tabPager3 and hands the root to bind. bind finds the four
 * children in order and builds the binding, or throws with the name of the first id it cannot
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding3 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLTextView captionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private TabPagerBinding3(@NonNull LinearLayout rootView, @NonNull BLTextView captionText,
      @NonNull TextView titleText, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload. It inflates without attaching and then adds the root itself when
   * asked, which needs a non-null parent in that case. The returned binding always wraps the
   * layout root.
   */
  @NonNull
  public static TabPagerBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.tabPager3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is captionText, titleText3, tabLayout, viewPager. Each cast must match the
   * real widget class, so replacing ViewPager2 with another pager in the layout throws
   * ClassCastException.
   */
  @NonNull
  public static TabPagerBinding3 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = ResourceIds.captionText;
      BLTextView captionText = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The title is looked up under ResourceIds.titleText3 and cast to a plain TextView.
      id = ResourceIds.titleText3;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ResourceIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast to LinearLayout is the last check that runs.
      return new TabPagerBinding3((LinearLayout) rootView, captionText, titleText, tabLayout,
          viewPager);
    }
    // Turns the numeric id into its resource name for the message, since a bare integer would not
    // identify the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
