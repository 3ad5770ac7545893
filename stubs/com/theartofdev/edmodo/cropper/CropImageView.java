/*
 * Stand-in for com.theartofdev.edmodo:android-image-cropper's CropImageView (no registry serves
 * that library): only the members the app calls. It shows its image filling the view (centre
 * crop) and crops the image to that shown part, at the image's own resolution, either at once or
 * on a background thread with the result handed to the completion listener on the main thread.
 * There is no crop window to drag.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class CropImageView extends ImageView {

    /** Longest side a loaded image is scaled down to (by powers of two). */
    private static final int MAX_LOADED_SIDE = 2048;

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /**
     * This holds only the bitmap, while the library's CropResult also gives the source uri, the
     * crop rectangle and any error.
     */
    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Decodes the image off the main thread and shows it; an image that can't be read shows none. */
    public void setImageUriAsync(final Uri uri) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap loaded = load(uri);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        setImageBitmap(loaded);
                    }
                });
            }
        }, "crop-load").start();
    }

    /** The part of the image that the view shows, or null without an image. */
    public Bitmap getCroppedImage() {
        Bitmap source = bitmap;
        if (source == null) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        if (getWidth() > 0 && getHeight() > 0) {
            float scale = Math.max((float) getWidth() / width, (float) getHeight() / height);
            width = Math.min(width, Math.round(getWidth() / scale));
            height = Math.min(height, Math.round(getHeight() / scale));
        }
        return Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                width, height);
    }

    /**
     * With no listener set, the result is dropped here, while the library throws
     * IllegalArgumentException when this is called before a completion listener is set.
     */
    public void getCroppedImageAsync() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final CropResult result = new CropResult(getCroppedImage());
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCropImageCompleteListener != null) {
                            onCropImageCompleteListener.onCropImageComplete(CropImageView.this, result);
                        }
                    }
                });
            }
        }, "crop").start();
    }

    private Bitmap load(Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_LOADED_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                // The image is decoded as stored, with no EXIF rotation, while the library's
                // loader turns a photo upright by its EXIF orientation.
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | RuntimeException e) {
            // A failed load only leaves the view empty here, while the library hands the error to
            // its set-image-URI listener.
            return null;
        }
    }
}
