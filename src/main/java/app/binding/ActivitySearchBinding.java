/*
 * Binds a search screen layout whose root is a LinearLayout to six typed child views: two icons,
 * an EditText, two text views and a RecyclerView. The inflate overloads end in bind, which checks
 * each ID in the listed order. It either builds the instance or throws NullPointerException for
 * the first absent view.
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

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_search: the search bar (back, input, clear, search) and the list of recent chat partners found.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Private and returned through getRoot; bind casts the passed root to LinearLayout, which fails
   * with ClassCastException for any other root type.
   */
  private final LinearLayout root;

  public final ImageView leftIcon;

  public final EditText etSearch;

  public final ImageView rightIcon;

  public final TextView subtitleText;

  public final TextView tvRecently;

  public final RecyclerView resultList;

  private ActivitySearchBinding(LinearLayout root, ImageView leftIcon, EditText etSearch, ImageView rightIcon, TextView subtitleText, TextView tvRecently, RecyclerView resultList) {
    this.root = root;
    this.leftIcon = leftIcon;
    this.etSearch = etSearch;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.tvRecently = tvRecently;
    this.resultList = resultList;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, then attaches by hand only on request; a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(LayoutRes.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySearchBinding bind(View rootView) {
    // i tracks the ID of the current lookup so the code after the labeled block knows which view
    // was absent. For example, if result_list is the only one missing, five views are found and
    // the message names result_list's resource.
    int i;
    missingId: {
      i = ResourceIds.left_icon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (leftIcon == null) {
        break missingId;
      }
      i = ResourceIds.et_search;
      EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, i);
      if (etSearch == null) {
        break missingId;
      }
      i = ResourceIds.right_icon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (rightIcon == null) {
        break missingId;
      }
      i = ResourceIds.subtitle_text;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (subtitleText == null) {
        break missingId;
      }
      i = ResourceIds.tv_recently;
      TextView tvRecently = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (tvRecently == null) {
        break missingId;
      }
      i = ResourceIds.result_list;
      RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
      if (resultList == null) {
        break missingId;
      }
      return new ActivitySearchBinding((LinearLayout) rootView, leftIcon, etSearch, rightIcon, subtitleText, tvRecently, resultList);
    }
    // Reached only through a break; getResourceName turns i into its package:type/entry name and
    // throws Resources.NotFoundException if i is unknown.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
