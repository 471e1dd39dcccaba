/*
 * Resolves the play and pause ImageViews and the duration TextView under a LinearLayout root. bind
 * nests one null check per view, in field order, and throws a NullPointerException naming the
 * first one absent, so no binding is built with a missing view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Included voice clip bar of a post row (layoutVoice): play and pause icons and the duration. Only bind exists.
 */
public final class VoiceBarBinding implements ViewBinding {
  private final LinearLayout root;

  public final ImageView ivVoicePlay;

  public final ImageView ivVoicePause;

  public final TextView tvVoiceDuration;

  private VoiceBarBinding(LinearLayout root, ImageView ivVoicePlay, ImageView ivVoicePause, TextView tvVoiceDuration) {
    this.root = root;
    this.ivVoicePlay = ivVoicePlay;
    this.ivVoicePause = ivVoicePause;
    this.tvVoiceDuration = tvVoiceDuration;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static VoiceBarBinding bind(View rootView) {
    int i;
    // i is reassigned just before each lookup, so after a failed check it still names that view,
    // for example ivVoicePause when ivVoicePlay was found.
    i = ResourceIds.ivVoicePlay;
    ImageView ivVoicePlay = (ImageView) ViewBindings.findChildViewById(rootView, i);
    if (ivVoicePlay != null) {
      i = ResourceIds.ivVoicePause;
      ImageView ivVoicePause = (ImageView) ViewBindings.findChildViewById(rootView, i);
      if (ivVoicePause != null) {
        i = ResourceIds.tvVoiceDuration;
        TextView tvVoiceDuration = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (tvVoiceDuration != null) {
          // This innermost branch is reached only with all three views non-null; the root must be
          // a LinearLayout.
          return new VoiceBarBinding((LinearLayout) rootView, ivVoicePlay, ivVoicePause, tvVoiceDuration);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
