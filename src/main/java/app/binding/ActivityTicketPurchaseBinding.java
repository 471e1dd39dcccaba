/*
 * Binds the activity_ticket_purchase layout to typed fields. inflate builds the tree and delegates
 * to bind. bind finds the five required views by id through nested checks and builds the binding
 * only when every one is present. Otherwise it throws a NullPointerException that names the first
 * id not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_ticket_purchase, the membership ticket step of sign-up: joined count, price and description pages, invite code, the real-name privilege link and the join button.
 */
public final class ActivityTicketPurchaseBinding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns.
   */
  private final LinearLayout root;

  public final TextView tvJoinCount;

  public final ViewPager2 viewPager;

  public final EditText etCode;

  public final TextView tvCertificationPrivilege;

  public final TextView btnJoin;

  private ActivityTicketPurchaseBinding(LinearLayout root, TextView tvJoinCount, ViewPager2 viewPager, EditText etCode, TextView tvCertificationPrivilege, TextView btnJoin) {
    this.root = root;
    this.tvJoinCount = tvJoinCount;
    this.viewPager = viewPager;
    this.etCode = etCode;
    this.tvCertificationPrivilege = tvCertificationPrivilege;
    this.btnJoin = btnJoin;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityTicketPurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityTicketPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout parameters here. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutRes.activity_ticket_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityTicketPurchaseBinding bind(View rootView) {
    // i is reassigned before each lookup, so when a check fails, control falls out of the nesting
    // with i holding that view's id. If etCode is absent, i equals ResourceIds.etCode and
    // tvCertificationPrivilege and btnJoin are never looked up.
    int i;
    i = ResourceIds.tvJoinCount;
    // The cast throws ClassCastException if the view found under this id is not a TextView.
    TextView tvJoinCount = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (tvJoinCount != null) {
      i = ResourceIds.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, i);
      if (viewPager != null) {
        i = ResourceIds.etCode;
        EditText etCode = (EditText) ViewBindings.findChildViewById(rootView, i);
        if (etCode != null) {
          i = ResourceIds.tvCertificationPrivilege;
          TextView tvCertificationPrivilege = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (tvCertificationPrivilege != null) {
            i = ResourceIds.btnJoin;
            TextView btnJoin = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (btnJoin != null) {
              return new ActivityTicketPurchaseBinding((LinearLayout) rootView, tvJoinCount, viewPager, etCode, tvCertificationPrivilege, btnJoin);
            }
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
