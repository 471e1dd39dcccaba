/*
 * Gives typed access to the help center layout. Each inflate method inflates the layout and passes
 * its root to bind, which checks the seven required views one after another. bind leaves through
 * missing as soon as one of them is absent. The item_info view is wrapped in a TitleDetailBinding;
 * the others are kept as TextViews. A completed instance holds non-null references for all seven
 * looked-up views plus the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for activity_help_center: the title bar and the rows of the help pages and feedback.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout to match the cast in bind; callers reach it only through
   * getRoot.
   */
  private final LinearLayout root;

  public final TitleDetailBinding itemInfo;

  public final TextView title;

  public final TextView value;

  public final TextView status;

  public final TextView tvFeedback;

  public final TextView tvAppAgreement;

  public final TextView tvDutyAgreement;

  private ActivityHelpCenterBinding(LinearLayout root, TitleDetailBinding itemInfo, TextView title, TextView value, TextView status, TextView tvFeedback, TextView tvAppAgreement, TextView tvDutyAgreement) {
    this.root = root;
    this.itemInfo = itemInfo;
    this.title = title;
    this.value = value;
    this.status = status;
    this.tvFeedback = tvFeedback;
    this.tvAppAgreement = tvAppAgreement;
    this.tvDutyAgreement = tvDutyAgreement;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityHelpCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToRoot false and added by hand only when attachToParent is
   * true, which then requires a non-null parent.
   */
  public static ActivityHelpCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The views are looked up in field order; the first one missing is named in the exception. */
  public static ActivityHelpCenterBinding bind(View rootView) {
    int i;
    // The ResourceIds constants here use underscore names such as item_info and tv_feedback, while
    // the fields use camel case; the two differ only in spelling.
    i = ResourceIds.item_info;
    View itemInfoView = ViewBindings.findChildViewById(rootView, i);
    // missing never returns normally; writing return lets the compiler accept the early exit
    // without a dead value.
    if (itemInfoView == null) return missing(rootView, i);
    TitleDetailBinding itemInfo = TitleDetailBinding.bind(itemInfoView);
    i = ResourceIds.title;
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (title == null) return missing(rootView, i);
    i = ResourceIds.value;
    TextView value = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (value == null) return missing(rootView, i);
    i = ResourceIds.status;
    TextView status = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (status == null) return missing(rootView, i);
    i = ResourceIds.tv_feedback;
    TextView tvFeedback = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvFeedback == null) return missing(rootView, i);
    i = ResourceIds.tv_app_agreement;
    TextView tvAppAgreement = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvAppAgreement == null) return missing(rootView, i);
    i = ResourceIds.tv_duty_agreement;
    TextView tvDutyAgreement = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvDutyAgreement == null) return missing(rootView, i);
    // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
    // layout's root is not a LinearLayout.
    return new ActivityHelpCenterBinding((LinearLayout) rootView, itemInfo, title, value, status, tvFeedback, tvAppAgreement, tvDutyAgreement);
  }

  /**
   * Declared with the binding type as its return type so call sites can write return missing(...),
   * but it always throws. Example: with tv_feedback absent, the message ends with that id's full
   * resource name.
   */
  private static ActivityHelpCenterBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
