/*
 * Pairs camera and gallery views with presenters that react to permission grants and denials. Each
 * view can request its permission and start a preview, and the camera view can also report whether
 * a camera is available. Only the views extend IMvpView.
 */
package com.lanvitix.lightify.ui.view.base

interface ICameraContract {

    interface ICameraView : IMvpView{

        fun startCameraPreview()

        fun showCameraNotSupported()

        fun requestCameraPermission()

        fun handlePermissionGrantingProcess()

        fun isCameraAvailable() : Boolean

    }

    interface ICameraViewPresenter {

        fun cameraPermissionGranted()

        fun cameraPermissionDenied()

        fun checkForCameraPermission()

        fun requestPermissionIfNotRequestedBefore()
    }

    interface  IGalleryView :IMvpView {

        fun startGalleryPreview()

        fun requestGalleryPermission()

        fun handleGalleryPermissionGrantingProcess()

        fun readStoragePermissionDenied()

    }

    interface IGalleryViewPresenter {

        fun galleryPermissionGranted()

        fun galleryPermissionDenied()

        fun checkForGalleyPermission()

        fun requestPermissionIfNotRequestedBefore()

    }
}
