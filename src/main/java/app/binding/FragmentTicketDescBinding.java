/*
 * Wraps the ticket description layout, a FrameLayout holding one TextView, so callers get the text
 * view through a field; inflate builds the tree and bind checks the single required id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_ticket_desc, the membership ticket's explanation text.
 */
public final class FragmentTicketDescBinding implements ViewBinding {
  private final FrameLayout root;

  public final TextView descText;

  private FragmentTicketDescBinding(FrameLayout root, TextView descText) {
    this.root = root;
    this.descText = descText;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static FragmentTicketDescBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTicketDescBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.fragment_ticket_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants, not the root itself, so descText must be a
   * child. When it is absent, the resource entry name of its id goes into the
   * NullPointerException, and a root that is not a FrameLayout fails the cast with
   * ClassCastException.
   */
  public static FragmentTicketDescBinding bind(View rootView) {
    int i;
    i = ResourceIds.descText;
    TextView descText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (descText != null) {
      return new FragmentTicketDescBinding((FrameLayout) rootView, descText);
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
