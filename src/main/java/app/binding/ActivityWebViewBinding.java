/*
 * Binds the activity_web_view layout to a LinearLayout root plus its back ImageView, title
 * TextView and WebView. Inflate funnels into bind, which checks back, then title, then web_view.
 * Bind returns only when all three were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_web_view: the back button and title of the bar, and the page's WebView.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView back;

  public final TextView title;

  public final WebView webView;

  private ActivityWebViewBinding(LinearLayout root, ImageView back, TextView title, WebView webView) {
    this.root = root;
    this.back = back;
    this.title = title;
    this.webView = webView;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  public static ActivityWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects.
    // Attaching happens only through addView on a non-null parent.
    View root = inflater.inflate(LayoutRes.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebViewBinding bind(View rootView) {
    int i;
    // Nested ifs replace the labeled block used elsewhere, with the same effect. Each failure
    // falls through to the throw with i still set to the id that failed. For example, a missing
    // title leaves i at ResourceIds.title, and web_view is not searched.
    i = ResourceIds.back;
    ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (back != null) {
      i = ResourceIds.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (title != null) {
        i = ResourceIds.web_view;
        WebView webView = (WebView) ViewBindings.findChildViewById(rootView, i);
        if (webView != null) {
          return new ActivityWebViewBinding((LinearLayout) rootView, back, title, webView);
        }
      }
    }
    // Reached only when one of the three lookups returned null, since the success path returns
    // from inside the ifs.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
