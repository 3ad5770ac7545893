/*
 * Hosts the motion sensor overview screen. onCreate inflates the view binding, sets up the action
 * bar with a back action, reads the sensor id from the "NODE_ID" extra and places a
 * MotionSensorOverviewFragment for it in the container. The activity implements the fragment's
 * listener, so the fragment calls back here to show notification banners, progress and coach
 * marks, and to open the activity configuration screen. That screen is started for a result under
 * REQUEST_CREATE_EDIT, and onActivityResult turns its boolean extras into a success banner.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityMotionSensorOverviewBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.activityconfig.MotionSensorConfigurationActivity

class MotionSensorOverviewActivity : BaseActivity(),
  MotionSensorOverviewFragment.IMotionSensorOverviewFragmentListener {
  /**
   * onActivityResult only acts on a result that comes back with this request code.
   */
  private val REQUEST_CREATE_EDIT = 1
  private lateinit var binding: ActivityMotionSensorOverviewBinding
  private lateinit var motionSensorOverviewFragment: MotionSensorOverviewFragment

  override
  fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityMotionSensorOverviewBinding.inflate(layoutInflater)
    setContentView(binding.root)
    enableActionBarLayout(
      true,
      R.string.lbl_sensor_overview, true, ClickListenerWithAnalytics { onBackPressed() }
    )
    // If the intent is null or has no "NODE_ID" extra, the fragment gets an empty sensor id.
    val sensorId: String = intent?.getStringExtra("NODE_ID") ?:""
    loadSensorOverviewFragment(sensorId)
    // Moves the base class's progress bar down by LOADER_MARGIN_TOP so that it sits below the top
    // of the screen.
    UIUtils.setMargins(
      customProgressBinding.simpleProgressBar,
      0, UIUtils.LOADER_MARGIN_TOP, 0, 0
    )
  }

  private fun loadSensorOverviewFragment(sensorId: String) {
    // Each call builds a new fragment for the given id. replace removes any fragment that is
    // already in containerMotionSensorOverview.
    motionSensorOverviewFragment = MotionSensorOverviewFragment.newInstance(sensorId)
    if (motionSensorOverviewFragment.isDetached) supportFragmentManager.beginTransaction()
      .attach(
        motionSensorOverviewFragment
      ).commit()
    else supportFragmentManager.beginTransaction()
      .replace(
        R.id.containerMotionSensorOverview,
        motionSensorOverviewFragment
      ).commit()
    supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
      .commit()
  }

  override fun navigateToMotionSensorActivityConfigurationScreen(
    sensorId: String,
    activityId: Int
  ) {
    // The sensor id is stored under the same "NODE_ID" key that this screen reads, together with
    // the id of the activity to configure.
    val bundle = Bundle()
    bundle.putString("NODE_ID", sensorId)
    bundle.putInt("KEY_SENSOR_ACTIVITY_ID", activityId)
    navigator.navigateScreenWithResult(
      this, MotionSensorConfigurationActivity::class.java, false, bundle
      , REQUEST_CREATE_EDIT
    )
  }

  override fun showDuplicateSensorNameErrorMessage() {
    showNotificationMsg(
      MessageType.TYPE_ALERT,
      getString(R.string.err_name_already_in_use)
    )
  }

  override fun showFailureMessage() {
    showNotificationMsg(
      MessageType.TYPE_ERROR,
      getString(R.string.msg_changes_could_not_be_saved)
    )
  }

  /**
   * Showing progress also blocks touches on the window. hideProgressBar must follow to release
   * them, or the screen stays unresponsive.
   */
  override fun showProgressBar() {
    showProgressDialog(R.color.green)
    disableWindowAfterButtonClick()
  }

  override fun hideProgressBar() {
    hideProgressDialog()
    releaseWindowTouch()
  }

  override fun showSensorOfflineMessage() {
    showNotificationMsg(
      MessageType.TYPE_ALERT,
      getString(R.string.msg_sensor_cannot_configured)
    )
  }

  /**
   * getQuantityString picks the plural form that matches limit, and String.format then puts the
   * number in. For example, a limit of 5 selects the form for 5, and 5 is written into it.
   */
  override fun showMaxNumberOfActivitiesCreatedMessage(limit: Int) {
    showNotificationMsg(
      MessageType.TYPE_ALERT,
      String.format(
        resources.getQuantityString(
          R.plurals.msg_sensor_activity_creation_success,
          limit
        ), limit
      )
    )
  }

  /**
   * This implements the fragment listener's method, whose name is not the same as the contract
   * view's displayNameUpdatedSuccessfullyMsg.
   */
  override fun displayMsgNameUpdatedSuccessfully() {
    showNotificationMsg(
      MessageType.TYPE_SUCCESS,
      getString(R.string.msg_changes_saved_successfully)
    )
  }

  override fun showDeleteActivitySuccessMessage() {
    showNotificationMsg(
      MessageType.TYPE_SUCCESS,
      getString(R.string.msg_activity_deleted_successfully)
    )
  }

  override fun showDeleteActivityErrorMessage() {
    showNotificationMsg(
      MessageType.TYPE_ERROR,
      getString(R.string.msg_activity_deletion_failed)
    )
  }

  /**
   * The text comes from the error factory, looked up by its own error code.
   */
  override fun showCloudError(errorFactory: ErrorFactory) {
    showNotificationMsg(
      MessageType.TYPE_ERROR,
      errorFactory.getErrorMessage(errorFactory.errorCode)
    )
  }

  override fun showCoachMarkForEditName(
    view: View,
    title: String,
    desc: String,
    edit_name_view: CoachMarkView
  ) {
    // The highlight radius comes from the CoachMarkView itself.
    displayCouchMarkView(
      view,
      title,
      desc,
      edit_name_view,
      edit_name_view.targetRadius
    )
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A cancelled result, a different request code or null data shows nothing. The create flag is
    // checked first, so if both flags are true, only the "activity created" banner appears. If
    // neither flag is set, no banner is shown.
    if (requestCode == REQUEST_CREATE_EDIT && resultCode == Activity.RESULT_OK && data != null) if (data.getBooleanExtra(
        "KEY_SENSOR_CONFIG_CREATE_SUCCESS", false
      )
    ) showNotificationMsg(
      MessageType.TYPE_SUCCESS,
      getString(R.string.msg_activity_created_success)
    ) else if (data.getBooleanExtra("KEY_SENSOR_CONFIG_EDIT_SUCCESS", false)) {
      showNotificationMsg(
        MessageType.TYPE_SUCCESS,
        getString(R.string.msg_changes_saved_successfully)
      )
    }
  }
}
