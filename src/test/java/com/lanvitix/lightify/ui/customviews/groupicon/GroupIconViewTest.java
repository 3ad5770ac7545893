/*
 * Draws a GroupIconView into a 200 × 200 bitmap with real pixel output, using native graphics
 * mode. The centre image is a solid red 40 × 80 bitmap with a matching requested size. The test
 * then measures the bounding box of all strongly opaque pixels and expects exactly 40 by 80.
 */
package com.lanvitix.lightify.ui.customviews.groupicon;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The group badge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupIconViewTest {

    /** A 40 x 80 centre image set to 40 wide and 80 high is drawn 40 wide and 80 high. */
    @Test
    public void aTallCentreImageKeepsItsWidthAndHeight() {
        Application app = ApplicationProvider.getApplicationContext();
        GroupIconView icon = new GroupIconView(app);
        Bitmap image = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        // Each setter returns the badge factory, so width, height and bitmap are set in a single
        // chain.
        icon.getBadgeFactory().setCenterImageWidth(40).setCenterImageHeight(80).setCenterImageBitmap(image);
        // layout assigns 200 × 200 bounds directly, without a measure pass.
        icon.layout(0, 0, 200, 200);
        Bitmap screen = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        icon.draw(new Canvas(screen));

        // The start values lie outside the scanned range, so if nothing is drawn, right - left + 1
        // becomes -1 - 200 + 1 = -200 and the assertion fails.
        int left = 200, right = -1, top = 200, bottom = -1;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Only pixels with alpha above 128 count, of any colour, so any other opaque
                // drawing by the view would also widen the box.
                if (Color.alpha(screen.getPixel(x, y)) > 128) {
                    left = Math.min(left, x); right = Math.max(right, x);
                    top = Math.min(top, y); bottom = Math.max(bottom, y);
                }
            }
        }
        // For example, left 80 and right 119 give 119 - 80 + 1 = 40.
        assertEquals(40, right - left + 1);
        assertEquals(80, bottom - top + 1);
    }
}
