// Stand-in for XPopup's (com.lxj.xpopup) BasePopupView: the popup is this view, filled from
// getImplLayoutId() and shown in its own Dialog window; subclasses decide where the window sits.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    /** The options XPopup.Builder sets. */
    public static class Options {
        public boolean hasShadowBg = true;
        public boolean dismissOnBackPressed = true;
        public boolean dismissOnTouchOutside = true;
        public boolean enableDrag = true;
        public boolean isDestroyOnDismiss = false;
        public boolean isRequestFocus = true;
        public boolean isTouchThrough = false;
        public View atView;
        public PopupAnimation animation;
    }

    protected Options options = new Options();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    /** The layout that fills the popup; 0 = the subclass adds its views itself in onCreate. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The popup's width in pixels; 0 = as wide as its content. */
    protected int getPopupWidth() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) return this;
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(this);
        dialog.setCancelable(options.dismissOnBackPressed);
        dialog.setCanceledOnTouchOutside(options.dismissOnTouchOutside);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        if (options.hasShadowBg) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.5f);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (options.isTouchThrough) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        if (!options.isRequestFocus) window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = getPopupWidth() > 0 ? getPopupWidth() : measureContent(metrics.widthPixels, metrics.heightPixels);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        place(lp, metrics.widthPixels, metrics.heightPixels);
        window.setAttributes(lp);
        dialog.setOnDismissListener(d -> {
            onDismiss();
            if (options.isDestroyOnDismiss) {
                onDestroy();
                removeAllViews();
                created = false;
            }
        });
        dialog.show();
        // This stub animates only TranslateFromTop, and shows the popup at once for every other
        // PopupAnimation value, unlike XPopup, which animates those as well.
        if (options.animation == PopupAnimation.TranslateFromTop) {
            setTranslationY(-metrics.heightPixels);
            post(() -> {
                setTranslationY(-getHeight());
                animate().translationY(0).setDuration(300).start();
            });
        }
        return this;
    }

    public void dismiss() {
        // In this stub the window closes at once, with no exit animation as in XPopup.
        if (dialog != null) dialog.dismiss();
    }

    /** Measures the content within the screen and returns its width. */
    protected int measureContent(int screenWidth, int screenHeight) {
        measure(MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(screenHeight, MeasureSpec.AT_MOST));
        return getMeasuredWidth();
    }

    /** Where the window sits; centred here. */
    protected void place(WindowManager.LayoutParams lp, int screenWidth, int screenHeight) {
        lp.gravity = android.view.Gravity.CENTER;
    }
}
