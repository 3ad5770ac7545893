/*
 * Hosts LightStatusOnPowerCycleFragment and serves as its listener for screen-level actions.
 * onCreate inflates the layout, builds the action bar with a disabled Save button, and adds the
 * fragment. From then on, Save taps go to the fragment's onSaveClick, and back presses go to the
 * fragment's onBackPressed. The fragment calls back through the listener methods here to enable
 * Save, show or hide the loading dialog, show result messages, and navigate. A real back
 * navigation happens only through processBackPress or navigateToPreviousScreen. The fragment field
 * is lateinit and is set in loadFirmwareUpdateFragment during onCreate, so both forwarding paths
 * rely on onCreate having run first.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle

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

/**
 * Implementing the fragment's listener interface is what lets the fragment drive the Save button,
 * dialogs, messages and navigation below.
 */
class LightStatusOnPowerCycleActivity : BaseActivity(),
    LightStatusOnPowerCycleFragment.IFirmwareUpdateFragmentListener {

    private lateinit var binding: EditLightStatusActivityBinding
    /**
     * Read at click time by the Save listener and by onBackPressed, so it must be assigned before
     * either can fire.
     */
    private lateinit var lightStatusOnPowerCycleFragment: LightStatusOnPowerCycleFragment

    /**
     * Left empty; the title is passed to enableActionBarLayout in onCreate instead.
     */
    override fun setActionBarTitle(titleId: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditLightStatusActivityBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        var title = getString(R.string.lbl_light_status)
        enableActionBarLayout(
            true, title, true,
            ClickListenerWithAnalytics {
                onBackPressed()
            })
        // Save is visible but starts disabled, and it stays that way until the fragment calls
        // enableSaveButton(true).
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)

        // Runs before the Save listener is attached, so the fragment field is set whenever that
        // listener runs.
        loadFirmwareUpdateFragment()
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            lightStatusOnPowerCycleFragment.onSaveClick()
        })
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    /*Load the fragment*/
    private fun loadFirmwareUpdateFragment() {
        lightStatusOnPowerCycleFragment = LightStatusOnPowerCycleFragment.newInstance()

        if (lightStatusOnPowerCycleFragment.isDetached) {
            supportFragmentManager.beginTransaction()
                .attach(lightStatusOnPowerCycleFragment)
                .commit()
        } else {
            // replace puts the new fragment into containerEditLight and removes whatever fragment
            // was there before.
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerEditLight, lightStatusOnPowerCycleFragment)
                .commit()
        }
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun enableSaveButton(state: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = state
    }

    /**
     * The progress dialog is paired with blocking window touches, and hideLoadingProgressDialog
     * undoes both together.
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showLightStatusUpdateFailedMessage() {
        showNotificationMsg(
            MessageType.TYPE_ERROR,
            getString(R.string.msg_failure_device_status)
        )
    }

    override fun showPartialSuccessMessage(successCount: Int) {
        // getQuantityString picks the plural form for successCount, and String.format then fills
        // in the number; for example, a count of 3 selects the form for 3 and puts 3 into it.
        showNotificationMsg(
            MessageType.TYPE_SUCCESS,
            String.format(
                resources.getQuantityString(
                    R.plurals.msg_device_update_partial_success,
                    successCount
                ), successCount
            )
        )
    }

    override fun navigateToPreviousScreen() {
        finish()
    }

    /**
     * Instead of leaving, the back press is handed to the fragment, which decides what happens
     * next.
     */
    override fun onBackPressed() {
        lightStatusOnPowerCycleFragment.onBackPressed()
    }

    /**
     * Calls the superclass back handling directly and skips the override above, so calling it
     * leaves the screen instead of looping back to the fragment.
     */
    override fun processBackPress() {
        super.onBackPressed()
    }

    override fun navigateToUpdateDevice(item: ImmutableNode) {
        // The node's model name is passed to NodeUpdateProcessActivity under the
        // "DEVICE_MODEL_NAME" key.
        val bundle = Bundle()
        bundle.putString(
            "DEVICE_MODEL_NAME",
            item.modelName
        )
        navigator.navigateScreen(
            this@LightStatusOnPowerCycleActivity,
            NodeUpdateProcessActivity::class.java,
            false, bundle
        )
    }
}
