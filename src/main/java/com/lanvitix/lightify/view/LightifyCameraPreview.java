/*
 * Registers itself as the callback of its own surface holder. When the surface is created or
 * resized, it binds the camera to the holder, starts the preview and then tells the listener. It
 * never opens, stops or releases the camera. destroyLightifyCameraPreview unhooks the callback and
 * drops the reference, so later surface events do nothing.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lanvitix.lightify.module.logger.Logger;

/**
 * Shows the live picture of an open camera. The listener hears when the preview runs, so the
 * camera's colours can be picked from it.
 */
@SuppressWarnings("deprecation")
public class LightifyCameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    public interface OnCameraPerviewCreatedListener {
        void onCameraPreviewCreated();
    }

    private final Logger logger = new Logger(LightifyCameraPreview.class);
    private Camera camera;
    private final OnCameraPerviewCreatedListener listener;

    public LightifyCameraPreview(Context context, Camera camera, OnCameraPerviewCreatedListener listener) {
        super(context);
        this.camera = camera;
        this.listener = listener;
        getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // A resize that arrives without a surface, or after the camera reference was cleared, is
        // ignored.
        if (holder.getSurface() == null || camera == null) {
            return;
        }
        try {
            // The running preview is stopped before the display is bound again. A failure here is
            // only logged, and the restart still goes ahead.
            camera.stopPreview();
        } catch (Exception e) {
            logger.logError(e);
        }
        startPreview(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera is stopped and released by its owner (CameraFragment.releaseCamera).
    }

    private void startPreview(SurfaceHolder holder) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            if (listener != null) {
                // The listener is told about every successful start, so it can be called again on
                // each surface change.
                listener.onCameraPreviewCreated();
            }
        } catch (Exception e) {
            // If binding or starting fails, the error is logged and the listener is not called.
            logger.logError(e);
        }
    }

    /** Detaches the preview from the camera; the camera itself stays with its owner. */
    public void destroyLightifyCameraPreview() {
        getHolder().removeCallback(this);
        camera = null;
    }
}
