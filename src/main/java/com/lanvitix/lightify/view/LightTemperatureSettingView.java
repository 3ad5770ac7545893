/*
 * Draws a ring of 64 coloured arcs running clockwise from the minimum temperature at the lower
 * left, over the top, to the maximum at the lower right. A white knob marks the current value,
 * which is also printed in kelvin at the centre. Touches become an angle through atan2, which is
 * mapped to a temperature, redrawn and reported while the finger moves, then reported once more
 * when it lifts. The touchMoving flag stops updates from the light from moving the knob under the
 * finger.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.module.config.ProductConfig;
import com.lanvitix.lightify.utils.LightifyUtility;

/**
 * The colour temperature dial shown over the light settings: the ring shows the temperatures of the
 * product's range from warm to cold; dragging the indicator around it picks one. Like
 * LightDimSettingView it hides itself when the finger is lifted.
 */
public class LightTemperatureSettingView extends LightifyView implements View.OnTouchListener {

    /** The ring spans 320 degrees, starting below left (255 degrees) and going clockwise. */
    private static final double START_ANGLE_DEG = 255;
    private static final double SWEEP_DEG = 320;
    /**
     * Each of the 64 arcs spans 320 / 64 = 5 degrees.
     */
    private static final int SEGMENTS = 64;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint readingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float ringRadius = convertDipToPixels(114);
    private final float indicatorRadius = convertDipToPixels(30);

    private OnTemperatureChangedListener listener;
    private int currentTemperature;
    /**
     * The last value sent through onTemperatureMoved. It starts at 0, so the first move is
     * reported unless it computes 0.
     */
    private int lastReportedTemperature;
    private boolean touchMoving;

    public LightTemperatureSettingView(Context context, int currentTemperature, ProductConfig productConfig) {
        super(context);
        // The config is set before the initial value is clamped, because clamp reads the
        // temperature limits.
        setProductConfig(productConfig);
        this.currentTemperature = clamp(currentTemperature);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke is indicatorRadius wide and the knob's radius is half of that, so the knob
        // exactly fills the ring's width.
        ringPaint.setStrokeWidth(indicatorRadius);
        indicatorPaint.setColor(0xFFFFFFFF);
        readingPaint.setColor(0xFF262626);
        readingPaint.setTextAlign(Paint.Align.CENTER);
        readingPaint.setTextSize(convertDipToPixels(24));
        setOnTouchListener(this);
    }

    public void setOnTemperatureChangedListener(OnTemperatureChangedListener listener) {
        this.listener = listener;
    }

    public void onViewVisibililtyRequested(int requestedVisibility) {
        setVisibility(requestedVisibility);
    }

    /** A new temperature from the light; ignored while the user drags. */
    public void onTemperatureUpdated(int temperature) {
        if (!touchMoving) {
            currentTemperature = clamp(temperature);
            invalidate();
        }
    }

    private int clamp(int temperature) {
        return Math.max(getMinTemperature(), Math.min(getMaxTemperature(), temperature));
    }

    private double angleOf(int temperature) {
        // The fraction is 0 at the minimum and 1 at the maximum. The divisor is at least 1, so a
        // single-value range gives 0 instead of dividing by zero. For a 2700–6500 K range, 4600 K
        // gives 0.5, which maps to 255 − 160 = 95 degrees, just left of the top.
        double fraction = (double) (temperature - getMinTemperature()) / Math.max(1, getMaxTemperature() - getMinTemperature());
        return Math.toRadians(START_ANGLE_DEG - SWEEP_DEG * fraction);
    }

    private int temperatureAt(double angleRad) {
        double deg = (Math.toDegrees(angleRad) + 360) % 360;
        // Angles above 270 are taken as negative, so the ring's end at 295 becomes −65 and the run
        // from 255 down to −65 is continuous. The bottom gap splits at 270: a touch at 260 degrees
        // gives −5 and snaps to the minimum, while 280 gives 335/320 and snaps to the maximum.
        double fromStart = START_ANGLE_DEG - (deg > 270 ? deg - 360 : deg);
        double fraction = Math.max(0, Math.min(1, fromStart / SWEEP_DEG));
        return (int) Math.round(getMinTemperature() + fraction * (getMaxTemperature() - getMinTemperature()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getMeasuredWidth() / 2f;
        float cy = getMeasuredHeight() / 2f;
        // The ring, segment by segment in the colour of its temperature.
        for (int i = 0; i < SEGMENTS; i++) {
            // Integer steps from the minimum at i = 0 to the maximum at i = 63; for 2700–6500 K, i
            // = 1 gives 2700 + 3800 / 63 = 2760.
            int temperature = getMinTemperature() + (getMaxTemperature() - getMinTemperature()) * i / (SEGMENTS - 1);
            ringPaint.setColor(LightifyUtility.colorForTemperature(temperature));
            // Canvas angles grow clockwise with y pointing down, so the math angle is negated. The
            // extra 0.5 degree on each sweep overlaps neighbouring arcs to hide seams between
            // them.
            float start = (float) -(START_ANGLE_DEG - SWEEP_DEG * i / SEGMENTS);
            canvas.drawArc(cx - ringRadius, cy - ringRadius, cx + ringRadius, cy + ringRadius,
                    start, (float) (SWEEP_DEG / SEGMENTS) + 0.5f, false, ringPaint);
        }
        double angle = angleOf(currentTemperature);
        float x = (float) (cx + ringRadius * Math.cos(angle));
        // The sign is minus because screen y grows downward, while angles here count upward.
        float y = (float) (cy - ringRadius * Math.sin(angle));
        canvas.drawCircle(x, y, indicatorRadius / 2, indicatorPaint);
        // cy is the text baseline, so the reading sits just above the centre.
        canvas.drawText(currentTemperature + "K", cx, cy, readingPaint);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchMoving = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float cx = getMeasuredWidth() / 2f;
                float cy = getMeasuredHeight() / 2f;
                // Flipping y with cy − y makes atan2 return the same upward-counting angle that
                // angleOf and onDraw use.
                currentTemperature = temperatureAt(Math.atan2(cy - event.getY(), event.getX() - cx));
                invalidate();
                // A move is reported only when the rounded value changes, so drags that round to
                // the same kelvin send nothing.
                if (listener != null && currentTemperature != lastReportedTemperature) {
                    lastReportedTemperature = currentTemperature;
                    listener.onTemperatureMoved(currentTemperature);
                }
                break;
            case MotionEvent.ACTION_UP:
                // The view hides itself first; the final value is then reported even if it equals
                // the last reported move.
                onViewVisibililtyRequested(View.INVISIBLE);
                if (listener != null) {
                    listener.onTemperatureChanged(currentTemperature);
                }
                touchMoving = false;
                break;
            default:
                break;
        }
        // Consuming every event, including DOWN, is what lets this view receive the MOVE and UP
        // events that follow.
        return true;
    }

    public interface OnTemperatureChangedListener {
        void onTemperatureChanged(int temperature);

        void onTemperatureMoved(int temperature);
    }
}
