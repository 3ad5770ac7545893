/*
 * Declares the view and presenter contracts for the color-picking camera screen. The presenter
 * tracks the camera permission state and the selfie mode, and turns selfie image bytes into
 * re-encoded, transformed bytes. The view adds a way to open the app permission settings dialog.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews

import com.lanvitix.lightify.ui.view.base.ICameraContract
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface ISettingPickColorCameraContract {

    interface ILightSettingImageView : ICameraContract.ICameraView, IMvpView {
        fun showAppPermissionSettingDialog()
    }

    interface ILightSettingImagePresenter : IPresenter<ILightSettingImageView>, ICameraContract.ICameraViewPresenter{

        fun setCameraModeValue(selfieMode: Boolean)

        val selfieMode: Boolean

        fun cameraPermissionDeniedWithNeverAsk()

        /**
         * Reports the presenter's own record of the grant, not a fresh system check.
         */
        fun checkPermissionGranted(): Boolean

        /**
         * Takes encoded image bytes and returns newly encoded bytes.
         */
        fun getRotatedBitmapForSelfie(imageData: ByteArray): ByteArray

    }
}
