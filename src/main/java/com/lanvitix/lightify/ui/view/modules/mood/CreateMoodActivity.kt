/*
 * Runs the screen for creating a mood: a list of groups, a mood name field and an image picker,
 * with every user action passed to an injected presenter that decides what to show and where to go
 * next. Setup must go in order: inflate the binding, attach this view to the presenter, build the
 * adapter, wire the listeners, then ask the presenter for groups, which return through
 * setGroupValuesToGroupList. Choosing an image goes from a tap to the presenter, then to a bottom
 * sheet offering gallery or camera, then to SelectMoodImageActivity started for a result, and
 * onActivityResult hands the returned path back to the presenter. A back press always goes to the
 * presenter, which can show the discard dialog or call processBackPress.
 */
package com.lanvitix.lightify.ui.view.modules.mood

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanvitix.lightify.databinding.ActivityCreateMoodBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.KeyboardUtils
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings.MoodControlSettingsActivity
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject
import com.lanvitix.lightify.R

/**
 * Implements the view side of the create-mood contract, so the presenter drives the screen only
 * through these overrides.
 */
class CreateMoodActivity : BaseActivity(), ICreateMoodViewContract.ICreateMoodView {
    /**
     * Must be injected before onCreate reaches attachView; an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var createMoodPresenter: ICreateMoodViewContract.ICreateMoodPresenter

    private lateinit var mAdapter: GroupListAdapter
    private lateinit var binding: ActivityCreateMoodBinding

    /**
     * Request code that onActivityResult checks for. Its value is 1, and it is passed when
     * SelectMoodImageActivity is started.
     */
    private var SELECT_MOOD_IMAGE = 1

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything below touches a view, including the listeners and
        // the Glide calls.
        binding = ActivityCreateMoodBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before fetchGroupList so the presenter has a view to send the group
        // list to.
        createMoodPresenter.attachView(this)
        enableActionBarLayout(true, R.string.lbl_create_mood,
                true, View.OnClickListener { onBackPressed() })

        // Must run before setListeners, because setListeners calls mAdapter.setListener and
        // mAdapter is only set here.
        initRecyclerView()
        setListeners()
        createMoodPresenter.fetchGroupList()
    }

    override fun getPresenter(): ICreateMoodViewContract.ICreateMoodPresenter {
        return createMoodPresenter
    }

    override fun onResume() {
        super.onResume()
        createMoodPresenter.resume()
    }

    override fun onPause() {
        // The presenter is paused before the superclass pause runs, the reverse of onResume's
        // order.
        createMoodPresenter.pause()
        super.onPause()
    }

    /**
     * Sets the given result code with an empty intent, finishes, and then plays the back
     * animation.
     */
    fun backToDashboard(result: Int) {
        val intent = Intent()
        setResult(result, intent)
        finish()
        backNavigationAnimation()
    }

    override fun onStop() {
        createMoodPresenter.stop()
        super.onStop()
        // Clears the Glide request on the mood image so loading stops while the screen is not
        // visible.
        Glide.with(this).clear(binding.ivMoodImage)
    }

    override fun onDestroy() {
        createMoodPresenter.destroy()
        super.onDestroy()
    }

    private fun setListeners() {
        val listener: OnRecyclerObjectClickListener<ImmutableGroup> = object : OnRecyclerObjectClickListener<ImmutableGroup> {
            override fun onItemClicked(item: ImmutableGroup, position: Int) {
                // Hands the presenter the tapped group together with the name typed so far.
                createMoodPresenter.setValueForMoodControl(item, binding.etMoodName.text.toString())
            }

            override fun onRowClicked(item: ImmutableGroup, position: Int) {
                //Do nothing
            }

            override fun onItemLongClicked(item: ImmutableGroup, position: Int): Boolean {
                return false
            }

        }
        mAdapter.setListener(listener)
        binding.relativeLayoutSelectImage.setOnClickListener(ClickListenerWithAnalytics { createMoodPresenter.onSetImageViewClicked() })
        binding.ivMoodImage.setOnClickListener(ClickListenerWithAnalytics { createMoodPresenter.onSetImageViewClicked() })

        // A touch anywhere in the name row opens the keyboard for the name field. Returning true
        // consumes the touch.
        binding.linearLayoutMoodName.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                KeyboardUtils.openSoftKeyboard(this@CreateMoodActivity, binding.etMoodName)
                return true
            }

        })

        binding.etMoodName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(inputString: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { /* Do Nothing */
            }

            // matches() needs the whole text to be whitespace, so "   " becomes empty while "a b"
            // stays as it is. The setText call fires this method again with empty text, which does
            // not match \s+, so it does not loop.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A name made only of whitespace gets its whitespace stripped
                val spaceMatching = Pattern.compile("\\s+")
                val matcher: Matcher = spaceMatching.matcher(s.toString())

                if (matcher.matches()) {
                    val value = matcher.replaceAll("")
                    binding.etMoodName.setText(value)
                }
            }

        })
    }

    private fun initRecyclerView() {
        // Tells the RecyclerView that item changes do not alter its own size.
        binding.rvGroupList.setHasFixedSize(true)

        val layoutManager = LinearLayoutManager(this)
        binding.rvGroupList.layoutManager = layoutManager

        mAdapter = GroupListAdapter(this)
        binding.rvGroupList.adapter = mAdapter
        binding.rvGroupList.addItemDecoration(BorderItemDecoration(this))
    }

    /**
     * Passes the chosen group, image path and name to the control settings screen under the keys
     * GROUP_ID, MOOD_IMAGE_PATH and MOOD_NAME.
     */
    override fun navigateToMoodControlScreen(id: String,
                                             moodImagPath: String, moodName: String) {
        val bundle = Bundle()
        bundle.putString("GROUP_ID", id)
        bundle.putString("MOOD_IMAGE_PATH", moodImagPath)
        bundle.putString("MOOD_NAME", moodName)
        navigator.navigateScreen(this, MoodControlSettingsActivity::class.java, false, bundle)
    }

    override fun setGroupValuesToGroupList(groupList: List<ImmutableGroup>) {
        mAdapter.setItems(groupList)
    }

    override fun showMessageCreatingMoodLimitReachedForGroup(limit: Int) {
        // The limit is put into the message text, so a limit of 10 appears as the number 10 in the
        // alert.
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_mood_limit_exceeded_for_group, limit))
    }

    private fun openDialogForSelectMoodImage() {
        val bottomSheetDialog = BottomOptionMenu().getBottomMenuDialog(this,
                R.layout.layout_bottom_sheet_select_pick_color_dialog)
        val tvSelectGallery = bottomSheetDialog.findViewById<TextView>(R.id.tv_select_gallery)
        val tvSelectCamera = bottomSheetDialog.findViewById<TextView>(R.id.tv_select_camera)
        // Gallery closes the sheet before calling the presenter, and camera calls the presenter
        // first and closes the sheet after.
        tvSelectGallery!!.setOnClickListener(ClickListenerWithAnalytics {
            bottomSheetDialog.dismiss()
            createMoodPresenter.openGalleryClicked()
        })
        tvSelectCamera!!.setOnClickListener(ClickListenerWithAnalytics {
            createMoodPresenter.openCameraClicked()
            bottomSheetDialog.dismiss()
        })
        val cancelDialogButton = bottomSheetDialog.findViewById<TextView>(R.id.tv_cancel)
        // Cancel only closes the sheet and tells the presenter nothing.
        cancelDialogButton.setOnClickListener(ClickListenerWithAnalytics { bottomSheetDialog.dismiss() })
    }

    override fun navigateToSelectMoodImageActivity(param: String) {
        val bundle = Bundle()
        bundle.putString("SELECT_IMAGE", param)
        // Started for a result so that the chosen image comes back through onActivityResult with
        // SELECT_MOOD_IMAGE.
        navigator.navigateScreenWithResult(this, SelectMoodImageActivity::class.java, false, bundle, SELECT_MOOD_IMAGE)
    }

    override fun showImageNotFoundMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_image_not_found))
    }

    /**
     * Shows the image view and hides the placeholder, then loads the image cropped to a circle.
     * Both caches are skipped, so each call loads the image fresh from the URI.
     */
    override fun setImageToMood(imageUri: String) {
        binding.ivMoodImage.visibility = View.VISIBLE
        binding.relativeLayoutSelectImage.visibility = View.GONE
        Glide.with(this)
                .load(imageUri)
                .apply(
                        RequestOptions.circleCropTransform()
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .skipMemoryCache(true)
                )
                .into(binding.ivMoodImage)
    }

    override fun showImageImportingDialog() {
        openDialogForSelectMoodImage()
    }

    override fun getMoodName(): String {
        return binding.etMoodName.text.toString()
    }

    override fun showEnterMoodNameMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_enter_mood_name))
    }

    override fun showMoodCreatedMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_mood_create_successfully))
    }

    override fun showDuplicateMoodNameMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_duplicate_mood_name))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for this screen's request with RESULT_OK is handled. The path is read from
        // the MOOD_IMAGE_URL extra and given to the presenter.
        if (requestCode == SELECT_MOOD_IMAGE && resultCode == Activity.RESULT_OK) {
            val imagePath = data!!.getStringExtra("MOOD_IMAGE_URL")
            createMoodPresenter.saveImagePath(imagePath)
        }
    }

    override fun showLoadingBar() {
        // Shows progress and blocks window touches, and hideLoadingBar undoes both.
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun navigateToPreviousScreen() {
        processBackPress()
    }

    override fun showMaximumMoodMultipleMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_unable_to_create_mood_on_devices))
    }

    override fun showMaximumMoodSingleMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_unable_to_create_mood_on_device))
    }

    override fun showDiscardChangesDialog() {
        // The keep button has no listener and only closes the dialog, while discard goes to
        // DiscardClickListener.
        DialogFactory.getCustomConfirmationDialog(this,
                getString(R.string.lbl_save_change), getString(R.string.msg_switch_save_changes),
                getString(R.string.lbl_keep),
                null, getString(R.string.lbl_discard), DiscardClickListener())
                .show()
    }

    /**
     * The superclass is not called here, so the screen closes only when the presenter calls
     * navigateToPreviousScreen or processBackPress.
     */
    override fun onBackPressed() {
        createMoodPresenter.onBackPressed()
    }

    /**
     * Cloud errors are ignored on this screen.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        /*Do nothing*/
    }

    /**
     * Sets RESULT_CANCELED and then uses the superclass back handling, skipping the presenter
     * check in onBackPressed.
     */
    override fun processBackPress() {
        val intent = Intent()
        setResult(Activity.RESULT_CANCELED, intent)
        super.onBackPressed()

    }

    override fun getContext(): CreateMoodActivity {
        return this
    }

    /**
     * Tells the presenter that the user chose discard, and the presenter decides how to leave.
     */
    private inner class DiscardClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            createMoodPresenter.onDiscardChangesClick()
        }
    }
}
