// Stand-in for BackgroundLibrary's (com.noober.background) DrawableCreator: builds a rounded, solid or
// gradient shape in code, with the setters the app calls.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builds a rectangle in which gradient colours, when set, win over the solid colour; the angle is
 * brought into 0 to 359 and divided by 45 to pick an orientation, so -45 becomes 315, index 7,
 * TL_BR.
 */
public class DrawableCreator {

    public static class Builder {
        private Integer solidColor;
        private int[] gradientColors;
        private int gradientAngle;
        private float cornersRadius;

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        /** Degrees, counter-clockwise from left-to-right, in steps of 45. */
        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            cornersRadius = radius;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (gradientColors != null) {
                GradientDrawable.Orientation[] byAngle = {
                        GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                        GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                        GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                        GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
                drawable.setOrientation(byAngle[((gradientAngle % 360 + 360) % 360) / 45]);
                drawable.setColors(gradientColors);
            } else if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            drawable.setCornerRadius(cornersRadius);
            return drawable;
        }
    }
}
