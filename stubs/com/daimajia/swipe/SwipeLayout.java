/*
 * Stand-in for com.daimajia.swipe:library's SwipeLayout (no registry serves that library): only
 * the members the app calls. The last child is the surface; the first is the bottom view, which
 * the surface covers until a horizontal drag or fling slides the surface away from the side the
 * bottom view sits on (the right side, unless it lies in the left half).
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeLayout extends FrameLayout {

    public enum Status { Middle, Open, Close }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    /** A finger held still this long before lifting makes no fling. */
    private static final long RESTING_MS = 100;

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private final int minFlingVelocity;
    private boolean swipeEnabled = true;
    private boolean dragging;
    private float downX, downY, startOffset, lastX, xvel, yvel, lastY;
    private long lastTime;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        listeners.remove(listener);
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public Status getOpenStatus() {
        View surface = getSurfaceView();
        float offset = surface == null ? 0 : surface.getTranslationX();
        if (offset == 0) {
            return Status.Close;
        }
        return Math.abs(offset) >= getDragDistance() ? Status.Open : Status.Middle;
    }

    /**
     * open() and close() here jump at once, while the library's versions slide the surface with an
     * animation.
     */
    public void open() {
        moveTo(getOpenOffset());
    }

    public void close() {
        moveTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            down(ev);
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfHorizontal(ev);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canSwipe()) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                down(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(ev);
                if (dragging) {
                    track(ev);
                    moveTo(startOffset + ev.getX() - downX);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (ev.getEventTime() - lastTime > RESTING_MS) {
                        xvel = yvel = 0;
                    }
                    release();
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private boolean canSwipe() {
        return swipeEnabled && getChildCount() > 1 && getDragDistance() > 0;
    }

    private void down(MotionEvent ev) {
        downX = lastX = ev.getX();
        downY = lastY = ev.getY();
        lastTime = ev.getEventTime();
        xvel = yvel = 0;
        startOffset = getSurfaceView().getTranslationX();
        dragging = false;
    }

    /**
     * Only horizontal drags start here; the library also has top and bottom drag edges.
     */
    private void startDragIfHorizontal(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        if (!dragging && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
            dragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    private void track(MotionEvent ev) {
        long dt = ev.getEventTime() - lastTime;
        if (dt > 0) {
            xvel = (ev.getX() - lastX) * 1000f / dt;
            yvel = (ev.getY() - lastY) * 1000f / dt;
        }
        lastX = ev.getX();
        lastY = ev.getY();
        lastTime = ev.getEventTime();
    }

    /** A fling settles the way it goes; a slow release settles on the nearer end. */
    private void release() {
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            listener.onHandRelease(this, xvel, yvel);
        }
        float openOffset = getOpenOffset();
        boolean open;
        if (Math.abs(xvel) >= minFlingVelocity) {
            open = Math.signum(xvel) == Math.signum(openOffset);
        } else {
            open = Math.abs(getSurfaceView().getTranslationX()) > Math.abs(openOffset) / 2;
        }
        moveTo(open ? openOffset : 0);
    }

    /**
     * Moves the surface by translationX and calls the listeners at once, whereas the library moves
     * it by layout through a ViewDragHelper.
     */
    private void moveTo(float offset) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        float openOffset = getOpenOffset();
        offset = Math.max(Math.min(offset, Math.max(0, openOffset)), Math.min(0, openOffset));
        if (offset == surface.getTranslationX()) {
            return;
        }
        Status before = getOpenStatus();
        surface.setTranslationX(offset);
        Status after = getOpenStatus();
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (before == Status.Close && after != Status.Close) {
                listener.onStartOpen(this);
            } else if (before == Status.Open && after != Status.Open) {
                listener.onStartClose(this);
            }
            listener.onUpdate(this, surface.getLeft() + (int) offset, surface.getTop());
            if (before != after && after == Status.Open) {
                listener.onOpen(this);
            } else if (before != after && after == Status.Close) {
                listener.onClose(this);
            }
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int getDragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    /** Negative (to the left) when the bottom view sits in the right half, else positive. */
    private float getOpenOffset() {
        View bottom = getBottomView();
        if (bottom == null) {
            return 0;
        }
        boolean atStart = bottom.getLeft() + bottom.getWidth() / 2 < getWidth() / 2;
        return atStart ? bottom.getWidth() : -bottom.getWidth();
    }
}
