/*
 * Holds typed references to the nineteen required children of the Mine tab layout: thirteen text
 * views, three image views, two RecyclerViews and one included layout bound through
 * LayoutMineEntryBinding. Either inflate overload inflates LayoutRes.fragmentMine and hands the
 * tree to bind, which looks up every child in the same order as the constructor parameters. bind
 * returns a binding only once all nineteen are found, so a caller never gets a partly filled
 * object. The first missing child ends the process with a NullPointerException naming it.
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
 * The Mine tab: own profile head, the four counts, the entry row and the two icon grids.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * Private root; the fields below are public and final, so their references are fixed for the
     * binding's lifetime and can only be read.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView editInfo;

    @NonNull
    public final TextView fansTitle;

    @NonNull
    public final TextView followTitle;

    @NonNull
    public final TextView friendTitle;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivGender;

    /**
     * Holds the result of LayoutMineEntryBinding.bind on the included view, not the view itself.
     */
    @NonNull
    public final LayoutMineEntryBinding layoutEntry;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final RecyclerView rvMineOne;

    @NonNull
    public final RecyclerView rvMineTwo;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvFansCount;

    @NonNull
    public final TextView tvFollowCount;

    @NonNull
    public final TextView tvFriendCount;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvUserId;

    @NonNull
    public final TextView tvVisitorCount;

    @NonNull
    public final TextView visitorTitle;

    /**
     * Private, so bind is the only way to build an instance; the argument order matches the lookup
     * order in bind and the field order above.
     */
    private FragmentMineBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView editInfo,
            @NonNull TextView fansTitle,
            @NonNull TextView followTitle,
            @NonNull TextView friendTitle,
            @NonNull ImageView ivAvatar,
            @NonNull ImageView ivGender,
            @NonNull LayoutMineEntryBinding layoutEntry,
            @NonNull ImageView qrCode,
            @NonNull RecyclerView rvMineOne,
            @NonNull RecyclerView rvMineTwo,
            @NonNull TextView tvAge,
            @NonNull TextView tvFansCount,
            @NonNull TextView tvFollowCount,
            @NonNull TextView tvFriendCount,
            @NonNull TextView tvIp,
            @NonNull TextView tvNickname,
            @NonNull TextView tvUserId,
            @NonNull TextView tvVisitorCount,
            @NonNull TextView visitorTitle) {
        this.rootView = rootView;
        this.editInfo = editInfo;
        this.fansTitle = fansTitle;
        this.followTitle = followTitle;
        this.friendTitle = friendTitle;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.layoutEntry = layoutEntry;
        this.qrCode = qrCode;
        this.rvMineOne = rvMineOne;
        this.rvMineTwo = rvMineTwo;
        this.tvAge = tvAge;
        this.tvFansCount = tvFansCount;
        this.tvFollowCount = tvFollowCount;
        this.tvFriendCount = tvFriendCount;
        this.tvIp = tvIp;
        this.tvNickname = tvNickname;
        this.tvUserId = tvUserId;
        this.tvVisitorCount = tvVisitorCount;
        this.visitorTitle = visitorTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches; attaching happens by
        // addView only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(LayoutRes.fragmentMine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks to the code after it, skipping the return, and
        // id still holds the ID just tried.
        missingId: {
            id = ResourceIds.editInfo;
            // ViewBindings.findChildViewById searches below rootView and skips rootView itself;
            // its generic result is assigned to TextView, so a view of another class under this ID
            // throws ClassCastException instead of taking the break.
            TextView editInfo = ViewBindings.findChildViewById(rootView, id);
            if (editInfo == null) {
                break missingId;
            }

            id = ResourceIds.fansTitle;
            TextView fansTitle = ViewBindings.findChildViewById(rootView, id);
            if (fansTitle == null) {
                break missingId;
            }

            id = ResourceIds.followTitle;
            TextView followTitle = ViewBindings.findChildViewById(rootView, id);
            if (followTitle == null) {
                break missingId;
            }

            id = ResourceIds.friendTitle;
            TextView friendTitle = ViewBindings.findChildViewById(rootView, id);
            if (friendTitle == null) {
                break missingId;
            }

            id = ResourceIds.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = ResourceIds.ivGender;
            ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
            if (ivGender == null) {
                break missingId;
            }

            id = ResourceIds.layoutEntry;
            // Looked up as a plain View because the typed wrapper comes from
            // LayoutMineEntryBinding.bind.
            View layoutEntryView = ViewBindings.findChildViewById(rootView, id);
            if (layoutEntryView == null) {
                break missingId;
            }
            // Runs before qrCode and the later IDs are checked, so any exception from
            // LayoutMineEntryBinding.bind ends this method before those lookups.
            LayoutMineEntryBinding layoutEntry = LayoutMineEntryBinding.bind(layoutEntryView);

            id = ResourceIds.qrCode;
            ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
            if (qrCode == null) {
                break missingId;
            }

            id = ResourceIds.rvMineOne;
            RecyclerView rvMineOne = ViewBindings.findChildViewById(rootView, id);
            if (rvMineOne == null) {
                break missingId;
            }

            id = ResourceIds.rvMineTwo;
            RecyclerView rvMineTwo = ViewBindings.findChildViewById(rootView, id);
            if (rvMineTwo == null) {
                break missingId;
            }

            id = ResourceIds.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = ResourceIds.tvFansCount;
            TextView tvFansCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFansCount == null) {
                break missingId;
            }

            id = ResourceIds.tvFollowCount;
            TextView tvFollowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowCount == null) {
                break missingId;
            }

            id = ResourceIds.tvFriendCount;
            TextView tvFriendCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFriendCount == null) {
                break missingId;
            }

            id = ResourceIds.tvIp;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = ResourceIds.tvNickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            id = ResourceIds.tvUserId;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = ResourceIds.tvVisitorCount;
            TextView tvVisitorCount = ViewBindings.findChildViewById(rootView, id);
            if (tvVisitorCount == null) {
                break missingId;
            }

            id = ResourceIds.visitorTitle;
            TextView visitorTitle = ViewBindings.findChildViewById(rootView, id);
            if (visitorTitle == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the cast requires the layout root
            // to be a ConstraintLayout.
            return new FragmentMineBinding((ConstraintLayout) rootView, editInfo, fansTitle, followTitle, friendTitle, ivAvatar, ivGender, layoutEntry, qrCode, rvMineOne, rvMineTwo, tvAge, tvFansCount, tvFollowCount, tvFriendCount, tvIp, tvNickname, tvUserId, tvVisitorCount, visitorTitle);
        }
        // Example: if tvIp is absent but all earlier views exist, fifteen lookups run, id equals
        // ResourceIds.tvIp at the break and the message names tvIp; tvNickname and the three IDs
        // after it are never looked for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
