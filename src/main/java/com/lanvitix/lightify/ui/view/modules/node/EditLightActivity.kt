/*
 * Hosts an EditLightFragment in containerEditLight and serves as its listener, turning the
 * fragment's callbacks into progress dialogs, notification banners, coach marks and navigation.
 * onCreate reads the node id and type from the intent, picks the screen title from the type, and
 * then loads the fragment. Back presses go to the fragment first. Only processBackPress runs the
 * default back behaviour, so the fragment controls when the screen actually closes.
 */
package com.lanvitix.lightify.ui.view.modules.node

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityEditLightBinding
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity

class EditLightActivity : BaseActivity(), EditLightFragment.IEditLightFragmentListener {

    private lateinit var binding: ActivityEditLightBinding
    private lateinit var editLightFragment: EditLightFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditLightBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Missing extras become empty strings instead of null, so the fragment always gets
        // non-null id and type values.
        val nodeId = intent.getStringExtra("NODE_ID") ?: ""
        val nodeType = intent.getStringExtra("NODE_TYPE") ?: ""
        // Any type other than LIGHT, including an empty one from a missing extra, gets the plug
        // title.
        val pageTitle = if (nodeType == NodeTypeEnum.LIGHT.name) {
            getString(R.string.lbl_edit_light)
        } else {
            getString(R.string.lbl_edit_plug)
        }
        // The action bar back arrow goes through the overridden onBackPressed, so the fragment can
        // intercept it the same way as the system back key.
        enableActionBarLayout(true, pageTitle, true) {
            onBackPressed()
        }
        loadEditLightFragment(nodeId,nodeType)
    }

    override fun setActionBarTitle(titleId: Int) {

    }

    /**
     * Passes the coach mark view's own targetRadius as the highlight radius, so the caller only
     * supplies the view and the texts.
     */
    override fun showCoachMarkForEditName(
        view: View,
        title: String,
        desc: String,
        edit_name_view: CoachMarkView,
    ) {
        displayCouchMarkView(
            view,
            title,
            desc,
            edit_name_view,
            edit_name_view.targetRadius
        )
    }

    override fun navigateToPreviousScreen() {

    }

    override fun navigateToUpdateDevice() {
        navigator.navigateScreen(this, DeviceUpdatesActivity::class.java, false, null)
    }

    /**
     * Reuses the fragment restored by the fragment manager, or builds a new one from the intent values.
     */
    private fun loadEditLightFragment(nodeId: String, nodeType: String) {
        // After a configuration change the fragment manager recreates the fragment in the
        // container. Reusing it avoids a second instance. It also assigns the lateinit field,
        // which onBackPressed reads; an unassigned lateinit field throws when read.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.containerEditLight) as? EditLightFragment
        if (restoredFragment != null) {
            editLightFragment = restoredFragment
            return
        }

        editLightFragment = EditLightFragment.newInstance(nodeId,nodeType)
        if (editLightFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(editLightFragment).commit()
        } else {
            // replace removes whatever is in the container before adding the new fragment.
            supportFragmentManager.beginTransaction().replace(R.id.containerEditLight, editLightFragment).commit()
        }

        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }


    override fun showCloudError(errorFactory: ErrorFactory) {

    }

    /**
     * Undoes both steps of showLoadingProgressDialog, so window touches work again once the dialog
     * is gone.
     */
    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    /**
     * Blocks window touches while the dialog is visible; the block lasts until
     * hideLoadingProgressDialog runs.
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun showDuplicateNameErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, this.getString(R.string.err_name_already_in_use))
    }

    override fun showErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR, this.getString(R.string.msg_changes_could_not_be_saved))
    }

    override fun showSuccessMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, this.getString(R.string.msg_changes_saved_successfully))
    }

    override fun showSlowerDurationAffectsVisibilityMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, this.getString(R.string.msg_slower_fade_on_off_affect_visibility))
    }

    /**
     * Hands the back press to the fragment instead of closing the screen; leaving happens only
     * through processBackPress.
     */
    override fun onBackPressed() {
        editLightFragment.onBackPressed()
    }

    /**
     * Calls the base class directly, because calling the override above would send the press back
     * to the fragment again.
     */
    override fun processBackPress() {
        super.onBackPressed()
    }

    override fun isProgressVisible(): Boolean {
        return super.isVisibleProgress()
    }

    override fun showDeviceOfflineMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_device_offline)
        )
    }

}
