/*
 * Declares the MVP pairing for taking a mood picture with the camera, built on the shared camera
 * contracts. The presenter decodes captured bytes into a bitmap, tracks selfie mode and permission
 * state, and saves the cropped result. The view reports selection progress, shows the bitmap,
 * supplies private storage files and receives the saved image's Uri.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscamera

import android.graphics.Bitmap
import android.net.Uri
import com.lanvitix.lightify.ui.view.base.ICameraContract
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter
import java.io.File

/**
 * Mvp Contract for select mood camera image use case.
 */
interface ISelectMoodImageContract {

    interface IMoodImagePresenter : IPresenter<IMoodImageView>, ICameraContract.ICameraViewPresenter {

        fun saveCroppedImage(bitmap: Bitmap?)

        val selfieMode: Boolean

        fun getBitmapFromByteArray(dataByte: ByteArray, selfieMode: Boolean)

        fun cameraPermissionDeniedWithNeverAsk()
        fun setCameraModeValue(cameraSelfieMode: Boolean)

        fun checkPermssionGranted(): Boolean
    }

    interface IMoodImageView : ICameraContract.ICameraView, IMvpView {

        fun onPicSelectionStarted()

        fun getPrivateModeFileWithName(directoryName: String, fileName: String): File

        fun onPhotSelected()

        fun setImageBitmap(mPhotoBitmap: Bitmap?)

        fun setSavedImageUri(savedImageURI: Uri)

        fun showAppPermissionSettingDialog()
    }
}
