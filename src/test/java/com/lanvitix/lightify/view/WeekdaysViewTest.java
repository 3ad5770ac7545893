/*
 * Lays out a WeekdaysView at 1080 by 200 pixels and computes where Tuesday's label should sit from
 * the text size and spacing the row is expected to use. It then taps there and reads the private
 * selection array by reflection, to check that Tuesday is selected and Monday is not.
 */
package com.lanvitix.lightify.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/**
 * The weekday row of the schedule screens.
 */
@RunWith(RobolectricTestRunner.class)
public class WeekdaysViewTest {

    /** The row is shown, then the user taps the middle of "Tuesday": Tuesday is chosen, Monday is not. */
    @Test
    public void tappingTuesdayChoosesTuesday() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WeekdaysView days = new WeekdaysView(activity);
        int width = 1080;
        int height = 200;
        days.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, width, height);
        // A drawing pass runs before the tap, as it would on screen.
        days.draw(new Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)));

        // where the row puts its labels: seven labels and eight equal gaps
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text size is 20 scaled by the display density, in pixels.
        text.setTextSize(20 * activity.getResources().getDisplayMetrics().density);
        int[] names = {R.string.scheduler_day_Monday, R.string.scheduler_day_Tuesday, R.string.scheduler_day_Wednesday,
                R.string.scheduler_day_Thursday, R.string.scheduler_day_Friday, R.string.scheduler_day_Saturday,
                R.string.scheduler_day_Sunday};
        float total = 0;
        for (int name : names) {
            total += text.measureText(activity.getString(name));
        }
        // With labels totalling 580 pixels, each gap is (1080 - 580) / 8 = 62.5, and eight gaps
        // leave room on both ends and between every pair of labels.
        float gap = (width - total) / 8;
        float monday = text.measureText(activity.getString(names[0]));
        float tuesday = text.measureText(activity.getString(names[1]));
        // The x position is the first gap, Monday's width, the second gap and half of Tuesday:
        // with widths of 90 and 80, that is 62.5 + 90 + 62.5 + 40 = 255.
        float x = gap + monday + gap + tuesday / 2;
        // The y position sits 2 pixels above the vertical middle, at 98.
        float y = height / 2f - 2;

        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, 50 ms apart, make a tap.
        days.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        days.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        // The selection array is private, so reflection reads it, and the field name here must
        // match the view's field.
        Field chosen = WeekdaysView.class.getDeclaredField("weekdaysSelectionArray");
        chosen.setAccessible(true);
        int[] state = (int[]) chosen.get(days);
        assertEquals(WeekdaysView.SELECTED, state[WeekdaysView.INDEX_TUESDAY]);
        // Monday's entry must stay 0, so the tap touched only Tuesday's label.
        assertEquals(0, state[WeekdaysView.INDEX_MONDAY]);
    }
}
