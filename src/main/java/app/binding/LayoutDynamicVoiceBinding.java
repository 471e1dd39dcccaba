/*
 * Wraps an already inflated voice bar so callers reach its play icon, pause icon and duration text
 * as fields instead of repeated lookups. bind looks up each child by id in a fixed order. The
 * first lookup that comes back null ends the sequence and is reported by name in a
 * NullPointerException. If all three are found, bind builds the binding around the root cast to
 * LinearLayout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.ResourceIds;

/**
 * Included voice bar of a post row (ItemGroupDynamicBinding's layoutVoice): play and pause icons and the clip length. Only bind exists.
 */
public final class LayoutDynamicVoiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivVoicePlay;

    @NonNull
    public final ImageView ivVoicePause;

    @NonNull
    public final TextView tvVoiceDuration;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private LayoutDynamicVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVoicePlay, @NonNull ImageView ivVoicePause, @NonNull TextView tvVoiceDuration) {
        this.rootView = rootView;
        this.ivVoicePlay = ivVoicePlay;
        this.ivVoicePause = ivVoicePause;
        this.tvVoiceDuration = tvVoiceDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDynamicVoiceBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the first view
        // that was not found.
        int id;
        missingId: {
            id = ResourceIds.ivVoicePlay;
            ImageView ivVoicePlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVoicePlay == null) {
                break missingId;
            }

            id = ResourceIds.ivVoicePause;
            ImageView ivVoicePause = ViewBindings.findChildViewById(rootView, id);
            if (ivVoicePause == null) {
                break missingId;
            }

            id = ResourceIds.tvVoiceDuration;
            TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceDuration == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root passed in is not a LinearLayout, even
            // when all three children were found.
            return new LayoutDynamicVoiceBinding((LinearLayout) rootView, ivVoicePlay, ivVoicePause, tvVoiceDuration);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
