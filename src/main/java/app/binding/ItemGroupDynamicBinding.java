/*
 * Collects the child views of a feed post into final fields, so a list adapter can fill them
 * without repeated lookups. Either inflate overload creates the ConstraintLayout row and passes it
 * to bind. bind resolves eighteen ids in a fixed order: seventeen as plain views, and layoutVoice
 * as an included layout wrapped in its own binding. The first id that cannot be found ends bind
 * with a NullPointerException naming it; otherwise the constructor receives every view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;

/**
 * Binding for item_group_dynamic, one post in the circle and topic feeds (RecommendAdapter): author (avatar, nickname, age, sex), time, the content block (text, city, topic, single image, image grid, video cover with play icon, voice bar) and the comment, like, share and more actions.
 */
public final class ItemGroupDynamicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final ImageView ivMore;

    /**
     * Looked up from rootView like the others; bind does not search inside clContent separately.
     */
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final ImageView ivSingleImg;

    /**
     * Only found here; this binding sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Holds a binding, not a view; the included layout's own fields are reached through it.
     */
    @NonNull
    public final LayoutDynamicVoiceBinding layoutVoice;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvShare;

    /**
     * Private: only bind constructs it. Argument order must match these nineteen parameters, and
     * views of one type can be swapped without a compile error.
     */
    private ItemGroupDynamicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvAge, @NonNull ImageView ivSex, @NonNull TextView tvTime, @NonNull ImageView ivMore, @NonNull ConstraintLayout clContent, @NonNull TextView tvContent, @NonNull ImageView ivSingleImg, @NonNull RecyclerView rvImg, @NonNull ImageView ivVideo, @NonNull ImageView ivPlay, @NonNull LayoutDynamicVoiceBinding layoutVoice, @NonNull TextView tvLocation, @NonNull TextView tvTopic, @NonNull TextView tvComment, @NonNull TextView tvLike, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvAge = tvAge;
        this.ivSex = ivSex;
        this.tvTime = tvTime;
        this.ivMore = ivMore;
        this.clContent = clContent;
        this.tvContent = tvContent;
        this.ivSingleImg = ivSingleImg;
        this.rvImg = rvImg;
        this.ivVideo = ivVideo;
        this.ivPlay = ivPlay;
        this.layoutVoice = layoutVoice;
        this.tvLocation = tvLocation;
        this.tvTopic = tvTopic;
        this.tvComment = tvComment;
        this.tvLike = tvLike;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row. Attaching is done below, and
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(LayoutRes.item_group_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupDynamicBinding bind(@NonNull View rootView) {
        // Id of the lookup in progress; after a break it names the view that was not found.
        int id;
        missingId: {
            // Order decides what is reported when several views are missing. For example, with
            // only ivMore and tvShare absent, the message names ivMore and tvShare is never
            // searched.
            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = ResourceIds.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = ResourceIds.ivSex;
            ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = ResourceIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ResourceIds.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = ResourceIds.clContent;
            // findChildViewById returns whatever type the variable asks for, unchecked, so a view
            // of another type under this id fails here with ClassCastException.
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = ResourceIds.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = ResourceIds.ivSingleImg;
            ImageView ivSingleImg = ViewBindings.findChildViewById(rootView, id);
            if (ivSingleImg == null) {
                break missingId;
            }

            id = ResourceIds.rvImg;
            RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
            if (rvImg == null) {
                break missingId;
            }

            id = ResourceIds.ivVideo;
            ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
            if (ivVideo == null) {
                break missingId;
            }

            id = ResourceIds.ivPlay;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = ResourceIds.layoutVoice;
            // Kept as a plain View because it is the root of an included layout, which the next
            // line turns into a binding.
            View _layoutVoice = ViewBindings.findChildViewById(rootView, id);
            if (_layoutVoice == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, and anything it throws is not
            // caught here. A broken voice layout therefore surfaces before tvLocation is checked.
            LayoutDynamicVoiceBinding binding_layoutVoice = LayoutDynamicVoiceBinding.bind(_layoutVoice);

            // Checks resume on the outer root after the included layout is bound.
            id = ResourceIds.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = ResourceIds.tvTopic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            id = ResourceIds.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = ResourceIds.tvLike;
            TextView tvLike = ViewBindings.findChildViewById(rootView, id);
            if (tvLike == null) {
                break missingId;
            }

            id = ResourceIds.tvShare;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }
            // Passes the voice binding, not the raw view, in the layoutVoice slot; the root cast
            // requires a ConstraintLayout.
            return new ItemGroupDynamicBinding((ConstraintLayout) rootView, ivAvatar, tvNickname, tvAge, ivSex, tvTime, ivMore, clContent, tvContent, ivSingleImg, rvImg, ivVideo, ivPlay, binding_layoutVoice, tvLocation, tvTopic, tvComment, tvLike, tvShare);
        }
        // Reached only via a break, so id is always the id of a failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; callers get either a binding or this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
