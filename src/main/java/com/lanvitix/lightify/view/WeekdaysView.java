/*
 * Draws seven localized weekday labels in one row, spaced evenly across the view, and lets a tap
 * toggle each day between selected and unselected. onDraw places the labels from left to right and
 * colours each one orange or black by its state. It also stores a hit rect for each label. onTouch
 * tests a tap against those rects and redraws. The rects are only created during a draw, so hit
 * testing depends on onDraw having run first.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.ArrayList;

public class WeekdaysView extends LightifyView implements View.OnTouchListener {
    /**
     * This is the x position of the label being drawn. onDraw resets it to the leading gap, and
     * each label then moves it to the right.
     */
    private float currentWeekdayX;
    private ArrayList<OnScheduleEditListener> onScheduleEditListenersList;
    private Logger logger = new Logger(WeekdaysView.class);
    private float mViewCentreX;
    private float mViewCentreY;
    private Paint selectedWeeekdayPaint;
    private Paint unselectedWeeekdayPaint;
    private RectF[] weekdaysRectFArray;
    private int[] weekdaysSelectionArray; // holds SELECTED or UNSELECTED for each weekday
    private String weekdayStrArray[];
    /**
     * Both paints use this size, so a label measures the same width whether it is selected or not.
     */
    private float weekdayTextSize = convertDipToPixels(20);
    public final static int INDEX_MONDAY = 0;
    public final static int INDEX_TUESDAY = 1;
    public final static int INDEX_WEDNESDAY = 2;
    public final static int INDEX_THURSDAY = 3;
    public final static int INDEX_FRIDAY = 4;
    public final static int INDEX_SATURDAY = 5;
    public final static int INDEX_SUNDAY = 6;
    /**
     * These are the codes stored in weekdaysSelectionArray. A new view holds 0 in every slot, and
     * both onDraw and onTouch treat 0 as unselected.
     */
    public final static int SELECTED = 10;
    public final static int UNSELECTED = 11;

    private int selectedColor = Color.parseColor("#FF6600");
    private int defaultColor = Color.parseColor("#000000");

    private Bitmap mColorLoopIconBitmap;
    private float totalWeekdaysMeasure;
    /**
     * This extra length is added to a label's measured width to give the side of its square hit
     * rect.
     */
    public final float RECTF_DELTA = convertDipToPixels(7.5f);

    private RectF mColorLoopRectf;
    private Paint mColorLoopPaint;

    private boolean mDownOnColorLoop;

    private boolean isColorLoopRequired = true;

    /**
     * The order runs Monday to Sunday, so each index matches the INDEX_ constants and the slots of
     * the other per-day arrays.
     */
    private int [] weekdaysStrResIdsArray = new int[] {
            R.string.scheduler_day_Monday,
            R.string.scheduler_day_Tuesday,
            R.string.scheduler_day_Wednesday,
            R.string.scheduler_day_Thursday,
            R.string.scheduler_day_Friday,
            R.string.scheduler_day_Saturday,
            R.string.scheduler_day_Sunday
    };

    public WeekdaysView(Context context) {
        super(context);
        initViewProperties();

    }

    public WeekdaysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewProperties();
    }

    /**
     * Listeners are appended, not replaced, so adding the same listener twice keeps it twice.
     */
    public void setOnScheduleEditListener(OnScheduleEditListener listener) {
        if(this.onScheduleEditListenersList == null) {
            this.onScheduleEditListenersList = new ArrayList<>();
        }
        this.onScheduleEditListenersList.add(listener);
    }

    /**
     * The list is cleared and then dropped; the next registration creates a new one.
     */
    public void removeAllOnLightSettingChangedListener() {
        if(this.onScheduleEditListenersList != null) {
            this.onScheduleEditListenersList.clear();
        }
        this.onScheduleEditListenersList = null;
    }

    public void removeOnLightSettingChangedListener(OnScheduleEditListener listener) {
        if(onScheduleEditListenersList != null) {
            onScheduleEditListenersList.remove(listener);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    public interface OnScheduleEditListener {
        void onEditStarted();
        void onEditFinished();
    }




    /**
     * The paints must be set up before the loop, because the loop measures every label with the
     * selected paint to get the row's total text width.
     */
    private void initViewProperties() {
        setOnTouchListener(this);
        setSelectedWeeekdayPaint();
        setUnselectedWeeekdayPaint();




        weekdaysSelectionArray = new int[7];
        weekdayStrArray = new String[7];
        weekdaysRectFArray = new RectF[7];
        totalWeekdaysMeasure = 0;
        for (int i = 0; i < weekdaysSelectionArray.length; i++) {
            weekdayStrArray[i] = MainApplication.getLocalizedString(weekdaysStrResIdsArray[i]);
            totalWeekdaysMeasure += selectedWeeekdayPaint.measureText(weekdayStrArray[i]);

        }


    }

    private void setSelectedWeeekdayPaint() {
        if(selectedWeeekdayPaint == null) {
            selectedWeeekdayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        selectedWeeekdayPaint.setStyle(Paint.Style.FILL);
        selectedWeeekdayPaint.setTextSize(weekdayTextSize);
        selectedWeeekdayPaint.setColor(selectedColor);
    }

    private void setUnselectedWeeekdayPaint() {
        if(unselectedWeeekdayPaint == null) {
            unselectedWeeekdayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        }
        unselectedWeeekdayPaint.setStyle(Paint.Style.FILL);
        unselectedWeeekdayPaint.setTextSize(weekdayTextSize);
        unselectedWeeekdayPaint.setColor(defaultColor);



    }

    private void calculateViewCentre() {
        // This uses integer division, so a width of 301 gives a centre of 150.
        mViewCentreX = (getMeasuredWidth() / 2);
        mViewCentreY = (getMeasuredHeight() / 2);
    }

    @Override
    protected void onDetachedFromWindow() {
        mViewCentreX = -1;
        mViewCentreY = -1;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        calculateViewCentre();
        // paint weekdays
        currentWeekdayX = this.getWeekdayTextPadding();

        for (int i = 0; i < weekdaysStrResIdsArray.length; i++) {
            onDrawWeekday(canvas, i);
        }


    }

    private float getWeekdayTextPadding() {
        // The leftover width is split into 8 equal gaps: one before the first label, six between
        // labels and one after the last. For example, a width of 1080 with 600 of text gives a gap
        // of 60, so the first label starts at 60 and the last ends at 1020. If the text is wider
        // than the view, the gap is negative.
        float padding = ((float) getMeasuredWidth() - this.totalWeekdaysMeasure) / 8;
        logger.logInfo("WeekdaysView: padding for each weekday text: " + padding);
        return padding;
    }

    private void setNextWeekdayTextX(String currentWeekday, float totalMeasuredWeekdayWidth) {
        // The next x is this label's right edge plus one gap; the gap is recomputed and logged on
        // every call.
        currentWeekdayX = getWeekdayTextPadding() + currentWeekdayX + totalMeasuredWeekdayWidth;
    }



    private void onDrawWeekday(Canvas canvas, int index) {


        // Any value other than SELECTED, including the initial 0, is drawn with the black paint.
        Paint selWeekdayPaint = weekdaysSelectionArray[index] == SELECTED ?
                selectedWeeekdayPaint : unselectedWeeekdayPaint;

        canvas.drawText(weekdayStrArray[index], currentWeekdayX, mViewCentreY,
                selWeekdayPaint);
        float totalMeasuredWeekdayWidth = selWeekdayPaint.measureText(weekdayStrArray[index]);





        // set the rectf at this label's x, before x advances to the next label
        setWeekdayRectF(currentWeekdayX, mViewCentreY, totalMeasuredWeekdayWidth, index);
        setNextWeekdayTextX(weekdayStrArray[index], totalMeasuredWeekdayWidth);





    }

    /**
     * The hit rect is a square whose corner sits at the label's left x and the text baseline, and
     * it extends right and down. For example, a width of 40 with a delta of 10 gives a 50 by 50
     * square.
     */
    private void setWeekdayRectF (float left, float top, float totalWeekdayMeasure, int index) {
        if(weekdaysRectFArray[index] == null) {
            weekdaysRectFArray[index] = new RectF();
        }

        float size = totalWeekdayMeasure + RECTF_DELTA;
        weekdaysRectFArray[index].set(left, top,
                left + size,
                size + top);


    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();
                // The tap is widened into a square the width of "WW" plus RECTF_DELTA, reaching
                // right and down from the touch point. A tap slightly above or to the left of a
                // label's rect can therefore still hit it.
                float totalWeekdayMeasure = selectedWeeekdayPaint.measureText("WW") + RECTF_DELTA;
                RectF rectF = new RectF(x,y, x + totalWeekdayMeasure, totalWeekdayMeasure + y);
                // Only the first intersecting day, in Monday-to-Sunday order, is toggled before
                // the loop stops. A tap that overlaps two rects changes only the earlier day.
                for (int i = 0; i < 7; i++) {

                    if (RectF.intersects(weekdaysRectFArray[i], rectF)) {
                        if (weekdaysSelectionArray[i] == SELECTED) {
                            weekdaysSelectionArray[i] = UNSELECTED;
                        } else {
                            weekdaysSelectionArray[i] = SELECTED;
                        }
                        invalidate();
                        break;
                    }

                }
                break;
            }

        }
        // Because false is returned on ACTION_DOWN, this listener does not consume the gesture and
        // receives none of its later events.
        return false;
    }
}
