// Stand-in for XPopup's (com.lxj.xpopup) PositionPopupView: a popup at the top of the screen,
// centred horizontally.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

public class PositionPopupView extends BasePopupView {

    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void place(WindowManager.LayoutParams lp, int screenWidth, int screenHeight) {
        lp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        lp.x = 0;
        lp.y = 0;
    }
}
