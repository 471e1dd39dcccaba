/*
 * Binds the play icon, playing icon and duration text of an included voice row. With no inflate
 * method, it only wraps a root that is already inflated. bind resolves the three ids in order and
 * returns a binding only when all exist, otherwise it throws naming the first missing id.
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
 * Included voice row of a post's detail (DynamicDetailActivity's layoutAudio): the play icon, the playing icon and the clip length. Only bind exists.
 */
public final class LayoutDynamicAudioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAudioPlay;

    /**
     * The view under this id is held as an ImageView, so the layout must declare an ImageView or a
     * subclass there, or the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final ImageView pbAudio;

    @NonNull
    public final TextView tvDuration;

    private LayoutDynamicAudioBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudioPlay, @NonNull ImageView pbAudio, @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.ivAudioPlay = ivAudioPlay;
        this.pbAudio = pbAudio;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutDynamicAudioBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup so a break leaves it naming the view not found. Order
            // is play icon, playing icon, then duration.
            id = ResourceIds.ivAudioPlay;
            ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivAudioPlay == null) {
                break missingId;
            }

            id = ResourceIds.pbAudio;
            ImageView pbAudio = ViewBindings.findChildViewById(rootView, id);
            if (pbAudio == null) {
                break missingId;
            }

            id = ResourceIds.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            // All three views were found. The root must be a LinearLayout for this cast to
            // succeed.
            return new LayoutDynamicAudioBinding((LinearLayout) rootView, ivAudioPlay, pbAudio, tvDuration);
        }
        // Converts the failed id to its package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
