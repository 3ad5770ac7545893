/*
 * Draws one stroked circle centred in the view. Its radius is half the view's smaller measured
 * side minus a fixed padding. The centre is worked out on the first draw after the view is
 * attached and kept in mViewCentreX/Y until onDetachedFromWindow resets it, while the radius is
 * recomputed on every draw. Schedule-edit listeners live in a list that is created on the first
 * registration and dropped entirely by removeAllOnLightSettingChangedListener. Touches that reach
 * onTouch are never consumed.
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
import android.view.ViewGroup;

import com.lanvitix.lightify.module.logger.Logger;

import java.util.ArrayList;

public class SchedulerView extends LightifyView implements View.OnTouchListener {

	public static final int NOT_SUPPORTED_COLOR = Color.GRAY;
	public static final float MAX_BRIGHTNESS = 100;
	public static final float MIN_BRIGHTNESS = 6;

	
	public interface OnScheduleEditListener {
		public void onEditStarted();

		public void onEditFinished();
	}

	private int lightType;
	private Bitmap mColorLoopIconBitmap;
	private Paint mColorLoopPaint;
	private RectF mColorLoopRectf;
	private RectF mColorPickerRectF;
	private LightColorPickerView mColorPickerView;
	private double mCurrentColorAngleInRad;
	private int mCurrentDimLevel;
	private int mCurrentTemp;
	private Bitmap mDimIndicatorBitmap;

	private boolean mIsOn;
	private ViewGroup mParent;

	private RectF mDimRectF;
	private RectF mTempRectF;
	private RectF mSwitchRectF;
	private boolean mDownOnColorLoop;
	private boolean mDownOnToggleSwitch;
	private Bitmap mSwitchOnBitmap;

	private Bitmap mSwitchOffBitmap;

	private Bitmap mTempIndicatorBitmap;

	private Paint mWhiteIndicatorBackgroundP;

	private Paint mColorIndicatorP;

	private LightDimSettingView mLightDimSettingView;
	private LightTemperatureSettingView mLightTempSettingView;
	private Paint mOrbitNotSupportedStrokePaint;
	private Paint mNotSupportedIndicatorPaint;

	private Logger logger = new Logger(SchedulerView.class);

	private ArrayList<OnScheduleEditListener> onScheduleEditListenersList;
	
	
	/**
	 * Gap kept between the circle and the nearer pair of view edges; getOrbitRadius subtracts it
	 * from half the smaller side.
	 */
	private float boundaryPadding = convertDipToPixels(30f);
	
	private int schedulerOrbitColor = Color.WHITE;
	private float orbitRadius;
	private Paint mLightSettingsOrbitShadePaint;
	
	
	/**
	 * Stroke width for mOrbitStrokePaint. A stroke is centred on the path, so half of it lies
	 * outside the computed radius and eats into the padding.
	 */
	private float orbitStrokeThickness = convertDipToPixels(2f);
	private Paint mOrbitStrokePaint;
	
	
	/**
	 * -1 marks the centre as not yet computed; calculateViewCentre fills both values only while
	 * either still holds -1.
	 */
	private float mViewCentreX = -1;
	private float mViewCentreY = -1;
	
	
	
	private int mOrbitStrokeColor = Color.WHITE;
	private float mIndicatorRadius = convertDipToPixels(19f);
	private final float RECTF_DELTA = convertDipToPixels(7.5f);
	private final float TOTAL_ROTATION_ANGLE = 330f;
	private float mColorPickerOrbitRadius = convertDipToPixels(148f);
	private int mCurrentColor = Color.WHITE;
	private float mDimCircleRadius =  convertDipToPixels(103.5f);
	private float mTemperatureCirleRadius = convertDipToPixels(63.5f);
	private final float mLightSwitchWidth = convertDipToPixels(90f);
	private final float SWITCH_RECTF_HALF_WIDTH = mLightSwitchWidth/2 - convertDipToPixels(5f);


	private float mFavouriteCircleRadius = convertDipToPixels(17f);
	private Bitmap mFavIconSelectedBitmap;
	private Bitmap mFavIconUnselectedBitmap;
	private float mFavCirclePaddingRight = convertDipToPixels(15f);
	private Paint mFavIconPaint;
	private RectF mFavouriteRectf;
	private boolean mDownOnFavouriteCircle;
	private int currentFavouriteColor = Color.WHITE;
	private boolean isFavouriteSelected = false;
	private boolean isColorLoopRequired = true;
	private int colorLoopSelectedColor = Color.parseColor("#FF6600");
	private int colorLoopDefaultColor = Color.parseColor("#FFFFFF");
	
	

	public SchedulerView(Context context) {
		super(context);
		initSchedulerViewProperties();
	}

	public SchedulerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initSchedulerViewProperties();
	}
	
	
	/**
	 * Appends without checking for duplicates, so registering the same listener twice keeps two
	 * entries. The list is recreated here after removeAllOnLightSettingChangedListener has set it
	 * to null.
	 */
	public void setOnScheduleEditListener(OnScheduleEditListener onLightSettingChangedListener) {
		if (onScheduleEditListenersList == null) {
			onScheduleEditListenersList = new ArrayList<SchedulerView.OnScheduleEditListener>();
		}
		this.onScheduleEditListenersList.add(onLightSettingChangedListener);
	}

	/**
	 * Clears and then nulls the list, so a later setOnScheduleEditListener starts from a fresh
	 * list.
	 */
	public void removeAllOnLightSettingChangedListener() {
		if (onScheduleEditListenersList != null) {
			onScheduleEditListenersList.clear();
		}
		onScheduleEditListenersList = null;
	}

	/**
	 * Does nothing when no listener was ever registered or all were removed; ArrayList.remove
	 * drops only the first matching entry.
	 */
	public void removeOnLightSettingChangedListener(OnScheduleEditListener onLightSettingChangedListener) {
		if (onScheduleEditListenersList != null) {
			this.onScheduleEditListenersList.remove(onLightSettingChangedListener);
		}
	}

	private void initSchedulerViewProperties() {
		setOrbitStrokePaint();
	}

	
	/**
	 * Reuses the paint if it already exists, so a repeat call only reapplies style, width and
	 * colour.
	 */
	private void setOrbitStrokePaint() {
		if (mOrbitStrokePaint == null) {
			mOrbitStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		}
		mOrbitStrokePaint.setStyle(Paint.Style.STROKE);
		mOrbitStrokePaint.setStrokeWidth(orbitStrokeThickness);
		mOrbitStrokePaint.setColor(schedulerOrbitColor);
	}

	
	/**
	 * Integer division of the measured sizes truncates, so a 601 px width gives a centre x of 300.
	 * Because the values are cached, a re-measure while still attached keeps the first centre.
	 */
	private void calculateViewCentre() {
		if ((mViewCentreX == -1 || mViewCentreY == -1)) {
			mViewCentreX = getMeasuredWidth() / 2;
			mViewCentreY = getMeasuredHeight() / 2;	
			logger.logInfo("SchedulerView: total width = " + getMeasuredWidth());
			logger.logInfo("SchedulerView: total height = " + getMeasuredHeight());
		}
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// Resetting the sentinel forces the centre to be recomputed from fresh measurements when
		// the view is attached again.
		mViewCentreX = -1;
		mViewCentreY = -1;
		super.onDetachedFromWindow();
	}
	

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// In a layout editor preview nothing beyond the superclass drawing is rendered.
		if (isInEditMode()) {
			return;
		}
		// The centre must be known before the circle is drawn, so this call comes before
		// onDrawSchedulerOrbit.
		calculateViewCentre();
		onDrawSchedulerOrbit(canvas);
	}

	private float getOrbitRadius() {
		// Example: a 600 x 800 view gives min 600, int-divided by 2 to 300, minus boundaryPadding.
		// A view smaller than twice the padding yields a negative radius.
		return Math.min(getMeasuredHeight(), getMeasuredWidth()) / 2 - boundaryPadding;
	}
	
	private void onDrawSchedulerOrbit(Canvas canvas) {
		canvas.drawCircle(mViewCentreX, mViewCentreY, getOrbitRadius(), mOrbitStrokePaint);
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the event unconsumed, so it passes on to other handlers.
		return false;
	}
}
