// Stand-in for XPopup's (com.lxj.xpopup) BubbleAttachPopupView: a popup in a speech bubble whose
// arrow points at the view given by XPopup.Builder.atView; it sits below that view, or above it
// when there is no room below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.WindowManager;

/**
 * Measures the content with arrow padding on top, then moves that padding to the bottom and places
 * the bubble above the anchor when it would pass the screen's bottom edge. It then clamps x into
 * the screen width and records where the anchor's centre falls inside the bubble. onDraw paints a
 * rounded rectangle inset by shadowSize and a triangle at that centre, kept at least cornerRadius
 * plus half an arrow width from each side.
 */
public class BubbleAttachPopupView extends BasePopupView {
    private int bubbleBgColor = Color.WHITE;
    private int shadowSize;
    private int shadowColor = Color.TRANSPARENT;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;
    private final float cornerRadius;
    private boolean arrowOnTop = true;
    private float arrowCenterX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BubbleAttachPopupView(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        arrowWidth = (int) (12 * density);
        arrowHeight = (int) (8 * density);
        cornerRadius = 6 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleBgColor = color;
        invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        shadowSize = size;
        invalidate();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        shadowColor = color;
        invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        invalidate();
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        invalidate();
        return this;
    }

    @Override
    protected void place(WindowManager.LayoutParams lp, int screenWidth, int screenHeight) {
        lp.gravity = Gravity.TOP | Gravity.START;
        int[] anchor = new int[2];
        int anchorWidth = 0, anchorHeight = 0;
        if (options.atView != null) {
            options.atView.getLocationOnScreen(anchor);
            anchorWidth = options.atView.getWidth();
            anchorHeight = options.atView.getHeight();
        }
        // First measure with the arrow on top, to learn the height.
        setPadding(shadowSize, shadowSize + arrowHeight, shadowSize, shadowSize);
        int width = measureContent(screenWidth, screenHeight);
        int height = getMeasuredHeight();
        arrowOnTop = anchor[1] + anchorHeight + height <= screenHeight;
        if (!arrowOnTop) {
            setPadding(shadowSize, shadowSize, shadowSize, shadowSize + arrowHeight);
        }
        int x = anchor[0] + anchorWidth / 2 - width / 2;
        x = Math.max(0, Math.min(x, screenWidth - width));
        lp.x = x;
        lp.y = arrowOnTop ? anchor[1] + anchorHeight : anchor[1] - height;
        lp.width = width;
        arrowCenterX = anchor[0] + anchorWidth / 2f - x;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(bubbleBgColor);
        paint.setStyle(Paint.Style.FILL);
        if (shadowSize > 0) paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
        else paint.clearShadowLayer();
        float top = shadowSize + (arrowOnTop ? arrowHeight : 0);
        float bottom = getHeight() - shadowSize - (arrowOnTop ? 0 : arrowHeight);
        paint.setPathEffect(null);
        canvas.drawRoundRect(new RectF(shadowSize, top, getWidth() - shadowSize, bottom), cornerRadius, cornerRadius, paint);
        float cx = Math.max(shadowSize + cornerRadius + arrowWidth / 2f,
                Math.min(arrowCenterX, getWidth() - shadowSize - cornerRadius - arrowWidth / 2f));
        Path arrow = new Path();
        if (arrowOnTop) {
            arrow.moveTo(cx - arrowWidth / 2f, top + 1);
            arrow.lineTo(cx, top - arrowHeight);
            arrow.lineTo(cx + arrowWidth / 2f, top + 1);
        } else {
            arrow.moveTo(cx - arrowWidth / 2f, bottom - 1);
            arrow.lineTo(cx, bottom + arrowHeight);
            arrow.lineTo(cx + arrowWidth / 2f, bottom - 1);
        }
        arrow.close();
        if (arrowRadius > 0) paint.setPathEffect(new CornerPathEffect(arrowRadius));
        canvas.drawPath(arrow, paint);
        super.onDraw(canvas);
    }
}
