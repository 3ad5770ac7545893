/*
 * Drives the mood camera screen: it gates the camera on device support and permission, decodes a
 * captured frame into a bitmap, and writes the cropped picture to app-private storage.
 * checkForCameraPermission leads either to the view's permission-granting process or to a
 * not-supported message, and cameraPermissionGranted then starts the preview. Flags shared across
 * calls record whether permission was granted and whether the granting flow has already run.
 * requestPermissionIfNotRequestedBefore asks for permission only until that flow has run.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscamera

import android.graphics.Bitmap
import android.net.Uri
import com.lanvitix.lightify.ui.view.base.BasePresenter
import com.lanvitix.lightify.ui.view.base.BitmapFromByteArray
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID
import javax.inject.Inject

/**
 *
 * Presenter for SelectMoodImageCameraFragmenet
 */
class SelectMoodImageCameraPresenter
@Inject
constructor() : BasePresenter<ISelectMoodImageContract.IMoodImageView>(), ISelectMoodImageContract.IMoodImagePresenter {
    private var isPermissionGranted: Boolean = false
    var index: Int = 0
    // Set once the view has been handed the granting process and never cleared, so later
    // requestPermissionIfNotRequestedBefore calls do nothing.
    private var isPermissionHandled: Boolean = false
    var isCameraSelfieMode: Boolean = false
    private var isPermissonDeniedWithNeverAsk: Boolean = false
    /**
     * {@inheritDoc}
     */
    override fun checkForCameraPermission() {
        // Without a camera, control goes straight to the denied path, which also marks permission
        // as not granted.
        if (mvpView!!.isCameraAvailable()) {
            requestPermission()
        } else {
            cameraPermissionDenied()
        }
    }

    /**
     * Method to handle the event when the user denies the permission.
     */
    override fun cameraPermissionDenied() {
        isPermissionGranted = false
        mvpView!!.showCameraNotSupported()
    }

    /**
     * Method to request for permission .
     */

    private fun requestPermission() {
        // If permission was granted earlier, the granting process is skipped and the preview
        // starts directly.
        if (!isPermissionGranted) {
            mvpView!!.handlePermissionGrantingProcess()
            isPermissionHandled = true
        } else {
            cameraPermissionGranted()
        }
    }

    /**
     * Method to handle the event when the user approves the permission.
     */
    override fun cameraPermissionGranted() {
        isPermissionGranted = true
        initializeCameraScreen()
    }

    /**
     * Method to initialize the camera screen.
     */
    private fun initializeCameraScreen() {
        mvpView!!.startCameraPreview()
    }

    override fun requestPermissionIfNotRequestedBefore() {
        if(!isPermissionHandled){
            mvpView!!.requestCameraPermission()
        }
    }
    override fun setCameraModeValue(cameraSelfieMode: Boolean) {
        isCameraSelfieMode = cameraSelfieMode
    }
    override val selfieMode: Boolean
        get() {
            if (isCameraSelfieMode){
                return true
            }else {
                return false
            }
        }
    override fun checkPermssionGranted(): Boolean {
        return isPermissionGranted
    }
    override fun cameraPermissionDeniedWithNeverAsk() {
        isPermissonDeniedWithNeverAsk = true
        mvpView!!.showAppPermissionSettingDialog()
    }
    override fun getBitmapFromByteArray(dataByte: ByteArray, selfieMode: Boolean) {
        val bitmapFromByteArray = BitmapFromByteArray(dataByte, selfieMode)
        // The listener is attached before execute so both the start and finished callbacks reach
        // the view; onUpdate marks the selection as done before handing over the bitmap.
        bitmapFromByteArray.setUpdateListener(object : BitmapFromByteArray.OnUpdateListener {
            override fun onStartUpdate() {
                mvpView!!.onPicSelectionStarted()
            }
            override fun onUpdate(mPhotoBitmap: Bitmap) {
                mvpView!!.onPhotSelected()
                mvpView!!.setImageBitmap(mPhotoBitmap)
            }
        })
        bitmapFromByteArray.execute()
    }
    override fun saveCroppedImage(bitmap: Bitmap?) {
        index++
        val currentDeviceId = immutableState.currentDeviceId
        val uniqueFileId = UUID.randomUUID().toString()
        val dirPath: File = mvpView!!.getPrivateModeFileWithName(currentDeviceId.toString(), "MoodImage-" + uniqueFileId + ".jpg")
        // On a name clash the method calls itself to try a fresh UUID, asserting the bitmap is
        // non-null there.
        if (dirPath.exists())
            saveCroppedImage(bitmap!!)
        else {
            try {
                dirPath.createNewFile()
                val fOutputStream = FileOutputStream(dirPath)
                // Writes JPEG at quality 100; if the bitmap is null, the newly created file stays
                // empty. IO failures are only logged, and the Uri is still passed to the view
                // afterwards.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream)
                fOutputStream.flush()
                fOutputStream.close()
            } catch (e: IOException) {
                logger.error(e)
            }
            index = 0
        }
        val savedImageURI = Uri.parse(dirPath.absolutePath)
        mvpView!!.setSavedImageUri(savedImageURI)
        // The bitmap is recycled once saving is done, so callers must not draw it afterwards.
        bitmap?.recycle()
    }
}
