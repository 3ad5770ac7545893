/*
 * Draws a horizontal row of page dots, centred in the view. The dot at currentPageIndex uses a
 * selected drawable chosen by its position, and every other dot uses one shared default drawable.
 * Bitmaps are decoded lazily on the first onDraw and cached, and the selected bitmap is decoded
 * again whenever setCurrentIndicatorIndex accepts a new index. Each draw pass first computes the
 * starting x from the cached widths. The two draw helpers then advance a shared currentDrawX
 * cursor dot by dot, so they must run in index order after setInitialDrawX.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Similar to UIPageControl in iOS, page indicator can be drawn for specified no of pages.
 */
public class CurrentPageIndicatorView extends LightifyView {
    public static final int PAGE_INDICATORS_DEFAULT_COUNT = 8;
    public static final int PAGE_INDICATORS_MAX_COUNT = 9;

    public static final int PAGE_INDICATORS_DEVICE_PAIRING_FLOW = 2;
    public static final int PAGE_INDICATORS_NO_GATEWAY_FLOW = 4;
    public static final int PAGE_INDICATORS_ACCOUNT_ACTIVATION_FLOW = 5;
    public static final int PAGE_INDICATORS_WIFI_RECONFIG_SOFT_AP_FLOW = 4;
    public static final int PAGE_INDICATORS_WIFI_RECONFIG_NETWORK_FLOW = 2;

    private Bitmap currentPageIndicatorBitmap;
    private Bitmap defaultPageIndicatorBitmap;

    private int currentPageIndex;
    private int indicatorsCount;
    /**
     * -1 means unset; init replaces any value of zero or less with R.drawable.pager_normal.
     */
    private int defaultPageIndicatorResId = -1;
    /**
     * Selected drawables, one per position, used when no list is supplied; it has nine entries,
     * the same as PAGE_INDICATORS_MAX_COUNT.
     */
    private Integer[] currentPageIndicatorResIdsArray = new Integer[]{
            R.drawable.pager1_selected,
            R.drawable.pager2_selected,
            R.drawable.pager3_selected,
            R.drawable.pager4_selected,
            R.drawable.pager5_selected,
            R.drawable.pager6_selected,
            R.drawable.pager7_selected,
            R.drawable.pager8_selected,
            R.drawable.pager9_selected
    };
    private List<Integer> currentPageIndicatorResIdsList;

    private int defaultPageIndicatorWidth;
    private int currentPageIndicatorWidth;
    /**
     * Drawing cursor shared by onDraw and the two draw helpers; setInitialDrawX resets it at the
     * start of each pass.
     */
    private float currentDrawX;
    private float defaultPageIndicatorDrawY;
    private float currentPageIndicatorDrawY;
    /**
     * Gap between dots in pixels; a positive spacing passed to the constructor or to
     * setPageIndicator replaces it with half that value, so 10 becomes 5.
     */
    private float indicatorSpacing = MainApplication.dipToPixels(2.5f);

    public CurrentPageIndicatorView(Context context) {
        super(context);
        init();
    }

    public CurrentPageIndicatorView(Context context, ArrayList<Integer> currentPageIndicators,
                                    int defaultPageIndicatorResId, float spacing) {
        super(context);

        this.currentPageIndicatorResIdsList = currentPageIndicators;
        this.defaultPageIndicatorResId = defaultPageIndicatorResId;
        if (spacing > 0f) {
            this.indicatorSpacing = spacing / 2;
        }

        init();
    }

    private void init() {
        // Constructors that take no list leave it null, so the built-in array is wrapped here; the
        // count always starts at PAGE_INDICATORS_DEFAULT_COUNT, even when a supplied list is
        // longer or shorter.
        if (currentPageIndicatorResIdsList == null) {
            currentPageIndicatorResIdsList = Arrays.asList(currentPageIndicatorResIdsArray);
        }
        if (defaultPageIndicatorResId <= 0) {
            defaultPageIndicatorResId = R.drawable.pager_normal;
        }
        indicatorsCount = PAGE_INDICATORS_DEFAULT_COUNT;
        currentPageIndex = 0;
    }

    public CurrentPageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Only stores the count; nothing is invalidated, so it shows on the next draw.
     */
    public void setIndicatorsCount(int indicatorsCount) {
        this.indicatorsCount = indicatorsCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Widths used by setInitialDrawX are known only after these decodes, so they must run
        // before it.
        if (defaultPageIndicatorBitmap == null) {
            setDefaultPageIndicatorBitmap();
        }
        if (currentPageIndicatorBitmap == null) {
            setCurrentPageIndicatorBitmap();
        }

        setInitialDrawX();

        // An index of -1, set by modifyPageIndicatorsSize, matches no position, so every dot is
        // drawn with the default bitmap.
        for (int index = 0; index < indicatorsCount; index++) {
            if (index == currentPageIndex) {
                onDrawCurrentPageIndicator(canvas);
            } else {
                onDrawDefaultPageIndictor(canvas);
            }
        }
    }

    private void setInitialDrawX() {
        // Adds count-1 default dots, one selected dot and count-2 gaps, then centres that width:
        // with 8 dots, default width 10, selected width 14 and spacing 5, the total is 70 + 14 +
        // 30 = 114, so in a 200 px view drawing starts at x 43.
        float totalWidth = (defaultPageIndicatorWidth * (indicatorsCount - 1))
                + currentPageIndicatorWidth
                + (indicatorSpacing * (indicatorsCount - 2));
        currentDrawX = (getWidth() - totalWidth) / 2;
    }

    private void onDrawDefaultPageIndictor(Canvas canvas) {
        canvas.drawBitmap(defaultPageIndicatorBitmap, currentDrawX, defaultPageIndicatorDrawY, null);
        // Each dot moves the cursor by its own width plus the spacing, so a wider selected bitmap
        // shifts every later dot.
        currentDrawX = currentDrawX + defaultPageIndicatorWidth + indicatorSpacing;
    }

    private void onDrawCurrentPageIndicator(Canvas canvas) {
        canvas.drawBitmap(currentPageIndicatorBitmap, currentDrawX, currentPageIndicatorDrawY, null);
        currentDrawX = currentDrawX + currentPageIndicatorWidth + indicatorSpacing;
    }

    /**
     * currentPageIndex must not lie past the end of the list, or get throws; an index of -1
     * decodes the first entry. The bitmap's top edge is drawn at y 0.
     */
    private void setCurrentPageIndicatorBitmap() {
        currentPageIndicatorBitmap = BitmapFactory.decodeResource(getResources(),
                currentPageIndicatorResIdsList.get(Math.max(currentPageIndex, 0)));
        currentPageIndicatorDrawY = 0f;
        currentPageIndicatorWidth = currentPageIndicatorBitmap.getWidth();
    }

    private void setDefaultPageIndicatorBitmap() {
        defaultPageIndicatorBitmap = BitmapFactory.decodeResource(getResources(), defaultPageIndicatorResId);
        defaultPageIndicatorDrawY = 0f;
        defaultPageIndicatorWidth = defaultPageIndicatorBitmap.getWidth();
    }

    /**
     * An index below the list size is taken, its bitmap is decoded and a redraw is requested; any
     * larger index is ignored, so incrementing past the last entry does nothing.
     */
    public void setCurrentIndicatorIndex(int pageIndex) {
        if (currentPageIndicatorResIdsList.size() > pageIndex) {
            currentPageIndex = pageIndex;
            setCurrentPageIndicatorBitmap();
            invalidate();
        }
    }

    public void setPageIndicator(ArrayList<Integer> pageIndicatorResIdsList,
                                 int defaultPageIndicatorResId, float spacing) {
        // A null list keeps the current list and count; a non-null list also sets the count to its
        // size.
        if (pageIndicatorResIdsList != null) {
            this.currentPageIndicatorResIdsList = pageIndicatorResIdsList;
            this.indicatorsCount = currentPageIndicatorResIdsList.size();
        }
        this.defaultPageIndicatorResId = defaultPageIndicatorResId;
        if (spacing > 0f) {
            this.indicatorSpacing = spacing / 2;
        }
        this.currentPageIndex = 0;
        invalidate();
    }

    /**
     * Counts above PAGE_INDICATORS_MAX_COUNT are refused with false; an accepted count also clears
     * the selection to -1, so no dot is highlighted until an index is set.
     */
    public boolean modifyPageIndicatorsSize(int pageIndicatorSize) {
        if (pageIndicatorSize <= PAGE_INDICATORS_MAX_COUNT) {
            indicatorsCount = pageIndicatorSize;
            currentPageIndex = -1;
            return true;
        }
        return false;
    }

    public int getPageIndicatorsCount(){
        return indicatorsCount;
    }

    public void incrementCurrentIndicator(){
        // From the cleared state of -1 this selects the first dot.
        setCurrentIndicatorIndex(currentPageIndex + 1);
    }

    public void decrementCurrentIndicator(){
        // Stops at the first dot; from -1 it does nothing.
        if (currentPageIndex > 0) {
            setCurrentIndicatorIndex(currentPageIndex - 1);
        }
    }
}
