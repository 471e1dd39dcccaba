package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Binding for a title bar: the back title and the page name.
 */
public final class TitleDetailBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView title;

  public final TextView detail;

  private TitleDetailBinding(LinearLayout root, TextView title, TextView detail) {
    this.root = root;
    this.title = title;
    this.detail = detail;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /** The views are looked up in field order; the first one missing is named in the exception. */
  public static TitleDetailBinding bind(View rootView) {
    int i;
    i = ResourceIds.bar_title;
    TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (title == null) return missing(rootView, i);
    i = ResourceIds.bar_detail;
    TextView detail = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (detail == null) return missing(rootView, i);
    return new TitleDetailBinding((LinearLayout) rootView, title, detail);
  }

  private static TitleDetailBinding missing(View rootView, int id) {
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
