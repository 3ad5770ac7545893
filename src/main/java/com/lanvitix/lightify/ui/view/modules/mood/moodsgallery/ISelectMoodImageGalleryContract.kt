/*
 * MVP contract for choosing a mood image from the gallery. The presenter takes gallery bitmaps,
 * crop results and a permanent permission denial. The view shows a bitmap or raw image bytes,
 * receives the saved image URI, opens the app permission settings and resolves files in private
 * storage.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodsgallery

import android.graphics.Bitmap
import android.net.Uri

import com.lanvitix.lightify.ui.view.base.ICameraContract
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.IPresenter

import java.io.File

/**
 * The outer class has no members of its own and only groups the two nested interfaces.
 */
class ISelectMoodImageGalleryContract {
    interface ISelectImagePresenter : IPresenter<ISelectImageView>,
        ICameraContract.IGalleryViewPresenter {
        fun onGalleryImageResult(bitmap: Bitmap)
        fun galleryPermissionDeniedWithNeverAsk()
        fun saveCroppedImage(bitmap: Bitmap?)

    }

    interface ISelectImageView : ICameraContract.IGalleryView, IMvpView {
        fun setImageBitmap(thumbnail: Bitmap?)
        fun setImageBitmapGallery(data: ByteArray)
        fun setSavedImageUri(savedImageURI: Uri)
        fun showAppPermissionSettingDialog()
        fun getPrivateModeFileWithName(directoryPath: String, filename: String) :File
    }

}
