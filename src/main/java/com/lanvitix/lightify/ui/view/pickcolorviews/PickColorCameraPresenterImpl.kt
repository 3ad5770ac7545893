/*
 * Runs the camera permission flow for the color-picking camera screen and mirrors selfie images.
 * checkForCameraPermission reports the camera as not supported when none is available. Otherwise
 * it starts the preview if permission is already granted, or asks the view to handle granting. The
 * view reports the outcome back through cameraPermissionGranted, cameraPermissionDenied or
 * cameraPermissionDeniedWithNeverAsk, which update flags kept only in this presenter.
 * getRotatedBitmapForSelfie decodes the bytes, applies a mirroring matrix and re-encodes the
 * result as JPEG.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration
import com.lanvitix.lightify.r2.domain.interactor.GetGroupByIdUseCase
import com.lanvitix.lightify.r2.domain.interactor.GetNodeByIdUseCase
import com.lanvitix.lightify.ui.view.base.BasePresenter
import java.io.ByteArrayOutputStream
import javax.inject.Inject

class PickColorCameraPresenterImpl @Inject constructor(private val getNodeUseCase: GetNodeByIdUseCase,
                                                       private val getGroupByIdUseCase: GetGroupByIdUseCase,
                                                       private val appConfig: IAppConfiguration) :
        BasePresenter<ISettingPickColorCameraContract.ILightSettingImageView>(),
        ISettingPickColorCameraContract.ILightSettingImagePresenter {

    private var isPermissionDeniedWithNeverAsk : Boolean = false
    private var isPermissionGranted : Boolean = false
    /**
     * Once the view has been asked to handle permission, this flag stops
     * requestPermissionIfNotRequestedBefore from asking again.
     */
    private var isPermissionHandled: Boolean = false
    var isCameraSelfieMode = false

    override fun checkForCameraPermission() {
        if (mvpView!!.isCameraAvailable()) {
            requestPermission()
        } else {
            // A missing camera is treated like a denial, which also clears isPermissionGranted.
            cameraPermissionDenied()
        }
    }

    override fun cameraPermissionDenied() {
        isPermissionGranted = false
        mvpView!!.showCameraNotSupported()
    }

    private fun requestPermission() {
        // On the first request this delegates to the view; later requests go straight to the
        // preview once cameraPermissionGranted has set the flag.
        if (isPermissionGranted.not()) {
            mvpView!!.handlePermissionGrantingProcess()
            isPermissionHandled = true
        } else {
            cameraPermissionGranted()
        }
    }

    override fun cameraPermissionGranted() {
        isPermissionGranted = true
        initializeCameraScreen()
    }

    private fun initializeCameraScreen() {
        mvpView!!.startCameraPreview()
    }

    override fun requestPermissionIfNotRequestedBefore() {
        if(isPermissionHandled.not()) {
            mvpView!!.requestCameraPermission()
        }
    }

    override fun pause() {
        super.pause()
        getGroupByIdUseCase.dispose()
        getNodeUseCase.dispose()
    }

    override fun setCameraModeValue(cameraSelfieMode: Boolean){
        isCameraSelfieMode = cameraSelfieMode
    }

    override val selfieMode: Boolean
        get() = isCameraSelfieMode

    override fun getRotatedBitmapForSelfie(imageData: ByteArray): ByteArray {
        val bitmapImage = BitmapFactory.decodeByteArray(imageData, 0, imageData.size)
        val matrix = Matrix()
        val matrix2 = Matrix()
        // This is a horizontal flip: a point (x, y) maps to (-x, y).
        matrix2.setValues(floatArrayOf(-1f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 1f))
        matrix.postConcat(matrix2)
        // Rotating by -180 and scaling by (-1, -1) cancel each other, so the net matrix stays the
        // flip above.
        matrix.preRotate(-180f)
        matrix.preScale(-1f, -1f)
        // createBitmap moves the flipped pixels back into bounds, so the result is the same size,
        // mirrored left to right.
        val bitmap1 = Bitmap.createBitmap(bitmapImage, 0, 0,
                bitmapImage.width, bitmapImage.height, matrix, true)
        val baos = ByteArrayOutputStream()
        // JPEG at quality 100 keeps the loss from re-encoding as low as the format allows.
        bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        return baos.toByteArray()
    }

    override fun checkPermissionGranted() : Boolean = isPermissionGranted

    override fun cameraPermissionDeniedWithNeverAsk() {
        isPermissionDeniedWithNeverAsk  = true
        mvpView!!.showAppPermissionSettingDialog()
    }
}
