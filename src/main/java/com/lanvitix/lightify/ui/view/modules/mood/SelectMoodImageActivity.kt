/*
 * Hosts either the camera or the gallery image-selection fragment, chosen by the "SELECT_IMAGE"
 * intent extra. The action bar's Done button stays disabled until the fragment calls
 * enableDoneClick. Pressing Done then asks the loaded fragment to produce its image. The fragment
 * reports back through the listener callbacks: cropped bitmap, loading dialog, gallery navigation,
 * and finally sendSavedUri. That last call returns the image URI to the caller under
 * "MOOD_IMAGE_URL" and closes the activity.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivitySelectMoodImageBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IBaseViewContract
import com.lanvitix.lightify.ui.view.base.PhotoColorPickerViewCamera
import com.lanvitix.lightify.ui.view.modules.mood.moodscamera.SelectMoodImageFragmentCamera
import com.lanvitix.lightify.ui.view.modules.mood.moodsgallery.SelectMoodImageGalleryFragment
import dagger.android.AndroidInjection

class SelectMoodImageActivity : BaseActivity(), SelectMoodImageGalleryFragment.ISetImageListener,
        SelectMoodImageFragmentCamera.ISetImageListener, PhotoColorPickerViewCamera.OnPhotoColorSelectedListener {
    /**
     * Holds the last bitmap a fragment passed to setCroppedBitmap.
     */
    var saveBitmap: Bitmap? = null
    /**
     * Request code that onActivityResult matches before forwarding a gallery result to the gallery
     * fragment.
     */
    private var SELECT_GALLERY = 2
    /**
     * The "SELECT_IMAGE" extra value that selects the camera fragment. Any other value selects the
     * gallery.
     */
    private var CAMERA = "Camera"
    private var moodImageUri = ""

    private lateinit var binding : ActivitySelectMoodImageBinding

    private var fragmentCamera: SelectMoodImageFragmentCamera? = null
    private var fragmentGallery: SelectMoodImageGalleryFragment? = null

    /**
     * Created only in showLoadingProgressDialog, so hideLoadingProgressDialog must not run before
     * a show on a non-finishing activity, or the lateinit access throws.
     */
    lateinit var progressDialog: ProgressDialog


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = ActivitySelectMoodImageBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        enableActionBarLayout(true, R.string.lbl_set_image, true, View.OnClickListener { onBackPressed() })


        actionBarBinding.tvSetImage.visibility = View.GONE
        actionBarBinding.tvDone.visibility = View.VISIBLE
        actionBarBinding.actionButtonCancelImage.visibility = View.GONE
        actionBarBinding.actionButtonBackImage.visibility = View.VISIBLE

        // Stays disabled until a fragment reports an image is ready
        actionBarBinding.tvDone.isEnabled = false

        // With no extras at all, neither fragment is loaded. A missing key defaults to "" and so
        // loads the gallery fragment.
        if (intent.extras != null) {
            val extras = intent.extras
            val value = extras!!.getString("SELECT_IMAGE", "")
            if (value == CAMERA) {
                loadSelectImageFragment()
            } else {
                loadSelectImageGalleryFragment()
            }
        }

        setClickListener()


    }

    private fun loadSelectImageGalleryFragment() {
        fragmentGallery = SelectMoodImageGalleryFragment()
        if (fragmentGallery!!.isDetached) {
            supportFragmentManager.beginTransaction().attach(fragmentGallery!!).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.container, fragmentGallery!!).commit()
        }
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
        // Each loader installs its own Done listener, so Done always targets the fragment that was
        // loaded.
        actionBarBinding.tvDone.setOnClickListener(ClickListenerWithAnalytics {
            fragmentGallery!!.setImageBitmapNew()
        })
    }

    private fun setClickListener() {
        actionBarBinding.actionButtonBackImage.setOnClickListener(ClickListenerWithAnalytics {
            finish()
        })
    }

    private fun loadSelectImageFragment() {
        fragmentCamera = SelectMoodImageFragmentCamera()
        if (fragmentCamera!!.isDetached) {
            supportFragmentManager.beginTransaction().attach(fragmentCamera!!).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.container, fragmentCamera!!).commit()
        }
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
        actionBarBinding.tvDone.setOnClickListener(ClickListenerWithAnalytics {
            fragmentCamera!!.setImageBitmapNew()
        })
    }

    /**
     * A cancelled result closes this activity. An OK result with SELECT_GALLERY goes to the
     * gallery fragment only if that fragment was created. Other OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            resultCode == Activity.RESULT_CANCELED -> finish()
            resultCode == Activity.RESULT_OK -> when {
                requestCode == SELECT_GALLERY -> if (fragmentGallery != null) {
                    fragmentGallery!!.onActivityResult(requestCode, resultCode, data)
                }
                else -> {
                }
            }
        }
    }

    override fun onColorSelected(color: Int) {

    }

    /**
     * Fragments call this to open the gallery, and the result returns through onActivityResult
     * with the same request code.
     */
    override fun navigateToGallery(requestCode: Int) {
        navigator.navigateToGallery(this, requestCode)
    }

    override fun navigateToSettingScreen() {
        navigator.navigateToAppSettings(this)
    }


    override fun setActionBarTitle(titleId: Int) {

    }

    override fun setCroppedBitmap(saveBitmap: Bitmap?) {
        this.saveBitmap = saveBitmap
    }

    /**
     * Skipped while finishing, so no dialog is attached to a window that is going away.
     */
    override fun showLoadingProgressDialog() {
        if (!isFinishing) {
            progressDialog = ProgressDialog(this)
            progressDialog.setMessage("Capturing Image....")
            progressDialog.setCancelable(false)
            progressDialog.show()
        }
    }

    override fun hideLoadingProgressDialog() {
        // Same guard as show. Dismissal is skipped once the activity is finishing.
        if (!isFinishing) {
            progressDialog.dismiss()
        }

    }

    /**
     * Uri.toString() is never empty for a real URI, and a null Uri becomes the string "null". So
     * the OK result is set unless the string is empty, and the activity finishes either way.
     */
    override fun sendSavedUri(savedImageURI: Uri?) {
        moodImageUri = savedImageURI.toString()
        if (moodImageUri.isNotEmpty()) {
            val intent = Intent()
            intent.putExtra("MOOD_IMAGE_URL", moodImageUri)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }

    /**
     * Counterpart to the disable in onCreate. Fragments call this once an image is ready to save.
     */
    override fun enableDoneClick() {
        actionBarBinding.tvDone.isEnabled = true

    }

    override fun getPresenter(): IBaseViewContract.IBasePresenter {
        return basePresenterImpl
    }

    override fun showCameraPermissionDeniedMessage() {

    }

    override fun navigateToPreviousScreen() {

    }

    override fun showCloudError(moodImportResponseError: ErrorFactory) {
    }


}
