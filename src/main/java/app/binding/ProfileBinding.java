/*
 * Gives typed access to the eight child views of the profile layout: two images, five text views
 * and a BLView mask under a ConstraintLayout root. inflate creates the view and passes it to bind,
 * which can also be called directly on an inflated view. bind finds each child by resource ID in a
 * fixed order, builds the instance only when all eight are present, and otherwise throws naming
 * the first ID that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.noober.background.view.BLView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileBinding implements ViewBinding {
  private final ConstraintLayout root;

  /**
   * An ImageFilterView found under ID profile_head.
   */
  public final ImageFilterView imgHead;

  /**
   * A plain ImageView found under ID profile_image.
   */
  public final ImageView imgQraSvgsta;

  public final TextView infoAttentionNum;

  public final TextView infoFansNum;

  public final TextView infoGrade;

  /**
   * The BLView found under ID mask_lin.
   */
  public final BLView maskLin;

  public final TextView nickNameText;

  public final TextView signature;

  /**
   * Parameters follow bind's lookup order rather than the field declaration order, so callers must
   * pass profile_image's view first and profile_head's second.
   */
  private ProfileBinding(ConstraintLayout root, ImageView imgQraSvgsta, ImageFilterView imgHead,
      TextView nickNameText, TextView infoGrade, TextView infoAttentionNum,
      TextView infoFansNum, TextView signature, BLView maskLin) {
    this.root = root;
    this.imgQraSvgsta = imgQraSvgsta;
    this.imgHead = imgHead;
    this.nickNameText = nickNameText;
    this.infoGrade = infoGrade;
    this.infoAttentionNum = infoAttentionNum;
    this.infoFansNum = infoFansNum;
    this.signature = signature;
    this.maskLin = maskLin;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates without attaching so the parent only supplies layout parameters, then adds the view
   * when attachToParent is true; parent must then be non-null.
   */
  public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutRes.profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBinding bind(View rootView) {
    // i is set before each lookup, so after the first null it names that view; for example, if
    // only signature is absent, the message names signature and mask_lin is never checked.
    int i;
    i = ResourceIds.profile_image;
    ImageView imgQraSvgsta = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (imgQraSvgsta != null) {
      i = ResourceIds.profile_head;
      ImageFilterView imgHead = (ImageFilterView) ViewBindings.findChildViewById(rootView, i);
      if (imgHead != null) {
        i = ResourceIds.nick_name_text;
        TextView nickNameText = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (nickNameText != null) {
          i = ResourceIds.info_grade;
          TextView infoGrade = (TextView) ViewBindings.findChildViewById(rootView, i);
          if (infoGrade != null) {
            i = ResourceIds.info_attention_num;
            TextView infoAttentionNum = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (infoAttentionNum != null) {
              i = ResourceIds.info_fans_num;
              TextView infoFansNum = (TextView) ViewBindings.findChildViewById(rootView, i);
              if (infoFansNum != null) {
                i = ResourceIds.signature;
                TextView signature = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (signature != null) {
                  i = ResourceIds.mask_lin;
                  BLView maskLin = (BLView) ViewBindings.findChildViewById(rootView, i);
                  if (maskLin != null) {
                    // Every local here is non-null, because each one guards the next level of
                    // nesting.
                    return new ProfileBinding((ConstraintLayout) rootView, imgQraSvgsta, imgHead, nickNameText, infoGrade, infoAttentionNum, infoFansNum, signature, maskLin);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Runs only when a lookup returned null; i holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
