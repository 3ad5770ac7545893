/*
 * Lets the user pick a gallery image, crop it and hand a saved copy back to the host activity,
 * with the read-storage permission flow in front. The injected presenter decides when to check or
 * request permission and calls back into this view. When permission is granted, the host is asked
 * to open the gallery with request code 2, and the chosen Uri is loaded into the crop view. A
 * later setImageBitmapNew crop result goes to the presenter, which writes the file and returns its
 * Uri through the host listener. Denials show the not-available panel, and a never-ask denial
 * turns the panel's button into a settings prompt.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodsgallery

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentMoodGalleryImageBinding
import com.lanvitix.lightify.device.module.PermissionHandler
import com.lanvitix.lightify.r2.device.permission.AppPermission
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.PresenterLifecycle
import com.theartofdev.edmodo.cropper.CropImageView

import dagger.android.support.AndroidSupportInjection

import java.io.File

import javax.inject.Inject

class SelectMoodImageGalleryFragment : BaseFragment(), ISelectMoodImageGalleryContract.ISelectImageView {

    @Inject
    lateinit var presenter: ISelectMoodImageGalleryContract.ISelectImagePresenter

    /**
     * Request code passed to the host when opening the gallery; onActivityResult only loads an
     * image when the returned request code equals it.
     */
    private var SELECT_GALLERY = 2

    private var _binding: FragmentMoodGalleryImageBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null then.
     */
    private val binding: FragmentMoodGalleryImageBinding get() = _binding!!
    /**
     * Set only by showAppPermissionSettingDialog and never reset here; once true, the turn-on
     * button opens the settings dialog instead of asking the system again.
     */
    var isPermissionDeniedWithNeverAsk: Boolean = false


    var nodeId = ""
    var groupId = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMoodGalleryImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun getPresenter(): PresenterLifecycle = presenter as PresenterLifecycle

    override fun onBackPressed() {

    }

    override fun refresh(data: Bundle?) {

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
        with(presenter) {
            attachView(this@SelectMoodImageGalleryFragment)
        }
        // The host activity must implement ISetImageListener, or this cast throws
        // ClassCastException during attach.
        setImageListener = activity as ISetImageListener
    }

    private fun setClickListener() {
        // Same button, two outcomes: after a never-ask denial only the app settings can grant
        // access, so the dialog is shown; otherwise a normal system request is made.
        binding.tvTurnOnGallery.setOnClickListener(ClickListenerWithAnalytics({
            if (isPermissionDeniedWithNeverAsk) {
                openAppPermissionSettingNavigationDialog()
            } else {
                requestGalleryPermission()
            }
        }))

        // Runs when getCroppedImageAsync finishes; the cropped bitmap goes to the presenter to be
        // written to a file, and a null result throws here because of the !! operator.
        binding.imageBackground.setOnCropImageCompleteListener(CropImageView.OnCropImageCompleteListener { _, result ->
            presenter.saveCroppedImage(result!!.bitmap)
        })


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Wired here, after onCreateView has created the binding the listeners are attached to.
        setClickListener()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Grant goes to the presenter. On denial, a true rationale check means an ordinary denial,
        // so the not-available panel is shown. A false check means never-ask, which switches the
        // button to the settings dialog; the second condition is the exact negation, so one branch
        // always runs.
        PermissionHandler.onRequestPermissionsResultReceived(
            requestCode,
            permissions,
            grantResults,
            { permission ->
                presenter.galleryPermissionGranted()
            },
            { permission ->
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        AppPermission.READ_EXTERNAL_STORAGE.permissionName
                    )
                ) {
                    presenter.galleryPermissionDenied()

                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        AppPermission.READ_EXTERNAL_STORAGE.permissionName
                    )
                ) {
                    presenter.galleryPermissionDeniedWithNeverAsk()
                }
            })
    }

    /**
     * Hides the not-available panel and passes the crop view's current cropped image, rather than
     * the thumbnail argument, to the host.
     */
    override fun setImageBitmap(thumbnail: Bitmap?) {
        binding.frameLayoutMoodGalleryNotAvailable.visibility = View.GONE
        setImageListener.setCroppedBitmap(binding.imageBackground.croppedImage)


    }

    /**
     * Checks the current state through PermissionHandler: already granted goes straight to the
     * presenter's grant path, otherwise the presenter decides whether the system request is still
     * needed.
     */
    override fun handleGalleryPermissionGrantingProcess() {
        PermissionHandler.handlePermission(this,
            AppPermission.READ_EXTERNAL_STORAGE,
            { permission ->
                presenter.galleryPermissionGranted()
            },
            { permission ->
                presenter.requestPermissionIfNotRequestedBefore()
            })

    }

    override fun requestGalleryPermission() {
        PermissionHandler.requestPermission(this, AppPermission.READ_EXTERNAL_STORAGE)

    }


    override fun startGalleryPreview() {
        setImageListener.navigateToGallery(SELECT_GALLERY)
    }

    override fun setImageBitmapGallery(data: ByteArray) {
        binding.imageBackground.visibility = View.VISIBLE


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A canceled result for any request code, such as backing out of the gallery, finishes the
        // host activity; other result codes are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == SELECT_GALLERY) {
                    setImageListener.enableDoneClick()
                    // An OK result without an Intent throws here. The host's done action is
                    // enabled before the crop view starts loading the chosen image asynchronously.
                    val selectedImage = data!!.data

                    binding.imageBackground.setImageUriAsync(selectedImage)
                }
            }

            Activity.RESULT_CANCELED -> {
                activity!!.finish()
            }
        }
    }

    override fun setSavedImageUri(savedImageURI: Uri) {
        setImageListener.sendSavedUri(savedImageURI)
    }

    override fun readStoragePermissionDenied() {
        binding.frameLayoutMoodGalleryNotAvailable.visibility = View.VISIBLE
        binding.imageBackground.visibility = View.GONE
    }

    /**
     * Same panel as an ordinary denial, plus the flag that reroutes the turn-on button to the
     * settings dialog.
     */
    override fun showAppPermissionSettingDialog() {
        isPermissionDeniedWithNeverAsk = true
        binding.frameLayoutMoodGalleryNotAvailable.visibility = View.VISIBLE
        binding.imageBackground.visibility = View.GONE
    }

    private fun openAppPermissionSettingNavigationDialog() {
        // Skipped when the activity is finishing, since a dialog cannot be shown on a window that
        // is going away.
        if (!activity!!.isFinishing) {

            val openSettingDialog = Dialog(activity!!)
            openSettingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            openSettingDialog.setCancelable(true)
            openSettingDialog.setContentView(R.layout.open_settings_dialog)
            val messageTextView = openSettingDialog.findViewById(R.id.txtSettingMessage) as TextView
            messageTextView.text = activity!!.getString(R.string.msg_open_settings_gallery)
            val openSettings = openSettingDialog.findViewById(R.id.txtSetting) as TextView
            // Closes the dialog before asking the host to open the settings screen; the back key,
            // allowed by setCancelable(true), just closes it.
            openSettings.setOnClickListener(ClickListenerWithAnalytics({
                openSettingDialog.dismiss()
                setImageListener.navigateToSettingScreen()
            }))
            openSettingDialog.show()
        }
    }

    /**
     * Starts the asynchronous crop; the bitmap arrives through the completion listener set in
     * setClickListener, which hands it to the presenter to save.
     */
    fun setImageBitmapNew() {
        binding.imageBackground.getCroppedImageAsync()
    }


    /**
     * Resolves filename inside a private app directory named directoryPath, which getDir places
     * under the app's data folder with an app_ prefix. Only the directory is ensured; the returned
     * File itself is not created here.
     */
    override fun getPrivateModeFileWithName(directoryPath: String, filename: String): File {
        val contextWrapper = ContextWrapper(context!!.applicationContext)
        val directory = contextWrapper.getDir(directoryPath, Context.MODE_PRIVATE)
        // Create the directory if it does not exist
        if(!directory.exists()) {
            directory.mkdir()
        }



        return File(directory, filename)
    }

    interface ISetImageListener {
        fun navigateToSettingScreen()
        fun navigateToGallery(SELECT_GALLERY: Int)
        fun sendSavedUri(savedImageURI: Uri?)
        fun enableDoneClick()
        fun setCroppedBitmap(croppedImage: Bitmap?)
    }

    /**
     * Assigned in onAttach; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var setImageListener: ISetImageListener

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment instance lives on.
        _binding = null
    }

}
