// Stand-in for BackgroundLibrary's (com.noober.background) attribute reading: turns a BL view's bl_
// attributes (solid colour, corners, stroke, pressed and selected colours) into its background.
package com.noober.background.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.sytarex.phonelive.R;

/**
 * Reads the bl_ attributes once, at construction, and sets the background to one rounded,
 * optionally stroked shape, or to a StateListDrawable whose pressed and selected entries come
 * before the normal one, since the first matching state wins.
 */
final class BLBackground {
    private BLBackground() {
    }

    /** Leaves the view's own background alone when no bl_ attribute is set. */
    static void apply(View view, Context context, AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BLBackground);
        try {
            if (a.getIndexCount() == 0) return;
            int solid = a.getColor(R.styleable.BLBackground_bl_solid_color, 0);
            float radius = a.getDimension(R.styleable.BLBackground_bl_corners_radius, 0f);
            int strokeColor = a.getColor(R.styleable.BLBackground_bl_stroke_color, 0);
            int strokeWidth = a.getDimensionPixelSize(R.styleable.BLBackground_bl_stroke_width, 0);
            GradientDrawable normal = shape(solid, radius, strokeWidth, strokeColor);
            boolean pressed = a.hasValue(R.styleable.BLBackground_bl_pressed_solid_color);
            boolean selected = a.hasValue(R.styleable.BLBackground_bl_selected_solid_color);
            if (!pressed && !selected) {
                view.setBackground(normal);
                return;
            }
            StateListDrawable states = new StateListDrawable();
            if (pressed) {
                states.addState(new int[]{android.R.attr.state_pressed}, shape(
                        a.getColor(R.styleable.BLBackground_bl_pressed_solid_color, 0), radius, strokeWidth, strokeColor));
            }
            if (selected) {
                states.addState(new int[]{android.R.attr.state_selected}, shape(
                        a.getColor(R.styleable.BLBackground_bl_selected_solid_color, 0), radius, strokeWidth, strokeColor));
            }
            states.addState(new int[]{}, normal);
            view.setBackground(states);
        } finally {
            a.recycle();
        }
    }

    private static GradientDrawable shape(int color, float radius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) drawable.setStroke(strokeWidth, strokeColor);
        return drawable;
    }
}
