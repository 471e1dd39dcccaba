/*
 * Exposes the views of one picked-media tile, covering both its image part and its voice part,
 * under a FrameLayout root. Both inflate overloads create the tile and pass it to bind, which
 * resolves all nine children in field order. A single missing child aborts with a
 * NullPointerException naming its id, so both the image part and the voice part must be present in
 * any view passed to bind. The instance keeps only view references and has no state of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_create_dynamic, one picked medium of a new post: the image tile (id videoContainer) with photo, play icon and delete button (id imageDeleteLayout), or the voice tile with its play button, animation icons and length.
 */
public final class ItemCreateDynamicBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout layoutImg;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivDelete;

    /**
     * Container of the voice part. It and layoutImg are both bound on every call, whichever part a
     * caller shows.
     */
    @NonNull
    public final LinearLayout layoutVoice;

    @NonNull
    public final LinearLayout btnVoice;

    @NonNull
    public final ImageView ivVoiceAnim1;

    @NonNull
    public final ImageView ivVoiceAnim2;

    @NonNull
    public final TextView tvVoiceDuration;

    /**
     * Takes the root plus the nine children in the order bind finds them; bind is its only caller.
     */
    private ItemCreateDynamicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout layoutImg, @NonNull ImageView ivPhoto, @NonNull ImageView ivPlay, @NonNull ImageView ivDelete, @NonNull LinearLayout layoutVoice, @NonNull LinearLayout btnVoice, @NonNull ImageView ivVoiceAnim1, @NonNull ImageView ivVoiceAnim2, @NonNull TextView tvVoiceDuration) {
        this.rootView = rootView;
        this.layoutImg = layoutImg;
        this.ivPhoto = ivPhoto;
        this.ivPlay = ivPlay;
        this.ivDelete = ivDelete;
        this.layoutVoice = layoutVoice;
        this.btnVoice = btnVoice;
        this.ivVoiceAnim1 = ivVoiceAnim1;
        this.ivVoiceAnim2 = ivVoiceAnim2;
        this.tvVoiceDuration = tvVoiceDuration;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is inflated detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, then added by hand only when asked. With
        // attachToParent true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(LayoutRes.item_create_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateDynamicBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run from the image part to the voice part, and id is set before each one so
            // a break reports the first absent view. For example, a root lacking both ivPlay and
            // tvVoiceDuration reports ivPlay.
            id = ResourceIds.videoContainer;
            FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
            if (layoutImg == null) {
                break missingId;
            }

            id = ResourceIds.ivPhoto;
            ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = ResourceIds.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = ResourceIds.imageDeleteLayout;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = ResourceIds.layoutVoice;
            LinearLayout layoutVoice = ViewBindings.findChildViewById(rootView, id);
            if (layoutVoice == null) {
                break missingId;
            }

            id = ResourceIds.btnVoice;
            LinearLayout btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }

            // The two animation icons are separate lookups, so both must exist; a root with only
            // one of them still throws.
            id = ResourceIds.ivVoiceAnim1;
            ImageView ivVoiceAnim1 = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceAnim1 == null) {
                break missingId;
            }

            id = ResourceIds.ivVoiceAnim2;
            ImageView ivVoiceAnim2 = ViewBindings.findChildViewById(rootView, id);
            if (ivVoiceAnim2 == null) {
                break missingId;
            }

            id = ResourceIds.tvVoiceDuration;
            TextView tvVoiceDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvVoiceDuration == null) {
                break missingId;
            }
            // All nine lookups succeeded; the root must also be a FrameLayout, or this cast throws
            // ClassCastException.
            return new ItemCreateDynamicBinding((FrameLayout) rootView, layoutImg, ivPhoto, ivPlay, ivDelete, layoutVoice, btnVoice, ivVoiceAnim1, ivVoiceAnim2, tvVoiceDuration);
        }
        // id holds the last lookup attempted, which is the one that failed, and is shown by its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
