/*
 * Paints a RelativeLayout's background from a list of Background entries, each supplying a color
 * and a dim value. One entry yields a flat translucent color; two or more yield stacked fading
 * gradients, one per entry, each running in a different direction. The dim value is mapped to a
 * shade factor that darkens the color before alpha is applied.
 */
package com.lanvitix.lightify.view;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.widget.RelativeLayout;

import java.util.ArrayList;

/**
 * Draw gradient drawable
 */
public class BackgroundDrawable {

    /**
     * Shade factor bounds: a dim of 0 maps to 0.4 and a dim of 100 to 0.7 of each color channel.
     */
    public final static float MIN_SHADE_VALUE = 0.4f;
    public final static float MAX_SHADE_VALUE = 0.7f;
    /**
     * Equals the number of orientations below; the cap keeps orientations[i] in bounds in the
     * gradient loop.
     */
    public final static int MAX_GRADIENT_COLORS = 5;

    private GradientDrawable.Orientation[] orientations = {
            GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.TL_BR,
            GradientDrawable.Orientation.LEFT_RIGHT
    };

    /**
     * A null or empty list leaves the background untouched; entries past the fifth are ignored.
     */
    public void drawBackgroudGradient(RelativeLayout layout, ArrayList<Background> backgrounds){
        if (backgrounds != null){
            int gradientColorsCount = backgrounds.size();
            if (gradientColorsCount > 0) {
                if (gradientColorsCount > MAX_GRADIENT_COLORS) {
                    gradientColorsCount = MAX_GRADIENT_COLORS;
                }
                if (gradientColorsCount > 1){
                    Background currentBackground;
                    float shadeValue;
                    Drawable[] drawables = new Drawable[gradientColorsCount];

                    for (int i = 0; i < gradientColorsCount; i++) {
                        currentBackground = backgrounds.get(i);
                        shadeValue = getGradientShade(currentBackground.getDim());
                        // Entry i takes the i-th orientation, so layer directions follow list
                        // order.
                        drawables[i] = getGradientDrawable(currentBackground.getColor(), orientations[i], shadeValue);
                    }

                    // Later layers draw over earlier ones, and their fading alpha lets the lower
                    // layers show through.
                    LayerDrawable drawable = new LayerDrawable(drawables);
                    layout.setBackgroundDrawable(drawable);
                }
                else {
                    Background currentBackground = backgrounds.get(0);
                    float shadeValue = getGradientShade(currentBackground.getDim());
                    layout.setBackgroundColor(getConstantGradientColor(currentBackground.getColor(), shadeValue));
                }
            }
        }
    }

    private GradientDrawable getGradientDrawable(int backgroundColor, GradientDrawable.Orientation orientation, float shadeValue) {
        // Channels are scaled by the shade and truncated: 255 with a dim of 50 gives 255 * 0.55 =
        // 140.25, cast to 140.
        int red = (int) (Color.red(backgroundColor) * shadeValue);
        int green = (int) (Color.green(backgroundColor) * shadeValue);
        int blue = (int) (Color.blue(backgroundColor) * shadeValue);
        int alphaMax = 180;
        int alphaMid = 150;
        int alphaMin = 75;
        int alphaZero = 0;

        // Four stops fade alpha from 180 down to 0 along the orientation, ending fully
        // transparent.
        int[] colors = new int[]{
                Color.argb(alphaMax, red, green, blue),
                Color.argb(alphaMid, red, green, blue),
                Color.argb(alphaMin, red, green, blue),
                Color.argb(alphaZero, red, green, blue)
        };
        return new GradientDrawable(orientation, colors);
    }

    private int getConstantGradientColor(int backgroundColor, float shadeValue) {
        int red = (int) (Color.red(backgroundColor) * shadeValue);
        int green = (int) (Color.green(backgroundColor) * shadeValue);
        int blue = (int) (Color.blue(backgroundColor) * shadeValue);
        // Same alpha as the first gradient stop, so a single entry matches a gradient's starting
        // color.
        int alphaValue = 180;
        return Color.argb(alphaValue, red, green, blue);
    }

    private float getGradientShade(float dim) {
        // Linear map of dim onto the shade range with no clamping: dim 50 gives 0.4 + 0.003 * 50 =
        // 0.55, while a dim above 100 would exceed 0.7.
        return MIN_SHADE_VALUE + ((MAX_SHADE_VALUE - MIN_SHADE_VALUE)/100) * dim;
    }
}
