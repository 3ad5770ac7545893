/*
 * Lets the user rename a mood and change its background image, acting as the passive view for an
 * injected presenter. onCreate injects dependencies, attaches the view, reads the mood id from the
 * intent and asks the presenter for that mood's details; the presenter answers through the view
 * methods such as configureViewForMood and setMoodImage. Image changes go from a bottom sheet
 * through the presenter to SelectMoodImageActivity. Each image URL it returns is both sent to the
 * presenter and kept in imagePaths, and that list is handed over when Done is tapped. Done starts
 * disabled and is switched by the presenter as the name changes.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityEditMoodBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

import dagger.android.AndroidInjection

import java.util.ArrayList
import java.util.regex.Pattern

import javax.inject.Inject

class EditMoodActivity : BaseActivity(), IEditMoodViewContract.IEditMoodView {

    @Inject
    lateinit var editMoodPresenter: IEditMoodViewContract.IEditMoodPresenter

    private lateinit var binding: ActivityEditMoodBinding
    private lateinit var dialog: BottomSheetDialog
    /**
     * Request code for SelectMoodImageActivity; onActivityResult only handles results that carry
     * it.
     */
    private val REQUEST_MOOD_IMAGE = 1
    /**
     * Returned from a successful save, so the caller can tell it apart from the RESULT_CANCELED
     * that back navigation sets.
     */
    private val resultCode = 2
    /**
     * Every image URL picked during this screen's life, in the order picked, including repeats.
     */
    private val imagePaths: ArrayList<String> = ArrayList<String>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_MOOD_IMAGE && resultCode == Activity.RESULT_OK) {
            // Throws if no result intent arrives; a missing URL extra becomes an empty string that
            // is still forwarded and recorded.
            val imageUrl = data!!.getStringExtra("MOOD_IMAGE_URL") ?: ""
            editMoodPresenter.setNewImage(imageUrl)
            imagePaths.add(imageUrl)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before the presenter is touched, otherwise the lateinit field
        // throws.
        AndroidInjection.inject(this)
        binding = ActivityEditMoodBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The view is attached before processBundle so the presenter can call back with the mood
        // details.
        editMoodPresenter.attachView(this)
        processBundle()
        enableActionBarLayout(true, R.string.lbl_edit_mood, true) { onBackPressed() }
        setListener()
        with(actionBarBinding) {
            tvDone.text = resources.getString(R.string.lbl_done)
            tvDone.visibility = View.VISIBLE
            // Stays disabled until the presenter calls setDoneButtonEnabled.
            tvDone.isEnabled = false
        }
    }

    override fun onBackPressed() {
        val data = Intent()
        // Backing out always reports cancellation, whatever was edited.
        setResult(Activity.RESULT_CANCELED, data)

        super.onBackPressed()
    }

    override fun getPresenter(): IEditMoodViewContract.IEditMoodPresenter {
        return editMoodPresenter
    }

    override fun onStart() {
        super.onStart()
        editMoodPresenter.start()

    }

    override fun onStop() {
        super.onStop()
        editMoodPresenter.stop()
        // Clears any pending Glide load so it cannot finish into the image view after the screen
        // stops.
        Glide.with(this).clear(binding.ivMoodImageEditMood)
    }

    private fun processBundle() {
        intent?.let { bundle ->
            bundle.extras?.let {
                // A missing "Mood Id" key yields an empty id, which is still passed to the
                // presenter.
                val moodId = intent.extras!!.getString("Mood Id", "")
                editMoodPresenter.getMoodDetailsById(moodId)
            }
        }
    }


    // Set Listeners
    private fun setListener() {
        binding.tvEditMoodImage.setOnClickListener(ClickListenerWithAnalytics {
            editMoodPresenter.onEditImageTextClicked()
        })

        // Only the Done action hides the keyboard and consumes the event; other actions get
        // default handling.
        binding.etMoodNameEditMood.setOnEditorActionListener { _, actionId, _ ->

            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftKeyboard(this)
                true
            } else {
                false
            }
        }

        binding.etMoodNameEditMood.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // A whitespace-only name has its whitespace removed, so "   " becomes "". The
                // reset text fires this watcher again. The empty result no longer matches \s+,
                // which needs at least one character, so the loop ends.
                val pattern = Pattern.compile("\\s+")
                val matcher = pattern.matcher(s.toString())
                if (matcher.matches()) {
                    val name = matcher.replaceAll("")
                    binding.etMoodNameEditMood.setText(name)
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(inputString: Editable) {
                // Every change is reported, including the text reset by onTextChanged, so the
                // presenter can decide whether Done is enabled.
                editMoodPresenter.onMoodNameTextChanged(inputString.toString())
            }
        })

        // The presenter receives the whole list of picked images, not just the latest one.
        actionBarBinding.tvDone.setOnClickListener(ClickListenerWithAnalytics { editMoodPresenter.onDoneButtonClick(imagePaths) })
    }

    // EditMoodViewContract Implementation Methods

    override fun configureViewForMood(mood: ImmutableMood) {
        binding.etMoodNameEditMood.setText(mood.name)
        // The cursor goes to the trimmed length, e.g. "Relax  " (7 chars) puts it after "x" at
        // position 5.
        binding.etMoodNameEditMood.setSelection(mood.name.trim().length)
        binding.etMoodNameEditMood.clearFocus()
        binding.tvGroupNameEditMood.text = mood.group.name
        // Throws if GroupIconFactory returns null for the group's icon name.
        binding.ivGroupIconEditMood.setImageResource(GroupIconFactory.getGroupIcon(mood.group.groupIconName)!!)

    }

    override fun setMoodImage(moodBackgroundResourceImage: String) {
        // The tag holds the current image path; removeMoodImage resets it to an empty string.
        binding.etMoodNameEditMood.tag = moodBackgroundResourceImage
        // Caching is turned off in memory and on disk, so every load reads the source again and a
        // replaced image is not served from cache.
        Glide.with(this).load(moodBackgroundResourceImage)
                .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(binding.ivMoodImageEditMood)
    }

    override fun setMoodImageGradient(initialRGBColors: List<Int>) {
        binding.ivMoodImageEditMood.setImageDrawable(UIUtils.getCircleShapeDrawable(initialRGBColors))
    }


    override fun showMoodImageConfigOptions(isImageSet: Boolean) {
        showBottomSheet(isImageSet)
    }

    override fun showMoodDetailsFetchingFailedMessage() {
    }

    // Show bottom sheet with options to modify mood background image
    private fun showBottomSheet(isImageSet: Boolean) {
        val view = layoutInflater.inflate(R.layout.layout_bottom_sheet_edit_mood, null)
        // A new dialog is built on every call and replaces the one held in the field.
        dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.show()

        val openCamera = dialog.findViewById<TextView>(R.id.tvOpenCamera)
        val openGallery = dialog.findViewById<TextView>(R.id.tvOpenGallery)
        val removeImage = dialog.findViewById<TextView>(R.id.tvRemoveImage)

        //Sets the removeImage enable and disable
        if (!isImageSet) {
            // With no image set, the remove option is greyed out and disabled.
            removeImage!!.setTextColor(ContextCompat.getColor(this, R.color.gray_shade))
            removeImage.isEnabled = false
        }

        openCamera!!.setOnClickListener(ClickListenerWithAnalytics {
            // Each option dismisses the sheet before notifying the presenter.
            dialog.dismiss()
            editMoodPresenter.onOpenCameraClicked()
        })

        openGallery!!.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            editMoodPresenter.onOpenGalleryClicked()
        })

        removeImage!!.setOnClickListener(ClickListenerWithAnalytics {
            dialog.dismiss()
            editMoodPresenter.setOnRemoveImageClicked()
        })

    }

    override fun navigateToOpenCameraScreen() {
        val bundle = Bundle()
        // The "SELECT_IMAGE" extra is the only difference between the camera and gallery
        // navigations.
        bundle.putString("SELECT_IMAGE", "Camera")
        navigator.navigateScreenWithResult(this, SelectMoodImageActivity::class.java, false, bundle, REQUEST_MOOD_IMAGE)
    }

    override fun navigateToOpenGalleryScreen() {
        val bundle = Bundle()
        bundle.putString("SELECT_IMAGE", "Gallery")
        navigator.navigateScreenWithResult(this, SelectMoodImageActivity::class.java, false, bundle, REQUEST_MOOD_IMAGE)
    }

    override fun setDoneButtonDisabled() {
        // Disables done button
        with(actionBarBinding) {
            tvDone.isEnabled = false
        }
    }

    override fun setDoneButtonEnabled() {
        // Enables done button
        with(actionBarBinding) {
            tvDone.isEnabled = true
        }
    }

    override fun removeMoodImage() {
        // Only the tag is cleared; the image view is not changed here.
        binding.etMoodNameEditMood.tag = ""
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        // Touches stay blocked while the progress dialog shows and are released in hideLoadingBar.
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun navigateToPreviousScreen() {
        finish()
    }

    override fun showDuplicateMoodNameMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_duplicate_mood_name))
    }

    override fun closeKeyboard() {
        // Closes opened keyboard in UI
        KeyboardUtils.hideSoftKeyboard(this)
    }

    override fun getContext(): Context = this

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.errorMessage)
    }

    override fun showEditMoodError() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_edit_mood_failed))
    }

    override fun navigateToDashboardScreen() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
        val data = Intent()
        // Sets the custom result code 2 rather than RESULT_OK.
        setResult(resultCode, data)
        finish()
    }
}
