/*
 * Hosts the light status editing fragment in an activity that owns the action bar, the Save button
 * and the progress dialog. The Save button starts disabled and is switched by the fragment through
 * enableSaveButton, and tapping it calls the fragment's onSaveClick. Back presses from the system
 * or the action bar arrow go first to the fragment; only processBackPress performs the default
 * back handling. Result messages and navigation to the node update screen are also requested
 * through the fragment listener interface.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.EditLightStatusActivityBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity

class LightStatusAfterFirmwareUpdateActivity : BaseActivity(), LightStatusAfterFirmwareUpdateFragment.IFirmwareUpdateFragmentListener {
    /**
     * Assigned in onCreate by loadFirmwareUpdateFragment, so the Save and back handlers that read
     * it must not run earlier.
     */
    private lateinit var firmwareUpdateFragment: LightStatusAfterFirmwareUpdateFragment
    private lateinit var binding: EditLightStatusActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditLightStatusActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableActionBarLayout(true, getString(R.string.lbl_light_status), true, ClickListenerWithAnalytics { onBackPressed() })
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        loadFirmwareUpdateFragment()
        // Attached after loadFirmwareUpdateFragment so the lateinit fragment field is already set
        // whenever the click can fire.
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics { firmwareUpdateFragment.onSaveClick() })
    }

    private fun loadFirmwareUpdateFragment() {
        firmwareUpdateFragment = LightStatusAfterFirmwareUpdateFragment.newInstance()
        // A newly created fragment is normally not detached, so it goes into containerEditLight
        // via replace, which removes any fragment already there.
        if (firmwareUpdateFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(firmwareUpdateFragment).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.containerEditLight, firmwareUpdateFragment).commit()
        }
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun enableSaveButton(state: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = state
    }

    override fun setActionBarTitle(titleId: Int) {}

    /**
     * Blocks window touches while the dialog is shown; hideLoadingProgressDialog must follow to
     * release them.
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {}

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showLightStatusUpdateFailedMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_failure_device_status))
    }

    /**
     * The plural form is chosen by successCount and the count is then formatted in, so counts of 1
     * and 3 can get different wording.
     */
    override fun showPartialSuccessMessage(successCount: Int) {
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            String.format(resources.getQuantityString(R.plurals.msg_device_update_partial_success, successCount), successCount)
        )
    }

    override fun navigateToPreviousScreen() {
        finish()
    }

    /**
     * Routes every back press, including the action bar arrow set in onCreate, to the fragment
     * instead of closing the screen directly.
     */
    override fun onBackPressed() {
        firmwareUpdateFragment.onBackPressed()
    }

    /**
     * Calls the superclass directly, because calling this class's onBackPressed would hand the
     * press back to the fragment again.
     */
    override fun processBackPress() {
        super.onBackPressed()
    }

    override fun navigateToUpdateDevice(item: ImmutableNode) {
        val bundle = Bundle()
        // The model name is passed under the "DEVICE_MODEL_NAME" key in the extras given to
        // NodeUpdateProcessActivity.
        bundle.putString("DEVICE_MODEL_NAME", item.modelName)
        navigator.navigateScreen(this, NodeUpdateProcessActivity::class.java, false, bundle)
    }
}
