// Stand-in for XPopup (com.lxj.xpopup): XPopup.Builder collects the options the app sets and hands
// them to the popup view it shows.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;

public class XPopup {

    public static class Builder {
        private final BasePopupView.Options options = new BasePopupView.Options();

        public Builder(Context context) {
        }

        public Builder hasShadowBg(boolean hasShadowBg) {
            options.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            options.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            options.dismissOnTouchOutside = dismiss;
            return this;
        }

        /** This popup has no drag gesture, so false is all it needs to honour. */
        public Builder enableDrag(boolean enableDrag) {
            options.enableDrag = enableDrag;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            options.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            options.isRequestFocus = requestFocus;
            return this;
        }

        /** Touches outside the popup reach the screen behind it. */
        public Builder isTouchThrough(boolean touchThrough) {
            options.isTouchThrough = touchThrough;
            return this;
        }

        public Builder atView(View view) {
            options.atView = view;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            options.animation = animation;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setOptions(options);
            return popupView;
        }
    }
}
