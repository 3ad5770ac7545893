/*
 * Lets the user capture a camera frame or pick a gallery image, then choose a color from it with a
 * PhotoColorPickerView overlay. Lifecycle callbacks call setCameraState, which opens or releases
 * the camera on a new thread while holding cameraLock. Opening posts preview creation to the main
 * thread, and releasing posts preview teardown. A capture delivers JPEG bytes to
 * showCapturedPhoto, and a gallery result goes to showGalleryPhoto; resetPicker removes the
 * overlay and reopens the camera after a one-second delay. The host activity must implement both
 * listener interfaces that onAttach casts it to.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.wellevel.appengine.utils.CommonUtils;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseFragment;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.view.LightSettingsView;
import com.lanvitix.lightify.view.LightifyCameraPreview;
import com.lanvitix.lightify.view.PhotoColorPickerView;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class CameraFragment extends BaseFragment implements View.OnClickListener,
		LightifyCameraPreview.OnCameraPerviewCreatedListener,
		PhotoColorPickerView.OnPhotoColorSelectedListener {

	/**
	 * Bundle key that newInstance stores the device id under.
	 */
	private static final String DEVICE_ID_KEY = "deviceId";
	private Logger logger = new Logger(CameraFragment.class);

	private static final int REQUEST_PICK_IMAGE = 100;
	/**
	 * Static, so it is shared by every instance; it becomes false after a successful open and true
	 * after a release, even when the release throws.
	 */
	public static boolean isCameraReleased;
	private FrameLayout previewLayout;
	private Camera camera;
	private LightifyCameraPreview cameraPreview;
	private PhotoColorPickerView colorPicker;
	private ImageView pickerButton;
	private RelativeLayout undoLayout;
	private RelativeLayout photoClickLayout;
	private PhotoColorPickerView.OnPhotoColorSelectedListener colorSelectListener;
	private ImageView favButton;
	/**
	 * Blocks repeated capture taps; it is cleared by a 2000 ms delayed runnable, not by the
	 * picture callback.
	 */
	private boolean pictureInProgress = false;
	FrameLayout selectedPhotoView;
	RelativeLayout tooltipLayout;
	/**
	 * Bound to the looper of the thread that constructs the fragment; it runs the delayed flag
	 * reset and the delayed camera reopen.
	 */
	private final Handler handler = new Handler();
	/**
	 * Serializes camera open and release on worker threads with preview creation and teardown on
	 * the main thread.
	 */
	private final Object cameraLock = new Object();
	private LightSettingsView.OnLightSettingChangedListener lightSettingListener;
	/**
	 * Overwritten by findBackCameraId with the facing of the chosen camera and handed to the
	 * picker for captured photos.
	 */
	private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK;
	/**
	 * Set when the gallery button is pressed, so that the next resetPicker skips its immediate
	 * camera release once.
	 */
	boolean pendingPick = false;

	public static CameraFragment newInstance(String deviceId) {
		CameraFragment fragment = new CameraFragment();
		Bundle args = new Bundle();
		args.putString(DEVICE_ID_KEY, deviceId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater,
			final ViewGroup container, final Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_camera,
				container, false);
		bindViews(rootView);
		return rootView;
	}

	/**
	 * The favorite button gets no listener here; it is only enabled once a photo is shown, and
	 * resetPicker removes the listener again.
	 */
	private void bindViews(final View rootView) {
		previewLayout = (FrameLayout) rootView.findViewById(R.id.camera_preview);
		favButton = (ImageView) rootView.findViewById(R.id.pick_as_fav_button);
		undoLayout = (RelativeLayout) rootView.findViewById(R.id.undo_image_color_layout);
		undoLayout.setVisibility(View.INVISIBLE);
		undoLayout.setOnClickListener(this);
		photoClickLayout = (RelativeLayout) rootView.findViewById(R.id.photo_click_layout);
		photoClickLayout.setOnClickListener(this);
		pickerButton = (ImageView) rootView.findViewById(R.id.camera_picker_btn);
		pickerButton.setOnClickListener(this);
		selectedPhotoView = (FrameLayout) rootView.findViewById(R.id.selected_photo_view);
		tooltipLayout = (RelativeLayout) rootView.findViewById(R.id.picker_tooltip);
	}

	private void createCameraPreview() {
		// The camera reference is captured so the posted runnable can drop a stale request; for
		// example, after an open followed quickly by a release, camera is null and no preview is
		// added.
		final Camera openedCamera = camera;
		CommonUtils.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				synchronized (cameraLock) {
					if (camera == null || camera != openedCamera) {
						return;
					}
					logger.debug("createCameraPreview:");
					cameraPreview = new LightifyCameraPreview(MainApplication
							.getAppContext(), camera, CameraFragment.this);
					previewLayout.addView(cameraPreview);
					// Reattaches the gallery listener that launchImagePicker detached.
					pickerButton.setOnClickListener(CameraFragment.this);
					photoClickLayout.setOnClickListener(CameraFragment.this);
				}
			}
		});
	}

	private void destroyCameraPreview() {
		CommonUtils.runOnMainThread(new Runnable() {
			@Override
			public void run() {
				synchronized (cameraLock) {
					logger.debug("destroyCameraPreview:");
					// Removes every child of previewLayout, so a picker overlay added by
					// showCapturedPhoto is removed along with the preview.
					previewLayout.removeAllViews();
					if (cameraPreview != null) {
						cameraPreview.destroyLightifyCameraPreview();
						cameraPreview = null;
					}
				}
			}
		});
	}

	/**
	 * State 0 releases any open camera and then opens the chosen camera; state 1 only releases;
	 * other values do nothing. Nothing happens when MainApplication.canUseCamera() is false, and
	 * the caller returns before the work runs.
	 */
	public void setCameraState(final int state) {
		logger.debug("request: " + state);
		if (!MainApplication.canUseCamera()) {
			return;
		}
		new Thread(new Runnable() {
			@SuppressWarnings("deprecation")
			@Override
			public void run() {
				synchronized (cameraLock) {
					if (state == 0) {
						releaseCamera();
						try {
							// Waits 100 ms between release and reopen, still holding cameraLock.
							Thread.sleep(100);
						} catch (InterruptedException e) {
							logger.error(e);
						}
						try {
							logger.debug("open camera:");
							// If findBackCameraId or open throws, the error is logged and camera
							// stays null, so capture taps are ignored.
							camera = Camera.open(findBackCameraId());
							isCameraReleased = false;
							createCameraPreview();
						} catch (Exception e) {
							logger.error(e);
						}
					} else if (state == 1) {
						releaseCamera();
					}
				}
			}
		}).start();
	}

	/**
	 * Locks on the camera object itself; setCameraState calls it with cameraLock held. On failure
	 * it still clears camera and marks it released, so the next state-0 request opens a fresh
	 * camera.
	 */
	public void releaseCamera() {
		if (camera != null) {
			synchronized (camera) {
				try {
					logger.debug("releaseCamera:");
					camera.stopPreview();
					destroyCameraPreview();
					camera.release();
					camera = null;
					isCameraReleased = true;
				} catch (Exception e) {
					logger.error(e);
					camera = null;
					isCameraReleased = true;
				}
			}
		}
	}

	@Override
	public void onResume() {
		// Set camera state to open when picker fragment is resumed.
		setCameraState(0);
		// The request is asynchronous, so resume completes before the camera is open.
		super.onResume();
	}

	@Override
	public void onPause() {
		// Release the camera when fragment goes to background.
		setCameraState(1);
		super.onPause();
	}

	@Override
	public void onStop() {
		// Release the camera when fragment goes to background.
		setCameraState(1);
		// onPause has normally queued the same release already; a second release finds camera null
		// and does nothing.
		super.onStop();
	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.pick_as_fav_button:
			markFavorite();
			break;
		case R.id.photo_click_layout:
			// Capture taps are ignored while no camera is open.
			if (camera != null) {
				if (!pictureInProgress) {
					pictureInProgress = true;
					try {
						camera.takePicture(null, null, pictureCallback);
					} catch (Exception e) {
						logger.error(e, true);
					}

					// The busy flag clears 2000 ms after the tap whether or not takePicture
					// succeeded or its callback arrived.
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							pictureInProgress = false;
						}
					}, 2000);
				} else {
					logger.error("camera busy, cannot take picture");
				}
			}
			break;
		case R.id.camera_picker_btn:
			// The button stays unclickable until onActivityResult handles REQUEST_PICK_IMAGE.
			v.setClickable(false);
			pendingPick = true;
			launchImagePicker();
			break;
		case R.id.undo_image_color_layout:
			resetPicker();
			break;
		}
	}

	/**
	 * The listener removed here comes back only when createCameraPreview runs on a later camera
	 * open.
	 */
	private void launchImagePicker() {
		// Disable image picker button
		pickerButton.setOnClickListener(null);
		selectedPhotoView.setVisibility(View.VISIBLE);
		// Launch gallery
		Intent gotoImage = new Intent(Intent.ACTION_PICK);
		gotoImage.setType("image/*");
		startActivityForResult(gotoImage, REQUEST_PICK_IMAGE);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode,
			final Intent data) {
		// Show the picked gallery image, otherwise reset the picker
		if (requestCode == REQUEST_PICK_IMAGE
				&& resultCode == Activity.RESULT_OK) {
			// A cancelled pick or a missing URI resets the picker; a FileNotFoundException is only
			// logged, and no picker is added.
			Uri imageUri = data.getData();
			if (imageUri != null) {
				try {
					InputStream is = MainApplication.getAppContext().getContentResolver()
							.openInputStream(imageUri);
					showGalleryPhoto(is);
				} catch (final FileNotFoundException e) {
					logger.error(e);
				}
			} else {
				resetPicker();
			}
		} else {
			resetPicker();
		}

		// Clickability returns for every result code of this request, including cancellation.
		if (requestCode == REQUEST_PICK_IMAGE) {
			pickerButton.setClickable(true);
		}
	}

	/**
	 * A selected color of 0 is treated as no selection. colorPicker is non-null here because the
	 * favorite listener is attached only after a picker is created.
	 */
	private void markFavorite() {
		final int selectedColor = colorPicker.getSelectedColor();
		if (selectedColor != 0) {
			favButton.setImageResource(R.drawable.favorite_selected);
			favButton.setColorFilter(selectedColor);
			lightSettingListener.onIndicatorReset(selectedColor);
		}
	}

	/**
	 * With exactly one camera, id 0 is used whatever its facing; otherwise the first back-facing
	 * id is used, e.g. front at 0 and back at 1 gives 1. The id stays -1 when there are no
	 * cameras.
	 */
	private int findBackCameraId() {
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		int cameraId = -1;
		int numberOfCameras = Camera.getNumberOfCameras();
		switch (numberOfCameras) {
		case 1:
			cameraId = 0;
			break;
		default:
			for (int i = 0; i < numberOfCameras; i++) {
				Camera.getCameraInfo(i, cameraInfo);
				if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
					cameraId = i;
					break;
				}
			}
			break;
		}
		// The facing is only looked up when at least one camera exists.
		if (numberOfCameras > 0) {
			Camera.getCameraInfo(cameraId, cameraInfo);
			cameraFacing = cameraInfo.facing;
		}
		return cameraId;
	}

	/**
	 * Synchronized on the fragment, which is separate from cameraLock. The picker may sit in
	 * either parent, and removeView on a parent that doesn't hold it does nothing. The camera
	 * release is skipped once after a gallery pick; the reopen always follows after 1000 ms, and
	 * state 0 releases again before opening.
	 */
	@SuppressWarnings("deprecation")
	private synchronized void resetPicker() {
		// Remove the image view
		selectedPhotoView.setVisibility(View.GONE);
		// Remove the color picker
		previewLayout.removeView(colorPicker);
		selectedPhotoView.removeView(colorPicker);
		colorPicker = null;
		// Display the capture button
		photoClickLayout.setVisibility(View.VISIBLE);
		photoClickLayout.setOnClickListener(this);
		// Hide the undo button
		undoLayout.setVisibility(View.INVISIBLE);
		// Reset fav button
		favButton.setImageResource(R.drawable.favorite_normal);
		favButton.setColorFilter(Color.WHITE);
		favButton.setOnClickListener(null);

		tooltipLayout.setVisibility(View.GONE);
		if (!pendingPick) {
			setCameraState(1);
		} else {
			pendingPick = false;
		}
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				setCameraState(0);
			}
		}, 1000);
	}

	private void showCapturedPhoto(final byte[] photo) {
		// Centers the camera_picker bitmap in the preview using integer division, e.g. preview
		// 1080x1920 with a 120x120 drawable gives left 480 and top 900. The resource is decoded
		// once for each dimension.
		final float left = previewLayout.getWidth() / 2
				- (BitmapFactory.decodeResource(getResources(),
				R.drawable.camera_picker).getWidth() / 2);
		final float top = previewLayout.getHeight() / 2
				- (BitmapFactory.decodeResource(getResources(),
				R.drawable.camera_picker).getHeight() / 2);

		colorPicker = new PhotoColorPickerView(getActivity(), photo, cameraFacing, left, top);
		// Both the host listener and this fragment receive color selections for captured photos.
		colorPicker.setOnPhotoColorSelectedListeners(colorSelectListener, this);
		previewLayout.addView(colorPicker);

		favButton.setOnClickListener(this);

		// Hide the capture button
		photoClickLayout.setVisibility(View.INVISIBLE);
		// Display the undo button
		undoLayout.setVisibility(View.VISIBLE);
		// Show coachmarks tooltip
		tooltipLayout.setVisibility(View.VISIBLE);
	}

	private void showGalleryPhoto(final InputStream is) {
		// Uses the same centering as showCapturedPhoto.
		final float left = previewLayout.getWidth() / 2
				- (BitmapFactory.decodeResource(getResources(),
				R.drawable.camera_picker).getWidth() / 2);
		final float top = previewLayout.getHeight() / 2
				- (BitmapFactory.decodeResource(getResources(),
				R.drawable.camera_picker).getHeight() / 2);

		colorPicker = new PhotoColorPickerView(getActivity(), is, left, top);
		// Only the host listener is registered here, so this fragment's onColorSelected is not
		// called for gallery images.
		colorPicker.setOnPhotoColorSelectedListener(colorSelectListener);
		selectedPhotoView.addView(colorPicker);

		favButton.setOnClickListener(this);

		// Hide the capture button
		photoClickLayout.setVisibility(View.INVISIBLE);
		// Display the undo button
		undoLayout.setVisibility(View.VISIBLE);
		// Show coachmarks tooltip
		tooltipLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onCameraPreviewCreated() {
	}

	@Override
	public void onAttach(final Activity activity) {
		super.onAttach(activity);
		try {
			// Either failed cast is rethrown with a message naming both required interfaces.
			colorSelectListener = (PhotoColorPickerView.OnPhotoColorSelectedListener) activity;
			lightSettingListener = (LightSettingsView.OnLightSettingChangedListener) activity;
		} catch (final ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement OnPhotoColorSelectedListener and "
					+ "OnLightSettingsChangedListener");
		}
	}

	@Override
	public void onDetach() {
		// Only colorSelectListener is cleared; lightSettingListener keeps the old activity.
		colorSelectListener = null;
		super.onDetach();
	}

	private final Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		@Override
		public void onPictureTaken(final byte[] data, final Camera camera) {
			// Ignores null data and callbacks that arrive after the fragment is no longer added.
			if (data != null && isAdded() && !isDetached()) {
				showCapturedPhoto(data);
			}
		}
	};

	/** Implementation of PhotoColorPickerView.OnPhotoColorSelectedListener **/

	@Override
	public void onColorSelected(final int color) {
		// A new color invalidates the favorite mark for the previous one, so the icon returns to
		// its normal white state.
		tooltipLayout.setVisibility(View.GONE);
		resetFavoriteIcon();
	}

	public void clearFavoriteState() {
		// Resets only the icon; the favorite listener stays attached.
		resetFavoriteIcon();
	}

	private void resetFavoriteIcon() {
		favButton.setImageResource(R.drawable.favorite_normal);
		favButton.setColorFilter(Color.WHITE);
	}

	@Override
	public String getTrackingName() {
		return "CameraScreen";
	}
}
