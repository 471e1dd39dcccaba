/*
 * Wraps a layout whose root view is itself a BLTextView, so there are no child lookups. inflate
 * inflates LayoutRes.singleText and passes the root to bind, which casts it and returns a binding
 * where getRoot and textView are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.noober.background.view.BLTextView;

import app.res.LayoutRes;

import androidx.viewbinding.ViewBinding;

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView textView;

  private SingleTextBinding(@NonNull BLTextView rootView, @NonNull BLTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.singleText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks for null explicitly because there is no child lookup to catch it. A non-null root that
   * is not a BLTextView throws ClassCastException at the cast below.
   */
  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BLTextView textView = (BLTextView) rootView;

    // rootView and textView end up holding the same instance, so changes through either field
    // affect the one view.
    return new SingleTextBinding((BLTextView) rootView, textView);
  }
}
