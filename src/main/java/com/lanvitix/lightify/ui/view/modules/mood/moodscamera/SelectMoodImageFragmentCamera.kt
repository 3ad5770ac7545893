/*
 * Lets the user take a mood photo with the legacy android.hardware.Camera API and hands the saved
 * result to the host activity. onResume checks the camera permission and, once it is granted,
 * opens the back or front camera through performCameraRequest(0), which builds a
 * CustomCameraPreview inside frameLayoutPickImageCamera. A capture tap passes the JPEG bytes to
 * the presenter, which reports back through onPicSelectionStarted, setImageBitmap and
 * onPhotSelected, and later setSavedImageUri after the host triggers setImageBitmapNew. The
 * isCapturedImage flag is shared by the lifecycle methods: while it is set, onResume, onPause and
 * onStop leave the camera and views alone so the captured image stays on screen. Permission
 * answers go through PermissionHandler, and a "never ask again" denial switches the turn-on button
 * to a settings dialog.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscamera

import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentMoodSelectImageBinding
import com.lanvitix.lightify.device.module.PermissionHandler
import com.lanvitix.lightify.r2.device.permission.AppPermission
import com.lanvitix.lightify.ui.customviews.qrscanner.CustomCameraPreview
import com.lanvitix.lightify.ui.util.DeviceDependentUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.CameraView
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback

import dagger.android.support.AndroidSupportInjection

import java.io.File

import javax.inject.Inject

class SelectMoodImageFragmentCamera : BaseFragment(), CameraView.OnCameraPerviewCreatedListener, ISelectMoodImageContract.IMoodImageView,
    Camera.PreviewCallback {
    /**
     * The binding exists only between onCreateView and onDestroyView; reading binding outside that
     * window throws through the !! in the getter.
     */
    private var _binding: FragmentMoodSelectImageBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the single open camera, or null when none is held; performCameraRequest(0) releases
     * any previous instance before opening a new one.
     */
    private var mCamera: Camera? = null
    private var mCameraPreview: CustomCameraPreview? = null

    @Inject
    lateinit var selectMoodImagePresenter: ISelectMoodImageContract.IMoodImagePresenter

    /**
     * This is the host activity, cast in onAttach, so attaching to an activity that does not
     * implement ISetImageListener throws ClassCastException.
     */
    private lateinit var setImageListener: ISetImageListener

    /**
     * Each of these holds the last camera index found with the matching facing, or -1 when none
     * was found.
     */
    private var camIdSelfie = -1
    private var camIdBack = -1
    /**
     * Set only in onPhotSelected and cleared by the selfie and reset buttons; while it is true,
     * the lifecycle callbacks neither open nor release the camera.
     */
    private var isCapturedImage = false
    /**
     * Set by showAppPermissionSettingDialog, after which a tap on tvTurnOnCamera opens the
     * settings dialog instead of asking for the permission again.
     */
    private var isPermissionDeniedWithNeverAsk = false

    /**
     * Becomes true only when releaseCamera hits an exception and drops the camera reference; it is
     * cleared after a successful open.
     */
    var isCameraReleased = false

    val TAG: String = SelectMoodImageFragmentCamera::class.java.simpleName

    /**
     * These callbacks from the implemented interfaces have empty bodies, so preview frames, back
     * presses and preview-created events are ignored here.
     */
    override fun refresh(data: Bundle?) {
    }

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
    }

    override fun onBackPressed() {
    }

    override fun onCameraPreviewCreated() {
    }

    override fun startCameraPreview() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoodSelectImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Injection must happen before super.onAttach, and the presenter exists only after it. The
     * view is attached and the mode is reset to the back camera, so every attach starts in
     * non-selfie mode.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        selectMoodImagePresenter.attachView(this)
        selectMoodImagePresenter.setCameraModeValue(false)
        setImageListener = activity as ISetImageListener
    }

    /**
     * This lock is taken only inside destroyCameraPreview, where it serialises the removal of the
     * preview view.
     */
    private val lock = Any()

    /**
     * This is installed once from onActivityCreated. It either asks for the camera permission or,
     * after a never-ask denial, opens the settings dialog.
     */
    private fun setClickListenerPicker() {
        binding.apply {
            tvTurnOnCamera.setOnClickListener(
                ClickListenerWithAnalytics {
                    if (!isPermissionDeniedWithNeverAsk) {
                        PermissionHandler.requestPermission(this@SelectMoodImageFragmentCamera, AppPermission.CAMERA)
                    } else {
                        openAppPermissionSettingNavigationDialog()
                    }
                }
            )
        }
    }

    /**
     * This runs on every performCameraRequest(0). The capture listener set here only swaps the
     * buttons, and createCameraPreview replaces it with the real capture listener when the open
     * succeeds.
     */
    private fun setClickListener() {
        binding.apply {
            imageCaptureViewCamera.setOnClickListener(
                ClickListenerWithAnalytics {
                    captureViewCameraVisibility()
                }
            )
            imageSelfieViewCamera.setOnClickListener(
                ClickListenerWithAnalytics {
                    isCapturedImage = false
                    selfieViewCameraVisibility()
                    // This toggles the mode (true becomes false, false becomes true) before the
                    // camera is reopened below with the matching facing.
                    if (selectMoodImagePresenter.selfieMode) {
                        selectMoodImagePresenter.setCameraModeValue(false)
                    } else {
                        selectMoodImagePresenter.setCameraModeValue(true)
                    }

                    performCameraRequest(0)
                }
            )
            imageResetViewCamera.setOnClickListener(
                ClickListenerWithAnalytics {
                    isCapturedImage = false
                    resetViewCameraVisibility()
                    performCameraRequest(0)
                }
            )
        }
    }

    /**
     * This needs an open mCamera and must run after Camera.open. It clears the frame, builds a
     * preview for the current selfieMode, hands it the camera before initCameraPreview, and then
     * attaches it.
     */
    private fun createCameraPreview() {
        binding.frameLayoutPickImageCamera.removeAllViews()
        binding.imageResetViewCamera.visibility = View.GONE
        binding.imageCaptureViewCamera.visibility = View.VISIBLE

        mCameraPreview = CustomCameraPreview(context, selectMoodImagePresenter.selfieMode)
        mCameraPreview!!.setFullScreenPreviewEnabled(true)
        mCameraPreview!!.setCamera(mCamera, this)


        mCameraPreview!!.initCameraPreview()

        binding.frameLayoutPickImageCamera.addView(mCameraPreview)

        binding.imageCaptureViewCamera.setOnClickListener(
            ClickListenerWithAnalytics {
                if (mCamera != null) {
                    try {
                        // Any exception here, such as a second tap while a capture is still
                        // pending, is only logged, so the preview stays as it is.
                        mCamera!!.takePicture(null, null, createPictureCallback())
                    } catch (e: Exception) {
                        Log.d(TAG, "Picture capture is already in progress")
                    }
                }
            }
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setClickListenerPicker()
    }

    private fun createPictureCallback(): Camera.PictureCallback {
        return object : Camera.PictureCallback {
            /**
             * When the data is null nothing happens. Otherwise the preview is stopped and the
             * bytes go to the presenter, and both branches make the same call with the current
             * selfieMode.
             */
            override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
                if (data != null) {
                    mCameraPreview!!.stopCameraPreview()
                    binding.frameLayoutPickImageCamera.visibility = View.VISIBLE

                    if (selectMoodImagePresenter.selfieMode) {
                        selectMoodImagePresenter.getBitmapFromByteArray(data, selectMoodImagePresenter.selfieMode)
                    } else {
                        selectMoodImagePresenter.getBitmapFromByteArray(data, selectMoodImagePresenter.selfieMode)
                    }
                }
            }
        }
    }

    /**
     * Called with the decoded photo, this swaps the live preview for the still image and lets the
     * host enable its Done action.
     */
    override fun setImageBitmap(mPhotoBitmap: Bitmap?) {
        binding.imageBackgroundCamera.visibility = View.VISIBLE
        binding.frameLayoutPickImageCamera.visibility = View.GONE
        binding.imageBackgroundCamera.setImageBitmap(mPhotoBitmap)
        setImageListener.enableDoneClick()
    }

    /**
     * When the permission is already held, the presenter is told it was granted; otherwise the
     * presenter decides whether to ask.
     */
    override fun handlePermissionGrantingProcess() {
        PermissionHandler.handlePermission(
            this@SelectMoodImageFragmentCamera,
            AppPermission.CAMERA,
            {
                selectMoodImagePresenter.cameraPermissionGranted()
            },
            {
                selectMoodImagePresenter.requestPermissionIfNotRequestedBefore()
            }
        )
    }
    override fun requestCameraPermission() {
        PermissionHandler.requestPermission(this@SelectMoodImageFragmentCamera, AppPermission.CAMERA)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHandler.onRequestPermissionsResultReceived(
            requestCode,
            permissions,
            grantResults,
            {
                selectMoodImagePresenter.cameraPermissionGranted()
            },
            {
                // After a denial, a true rationale means an ordinary refusal. False means the user
                // chose not to be asked again, so the not-available panel is shown and the
                // presenter is told. The else-if condition is the exact negation, so one of the
                // two branches always runs.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity!!, AppPermission.CAMERA.permissionName)) {
                    selectMoodImagePresenter.cameraPermissionDenied()
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(activity!!, AppPermission.CAMERA.permissionName)) {
                    showCameraNotSupported()
                    selectMoodImagePresenter.cameraPermissionDeniedWithNeverAsk()
                }
            }
        )
    }

    /**
     * Shows the not-available panel and hides both the preview frame and the captured image.
     */
    override fun showCameraNotSupported() {
        binding.frameLayoutCameraNotAvailableMood.visibility = View.VISIBLE
        binding.frameLayoutPickImageCamera.visibility = View.GONE
        binding.imageBackgroundCamera.visibility = View.GONE
    }

    override fun isCameraAvailable(): Boolean {
        return DeviceDependentUtils.isCameraAvailable(activity as AppCompatActivity)
    }

    /**
     * The scan checks every camera, so with cameras 0 back, 1 front and 2 front it returns 2. It
     * returns -1 when no front camera exists, and Camera.open(-1) then throws, which
     * performCameraRequest catches.
     */
    private fun getFrontCameraId(): Int {
        camIdSelfie = -1
        val ci: Camera.CameraInfo
        var cameraId = 0
        cameraId = Camera.getNumberOfCameras()
        ci = Camera.CameraInfo()
        for (i in 0 until cameraId) {
            Camera.getCameraInfo(i, ci)
            if (ci.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                camIdSelfie = i
            }
        }
        return camIdSelfie
    }

    /**
     * Same scan for the back-facing camera; the last match wins, and -1 means none was found.
     */
    private fun getBackCameraId(): Int {
        camIdBack = -1
        val ci: Camera.CameraInfo
        var cameraId = 0
        cameraId = Camera.getNumberOfCameras()
        ci = Camera.CameraInfo()
        for (i in 0 until cameraId) {
            Camera.getCameraInfo(i, ci)
            if (ci.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                camIdBack = i
            }
        }
        return camIdBack
    }

    // request 0 opens the camera and shows the preview, request 1 releases it
    private fun performCameraRequest(request: Int) {
        // Every request value, including any other than 0 or 1, first hides the not-available
        // panel, shows the preview frame and empties it.
        binding.frameLayoutCameraNotAvailableMood.visibility = View.GONE
        binding.frameLayoutPickImageCamera.visibility = View.VISIBLE
        binding.frameLayoutPickImageCamera.removeAllViews()

        when (request) {
            0 -> {
                binding.imageCaptureViewCamera.isEnabled = true
                binding.imageResetViewCamera.isEnabled = true
                setClickListener()

                // The legacy Camera API serves one client per camera, so the old instance is
                // released before a new one is opened, including when the selfie toggle switches
                // the facing.
                if (mCamera != null) {
                    mCamera!!.release()
                    mCamera = null
                }

                try {
                    if (selectMoodImagePresenter.selfieMode) {
                        mCamera = Camera.open(getFrontCameraId())
                    } else {
                        mCamera = Camera.open(getBackCameraId())
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Camera could not be opened", e)
                    showCameraNotSupported()
                    return
                }
                // The camera counts as held again once the open above succeeded.
                isCameraReleased = false
                createCameraPreview()
            }
            1 -> releaseCamera()
        }
    }

    /**
     * In order, this stops the preview, removes the preview view and releases the camera. If any
     * step throws, the reference is dropped without a release and isCameraReleased records that.
     * When mCamera is already null, nothing happens.
     */
    private fun releaseCamera() {
        if (mCamera != null) {
            synchronized(mCamera!!) {
                try {
                    mCamera!!.stopPreview()
                    destroyCameraPreview()
                    mCamera!!.release()
                    mCamera = null
                } catch (e: Exception) {
                    this.mCamera = null
                    isCameraReleased = true
                }
            }
        }
    }

    private fun destroyCameraPreview() {
        // runOnUiThread runs the block at once on the main thread and otherwise posts it, so the
        // views are touched only on the main thread.
        activity!!.runOnUiThread {

            synchronized(lock) {
                binding.frameLayoutPickImageCamera.removeAllViews()

                if (mCameraPreview != null) {
                    mCameraPreview!!.stopCameraPreview()
                    mCameraPreview = null
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        selectMoodImagePresenter.resume()
        // Once a photo is captured, the preview is not rebuilt, so the image survives a pause and
        // resume.
        if (!isCapturedImage) {
            binding.imageResetViewCamera.visibility = View.GONE
            binding.imageCaptureViewCamera.visibility = View.VISIBLE
            // Without the permission, the not-available panel stays up and the presenter starts
            // the permission check. With it, the camera is opened right away.
            if (!selectMoodImagePresenter.checkPermssionGranted()) {
                binding.frameLayoutCameraNotAvailableMood.visibility = View.VISIBLE
                binding.frameLayoutPickImageCamera.visibility = View.GONE
                selectMoodImagePresenter.checkForCameraPermission()
            }
            if (selectMoodImagePresenter.checkPermssionGranted()) {
                performCameraRequest(0)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        selectMoodImagePresenter.pause()
        // Both onPause and onStop release the camera; the second call finds mCamera null, and only
        // resets the frame views.
        if (!isCapturedImage) {
            performCameraRequest(1)
        }
    }

    override fun onStop() {
        if (!isCapturedImage) {
            performCameraRequest(1)
        }
        super.onStop()
    }

    override fun onPicSelectionStarted() {
        // Disabling capture here blocks another takePicture while the presenter processes the
        // current photo. onPhotSelected enables it again.
        binding.imageCaptureViewCamera.isEnabled = false
        setImageListener.showLoadingProgressDialog()
    }

    override fun onPhotSelected() {
        // Wrapped in runOnUiThread so the presenter may call it from any thread; it swaps capture
        // and selfie for the reset button.
        activity!!.runOnUiThread {
            isCapturedImage = true
            setImageListener.hideLoadingProgressDialog()
            binding.imageCaptureViewCamera.isEnabled = true
            binding.imageCaptureViewCamera.visibility = View.GONE
            binding.imageResetViewCamera.visibility = View.VISIBLE
            binding.imageSelfieViewCamera.visibility = View.GONE
        }
    }

    override fun showAppPermissionSettingDialog() {
        // No dialog is shown here; the flag only changes what the next tap on tvTurnOnCamera does.
        isPermissionDeniedWithNeverAsk = true
    }

    private fun openAppPermissionSettingNavigationDialog() {
        val hostActivity = activity
        // The dialog is built only while the host activity is not finishing, and its settings
        // button hands navigation to the host.
        if (!hostActivity!!.isFinishing) {
            val dialog = Dialog(activity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.open_settings_dialog)
            val btnDialogOk = dialog.findViewById<View>(R.id.txtSetting) as TextView
            btnDialogOk.setOnClickListener(
                ClickListenerWithAnalytics {
                    dialog.dismiss()
                    setImageListener.navigateToSettingScreen()
                }
            )
            dialog.show()
        }
    }

    private fun selfieViewCameraVisibility() {
        binding.imageResetViewCamera.visibility = View.GONE
        binding.imageCaptureViewCamera.visibility = View.VISIBLE
        binding.imageBackgroundCamera.visibility = View.GONE
        binding.frameLayoutPickImageCamera.visibility = View.VISIBLE
    }

    private fun resetViewCameraVisibility() {
        binding.imageResetViewCamera.visibility = View.GONE
        binding.imageCaptureViewCamera.visibility = View.VISIBLE
        binding.imageSelfieViewCamera.visibility = View.VISIBLE
        binding.imageBackgroundCamera.visibility = View.GONE
        binding.frameLayoutPickImageCamera.visibility = View.VISIBLE
    }

    /**
     * This runs before a capture finishes, and hides capture in favour of reset.
     */
    private fun captureViewCameraVisibility() {
        binding.imageResetViewCamera.visibility = View.VISIBLE
        binding.imageCaptureViewCamera.visibility = View.GONE
    }

    /**
     * Called by the host to save the cropped part of the displayed image. The presenter reports
     * the result through setSavedImageUri.
     */
    fun setImageBitmapNew() {
        selectMoodImagePresenter.saveCroppedImage(binding.imageBackgroundCamera.croppedImage)
    }

    override fun setSavedImageUri(savedImageURI: Uri) {
        setImageListener.sendSavedUri(savedImageURI)
    }

    /**
     * Returns a File inside the app-private directory that getDir returns for directoryName, for
     * example fileName "a.jpg" inside it. Only the directory is created; the file itself is not.
     */
    override fun getPrivateModeFileWithName(directoryName: String, fileName: String): File {
        var directory: File
        val cw = ContextWrapper(context!!.applicationContext)
        directory = cw.getDir(directoryName, Context.MODE_PRIVATE)
        if (!directory.exists()) {
            directory.mkdir()
        }
        directory = File(directory, fileName)
        return directory
    }

    override fun onDestroyView() {
        // A camera kept for a captured photo is released while the binding is still attached.
        releaseCamera()
        super.onDestroyView()
        // The binding is cleared after super.onDestroyView, so any later binding access fails at
        // once instead of touching detached views.
        _binding = null
    }

    /**
     * The host activity must implement this. onAttach casts to it, and the fragment uses it for
     * the saved URI, the Done button, the loading dialog and navigation to the settings screen.
     */
    interface ISetImageListener : IFragmentCallback {
        fun sendSavedUri(savedImageURI: Uri?)
        fun showCameraPermissionDeniedMessage()
        fun enableDoneClick()
        fun navigateToSettingScreen()
    }
}
