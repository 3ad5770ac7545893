/*
 * Builds the round bitmaps used as light, group and scene icons and feeds light colors into
 * GroupIconCircularView. Each light's color goes through resolveLightColor, which picks a
 * temperature-derived or stored color based on the color mode. createLightsBitmap packs up to five
 * of these colors into an array. createColorsBitmap paints that array as a background plus tinted
 * drawable shapes, then crops the result to a circle with a white rim. updateGroupIcon uses the
 * same per-light colors but hands them to the view instead of drawing. The other helpers decode
 * resources and mask a bitmap to a circle or rounded rectangle, and no method keeps state between
 * calls.
 */
package com.lanvitix.lightify.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.view.GroupIconCircularView;

import java.util.List;

/**
 * Utility to load and resize images or just creating bitmap representing lights
 */
public class ImageUtil {

    /**
     * Shared by all static methods; among the methods shown, only updateGroupIcon writes to it.
     */
    private static Logger logger = new Logger(ImageUtil.class);

    /**
     * Creates a circular icon from the colors of at most the first five lights. Without any
     * lights only a light gray background is drawn.
     *
     * @param lights    Light's list
     * @param sizePx    Size of the icon
     *
     * @return Bitmap if any
     */
    public static Bitmap createLightsBitmap(Context context, List<Light> lights, int sizePx) {
        // Slot 0 is the background and slots 1 to 4 tint shapes. Lights fill from slot 0, so the
        // first light's color replaces the gray background and the next four become shapes.
        // Unfilled slots stay 0, which createColorsBitmap treats as no shape.
        int[] colorsArray = {Color.LTGRAY, 0, 0, 0, 0};
        int i = 0;
        // With no lights all shape slots stay 0, so only the gray background is painted.
        if ((lights == null) || lights.isEmpty()) {
            colorsArray[0] = Color.LTGRAY;
        } else {
            for (Light light: lights) {
                // Caps the count at five to match the five slots; with seven lights, the last two
                // are ignored.
                if (i >= 5) {
                    break;
                }

                // Passing the stored color as default means a light whose mode is neither 3 nor 4
                // still shows its stored color.
                colorsArray[i] = resolveLightColor(light, light.getColor());

                i++;
            }
        }

        return createColorsBitmap(context, colorsArray, sizePx);
    }

    /**
     * Generate bitmap for the specified colors. The first color is the background, up to four
     * more colors tint the inner shapes; a color of 0 leaves its shape out.
     * 
     * 
     * @param context Context
     * @param colors Color list
     * @param sizePx Size of the image
     * @return Bitmap
     */
    public static Bitmap createColorsBitmap(Context context, int[] colors, int sizePx) {
        // Each slot falls back on its own when the array is shorter than five, so an empty array
        // gives a plain light gray circle.
        int bgColor = colors.length >= 1 ? colors[0] : Color.LTGRAY;
        int color1 = colors.length >= 2 ? colors[1] : 0;
        int color2 = colors.length >= 3 ? colors[2] : 0;
        int color3 = colors.length >= 4 ? colors[3] : 0;
        int color4 = colors.length >= 5 ? colors[4] : 0;

        // The integer half size serves both as the centre for the shapes and as the circle's
        // radius; a size of 100 gives 50 for both.
        int halfSize = sizePx/2;

        Resources res = context.getResources();

        // First stage: an uncropped square holding the background and shapes, which is masked into
        // the round output further down.
        Bitmap lightsBmp = Bitmap.createBitmap(sizePx, sizePx, Config.ARGB_8888);
        Canvas coloredCanvas = new Canvas(lightsBmp);
        coloredCanvas.drawColor(bgColor);

        // If decoding or drawing throws, the shapes drawn so far are kept and the circle is still
        // built from whatever reached lightsBmp.
        try {
            Paint multiplyPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            Paint multiplyPaint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
            Paint multiplyPaint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
            Paint multiplyPaint4 = new Paint(Paint.ANTI_ALIAS_FLAG);

            // A slot value of exactly 0 skips its shape, so a light whose resolved color is 0 is
            // drawn like an empty slot.
            if (color1 != 0) {
                // The drawable is drawn at its decoded size, not scaled to sizePx. It is centred
                // by offsetting half its width and height from the middle; for example, sizePx 100
                // and a 60 pixel wide shape give a left edge of 20.
                Bitmap localBitmap1 = BitmapFactory.decodeResource(res, R.drawable.all_light_shape4);
                int iHalfBitmapWidth = localBitmap1.getWidth() / 2;
                int iHalfBitmapHeight = localBitmap1.getHeight() / 2;
                int iLeft = halfSize - iHalfBitmapWidth;
                int iTop = halfSize - iHalfBitmapHeight;

                // Multiplies each shape pixel's RGB by color1 and adds nothing, so white areas of
                // the drawable take on the light color and darker areas darken it.
                ColorFilter filter = new LightingColorFilter(color1, Color.BLACK);

                multiplyPaint1.setColorFilter(filter);
                coloredCanvas.drawBitmap(localBitmap1, iLeft, iTop, multiplyPaint1);
            }

            // Shapes are drawn in the order shape4, shape3, shape1, shape2, so later ones cover
            // earlier ones where they overlap.
            if (color2 != 0) {
                Bitmap localBitmap2 = BitmapFactory.decodeResource(res, R.drawable.all_light_shape3);
                int iHalfBitmapWidth = localBitmap2.getWidth() / 2;
                int iHalfBitmapHeight = localBitmap2.getHeight() / 2;
                int iLeft = halfSize - iHalfBitmapWidth;
                int iTop = halfSize - iHalfBitmapHeight;

                ColorFilter filter = new LightingColorFilter(color2, Color.BLACK);

                multiplyPaint2.setColorFilter(filter);
                coloredCanvas.drawBitmap(localBitmap2, iLeft, iTop, multiplyPaint2);
            }

            if (color3 != 0) {
                Bitmap localBitmap3 = BitmapFactory.decodeResource(res, R.drawable.all_light_shape1);
                int iHalfBitmapWidth = localBitmap3.getWidth() / 2;
                int iHalfBitmapHeight = localBitmap3.getHeight() / 2;
                int iLeft = halfSize - iHalfBitmapWidth;
                int iTop = halfSize - iHalfBitmapHeight;

                ColorFilter filter = new LightingColorFilter(color3, Color.BLACK);

                multiplyPaint3.setColorFilter(filter);
                coloredCanvas.drawBitmap(localBitmap3, iLeft, iTop, multiplyPaint3);
            }

            if (color4 != 0) {
                Bitmap localBitmap4 = BitmapFactory.decodeResource(res, R.drawable.all_light_shape2);
                int iHalfBitmapWidth = localBitmap4.getWidth() / 2;
                int iHalfBitmapHeight = localBitmap4.getHeight() / 2;
                int iLeft = halfSize - iHalfBitmapWidth;
                int iTop = halfSize - iHalfBitmapHeight;

                ColorFilter filter = new LightingColorFilter(color4, Color.BLACK);

                multiplyPaint4.setColorFilter(filter);
                coloredCanvas.drawBitmap(localBitmap4, iLeft, iTop, multiplyPaint4);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Second stage: the round result on a transparent square of the same size.
        Bitmap output = Bitmap.createBitmap(sizePx, sizePx, Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.TRANSPARENT);

        // Draw circle
        Paint circlePaint = new Paint();
        circlePaint.setColor(Color.GRAY);
        circlePaint.setStyle(Style.FILL);
        circlePaint.setStrokeWidth(3);
        // The gray fill only supplies coverage for the SRC_IN step below; its color does not
        // survive.
        canvas.drawCircle(halfSize, halfSize, halfSize, circlePaint);

        // Set transfer mode
        Paint paintSrcMode = new Paint();
        // SRC_IN keeps the destination's alpha and takes the source's color, so lightsBmp shows
        // only inside the circle and the corners stay transparent.
        paintSrcMode.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));

        canvas.drawBitmap(lightsBmp, 0, 0, paintSrcMode);

        // Draw circle
        Paint borderPaint = new Paint();
        borderPaint.setStyle(Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3);
        // A 3 pixel stroke is centred on its path, so shrinking the radius by half the width keeps
        // the rim's outer edge at halfSize, inside the bitmap.
        canvas.drawCircle(halfSize, halfSize, halfSize - 1.5f, borderPaint);

        return output;
    }

    /**
     * Decodes the drawable and hands it to makeCircularBitmap with a square sizePx output; a
     * colorFilter of Color.WHITE means the image is not tinted.
     */
    public static Bitmap loadCircularResourceBitmap(Context context, int resId, int sizePx, int borderColor, int colorFilter) {
        return makeCircularBitmap(BitmapFactory.decodeResource(context.getResources(), resId), sizePx, sizePx, borderColor, colorFilter);
    }

    public static Bitmap loadResourceBitmap(Context context, int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }

    /**
     * Draws the bitmap centred at its own size on a transparent width by height canvas, optionally
     * tinted, then adds a circular border whose radius is half the smaller side.
     */
    private static Bitmap makeCircularBitmap(Bitmap bitmap, int width, int height, int borderColor, int colorFilter) {
        int wPixel = width / 2;
        int hPixel = height / 2;
        // For 120 by 80 the radius is 40, while the centre is (60, 40).
        int radius = (width <= height ? width : height) / 2;

        Bitmap output = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawARGB(0, 0, 0, 0);

        final Paint outputPaint = new Paint();
        outputPaint.setStyle( Paint.Style.FILL_AND_STROKE );
        outputPaint.setAntiAlias( true );
        outputPaint.setColor( Color.TRANSPARENT );
        canvas.drawCircle(wPixel, hPixel, radius, outputPaint);

        final Paint color = new Paint();
        // White is the no-tint marker. Any other color is applied with SRC_ATOP, which replaces
        // the bitmap's color wherever it is opaque but keeps its alpha, turning the image into a
        // silhouette in that color.
        if (colorFilter != Color.WHITE) {
            color.setColorFilter(new PorterDuffColorFilter(colorFilter, PorterDuff.Mode.SRC_ATOP));
        }

        canvas.drawBitmap(bitmap, wPixel - bitmap.getWidth() / 2, hPixel - bitmap.getHeight() / 2,
                color);

        // Draw border
        Paint borderPaint = new Paint();
        borderPaint.setStyle(Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(3);
        // A 3 pixel stroke on radius minus 2 puts the border's outer edge at radius minus 0.5,
        // just inside the circle.
        canvas.drawCircle(wPixel, hPixel, radius - 2, borderPaint);

        // Draw transparent border
        Paint transPaint = new Paint();
        transPaint.setStyle(Style.STROKE);
        transPaint.setColor(Color.TRANSPARENT);
        transPaint.setStrokeWidth(5);
        canvas.drawCircle(wPixel, hPixel, radius, transPaint);

        return output;

    }

    /**
     * Updates group icon
     *
     * @param groupView Circular group icon view
     * @param group Group instance
     */
    public static void updateGroupIcon(GroupIconCircularView groupView, Group group) {
        // Slots default to 0, so unused ones reach the view as 0 when the group has fewer than
        // five lights.
        int color1 = 0;
        int color2 = 0;
        int color3 = 0;
        int color4 = 0;
        int color5 = 0;
        List<Light> lights = group.getLights();

        // A null or empty light list returns without touching the view, so the view keeps whatever
        // colors it showed before.
        if ((lights == null) || lights.isEmpty()) {
            return;
        }

        try {
            // A single light uses the one-color form of setGroupLightsColors.
            if (lights.size() == 1) {
                Light light = lights.get(0);
                groupView.setGroupLightsColors(resolveLightColor(light, light.getColor()));
                groupView.setInternalImage(Color.WHITE);
            } else {
                int i = 0;
                // When a reachable color light exists, it always takes the first slot, and the
                // loop fills the rest from the list in order, skipping that light. With seven
                // lights where the third is the reachable one, the slots get lights 3, 1, 2, 4, 5.
                // When it is null, equals never matches and the first five lights are used in
                // order.
                Light light = group.findReachableColorLight();

                if (light != null) {
                    color1 = resolveLightColor(light, light.getColor());
                    ++i;
                }

                for (Light grouplight : lights) {

                    // Stops once all five slots are filled, counting the reachable light placed
                    // before the loop.
                    if (i >= 5) {
                        break;
                    }

                    if (!grouplight.equals(light)) {
                        int color = resolveLightColor(grouplight, grouplight.getColor());

                        switch (i) {
                            case 0:
                                color1 = color;
                                break;
                            case 1:
                                color2 = color;
                                break;
                            case 2:
                                color3 = color;
                                break;
                            case 3:
                                color4 = color;
                                break;
                            case 4:
                                color5 = color;
                                break;
                            default:
                                break;
                        }
                        i++;
                    }
                }

                groupView.setGroupLightsColors(color1, color2, color3, color4, color5);
                groupView.setInternalImage(Color.WHITE);
            }
        } catch (Exception ex) {
            // A failure is only logged; if setGroupLightsColors already ran, the view keeps those
            // colors.
            logger.logError(ex);
        }
    }

    /**
     * Resolves effective light color. In mode 4 with a known temperature the color is
     * calculated from the temperature; in mode 3 with a known color the light's color is used.
     * 
     * 
     * @param light Light
     * @param defaultColor default color (if resolve attempt failed)
     * @return the resolved color
     */
    public static int resolveLightColor(Light light, int defaultColor) {
        // Any mode other than 3 or 4, or a missing temperature or color, returns defaultColor
        // unchanged.
        int color = defaultColor;
        if (light.getColorMode() == 4) {
            if (light.hasTemperature()) {
                // The temperature is turned into RGB by colorForTemperature; for example, 2700
                // gives (255, 207, 88).
                color = LightifyUtility.colorForTemperature(light.getTemperature());
            }
        } else if (light.getColorMode() == 3) {
            if (light.hasColor()) {
                color = light.getColor();
            }
        }

        return color;
    }

    public static int getLightColor(Light light, int defaultColor) {
        return resolveLightColor(light, defaultColor);
    }

    /** A scene shows the colours of its lights, as a group does. */
    public static void updateSceneIcon(GroupIconCircularView groupView, Scene scene) {
        // Scene is passed where a Group is expected, so scenes follow the same empty, single-light
        // and multi-light rules.
        updateGroupIcon(groupView, scene);
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap src, int radius) {
        return toRoundedBitmap(src, radius);
    }

    public static Bitmap toRoundedBitmap(Bitmap src, int radius) {
        // Returns a new bitmap the size of src, with corners cut to radius pixels on both axes and
        // transparent outside.
        Bitmap dst = Bitmap.createBitmap( src.getWidth(), src.getHeight(), Config.ARGB_8888 );
        Canvas canvas = new Canvas( dst );
        Paint paint = new Paint();

        Rect rect = new Rect( 0, 0, src.getWidth(), src.getHeight() );
        RectF rectf = new RectF(rect);

        paint.setAntiAlias( true );
        canvas.drawARGB( 0, 0, 0, 0 );

        // Draw the rounded rect corners
        paint.setColor( 0xff424242 );
        // This opaque rounded rectangle only marks where src may appear; SRC_IN then replaces its
        // color with src pixels and leaves the transparent corners untouched.
        canvas.drawRoundRect( rectf, radius, radius, paint );

        // Set the SRC_IN transfer mode for the paint
        paint.setXfermode( new PorterDuffXfermode( Mode.SRC_IN ) );

        // The same rectangle is used as source and destination, so src is copied one to one
        // without scaling.
        canvas.drawBitmap( src, rect, rect, paint );

        return dst;
    }
}
