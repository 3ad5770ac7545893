package com.lanvitix.lightify.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanvitix.lightify.R;

import java.io.InputStream;
import java.util.ArrayList;

/**
 * @purpose A class for picking a color from a photo
 * 
 */
public class PhotoColorPickerView extends LightifyView implements View.OnTouchListener {

	/**
	 * Draws a photo scaled to the view size with a picker bitmap over it. On touch release it
	 * reads the photo pixel under the picker centre and passes that colour to every registered
	 * listener.
	 */
	private float mViewCenterX;
	private float mViewCenterY;
	private float mColorPickerX;
	private float mColorPickerY;
	private int mSelectedColor;

	private Bitmap mPhotoBitmap;
	private Bitmap mColorPickerBitmap;
	private RectF mColorPickerRectF;

	/**
	 * Compared with Camera.CameraInfo.CAMERA_FACING_FRONT to choose the front-camera transform.
	 */
	private int mCameraInfo;
	private byte[] mRawPhotoData;
	// InputStream
	private InputStream imageInputStream;
	// listeners
	private ArrayList<OnPhotoColorSelectedListener> mOnPhotoColorSelectedListenersList;

	public static interface OnPhotoColorSelectedListener {

		void onColorSelected(int color);
	}

	/**
	 * @see View
	 */
	public PhotoColorPickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * @see View
	 */
	public PhotoColorPickerView(Context context) {
		super(context);
	}

	/**
	 * -----------------------------------------------------------------------
	 * ------------ Constructor
	 * > ------------------------------------------------------
	 * -----------------------------------
	 */

	/**
	 * 
	 * @param context
	 *            The Context the widget is running in.
	 * @param rawPhotoData
	 */
	public PhotoColorPickerView(Context context, byte[] rawPhotoData) {
		super(context);
		mRawPhotoData = rawPhotoData;
		setOnTouchListener(this);
		mOnPhotoColorSelectedListenersList = new ArrayList<PhotoColorPickerView.OnPhotoColorSelectedListener>();
	}

	/**
	 * 
	 * @param context
	 *            The Context the widget is running in.
	 * @param rawPhotoData
	 * @param cameraInfo
	 *            , 1 if front facing
	 * @param x
	 *            - offset initial picker view initial state
	 * @param y
	 *            - offset initial picker view initial state
	 */

	public PhotoColorPickerView(final Context context, final byte[] rawPhotoData, final int cameraInfo, final float x,
			final float y) {
		super(context);
		this.mRawPhotoData = rawPhotoData;
		mCameraInfo = cameraInfo;
		setOnTouchListener(this);
		mColorPickerX = x;
		mColorPickerY = y;
		mOnPhotoColorSelectedListenersList = new ArrayList<PhotoColorPickerView.OnPhotoColorSelectedListener>();
	}

	/**
	 * 
	 * @param context
	 *            The Context the widget is running in.
	 * @param inputstream
	 *            the inputstream of photo.
	 */
	public PhotoColorPickerView(final Context context, final InputStream inputstream, final float x, final float y) {
		super(context);
		this.imageInputStream = inputstream;
		setOnTouchListener(this);
		mColorPickerX = x;
		mColorPickerY = y;
		mOnPhotoColorSelectedListenersList = new ArrayList<PhotoColorPickerView.OnPhotoColorSelectedListener>();
	}

	/**
	 * -----------------------------------------------------------------------
	 * ------------ Constructor
	 * > ------------------------------------------------------
	 * -----------------------------------
	 */

	/**
	 * ----------------------------------------------------------------------
	 * ------------ Listeners, Callbacks
	 * > -----------------------------------------------------
	 * ------------------------------------
	 */

	public void setOnPhotoColorSelectedListener(OnPhotoColorSelectedListener photoColorSelectedListener) {
		mOnPhotoColorSelectedListenersList.add(photoColorSelectedListener);
	}

	public void setOnPhotoColorSelectedListeners(OnPhotoColorSelectedListener... photoColorSelectedListeners) {
		if (photoColorSelectedListeners != null && photoColorSelectedListeners.length > 0) {
			for (int i = 0; i < photoColorSelectedListeners.length; i++) {
				mOnPhotoColorSelectedListenersList.add(photoColorSelectedListeners[i]);
			}
		}
	}

	/**
	 * After this the list is null. notifyListenerNewColorSelected checks for that and returns.
	 */
	public void removeOnPhotoColorSelectedListener() {
		mOnPhotoColorSelectedListenersList.clear();
		mOnPhotoColorSelectedListenersList = null;
	}

	/**
	 * ----------------------------------------------------------------------
	 * ------------ Getters, Setters
	 * > --------------------------------------------------------
	 * ------------------------------------
	 */

	public int getSelectedColor() {
		return mSelectedColor;
	}

	/**
	 * ----------------------------------------------------------------------------
	 * ------------ LifeCycle
	 * ------
	 * ----------------------------------------------------------
	 * ------------------------------------
	 */

	@Override
	protected void onDetachedFromWindow() {
		// Reset
		mViewCenterX = -1;
		mViewCenterX = -1;

		// Pixel memory is released when the view leaves the window. A photo read from a stream
		// can't be read again, so it is kept.
		if (mPhotoBitmap != null && imageInputStream == null) {
			mPhotoBitmap.recycle();
			mPhotoBitmap = null;
		}
		if (mColorPickerBitmap != null)
			mColorPickerBitmap.recycle();
		mColorPickerBitmap = null;
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {

		super.onDraw(canvas);
		calculateViewCentre();

		// Photo bitmap
		if (mPhotoBitmap == null) {
			// Decoded lazily on the first draw, once the measured size is known. The stream takes
			// precedence over raw bytes. The result is scaled to exactly the measured width and
			// height, so photo pixels line up with view coordinates.
			if (imageInputStream != null) {
				mPhotoBitmap = decodeSampledBitmap(imageInputStream, getMeasuredWidth(), getMeasuredHeight());
			} else {
				mPhotoBitmap = decodeSampledBitmapFromBytes(mRawPhotoData, getMeasuredWidth(), getMeasuredHeight());
			}

		}
		canvas.drawBitmap(mPhotoBitmap, 0, 0, null);

		// Picker bitmap
		if (mColorPickerBitmap == null) {
			// Decoded once and reused on later draws.
			mColorPickerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.camera_picker);
		}

		// Update picker bitmap coordinates
		mColorPickerRectF = setRectF(mColorPickerRectF, mViewCenterX, mViewCenterY);
		logger.logInfo("PickerX::" + mColorPickerX);
		logger.logInfo("PickerY::" + mColorPickerY);
		canvas.drawBitmap(mColorPickerBitmap, mColorPickerX, mColorPickerY, null);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		float x = event.getX();
		float y = event.getY();

		switch (event.getAction()) {

			case MotionEvent.ACTION_MOVE: {

				x = x - mColorPickerBitmap.getWidth() / 2;
				y = y - mColorPickerBitmap.getHeight() / 2;

				if (x > mPhotoBitmap.getWidth())
					x = mPhotoBitmap.getWidth();
				if (x < 0)
					x = 0;
				if (y > mPhotoBitmap.getHeight())
					y = mPhotoBitmap.getHeight();
				if (y < 0)
					y = 0;

				setRectF(null, x, y);

				mColorPickerX = x - mColorPickerBitmap.getWidth() / 2;
				mColorPickerY = y - mColorPickerBitmap.getHeight() / 2;
				invalidate();

			}
				break;
			// The colour is sampled only on release, not during the drag, and then listeners are
			// notified.
			case MotionEvent.ACTION_UP:
				setCurrentPixelColor();
				notifyListenerNewColorSelected();
				break;
		}

		// Returning true consumes the gesture, so the later MOVE and UP events keep arriving.
		return true;
	}

	/**
	 * getPixel throws IllegalArgumentException when the sampled point falls outside the bitmap.
	 * The error is logged and mSelectedColor keeps its previous value.
	 */
	private void setCurrentPixelColor() {

		try {

			setDrawingCacheEnabled(true);
			// Samples the picker centre. View coordinates can be used directly because the photo
			// is drawn at 0,0 scaled to the view size.
			mSelectedColor = mPhotoBitmap.getPixel((int) mColorPickerX + mColorPickerBitmap.getWidth() / 2,
					(int) mColorPickerY + mColorPickerBitmap.getHeight() / 2);
			setDrawingCacheEnabled(false);

		} catch (IllegalArgumentException e) {
			logger.logError(e);
		}

	}

	/**
	 * Calculate the central point.
	 * 
	 */
	private void calculateViewCentre() {
		mViewCenterX = getMeasuredWidth() / 2;
		mViewCenterY = getMeasuredHeight() / 2;
	}

	/**
	 * The raw data is decoded, rotated and scaled.
	 * 
	 * @param rawPhotoData
	 *            the raw data
	 * @param reqWidth
	 *            in pixels
	 * @param reqHeight
	 *            in pixels
	 * @return
	 */
	private Bitmap decodeSampledBitmapFromBytes(final byte[] rawPhotoData, final int reqWidth, final int reqHeight) {

		// Decode bounds only
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, no bitmap is returned. Only outWidth and outHeight are
		// filled in.
		BitmapFactory.decodeByteArray(rawPhotoData, 0, rawPhotoData.length, options);

		// Calculate inSampleSize
		options.inSampleSize = calculateInSampleSize(options, reqHeight, reqWidth);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		Bitmap firstBitmap = BitmapFactory.decodeByteArray(rawPhotoData, 0, rawPhotoData.length, options);

		// Rotate the photo and mirror it for the front camera.
		Matrix matrix = new Matrix();
		// For the front camera the matrix is overwritten with a horizontal flip, and a 270 degree
		// rotation is then applied before it.
		matrix.postRotate(90);
		if (mCameraInfo == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			Matrix matrixMirror = new Matrix();
			matrix.setValues(new float[] { -1, 0, 0, 0, 1, 0, 0, 0, 1 });
			matrix.postConcat(matrixMirror);
			matrix.preRotate(270);
		}
		Bitmap rotatedBitmap = Bitmap.createBitmap(firstBitmap, 0, 0, firstBitmap.getWidth(), firstBitmap.getHeight(),
				matrix, true);

		// Scale to given size
		return Bitmap.createScaledBitmap(rotatedBitmap, reqWidth, reqHeight, true);
	}

	/**
	 * The input stream is decoded and scaled.
	 * 
	 * @param imageStream
	 *            the image input stream
	 * @param reqWidth
	 *            in pixels
	 * @param reqHeight
	 *            in pixels
	 * @return
	 */
	private Bitmap decodeSampledBitmap(final InputStream imageStream, final int reqWidth, final int reqHeight) {
		// Decode bitmap with default options
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The stream path decodes at full size with no sampling and no rotation.
		Bitmap firstBitmap = BitmapFactory.decodeStream(imageStream, null, options);

		return Bitmap.createScaledBitmap(firstBitmap, reqWidth, reqHeight, true);

	}

	/**
	 * 
	 * @param options
	 * @param reqWidth
	 * @param reqHeight
	 * @return
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
		// Raw height and width of image
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) {

			final int halfHeight = height / 2;
			final int halfWidth = width / 2;

			// Calculate the largest inSampleSize value that is a power of 2 and
			// keeps both
			// height and width larger than the requested height and width.
			while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
				inSampleSize *= 2;
			}
		}

		return inSampleSize;
	}

	/**
	 * Centred crop of the bitmap matching the requested aspect ratio. For 4000x3000 into
	 * 1000x1000, the crop width is 3000 and the offset is 500, giving Rect(500, 0, 3500, 3000).
	 */
	public Rect calculateSrcRect(int bitmapWidth, int bitmapHeight, int reqdWidth, int reqdHeight) {

		Rect resultRect;

		float srcWHratio = (float) bitmapWidth / bitmapHeight;
		float reqdWHratio = (float) reqdWidth / reqdHeight;

		if (srcWHratio > reqdWHratio) {

			// Photo is too wide
			int cropPixels = (int) (bitmapHeight * reqdWHratio);
			int widthVacancy = (bitmapWidth - cropPixels) / 2;

			resultRect = new Rect(widthVacancy, 0, cropPixels + widthVacancy, bitmapHeight);

		} else {

			// Photo is too tall
			int cropPixels = (int) (bitmapWidth / reqdWHratio);
			int heightVacancy = (bitmapHeight - cropPixels) / 2;

			resultRect = new Rect(0, heightVacancy, bitmapWidth, cropPixels + heightVacancy);

		}

		return resultRect;
	}

	/**
	 * Builds a picker-sized rect centred on (x, y). It reuses the given rect or allocates one when
	 * it is null.
	 */
	private RectF setRectF(RectF rectF, float x, float y) {

		if (rectF == null) {
			rectF = new RectF();
		}
		rectF.set(x - mColorPickerBitmap.getWidth() / 2, y - mColorPickerBitmap.getHeight() / 2, x
				+ mColorPickerBitmap.getWidth() / 2, y + mColorPickerBitmap.getHeight() / 2);

		return rectF;
	}

	private void notifyListenerNewColorSelected() {
		if (mOnPhotoColorSelectedListenersList == null)
			return;
		if (!mOnPhotoColorSelectedListenersList.isEmpty()) {
			for (OnPhotoColorSelectedListener mOnPhotoColorSelectedListener : mOnPhotoColorSelectedListenersList) {
				mOnPhotoColorSelectedListener.onColorSelected(mSelectedColor);
			}
		}
	}
}
