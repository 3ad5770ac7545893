/*
 * Drives the storage permission flow of the gallery color-picking screen and passes picked bitmaps
 * to the view. Each resume without a recorded grant asks the view to run its permission process.
 * The view reports back through the granted, denied or never-ask callbacks, and a grant starts the
 * gallery preview. Two flags carry state between these calls. Every view call uses mvpView!!, so a
 * view must be attached first or a NullPointerException is thrown.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews

import android.graphics.Bitmap

import com.lanvitix.lightify.ui.view.base.BasePresenter

import javax.inject.Inject

class PickColorGalleryPresenterImpl @Inject constructor() : BasePresenter<IPickColorGalleryContract.ILightSettingImageView>(),
        IPickColorGalleryContract.ILightSettingImagePresenter {

    //Flag to handle permission for false for showing always ask dialogs
    private var isPermissionHandled = false
    /**
     * The granted callback sets this and a denial clears it; while it is false, each resume
     * restarts the permission process.
     */
    private var isPermissionGranted = false

    override fun onGalleryImageResult(data: Bitmap) {
            mvpView!!.setImageBitmap(data)
    }

    override fun checkForGalleyPermission() {
        requestGalleryPermission()
    }

    //region::Manage Storage Permission Grant
    /**
     * Lets the view handle the gallery permission process unless the permission is already granted.
     */
    private fun requestGalleryPermission() {
        if (!isPermissionGranted) {
            mvpView!!.handleGalleryPermissionGrantingProcess()
            isPermissionHandled = true
        } else {
            galleryPermissionGranted()
        }
    }

    override fun requestPermissionIfNotRequestedBefore() {
        // isPermissionHandled turns true after the first permission process and nothing here
        // clears it, so the view is asked only before that happens.
        if (!isPermissionHandled) {
            mvpView!!.requestGalleryPermission()
        }
    }

    override fun galleryPermissionDenied() {
        this.isPermissionGranted = false
        mvpView!!.readStoragePermissionDenied()
    }

    override fun galleryPermissionDeniedWithNeverAsk() {
        mvpView!!.showAppPermissionSettingDialog()
    }

    override fun galleryPermissionGranted() {
        this.isPermissionGranted = true
        initializeGalleryScreen()
    }

    private fun initializeGalleryScreen() {
        mvpView!!.startGalleryPreview()
    }

    //endregion

    override fun resume() {
        super.resume()
        if (!isPermissionGranted) {
            checkForGalleyPermission()
        }
    }

}
