package com.lanvitix.lightify.module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

import com.lanvitix.lightify.module.logger.Logger;

/**
 * This class is for showing all items in a list without scrolling
 */
public class ExpandedHeightGridView extends GridView {

    private Logger logger = new Logger(getClass());
    /**
     * True by default, so the grid shows every row until setExpanded(false).
     */
    private boolean expanded = true;


    public ExpandedHeightGridView(Context context) {
        super(context);
    }

    public ExpandedHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandedHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Getter
     *
     * @return whether the grid is expanded to its full height
     */
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Layout previews use plain measuring.
        if (isInEditMode()) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // HACK! TAKE THAT ANDROID!
        if (isExpanded()) {
            try {
                // Calculate entire height by providing a very large height hint.
                // But do not use the highest 2 bits of this integer; those are
                // reserved for the MeasureSpec mode.
                int expandSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
                // AT_MOST with MEASURED_SIZE_MASK (0x00ffffff) lets the grid report the height of
                // all its rows, so it never scrolls itself.
                super.onMeasure(widthMeasureSpec, expandSpec);
                ViewGroup.LayoutParams params = getLayoutParams();
                // Storing the measured height in the layout params keeps later layout passes at
                // full height. Any exception here, including from missing layout params, is only
                // logged.
                params.height = getMeasuredHeight();
            } catch (Exception e) {
                logger.logError(e);
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Setter
     *
     * @param expanded whether the grid should expand to its full height
     */
    public void setExpanded(boolean expanded) {
        // Takes effect at the next measure pass. No layout is requested here.
        this.expanded = expanded;
    }
}
