/*
 * Wraps the single-emoji row. inflate creates the LinearLayout root and hands it to bind, which
 * requires the emoji_text child and throws, naming that id, when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.res.LayoutRes;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_emoji: one emoji of the emote panel, drawn as text.
 */
public final class ItemEmojiBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView emojiText;

  private ItemEmojiBinding(LinearLayout root, TextView emojiText) {
    this.root = root;
    this.emojiText = emojiText;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static ItemEmojiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmojiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only sets layout params. Attaching happens below so that bind gets the
    // row root, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutRes.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmojiBinding bind(View rootView) {
    int i;
    missingId: {
      i = ResourceIds.emoji_text;
      TextView emojiText = (TextView) ViewBindings.findChildViewById(rootView, i);
      if (emojiText == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root.
      return new ItemEmojiBinding((LinearLayout) rootView, emojiText);
    }
    // Only reached when emoji_text is missing, so i is always that id here.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
