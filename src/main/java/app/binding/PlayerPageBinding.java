/*
 * Inflates or binds a page with a ConstraintLayout root holding a single ExoPlayer PlayerView,
 * which bind finds by id and keeps in a final field. Both inflate overloads pass the detached
 * inflated root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutRes;
import app.res.ResourceIds;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerPageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PlayerView playerView;

    private PlayerPageBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull PlayerView playerView) {
        this.rootView = rootView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerPageBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Inflated detached so the page root, not the parent, reaches bind. A true attachToRoot
        // then adds it to root, which must be non-null.
        View view = inflater.inflate(LayoutRes.player_page, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PlayerPageBinding bind(@NonNull View view) {
        int id = ResourceIds.player_view;
        PlayerView playerView = ViewBindings.findChildViewById(view, id);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + view.getResources().getResourceName(id));
        }
        // Only the PlayerView is checked. A root of another type than ConstraintLayout fails with
        // ClassCastException at this cast.
        return new PlayerPageBinding((ConstraintLayout) view, playerView);
    }
}
