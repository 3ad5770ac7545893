/*
 * Hosts the contact-sensor overview. The activity reads the sensor id from its launch intent,
 * places a ContactSensorOverviewFragment built with that id into the layout container, and acts as
 * that fragment's listener. Through the listener, the fragment asks the activity to show
 * notification messages, show or hide a progress dialog that also blocks window touches, show a
 * coach mark, finish, or open ContactSensorConfigurationActivity for a result. When that screen
 * returns, onActivityResult turns its success flags into a success message.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.overview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentTransaction

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityContactSensorOverviewBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.sensors.configuration.contactsensor.activityconfig.ContactSensorConfigurationActivity

class ContactSensorOverviewActivity : BaseActivity(),
        ContactSensorOverviewFragment.IContactSensorOverviewFragmentListener {

    /**
     * Request code for the configuration screen; onActivityResult ignores results that carry any
     * other code.
     */
    private val REQUEST_CREATE_EDIT = 1
    private lateinit var contactSensorOverviewFragment: ContactSensorOverviewFragment
    private lateinit var binding: ActivityContactSensorOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactSensorOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The action bar's back control goes through onBackPressed, the same path as the system
        // back key.
        enableActionBarLayout(true, R.string.lbl_sensor_overview, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        // If the intent or its NODE_ID extra is missing, this falls back to an empty string, so
        // the fragment is still created but with an empty sensor id.
        val sensorId = intent?.getStringExtra("NODE_ID")?: ""
        loadSensorOverviewFragment(sensorId)
        // Sets the shared progress bar's top margin to UIUtils.LOADER_MARGIN_TOP and its other
        // margins to zero.
        UIUtils.setMargins(customProgressBinding.simpleProgressBar, 0, UIUtils.LOADER_MARGIN_TOP, 0, 0)
    }

    private fun loadSensorOverviewFragment(sensorId: String) {
        contactSensorOverviewFragment = ContactSensorOverviewFragment.newInstance(sensorId)
        if (contactSensorOverviewFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(contactSensorOverviewFragment).commit()
        } else {
            // Replace removes any fragment already in the container, so a recreated activity does
            // not end up with two overview fragments.
            supportFragmentManager.beginTransaction().replace(R.id.containerContactSensorOverview, contactSensorOverviewFragment).commit()
        }
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    override fun navigateToContactSensorActivityConfigurationScreen(sensorId: String, activityId: Int) {
        // The configuration screen gets the sensor id under NODE_ID, the key this activity reads
        // itself, and the activity id under KEY_SENSOR_ACTIVITY_ID.
        val bundle = Bundle()
        bundle.putString("NODE_ID", sensorId)
        bundle.putInt("KEY_SENSOR_ACTIVITY_ID", activityId)
        navigator.navigateScreenWithResult(this@ContactSensorOverviewActivity, ContactSensorConfigurationActivity::class.java, false, bundle, REQUEST_CREATE_EDIT)
    }

    override fun showDuplicateSensorNameErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    override fun showUpdateNameFailureMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_changes_could_not_be_saved))
    }

    override fun showUpdateNameSuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
    }

    /**
     * Shows the dialog and blocks touches on the window. hideProgressBar undoes both, so every
     * call here needs a matching hide or the screen stays blocked.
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
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_sensor_cannot_configured))
    }

    override fun showMaxNumberOfActivitiesCreatedMessage(limit: Int) {
        // The plural form is chosen by limit and then limit is formatted into it. In English,
        // limit 1 gets the singular wording and limit 5 gets the plural wording, each with its
        // number filled in.
        showNotificationMsg(MessageType.TYPE_ALERT, String.format(resources.getQuantityString(R.plurals.msg_sensor_activity_creation_success, limit), limit))
    }

    override fun showDeleteActivitySuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_activity_deleted_successfully))
    }

    override fun showDeleteActivityErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_activity_deletion_failed))
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // Asks the factory for the message that matches its own errorCode.
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for REQUEST_CREATE_EDIT that carries data is handled; cancelled
        // returns and returns without data show nothing.
        if (requestCode == REQUEST_CREATE_EDIT && resultCode == Activity.RESULT_OK && data != null) {
            // The create flag is checked before the edit flag, so if both are true only the
            // created message appears. If neither is set, no message is shown.
            when {
                data.getBooleanExtra("KEY_SENSOR_CONFIG_CREATE_SUCCESS", false) -> {
                    showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_activity_created_success))
                }
                data.getBooleanExtra("KEY_SENSOR_CONFIG_EDIT_SUCCESS", false) -> {
                    showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
                }
            }
        }
    }

    override fun moveBack() {
        finish()
    }

    override fun showCoachMarkForEditName(
        view: View,
        title: String,
        desc: String,
        edit_name_view: CoachMarkView
    ) {
        // The coach mark uses the target radius stored in the same CoachMarkView it highlights.
        displayCouchMarkView(
            view,
            title,
            desc,
            edit_name_view,
            edit_name_view.targetRadius
        )
    }
}
