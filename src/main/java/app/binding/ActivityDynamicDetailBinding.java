/*
 * Binds the post-detail layout: inflate inflates it and hands the root to bind, which checks for
 * thirty views in a fixed order and builds the binding only when all are present. Three of them
 * are includes (the title bar, the voice row and the action row) that bind wraps in their own
 * binding classes, so callers reach their inner views through those nested fields. A missing view
 * stops bind at the first gap with an exception naming it, so removing any listed view from the
 * layout makes every bind call fail.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.emojipicker.EmojiPickerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.res.LayoutRes;
import app.res.ResourceIds;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_dynamic_detail: title bar, the post (author, text, media, voice row, topic, follow), its likes and comments in a refresh layout, the action row, and the comment input with its emoji picker over a dimmed background.
 */
public final class ActivityDynamicDetailBinding implements ViewBinding {
    /**
     * Top view of the layout; bind casts it to ConstraintLayout and getRoot hands it back
     * unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included title layout rather than the include's root view; the title's inner
     * views are reached through it.
     */
    @NonNull
    public final TitleBackBinding titleBar;

    /**
     * Refresh container from the SmartRefreshLayout library; the lookup is typed to that class, so
     * the layout must use it under this id.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final ImageView ivGender;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView btnFollow;

    @NonNull
    public final TextView tvContent;

    /**
     * The single image, the image list, and the video cover with its play icon are separate
     * fields, each required by bind.
     */
    @NonNull
    public final ImageView ivSingleImg;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final ImageView ivVideo;

    @NonNull
    public final ImageView ivPlay;

    /**
     * Binding for the included voice row, built in bind from the include's root view.
     */
    @NonNull
    public final LayoutDynamicAudioBinding layoutAudio;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivLove;

    @NonNull
    public final RecyclerView rvLike;

    @NonNull
    public final TextView tvCommentCount;

    @NonNull
    public final RecyclerView rvComment;

    /**
     * Binding for the included action row; as with layoutAudio, bind requires the include's root
     * view and passes it to LayoutDynamicActionBinding.bind.
     */
    @NonNull
    public final LayoutDynamicActionBinding layoutAction;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCollect;

    /**
     * Typed as plain View, so any view class under this id passes the lookup; only its presence is
     * checked.
     */
    @NonNull
    public final View blackBg;

    @NonNull
    public final LinearLayout layoutInput;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivEmoji;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final EmojiPickerView emojiPicker;

    /**
     * Private; bind calls it with thirty-one values, the root and the thirty looked-up views, in
     * field order.
     */
    private ActivityDynamicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBackBinding titleBar, @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView ivAvatar, @NonNull TextView tvNickname, @NonNull TextView tvAge, @NonNull ImageView ivGender, @NonNull TextView tvTime, @NonNull TextView btnFollow, @NonNull TextView tvContent, @NonNull ImageView ivSingleImg, @NonNull RecyclerView rvImg, @NonNull ImageView ivVideo, @NonNull ImageView ivPlay, @NonNull LayoutDynamicAudioBinding layoutAudio, @NonNull TextView tvLocation, @NonNull TextView tvLabel, @NonNull ImageView ivMore, @NonNull ImageView ivLove, @NonNull RecyclerView rvLike, @NonNull TextView tvCommentCount, @NonNull RecyclerView rvComment, @NonNull LayoutDynamicActionBinding layoutAction, @NonNull TextView tvComment, @NonNull TextView tvCollect, @NonNull View blackBg, @NonNull LinearLayout layoutInput, @NonNull EditText etInput, @NonNull ImageView ivEmoji, @NonNull TextView tvSend, @NonNull EmojiPickerView emojiPicker) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.refreshLayout = refreshLayout;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvAge = tvAge;
        this.ivGender = ivGender;
        this.tvTime = tvTime;
        this.btnFollow = btnFollow;
        this.tvContent = tvContent;
        this.ivSingleImg = ivSingleImg;
        this.rvImg = rvImg;
        this.ivVideo = ivVideo;
        this.ivPlay = ivPlay;
        this.layoutAudio = layoutAudio;
        this.tvLocation = tvLocation;
        this.tvLabel = tvLabel;
        this.ivMore = ivMore;
        this.ivLove = ivLove;
        this.rvLike = rvLike;
        this.tvCommentCount = tvCommentCount;
        this.rvComment = rvComment;
        this.layoutAction = layoutAction;
        this.tvComment = tvComment;
        this.tvCollect = tvCollect;
        this.blackBg = blackBg;
        this.layoutInput = layoutInput;
        this.etInput = etInput;
        this.ivEmoji = ivEmoji;
        this.tvSend = tvSend;
        this.emojiPicker = emojiPicker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not parent, while
        // still taking layout params from parent. The root is attached afterwards.
        View root = inflater.inflate(LayoutRes.activity_dynamic_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so when a check breaks out it still holds the id of
        // the view that was missing.
        int id;
        missingId: {
            id = ResourceIds.titleBar;
            // The include is first looked up as a plain View under a separate local, because its
            // binding can only be built once the view is known to exist.
            View _titleBar = ViewBindings.findChildViewById(rootView, id);
            if (_titleBar == null) {
                break missingId;
            }
            // Whatever TitleBackBinding.bind checks happens outside this method; here only the
            // include's root is required.
            TitleBackBinding binding_titleBar = TitleBackBinding.bind(_titleBar);

            id = ResourceIds.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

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

            id = ResourceIds.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = ResourceIds.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = ResourceIds.btnFollow;
            TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
            if (btnFollow == null) {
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

            id = ResourceIds.layoutAudio;
            // Same two-step pattern as the title bar: find the include's root, stop if it is
            // absent, then build its binding.
            View _layoutAudio = ViewBindings.findChildViewById(rootView, id);
            if (_layoutAudio == null) {
                break missingId;
            }
            LayoutDynamicAudioBinding binding_layoutAudio = LayoutDynamicAudioBinding.bind(_layoutAudio);

            id = ResourceIds.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = ResourceIds.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = ResourceIds.ivMore;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = ResourceIds.ivLove;
            ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
            if (ivLove == null) {
                break missingId;
            }

            id = ResourceIds.rvLike;
            RecyclerView rvLike = ViewBindings.findChildViewById(rootView, id);
            if (rvLike == null) {
                break missingId;
            }

            id = ResourceIds.tvCommentCount;
            TextView tvCommentCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentCount == null) {
                break missingId;
            }

            id = ResourceIds.rvComment;
            RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
            if (rvComment == null) {
                break missingId;
            }

            id = ResourceIds.layoutAction;
            View _layoutAction = ViewBindings.findChildViewById(rootView, id);
            if (_layoutAction == null) {
                break missingId;
            }
            // Built only after every earlier lookup has passed, so a missing view higher in the
            // order is reported before this include is touched.
            LayoutDynamicActionBinding binding_layoutAction = LayoutDynamicActionBinding.bind(_layoutAction);

            id = ResourceIds.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = ResourceIds.tvCollect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            // Any View subclass matches here, since the local is declared as View.
            id = ResourceIds.blackBg;
            View blackBg = ViewBindings.findChildViewById(rootView, id);
            if (blackBg == null) {
                break missingId;
            }

            id = ResourceIds.layoutInput;
            LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
            if (layoutInput == null) {
                break missingId;
            }

            id = ResourceIds.etInput;
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = ResourceIds.ivEmoji;
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = ResourceIds.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = ResourceIds.emojiPicker;
            EmojiPickerView emojiPicker = ViewBindings.findChildViewById(rootView, id);
            if (emojiPicker == null) {
                break missingId;
            }
            // Reached only if all thirty checks passed; the root cast requires a ConstraintLayout
            // at the top of the layout.
            return new ActivityDynamicDetailBinding((ConstraintLayout) rootView, binding_titleBar, refreshLayout, ivAvatar, tvNickname, tvAge, ivGender, tvTime, btnFollow, tvContent, ivSingleImg, rvImg, ivVideo, ivPlay, binding_layoutAudio, tvLocation, tvLabel, ivMore, ivLove, rvLike, tvCommentCount, rvComment, binding_layoutAction, tvComment, tvCollect, blackBg, layoutInput, etInput, ivEmoji, tvSend, emojiPicker);
        }
        // Only the first missing view in lookup order is named. If both tvAge and tvSend are
        // absent, the message names tvAge, because that lookup runs first and breaks out.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
