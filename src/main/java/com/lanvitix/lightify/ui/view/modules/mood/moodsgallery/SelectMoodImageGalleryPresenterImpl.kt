/*
 * Drives the gallery screen's permission flow and saves the cropped image for
 * SelectMoodImageGalleryFragment. resume checks permission until it has been granted, and the view
 * reports each outcome back through the grant, denial or never-ask methods. A grant starts the
 * gallery. saveCroppedImage writes the bitmap as a JPEG under a private directory named by the
 * current device id and passes the file's path back to the view as a Uri.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodsgallery

import android.graphics.Bitmap
import android.net.Uri

import com.lanvitix.lightify.ui.view.base.BasePresenter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.UUID

import javax.inject.Inject

class SelectMoodImageGalleryPresenterImpl @Inject constructor() :
    BasePresenter<ISelectMoodImageGalleryContract.ISelectImageView>(),
    ISelectMoodImageGalleryContract.ISelectImagePresenter {

    /**
     * Once true, resume stops checking and requestGalleryPermission goes straight to the gallery.
     */
    private var isPermissionGranted: Boolean = false
    /**
     * Set only after handleGalleryPermissionGrantingProcess returns, so a denial callback running
     * inside that call still sees false and lets the system request through.
     */
    private var isPermissionHandled: Boolean = false
    var index:Int = 0



    override fun onGalleryImageResult(bitmap: Bitmap) {
        mvpView!!.setImageBitmap(bitmap)

    }


    override fun checkForGalleyPermission() {
        requestGalleryPermission()

    }


    /**
     * Each call uses a fresh name such as MoodImage-<uuid>.jpg. index rises on entry and returns
     * to 0 only after a successful write. The Uri holds the bare absolute path with no scheme, and
     * the bitmap is recycled afterwards, so the caller must not reuse it.
     */
    override fun saveCroppedImage(bitmap: Bitmap?) {
        index++
        val deviceID = immutableState.currentDeviceId.toString()
        val imageName = UUID.randomUUID().toString()
        val rawFile: File = mvpView!!.getPrivateModeFileWithName(deviceID,"MoodImage-$imageName.jpg")
        if (rawFile.exists()){
             saveCroppedImage(bitmap)
        }
        else {
            try {
                if (rawFile.exists()) rawFile.mkdirs()
                val out: OutputStream = FileOutputStream(rawFile)
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()
                index = 0
            } catch (e: IOException) {
                logger.error(e)
            }
        }
        val savedImageURI = Uri.parse(
            rawFile.absolutePath)
        mvpView!!.setSavedImageUri(savedImageURI)
        bitmap?.recycle()

    }

    private fun requestGalleryPermission() {
        if (!isPermissionGranted) {
            mvpView!!.handleGalleryPermissionGrantingProcess()
            isPermissionHandled = true
        } else {
            galleryPermissionGranted()
        }
    }

    override fun requestPermissionIfNotRequestedBefore() {
        if (!isPermissionHandled) {
            mvpView!!.requestGalleryPermission()
        }
    }

    override fun galleryPermissionDenied() {
        isPermissionGranted = false
        mvpView!!.readStoragePermissionDenied()
    }

    override fun galleryPermissionGranted() {
        isPermissionGranted = true
        initailizeGalleryScreen()
    }

    override fun galleryPermissionDeniedWithNeverAsk() {
        mvpView!!.showAppPermissionSettingDialog()
    }

    private fun initailizeGalleryScreen() {
        mvpView!!.startGalleryPreview()
    }

    override fun resume() {
        super.resume()
        if (!isPermissionGranted)
            checkForGalleyPermission()
    }

}
