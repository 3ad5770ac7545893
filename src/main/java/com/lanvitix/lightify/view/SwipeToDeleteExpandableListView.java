/*
 * Extends an expandable list so that a leftward swipe on a row slides the row's inner view left to
 * reveal a delete area, and a later tap resets it. onTouch records the down point. It then moves
 * the row with the finger once horizontal movement passes a threshold, and on release animates the
 * row out to the full delete width. The shared state is the touched position, the detected swipe,
 * isDeleteViewEnabled and isClickedToUndoDelete. That state also decides whether onItemClick
 * forwards taps to the listener given to setOnItemClickListener.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ExpandableListView;

import com.lanvitix.lightify.R;

public class SwipeToDeleteExpandableListView extends ExpandableListView implements View.OnTouchListener, AdapterView.OnItemClickListener {

    /**
     * Both widths are fixed values compared directly with touch x coordinates; mScreenWidth serves
     * as the right edge in every swipe calculation.
     */
    private float mDeleteItemViewWidth = 360;
    private boolean isDeleteViewEnabled;
    private int mItemSelectedPosition;
    private float mScreenWidth = 1080;
    private OnItemClickListener mOnItemClickListener;
    private boolean isClickedToUndoDelete;
    private float mStartScrollX;
    private View mDeleteButtonView;
    private onDeviceDeletedFromListListener mDeviceDeletedListener;
    private View mListItemView;

    private final static int VERTICAL_MIN_DISTANCE = 80;
    private final static int HORIZONTAL_MIN_DISTANCE = 150;
    private static final int VIEW_TRANSLATION_INTERVAL = 50;

    private float upX, upY, downY, downX;

    public enum Action {
        LR,  // Left to Right
        RL,  // Right to Left
        TB,  // Top to bottom
        BT,  // Bottom to Top
        None // when no action was detected
    }

    private Action mSwipeDetected = Action.None;

    public boolean swipeDetected() {
        return mSwipeDetected != Action.None;
    }

    public Action getAction() {
        return mSwipeDetected;
    }

    public SwipeToDeleteExpandableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only this constructor registers the view as its own touch listener, so swipe handling
     * applies only to instances built through it.
     */
    public SwipeToDeleteExpandableListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = event.getX();
                downY = event.getY();

                mSwipeDetected = Action.None;

                // While a row is open, any down closes it and is consumed. If the down lands on
                // that same row, the flag makes the following item click be swallowed.
                if (isDeleteViewEnabled) {
                    int selectedPosition = mItemSelectedPosition;
                    resetListViewParams();
                    mItemSelectedPosition = this.pointToPosition((int) (Math.abs(downX)), (int) (Math.abs(downY)));

                    if (selectedPosition == mItemSelectedPosition)
                        this.isClickedToUndoDelete = true;

                    return true;
                }

                // pointToPosition returns -1 when no row is under the finger; MOVE then retries
                // the lookup, and no swipe is acted on while it stays -1.
                mItemSelectedPosition = this.pointToPosition((int) (Math.abs(downX)), (int) (Math.abs(downY)));
            }
            return false;
            case MotionEvent.ACTION_UP: {
                upX = event.getX();
                upY = event.getY();

                if (mSwipeDetected != Action.None && mItemSelectedPosition != -1) {

                    mListItemView = getListItemViewAtPosition(mItemSelectedPosition, R.id.single_item_device_view_RL);
                    // The row animates open only when the finger is released more than half the
                    // delete width left of mScreenWidth; with 1080 and 360 that means upX below
                    // 900.
                    if (mScreenWidth - (upX) > mDeleteItemViewWidth / 2) {
                        smoothViewTranslationTo(mListItemView, mDeleteItemViewWidth);
                    }

                    return true;
                }

                mSwipeDetected = Action.None;
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                float deltaY;

                upX = event.getX();
                upY = event.getY();

                if (mItemSelectedPosition == -1) {
                    mItemSelectedPosition = this.pointToPosition((int) (Math.abs(upX)), (int) (Math.abs(upY)));
                }

                // deltaY holds the horizontal distance downX - upX, which is positive when the
                // finger moves left.
                deltaY = downX - upX;
                if (Math.abs(deltaY) > HORIZONTAL_MIN_DISTANCE) {

                    // Anchors the start on the first qualifying move. Example: downX 900 and upX
                    // 700 give a delta of 200 > 150 and mStartScrollX 380, so the position passed
                    // on is 380 + 700 = 1080 and the translation starts at 0. At upX 600 the
                    // position is 980 and the row translates by -100.
                    if (mSwipeDetected == Action.None)
                        mStartScrollX = (mScreenWidth - upX);
                    // horizontal
                    if (deltaY > 0 && mItemSelectedPosition != -1) {

                        mSwipeDetected = Action.RL;
                        onDeleteListItemRequest(mItemSelectedPosition, (mStartScrollX + upX));

                        return true;

                    }
                }
            }
        }
        return false;
    }

    /**
     * Wraps the caller's listener: this view becomes the real listener so that onItemClick can
     * filter taps.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        super.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are dropped while a swipe is detected, while a row is open, or when they closed a
        // row on the same position. The undo flag is cleared after every click.
        if (mSwipeDetected == Action.None && !isDeleteViewEnabled && !isClickedToUndoDelete) {
            mOnItemClickListener.onItemClick(parent, view, position, id);
        }
        isClickedToUndoDelete = false;
    }

    private void onDeleteListItemRequest(int selectedPosition, float currentFingerPositionX) {

        // The row follows the finger only while its offset is below the delete width and no row is
        // open.
        if (isMovementPermitted(currentFingerPositionX)) {
            mListItemView = getListItemViewAtPosition(selectedPosition, R.id.single_item_device_view_RL);
            mListItemView.setTranslationX(-(mScreenWidth - currentFingerPositionX));
        }

        // Once the offset reaches the delete width, for example a position of 720 with the
        // defaults, the row counts as open and further movement stops.
        if (mScreenWidth - currentFingerPositionX >= mDeleteItemViewWidth) {
            isDeleteViewEnabled = true;
        }
    }

    private boolean isMovementPermitted(float currentFingerPositionX) {
        return (mScreenWidth - currentFingerPositionX < mDeleteItemViewWidth && !isDeleteViewEnabled);
    }


    public void resetListViewParams() {
        isDeleteViewEnabled = false;
        mItemSelectedPosition = -1;
        if (this.mDeleteButtonView != null) {
            this.mDeleteButtonView.setOnClickListener(null);
            this.mDeleteButtonView.setClickable(false);
            this.mDeleteButtonView = null;
        }
        if (mListItemView != null) {
            mListItemView.setTranslationX(0);
            mListItemView.bringToFront();
            mListItemView = null;
        }
        // The adapter must be a BaseAdapter or the cast throws; notifying it redraws the rows
        // after the reset.
        BaseAdapter adapter = ((BaseAdapter) this.getAdapter());
        adapter.notifyDataSetChanged();
    }

    private void smoothViewTranslationTo(final View view, float toTranslation) {
        int delay = 1;
        int position[] = new int[2]; // new int[2] {x,y}
        view.getLocationOnScreen(position);


        // With the list at screen x 0, the row's absolute screen x equals its current leftward
        // offset, so the steps start from there. Each 1 px step is posted with a delay one ms
        // longer; for example, going from 0 to 360 posts 361 steps, the last at 362 ms.
        for (float f = Math.abs(position[0]); f <= toTranslation; f++) {

            final float valueX = f;

            delay++;

            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.setTranslationX(-valueX);
                }
            }, delay);
        }
        // Set at once, before any of the posted steps have run.
        isDeleteViewEnabled = true;
    }


    private void setDeleteViewOnClickListener() {
        mDeleteButtonView.setClickable(true);
        mDeleteButtonView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position held when the click happens, not when the listener was
                // attached.
                mDeviceDeletedListener.onDeviceDeleted(mItemSelectedPosition);
            }
        });
    }

    private View getListItemViewAtPosition(int selectedPosition, int id) {
        final int wantedPosition = selectedPosition;
        final int firstPosition = this.getFirstVisiblePosition();
        // Converts an adapter position to a child index; for example, first visible 5 and wanted 7
        // give child 2. The row must be on screen, since getChildAt returns null for an index
        // outside its children.
        final int wantedChild = wantedPosition - firstPosition;
        return getChildAt(wantedChild).findViewById(id);
    }

    public void setOnDeviceDeletedFromListListener(onDeviceDeletedFromListListener listener) {
        this.mDeviceDeletedListener = listener;
    }

    public interface onDeviceDeletedFromListListener {
        void onDeviceDeleted(int position);
    }
}
