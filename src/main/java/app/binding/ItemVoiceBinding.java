/*
 * Gives typed access to the seven child views of a voice item layout: two image views, an image
 * filter view, a CircularProgressVoice and two text views under a ConstraintLayout root. It offers
 * only bind, so the caller must pass a view that has already been inflated. bind finds each child
 * by resource ID, builds the instance only when all seven are present, and otherwise throws naming
 * the first ID that was absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarex.phonelive.weight.CircularProgressVoice;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemVoiceBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * An ImageView found under ID voice_avatar_image.
   */
  public final ImageView avatarImage;

  /**
   * An ImageFilterView found under ID voice_avatar_view.
   */
  public final ImageFilterView avatarView;

  /**
   * Found under ID voice_image3; imageView4 comes from voice_image4.
   */
  public final ImageView imageView3;

  public final ImageView imageView4;

  /**
   * The view found under ID progress_voice, cast to CircularProgressVoice.
   */
  public final CircularProgressVoice progressVoice;

  public final TextView tvAddress;

  public final TextView tvAge;

  private ItemVoiceBinding(ConstraintLayout root, ImageView avatarImage, ImageFilterView avatarView,
      ImageView imageView3, ImageView imageView4, CircularProgressVoice progressVoice,
      TextView tvAddress, TextView tvAge) {
    this.root = root;
    this.avatarImage = avatarImage;
    this.avatarView = avatarView;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.progressVoice = progressVoice;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static ItemVoiceBinding bind(View rootView) {
    // i is set before each lookup, and the nesting stops at the first null, so it holds the ID of
    // the view that is absent. The lookup order checks voice_image3 before voice_avatar_view,
    // which differs from the constructor's order.
    int i;
    i = ResourceIds.voice_avatar_image;
    ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (avatarImage != null) {
      i = ResourceIds.voice_image3;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (imageView3 != null) {
        i = ResourceIds.voice_avatar_view;
        ImageFilterView avatarView = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
        if (avatarView != null) {
          i = ResourceIds.voice_image4;
          ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, i);
          if (imageView4 != null) {
            i = ResourceIds.progress_voice;
            CircularProgressVoice progressVoice = (CircularProgressVoice) ViewBindings.findChildViewById(rootView, i);
            if (progressVoice != null) {
              i = ResourceIds.voice_address;
              TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (tvAddress != null) {
                i = ResourceIds.voice_age;
                TextView tvAge = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (tvAge != null) {
                  // Arguments are rearranged here into the constructor's order, so each field gets
                  // the view from its own ID whatever order the lookups ran in.
                  return new ItemVoiceBinding((ConstraintLayout) rootView, avatarImage, avatarView,
                      imageView3, imageView4, progressVoice, tvAddress, tvAge);
                }
              }
            }
          }
        }
      }
    }
    // Runs only when a lookup returned null; the message names that view's ID.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
