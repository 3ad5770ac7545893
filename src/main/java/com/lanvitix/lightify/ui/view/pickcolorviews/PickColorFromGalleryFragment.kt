/*
 * Lets the user pick a photo from the gallery and then choose a colour from it with a picker view
 * laid over the scaled image. A tap on the turn-on button either requests storage permission or,
 * once the user has chosen never to be asked again, offers a dialog that leads to the settings
 * screen. Permission outcomes go through PermissionHandler to the presenter, which drives the view
 * callbacks such as startGalleryPreview, readStoragePermissionDenied and
 * showAppPermissionSettingDialog. The host activity must implement both listener interfaces,
 * because it launches the gallery and receives colour selections. A gallery result is decoded,
 * rotated when its path is known, and passed to the presenter.
 */
package com.lanvitix.lightify.ui.view.pickcolorviews

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentPickColorGalleryImageBinding
import com.lanvitix.lightify.device.module.PermissionHandler
import com.lanvitix.lightify.r2.device.permission.AppPermission
import com.lanvitix.lightify.ui.util.BitmapUtil
import com.lanvitix.lightify.ui.util.RealPathUtil
import com.lanvitix.lightify.ui.util.RotateImageUtil
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.PhotoColorPickerViewGallery
import com.lanvitix.lightify.ui.view.base.PresenterLifecycle

import dagger.android.support.AndroidSupportInjection

import io.realm.internal.SyncObjectServerFacade

import javax.inject.Inject

class PickColorFromGalleryFragment : BaseFragment(), IPickColorGalleryContract.ILightSettingImageView
{
    private var _binding: FragmentPickColorGalleryImageBinding? = null

    // Non-null view of the binding, valid only between onCreateView and onDestroyView. Any access
    // outside that window throws a NullPointerException.
    private val binding get() = _binding!!

    // Injected in onAttach, and must be set before attachView is called there.
    @Inject
    lateinit var presenter: IPickColorGalleryContract.ILightSettingImagePresenter

    // Created anew for each displayed image in createColorPickerView. It stays uninitialized until
    // an image is shown, which is why onDestroyView checks it first.
    lateinit var mPhotoColorPickerView: PhotoColorPickerViewGallery

    // Taken from the host activity in onAttach and handed to every picker view created.
    lateinit var mOnPhotoColorSelectedListener: PhotoColorPickerViewGallery.OnPhotoColorSelectedListener

    private lateinit var setImageListener: ISetImageListener

    // Request code passed to the host when it opens the gallery. onActivityResult matches it to
    // recognise the returned image.
    private var SELECT_GALLERY = 2

    // Once true, the button opens the settings dialog instead of asking for permission again,
    // since a repeated request would not prompt the user.
    var isPermissionDeniedWithNeverAsk = false

    private var onImageSelect = false

    companion object
    {
        val TAG: String = PickColorFromGalleryFragment::class.java.simpleName

        fun newInstance(): PickColorFromGalleryFragment
        {
            return PickColorFromGalleryFragment()
        }
    }

    // Implemented by the host activity. navigateToGallery receives the request code that must come
    // back in onActivityResult.
    interface ISetImageListener
    {
        fun navigateToGallery(code: Int)
        fun navigateToSettingScreen()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        _binding = FragmentPickColorGalleryImageBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onAttach(context: Context)
    {
        super.onAttach(context)
        // Injection has to come before attachView, or reading the lateinit presenter throws
        // UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        presenter.attachView(this)

        // Both casts throw ClassCastException if the host activity does not implement these
        // interfaces.
        mOnPhotoColorSelectedListener = activity as PhotoColorPickerViewGallery.OnPhotoColorSelectedListener
        setImageListener = activity as ISetImageListener

    }

    override fun onBackPressed()
    {
    }

    override fun refresh(data: Bundle?)
    {
    }

    private fun setClickListener()
    {
        binding.tvTurnOn.setOnClickListener(ClickListenerWithAnalytics {

            if(isPermissionDeniedWithNeverAsk)
            {
                openAppPermissionSettingNavigationDialog()
            }
            else
            {
                requestGalleryPermission()
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)

        // Runs after onCreateView, so the binding already exists when the listener is attached.
        setClickListener()

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHandler.onRequestPermissionsResultReceived(
            requestCode, permissions, grantResults ,

            onGranted =
            {
                presenter.galleryPermissionGranted()
            },

            onDenied =
            {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        AppPermission.READ_EXTERNAL_STORAGE.permissionName
                    )
                )
                {
                    // Rationale shown as true means the user denied the request but can still be
                    // asked again.
                    presenter.galleryPermissionDenied()
                }
                else if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        activity!!,
                        AppPermission.READ_EXTERNAL_STORAGE.permissionName
                    )
                )
                {
                    // Rationale false after a denial means the user chose not to be asked again,
                    // so only the settings screen can grant the permission.
                    presenter.galleryPermissionDeniedWithNeverAsk()
                }
            }
        )
    }

    override fun getPresenter(): PresenterLifecycle
    {
        // Throws ClassCastException if the injected presenter does not also implement
        // PresenterLifecycle.
        return this.presenter as PresenterLifecycle
    }

    override fun setImageBitmap(thumbnail: Bitmap)
    {
        // Swaps the no-access panel for the frame that hosts the picker.
        binding.frameLayoutGalleryUnAvailable.visibility = View.GONE
        binding.fragmentBackgroundPickColor.visibility = View.VISIBLE
        createColorPickerView(thumbnail,binding.fragmentBackgroundPickColor)
    }

    private fun createColorPickerView(bitmap: Bitmap, frameLayoutPickImageView: FrameLayout)
    {
        // Scales the bitmap to fit the frame. The !! throws if scaleImage returns null.
        var background = BitmapUtil.scaleImage(frameLayoutPickImageView, bitmap, activity!!)!!

        // Centres the picker icon on the image. For example, an 800 px wide image with a 64 px
        // icon gives left = 400 - 32 = 368.
        val left =  background.width / 2 - BitmapFactory.decodeResource(resources, R.drawable.ic_colour_picker).width / 2
        val top =  background.height / 2 - BitmapFactory.decodeResource(resources, R.drawable.ic_colour_picker).height / 2
        mPhotoColorPickerView =
            PhotoColorPickerViewGallery(context = activity!!, data = background, pointX = left.toFloat(), pointY = top.toFloat(), frameLayoutPickImageView)
        mPhotoColorPickerView.setOnPhotoColorSelectedListeners(mOnPhotoColorSelectedListener)
        frameLayoutPickImageView.addView(mPhotoColorPickerView)
    }

    override fun handleGalleryPermissionGrantingProcess()
    {
        // If permission is already held, the presenter is told it was granted. Otherwise the
        // presenter decides whether a request should be made.
        PermissionHandler.handlePermission(
            fragment = this@PickColorFromGalleryFragment,
            appPermission = AppPermission.READ_EXTERNAL_STORAGE,

            granted = {
                presenter.galleryPermissionGranted()
            },

            denied = {
                presenter.requestPermissionIfNotRequestedBefore()
            }
        )
    }

    override fun requestGalleryPermission()
    {
        onImageSelect = false

        // The user's answer arrives later in onRequestPermissionsResult.
        PermissionHandler.requestPermission(
            fragment = this@PickColorFromGalleryFragment,
            appPermission = AppPermission.READ_EXTERNAL_STORAGE
        )
    }
    override fun startGalleryPreview()
    {
        setImageListener.navigateToGallery(SELECT_GALLERY)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick changes nothing, and any image already shown stays in place.
        if (resultCode == Activity.RESULT_CANCELED)
        {

        }
        else if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == SELECT_GALLERY)
            {
                // Throws a NullPointerException if the result is OK but carries no intent.
                val selectedImageUri: Uri? = data!!.data

                // Decodes the full-size image through the application context's content resolver.
                var thumbnail: Bitmap = MediaStore.Images.Media.getBitmap(SyncObjectServerFacade.getApplicationContext().contentResolver, data.data)

                var selectedImagePath = RealPathUtil.getRealPath(activity!!, selectedImageUri!!)

                // When no file path can be resolved, the bitmap is passed on unrotated.
                if (selectedImagePath != null)
                {
                    thumbnail = RotateImageUtil.rotateImage(thumbnail, selectedImagePath)
                }
                presenter.onGalleryImageResult(thumbnail)
            }
            else
            {
                onImageSelect = false
            }
        }
    }

    // The byte array is not read here. This callback only records the selection and shows the
    // frame.
    override fun setImageBitmapGallery(data: ByteArray)
    {
        onImageSelect = true
        binding.fragmentBackgroundPickColor.visibility = View.VISIBLE
    }

    override fun readStoragePermissionDenied()
    {
        onImageSelect = false
        binding.frameLayoutGalleryUnAvailable.visibility = View.VISIBLE
    }

    override fun showAppPermissionSettingDialog()
    {
        isPermissionDeniedWithNeverAsk = true
        binding.frameLayoutGalleryUnAvailable.visibility = View.VISIBLE
    }

    private fun openAppPermissionSettingNavigationDialog()
    {
        // Showing a dialog on a finishing activity would fail, so it is skipped in that case.
        if (!activity!!.isFinishing)
        {
            val dialog = Dialog(activity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.setContentView(R.layout.open_settings_dialog)
            val txtSettingMessage: TextView = dialog.findViewById(R.id.txtSettingMessage)
            txtSettingMessage.text = activity!!.getString(R.string.msg_open_settings_gallery)

            val txtSetting = dialog.findViewById<TextView>(R.id.txtSetting)
            txtSetting.setOnClickListener(ClickListenerWithAnalytics{
                // The dialog is dismissed before navigation so it does not stay attached to the
                // activity.
                dialog.dismiss()
                setImageListener.navigateToSettingScreen()
            })
            dialog.show()
        }
    }

    override fun onDestroyView() {

        super.onDestroyView()
        // The fragment can outlive its view, so the binding is cleared here to stop it holding the
        // destroyed hierarchy.
        _binding = null
        // Without this guard, touching the lateinit property when no image was ever shown would
        // throw.
        if(::mPhotoColorPickerView.isInitialized)
        {
            mPhotoColorPickerView.resetView()
        }
    }
}
