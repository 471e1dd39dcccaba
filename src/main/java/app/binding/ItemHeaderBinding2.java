/*
 * Binds a header item laid out in a ConstraintLayout: an icon, two action buttons, a title and an
 * included header. The inflate overloads inflate LayoutRes.itemHeader2 and delegate to bind. bind
 * resolves the children in a fixed order and wraps the included layout with HeaderBinding.bind.
 * The view references are final and are set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLTextView;

import app.res.LayoutRes;
import app.res.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeaderBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * Holds the wrapper that HeaderBinding.bind built from the include found under
   * ResourceIds.headerInclude2.
   */
  @NonNull
  public final HeaderBinding headerInclude;

  @NonNull
  public final BLTextView actionButton;

  @NonNull
  public final BLTextView secondActionButton;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemHeaderBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull HeaderBinding headerInclude,
      @NonNull BLTextView actionButton, @NonNull BLTextView secondActionButton,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.headerInclude = headerInclude;
    this.actionButton = actionButton;
    this.secondActionButton = secondActionButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container until a caller
   * adds it.
   */
  @NonNull
  public static ItemHeaderBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root manually, so the returned binding always wraps the
   * item root rather than the parent. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemHeaderBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.itemHeader2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is iconImage, the header include, the two buttons, then the title. The first null
   * stops the chain, and its id is the one reported.
   */
  @NonNull
  public static ItemHeaderBinding2 bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = ResourceIds.iconImage;
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ResourceIds.headerInclude2;
      View headerInclude = ViewBindings.findChildViewById(rootView, id);
      if (headerInclude == null) {
        break missingId;
      }
      // Binds the included header before the buttons are looked up, so the header's own lookups
      // run first.
      HeaderBinding binding_headerInclude = HeaderBinding.bind(headerInclude);

      id = ResourceIds.actionButton;
      BLTextView actionButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.secondActionButton;
      BLTextView secondActionButton = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }

      // The title lookup uses ResourceIds.titleText4; the cast expects an AppCompatTextView, not a
      // plain TextView.
      id = ResourceIds.titleText4;
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemHeaderBinding2((ConstraintLayout) rootView, iconImage,
          binding_headerInclude, actionButton, secondActionButton, titleText);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
