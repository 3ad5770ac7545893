/*
 * Shows a live camera preview in a fragment, lets the user take a still photo, and places a
 * PhotoColorPickerViewCamera over it, centred in the preview frame, so a colour can be picked from
 * the picture. Camera permission goes through PermissionHandler and the injected presenter, which
 * also holds the selfie or back mode. performCameraRequest(0) opens the camera for that mode and
 * builds the preview, and performCameraRequest(1) releases it. onResume, onPause and onStop make
 * these calls only while isCapturedImage is false, so a captured photo stays on screen. The
 * activity must implement both the colour-selected listener and ISetImageListener, because
 * onAttach casts it to each.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentPickColorImageBinding
import com.lanvitix.lightify.device.module.PermissionHandler
import com.lanvitix.lightify.r2.device.permission.AppPermission
import com.lanvitix.lightify.ui.customviews.qrscanner.CustomCameraPreview
import com.lanvitix.lightify.ui.util.DeviceDependentUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.CameraView
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.PhotoColorPickerViewCamera

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PickColorFromCameraFragment : BaseFragment(), CameraView.OnCameraPerviewCreatedListener, ISettingPickColorCameraContract.ILightSettingImageView, Camera.PreviewCallback, PhotoColorPickerViewCamera.OnPhotoSelectedListener {
    private lateinit var mPhotoColorPickerViewCamera: PhotoColorPickerViewCamera
    private var _binding: FragmentPickColorImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding get() = _binding!!
    /**
     * Guards teardown of the preview views, which runs on the UI thread.
     */
    private val lock = Any()
    private lateinit var mOnPhotoColorSelectedListenerCamera: PhotoColorPickerViewCamera.OnPhotoColorSelectedListener
    /**
     * Set by showAppPermissionSettingDialog; once true, the turn-on button opens the settings
     * dialog instead of asking for permission again.
     */
    private var isPermissionDeniedWithNeverAsk = false
    private lateinit var mOnPhotoSelectedListenerCamera: PhotoColorPickerViewCamera.OnPhotoSelectedListener
    private var mCameraPreview: CustomCameraPreview? = null

    @Inject
    lateinit var settingPresenter: ISettingPickColorCameraContract.ILightSettingImagePresenter
    private var mCamera: Camera? = null
    /**
     * Never reassigned, so every PhotoColorPickerViewCamera receives 0 here.
     */
    private var mCameraInfo: Int = 0
    /**
     * Set to false after a successful open, and to true only when releaseCamera hits an exception.
     */
    private var isCameraReleased: Boolean = false
    /**
     * True from onPhotoSelected until reset or selfie toggle; while true, onResume, onPause and
     * onStop leave the camera and the still image alone.
     */
    private var isCapturedImage: Boolean = false
    private lateinit var setImageListener: ISetImageListener

    companion object {
        val TAG: String = PickColorFromCameraFragment::class.java.getSimpleName()

        fun newInstance(): PickColorFromCameraFragment {
            return PickColorFromCameraFragment()
        }
    }
    /**
     * The last lookup result for each facing; -1 means no such camera was found.
     */
    private var camIdSelfie = -1
    private var camIdBack = -1
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPickColorImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before settingPresenter is used two lines below.
        AndroidSupportInjection.inject(this)
        mOnPhotoColorSelectedListenerCamera = activity as PhotoColorPickerViewCamera.OnPhotoColorSelectedListener
        // The fragment is its own photo-selected listener, so onPicSelectionStarted and
        // onPhotoSelected receive the picker's callbacks.
        mOnPhotoSelectedListenerCamera = this as PhotoColorPickerViewCamera.OnPhotoSelectedListener
        settingPresenter.attachView(this)
        // Each attach starts in back-camera mode.
        settingPresenter.setCameraModeValue(false)
        setImageListener = activity as ISetImageListener
    }

    private fun setClickListenerPicker() {
        binding.tvTurnOn.setOnClickListener(ClickListenerWithAnalytics() {
            if (!isPermissionDeniedWithNeverAsk) {
                PermissionHandler.requestPermission(this, AppPermission.CAMERA)
            } else {
                openAppPermissionSettingNavigationDialog()
            }
        })
    }

    private fun setClickListener() {
        // performCameraRequest(0) installs this listener, then createCameraPreview replaces it
        // later in the same call, so the capture button ends up running takePicture.
        binding.imageCaptureView.setOnClickListener(ClickListenerWithAnalytics() {
            binding.imageResetView.setVisibility(View.GONE)
            binding.imageCaptureView.setVisibility(View.GONE)
        })
        binding.imageSelfieView.setOnClickListener(ClickListenerWithAnalytics() {
            isCapturedImage = false
            binding.imageResetView.setVisibility(View.GONE)
            binding.imageCaptureView.setVisibility(View.VISIBLE)
            // Flips the mode and reopens, which picks the other camera; for example, back mode
            // becomes selfie mode and getFrontCameraId is used.
            if (settingPresenter.selfieMode) {
                settingPresenter.setCameraModeValue(false)
            } else {
                settingPresenter.setCameraModeValue(true)
            }
             performCameraRequest(0)
        })
        // Discards the captured photo and returns to the live preview with all camera buttons
        // shown.
        binding.imageResetView.setOnClickListener(ClickListenerWithAnalytics() {
            isCapturedImage = false
            binding.imageResetView.setVisibility(View.GONE)
            binding.imageCaptureView.setVisibility(View.VISIBLE)
            binding.imageSelfieView.setVisibility(View.VISIBLE)
            performCameraRequest(0)
        })
    }
    /**
     * Needs mCamera already opened by performCameraRequest(0); the preview is built for the
     * presenter's current mode, and the previous frame contents are cleared first.
     */
    private fun createCameraPreview() {
        binding.frameLayoutPickImage.removeAllViews()
        binding.imageResetView.setVisibility(View.GONE)
        binding.imageCaptureView.setVisibility(View.VISIBLE)
        val selfieMode: Boolean = settingPresenter.selfieMode
        mCameraPreview = CustomCameraPreview(getContext(), selfieMode)
        mCameraPreview!!.setFullScreenPreviewEnabled(true)
        mCameraPreview!!.setCamera(mCamera, this)
        mCameraPreview!!.initCameraPreview()
        binding.frameLayoutPickImage.addView(mCameraPreview)

        binding.imageCaptureView.setOnClickListener(ClickListenerWithAnalytics() {
            binding.imageSelfieView.setVisibility(View.GONE)
            if (mCamera != null) {
                try {
                    // Any exception from takePicture is only logged, for example when a second tap
                    // arrives while a capture is still running.
                    mCamera!!.takePicture(null, null, createPictureCallback())
                } catch (e: Exception) {
                    Log.d(TAG, "Picture capture is already in progress")
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setClickListenerPicker()
    }

    private fun createPictureCallback(): Camera.PictureCallback {
        // Null data is ignored. Otherwise the live preview stops and the frame is reused for the
        // picker. Selfie JPEGs are first rotated by the presenter, and back-camera JPEGs go in
        // unchanged.
        return Camera.PictureCallback { data, camera ->
            if (data != null) {
                mCameraPreview!!.stopCameraPreview()
                binding.frameLayoutPickImage.visibility = View.VISIBLE
                if (settingPresenter.selfieMode) {
                    val bitmap = settingPresenter.getRotatedBitmapForSelfie(data)
                    createColorPickerView(bitmap!!, binding.frameLayoutPickImage)
                } else {
                   createColorPickerView(data, binding.frameLayoutPickImage)
                }
            }
        }
    }

    private fun createColorPickerView(data: ByteArray, frameLayoutPickImage: FrameLayout) {
        // Centres the picker icon: with a 1080×1920 frame and a 96×96 icon, midPosX = 540 − 48 =
        // 492 and midPosY = 960 − 48 = 912. The icon is decoded once per axis.
        var midPosX: Int = frameLayoutPickImage.width
        midPosX /= 2

        midPosX -= BitmapFactory.decodeResource(
            getResources(),
            R.drawable.ic_colour_picker
        ).width / 2
        var midPosY: Int = frameLayoutPickImage.height
        midPosY /= 2
        midPosY -= BitmapFactory.decodeResource(
            getResources(),
            R.drawable.ic_colour_picker
        ).height / 2
        // activity!! requires the fragment to still be attached when the picture callback fires.
        mPhotoColorPickerViewCamera = PhotoColorPickerViewCamera(activity!!,data,mCameraInfo,midPosX.toFloat(),midPosY.toFloat())
        mPhotoColorPickerViewCamera.setOnPhotoColorSelectedListeners(mOnPhotoColorSelectedListenerCamera)
        mPhotoColorPickerViewCamera.setOnPhotoSelectedListeners(mOnPhotoSelectedListenerCamera)
        frameLayoutPickImage.addView(mPhotoColorPickerViewCamera)
    }

    override fun onCameraPreviewCreated() {

    }

    override fun handlePermissionGrantingProcess() {
        // The first lambda runs when the permission is already held, and the second when it still
        // has to be obtained.
        PermissionHandler.handlePermission(this, AppPermission.CAMERA,
            {
                settingPresenter.cameraPermissionGranted() },
            { settingPresenter.requestPermissionIfNotRequestedBefore() })
    }

    override fun requestCameraPermission() {
        PermissionHandler.requestPermission(this, AppPermission.CAMERA)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // On denial, a rationale that can still be shown counts as a plain denial. Otherwise the
        // request was declined with "never ask again" or is blocked, so the not-available frame is
        // shown and the presenter is told.
        PermissionHandler.onRequestPermissionsResultReceived(requestCode, permissions, grantResults, {
            settingPresenter.cameraPermissionGranted()
        },
            {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, AppPermission.CAMERA.permissionName)) {
                    settingPresenter.cameraPermissionDenied()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        AppPermission.CAMERA.permissionName
                    )
                ) {
                    showCameraNotSupported()
                    settingPresenter.cameraPermissionDeniedWithNeverAsk()
                }
            })
    }

    override fun showCameraNotSupported() {
        binding.frameLayoutCameraNotAvailable.visibility = View.VISIBLE
        binding.frameLayoutPickImage.visibility = View.GONE
    }

    override fun isCameraAvailable(): Boolean {
        return DeviceDependentUtils.isCameraAvailable(activity as AppCompatActivity)
    }

    /**
     * Scans every camera and keeps the last index facing front. For example, with camera 0 facing
     * back and camera 1 facing front, this returns 1.
     */
    private fun getFrontCameraId(): Int {
        camIdSelfie = -1
        val numberOfCameras = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        for (i in 0..<numberOfCameras) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camIdSelfie = i
            }
        }
        return camIdSelfie
    }
    /**
     * Same scan for back-facing cameras, returning the last match or -1.
     */
    private fun getBackCameraId(): Int {
        camIdBack = -1
        val numberOfCameras = Camera.getNumberOfCameras()
        val cameraInfo = Camera.CameraInfo()
        for (i in 0..<numberOfCameras) {
            Camera.getCameraInfo(i, cameraInfo)
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camIdBack = i
            }
        }
        return camIdBack
    }

    // 0 opens the camera and starts the preview, 1 releases it
    private fun performCameraRequest(request: Int) {
        // Both requests first reset the frames so that the preview area is visible and empty.
        binding.frameLayoutCameraNotAvailable.setVisibility(View.GONE)
        binding.frameLayoutPickImage.setVisibility(View.VISIBLE)
        binding.frameLayoutPickImage.removeAllViews()
        when (request) {
            0 -> {
                binding.imageCaptureView.isEnabled = true
                binding.imageResetView.isEnabled = true
                setClickListener()
                // Any camera still held is released first, because Camera.open fails while another
                // handle on the same device is open.
                if (mCamera != null) {
                    mCamera!!.release()
                    mCamera = null
                }
                try {
                    if (settingPresenter.selfieMode) {
                        mCamera = Camera.open(getFrontCameraId())
                    } else {
                        mCamera = Camera.open(getBackCameraId())
                    }
                }catch (e : Exception){
                    e.printStackTrace()
                    showCameraNotSupported()
                    return
                }
                isCameraReleased = false
                createCameraPreview()
            }
            1 -> {
                releaseCamera()
                // resetView runs only if a picker view was ever created, since the field is
                // lateinit.
                if (this::mPhotoColorPickerViewCamera.isInitialized) {
                    mPhotoColorPickerViewCamera.resetView()
                }
            }
            else -> {}
        }
    }
    /**
     * Stops the preview, schedules removal of the preview view, and releases the device. If any
     * step throws, the reference is still dropped and isCameraReleased is set. Locking on mCamera
     * serialises concurrent releases of the same instance.
     */
    private fun releaseCamera() {
        if (mCamera != null) {
            synchronized(mCamera!!) {
                try {
                    mCamera!!.stopPreview()
                    destroyCameraPreview()
                    mCamera!!.release() // release the camera for other applications
                    mCamera = null
                } catch (e: Exception) {
                    mCamera = null
                    isCameraReleased = true
                }
            }
        }
    }

    private fun destroyCameraPreview() {
        // Posted to the UI thread because it touches views, while releaseCamera can run from
        // lifecycle code.
        activity!!.runOnUiThread(Runnable {
            synchronized(lock) {
                binding.frameLayoutPickImage.removeAllViews()
                if ((mCameraPreview != null)) {
                    mCameraPreview!!.stopCameraPreview()
                    mCameraPreview = null
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        if (!isCapturedImage) {
            binding.imageResetView.setVisibility(View.GONE)
            binding.imageCaptureView.setVisibility(View.VISIBLE)
            // The two permission checks are evaluated separately, so the camera still opens if the
            // presenter's check now reports the permission as granted.
            if (!settingPresenter.checkPermissionGranted()) {
                binding.frameLayoutCameraNotAvailable.setVisibility(View.VISIBLE)
                binding.frameLayoutPickImage.setVisibility(View.GONE)
                settingPresenter.checkForCameraPermission()
            }
            if (settingPresenter.checkPermissionGranted()) {
                performCameraRequest(0)
            }
        }
        // The presenter is resumed whether or not a photo is held.
        settingPresenter.resume()
    }
    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
    }

    override fun startCameraPreview() {

    }
    override fun onPause() {
        super.onPause()
        // onPause and onStop both call this; in the second call mCamera is already null, so
        // releaseCamera does nothing.
        if (!isCapturedImage) performCameraRequest(1)
    }

    override fun onStop() {
        if (!isCapturedImage) performCameraRequest(1)
        super.onStop()
    }

    /**
     * The capture button stays disabled and the progress dialog stays up until onPhotoSelected
     * re-enables it and hides the dialog.
     */
    override fun onPicSelectionStarted() {
        binding.imageCaptureView.setEnabled(false)
        setImageListener.showLoadingProgressDialog()
    }

    override fun showAppPermissionSettingDialog() {
        // Only records the state; the dialog itself opens on the next tap of the turn-on button.
        isPermissionDeniedWithNeverAsk = true
    }

    private fun openAppPermissionSettingNavigationDialog() {
        // The dialog is built only while the activity is not finishing; its single button
        // dismisses it and asks the activity to open the settings screen.
        if (!activity?.isFinishing!!) {
            val dialog = Dialog(activity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(com.lanvitix.lightify.R.layout.open_settings_dialog)
            val txtTitle = dialog.findViewById<View>(R.id.txtSetting) as TextView
            txtTitle.setOnClickListener(ClickListenerWithAnalytics() {
                dialog.dismiss()
                setImageListener.navigateToSettingScreen()
            })
            dialog.show()
        }
    }

    override fun onDestroyView() {
        // A camera kept for a captured photo is released while the binding is still attached.
        releaseCamera()
        super.onDestroyView()
        _binding = null
    }

    /**
     * Implemented by the host activity. The progress-dialog calls used here come from
     * IFragmentCallback, since this interface adds only navigateToSettingScreen.
     */
    interface ISetImageListener : IFragmentCallback {
        fun navigateToSettingScreen()
    }
    override fun refresh(data: Bundle?) {
    }

    override fun onBackPressed() {
    }

    override fun onPhotoSelected() {
        // Runs on the UI thread because it changes views. It marks the photo as captured so
        // lifecycle callbacks keep it, and swaps the capture and selfie buttons for reset.
        getActivity()!!.runOnUiThread(Runnable {
            isCapturedImage = true
            binding.imageCaptureView.setEnabled(true)
            binding.imageCaptureView.setVisibility(View.GONE)
            binding.imageResetView.setVisibility(View.VISIBLE)
            binding.imageSelfieView.setVisibility(View.GONE)
            setImageListener.hideLoadingProgressDialog()
        })
    }
}
