/*
 * Declares the view and presenter contracts for picking a color from a gallery image. The view
 * shows the chosen image, either as a Bitmap or as raw bytes, and can open the app permission
 * settings dialog. The presenter takes never-ask permission denials and the image the gallery
 * returns.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews

import android.graphics.Bitmap
import com.lanvitix.lightify.ui.view.base.ICameraContract
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

interface IPickColorGalleryContract {

    interface ILightSettingImageView : ICameraContract.IGalleryView, IMvpView {

        fun setImageBitmap(thumbnail: Bitmap)

        fun setImageBitmapGallery(data: ByteArray)

        fun showAppPermissionSettingDialog()
    }

    interface ILightSettingImagePresenter : IPresenter<ILightSettingImageView>, ICameraContract.IGalleryViewPresenter {

        /**
         * Called when the user denied access and chose not to be asked again.
         */
        fun galleryPermissionDeniedWithNeverAsk()

        fun onGalleryImageResult(data: Bitmap)
    }
}
