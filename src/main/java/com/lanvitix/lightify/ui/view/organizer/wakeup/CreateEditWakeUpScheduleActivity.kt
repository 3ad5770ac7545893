/*
 * Hosts CreateEditWakeUpLightFragment and carries out the screen-level work the fragment asks for
 * through IWakeUpLightFragmentListener: messages, navigation, progress display and setting the
 * activity result. onCreate sets up an action bar whose Save button starts disabled, reads
 * schedule and device ids from the intent, loads the fragment, and forwards Save clicks to it.
 * Back presses go to the fragment first, and the activity closes only when the fragment calls
 * processBackPress. Results from the device and sound pickers come back through onActivityResult
 * and are passed into the fragment.
 */
package com.lanvitix.lightify.ui.view.organizer.wakeup

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityCreateWakeUpLightBinding
import com.lanvitix.lightify.r2.domain.uimodel.SoundModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceActivity
import com.lanvitix.lightify.ui.view.organizer.selectdevice.SelectDeviceGroupMoodOptions
import com.lanvitix.lightify.ui.view.organizer.wakeup.sound.SoundListActivity

class CreateEditWakeUpScheduleActivity : BaseActivity(), CreateEditWakeUpLightFragment.IWakeUpLightFragmentListener {
  companion object {
    /**
     * Wake Up Light activity request codes
     */
    const val SELECT_DEVICE_REQUEST = 1
    const val SELECT_SOUND_REQUEST = 2
  }

  private lateinit var binding : ActivityCreateWakeUpLightBinding
  /**
   * Assigned in onCreate by loadWakeUpLightFragment; onPause, onBackPressed, the Save click and
   * onActivityResult all read it afterwards.
   */
  private lateinit var createEditWakeUpLightFragment: CreateEditWakeUpLightFragment

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    /**
     * A call to this method is required to initiate view binding.
     */
    binding = ActivityCreateWakeUpLightBinding.inflate(layoutInflater)

    val view = binding.root
    setContentView(view)

    enableActionBarLayout(true, R.string.lbl_wakeuplight, true, ClickListenerWithAnalytics({
      this.onBackPressed()
    }))
    actionBarBinding.rightButtonView.visibility = View.VISIBLE
    // Save stays disabled until the fragment calls updateSaveButton(true).
    actionBarBinding.rightButtonView.isEnabled = false
    actionBarBinding.rightButtonView.text = getString(R.string.lbl_save)
    // Each id stays empty when the intent has no extras, and getString's "" default covers a
    // missing key.
    var scheduleId = ""
    var deviceId  = ""
    var deviceType  = ""
    if (intent.extras != null) {
      scheduleId = intent.extras!!.getString("SCHEDULE_ID", "")
      deviceId = intent.extras!!.getString("DEVICE_ID", "")
      deviceType = intent.extras!!.getString("DEVICE_TYPE", "")
    }
    loadWakeUpLightFragment(scheduleId, deviceId, deviceType)
    // The listener reads the fragment field when clicked, so it reaches whichever fragment
    // loadWakeUpLightFragment last stored.
    actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics({
      createEditWakeUpLightFragment.onSaveButtonClick()
    }))
  }

  override fun onPause() {
    // Calls the fragment's onPause itself, before the activity's own super.onPause.
    createEditWakeUpLightFragment.onPause()
    super.onPause()
  }

  private fun loadWakeUpLightFragment(scheduleId: String, deviceId: String, deviceType: String) {
    createEditWakeUpLightFragment = CreateEditWakeUpLightFragment.newInstance(scheduleId, deviceId, deviceType)
    // newInstance makes a new fragment; attach is used only if it reports detached, otherwise
    // replace puts it into containerCreateWakeUpLight in place of any fragment already there.
    if (createEditWakeUpLightFragment.isDetached) {
      supportFragmentManager.beginTransaction().attach(createEditWakeUpLightFragment).commit()
    } else {
      supportFragmentManager.beginTransaction().replace(R.id.containerCreateWakeUpLight, createEditWakeUpLightFragment).commit()
    }
  }

  /**
   * Does not call super, so back alone never closes the activity; closing happens when the
   * fragment calls processBackPress.
   */
  override fun onBackPressed() {
    createEditWakeUpLightFragment.onBackPressed()
  }

  override fun processBackPress() {
    val data = Intent()
    // An empty Intent is sent with RESULT_CANCELED before super.onBackPressed finishes the
    // activity.
    setResult(RESULT_CANCELED, data)
    super.onBackPressed()
  }

  override fun displayWakeUpSuccessFullyCreatedMessage() {
    val data = Intent()
    data.putExtra("SCHEDULE_NAME", getString(R.string.lbl_wakeuplight))
    // Result code 3 carries the wake-up light label as SCHEDULE_NAME; the caller receives it after
    // finish, followed by the back animation.
    setResult(3, data)
    finish()
    backNavigationAnimation()
  }

  /**
   * Deliberately empty: the title set in onCreate stays unchanged.
   */
  override fun setActionBarTitle(titleId: Int) {
    //There is no need to update the Title of Action bar
  }

  override fun navigateToPreviousScreen() {
    //There is no need to navigate to previous screen
  }

  override fun showDuplicateNameErrorMessage() {
    showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
  }

  override fun navigateToDeviceSelectionScreen(deviceId: String, featureName: String) {
    val bundle = Bundle()
    bundle.putString("DEVICE_ID", deviceId)
    val options = SelectDeviceGroupMoodOptions()
    options.allowMoodSelection = false
    // Mood selection is turned off, dynamic curve support verification is turned on, and the
    // chosen device comes back through onActivityResult.
    options.isVerifyDynamicCurveSupport = true
    bundle.putSerializable("SELECT_DEVICE_OPTIONS", options)
    bundle.putString("FEATURE_NAME", featureName)
    navigator.navigateScreenWithResult(this, SelectDeviceActivity::class.java, false, bundle, SELECT_DEVICE_REQUEST)
  }

  override fun showMaxWakeUpLimitReachedMessage(maxWakeUpCount: Int) {
    showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_scheduler_count_reached, maxWakeUpCount))
  }

  override fun showTimeErrorMessage() {
    showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_start_end_time_same))
  }

  override fun showInvalidTimeErrorMessage() {
    showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_wakeup_time_exceeds_limit))
  }

  override fun showInvalidEndTimeErrorMessage() {
    showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_end_wakeup_time_exceeds_limit))
  }

  override fun deleteSchedulerFailureMessage() {
    showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_scheduler_deleted_error_android, getString(R.string.lbl_wakeuplight)))
  }

  override fun createSchedulerFailureMessage() {
    showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.err_scheduler_create_error_android, getString(R.string.lbl_wakeuplight)))
  }

  override fun displayEditScheduleFailedMessage() {
    showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_schedule_editing_failed_android, getString(R.string.lbl_wakeuplight)))
  }

  /**
   * Rather than finishing with a result, this opens DashBoardActivity with a success flag and the
   * label as SCHEDULE_NAME; the edit-success method below does the same with its own flag.
   */
  override fun showDeleteScheduleSuccess() {
    val bundle = Bundle()
    bundle.putBoolean("KEY_SCHEDULE_DELETE_SUCCESS", true)
    bundle.putString("SCHEDULE_NAME", getString(R.string.lbl_wakeuplight))
    navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
    backNavigationAnimation()
  }

  override fun displayScheduleSuccessFullyEditedMessage() {
    val bundle = Bundle()
    bundle.putBoolean("KEY_SCHEDULE_EDIT_SUCCESS", true)
    bundle.putString("SCHEDULE_NAME", getString(R.string.lbl_wakeuplight))
    navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
    backNavigationAnimation()
  }

  override fun updateSaveButton(isEnable: Boolean) {
    actionBarBinding.rightButtonView.isEnabled = isEnable
  }

  /**
   * Paired with showLoadingProgressDialog: that one blocks window touches while the progress
   * dialog is visible, and this one restores them.
   */
  override fun hideLoadingProgressDialog() {
    hideProgressDialog()
    releaseWindowTouch()
  }

  override fun showCloudError(errorFactory: ErrorFactory) {
    showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
  }

  override fun showLoadingProgressDialog() {
    showProgressDialog(R.color.green)
    disableWindowAfterButtonClick()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // The branch is chosen by comparing resultCode with the request constants: 1 sends device id
    // and type (empty if missing) to the fragment, and 2 sends the sound id, where -1 means the
    // extra was absent.
    if (resultCode == SELECT_DEVICE_REQUEST && data != null) {
      super.onActivityResult(requestCode, resultCode, data)
      val deviceId = data.getStringExtra("DEVICE_ID") ?: ""
      val deviceType = data.getStringExtra("DEVICE_TYPE") ?: ""
      createEditWakeUpLightFragment.updateDeviceId(deviceId, deviceType)
    } else if (resultCode == SELECT_SOUND_REQUEST) {
      super.onActivityResult(requestCode, resultCode, data)
      createEditWakeUpLightFragment.updateSelectedSound(data?.getIntExtra("SELECTED_SOUND_ID", -1)!!)
    }
  }

  override fun navigateToSoundSelectionActivity(selectedSound: SoundModel) {
    val bundle = Bundle()
    // Passes the current sound id to SoundListActivity; the choice returns through the
    // SELECT_SOUND_REQUEST branch above.
    bundle.putInt("SELECTED_SOUND_ID", selectedSound.soundId)
    navigator.navigateScreenWithResult(this, SoundListActivity::class.java, false, bundle, SELECT_SOUND_REQUEST)
  }

  override fun isProgressVisible(): Boolean {
    // Progress counts as visible only when the progress bar's visibility is exactly VISIBLE, so
    // INVISIBLE and GONE both return false.
    return customProgressBinding.simpleProgressBar.visibility == View.VISIBLE
  }

  override fun showEditNameErrorMessage() {
    showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
  }

  override fun showCoachMarkForEditName(view: View, title: String, desc: String, edit_name_view: CoachMarkView) {
    // The highlight radius comes from the coach mark's own targetRadius.
    displayCouchMarkView(view, title, desc, edit_name_view, edit_name_view.targetRadius)
  }
}
