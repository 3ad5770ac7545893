/*
 * Shows a screen where the user picks a color from a camera image and applies it to a light group
 * or to one light in it. onCreate injects dependencies and attaches this view to the presenter. It
 * then reads the group id from the intent and fills two containers: a light list and the camera
 * picker. Colors picked from the image and selections in the list go to the presenter. The
 * presenter calls back here to refresh the list's light appearance, show alerts or toggle the
 * progress dialog, and onResume asks it to fetch the group again.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityPickColorLightBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.PhotoColorPickerViewCamera
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupActivityHandler
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromCameraFragment
import dagger.android.AndroidInjection
import javax.inject.Inject

class GroupSettingPickColorFromCameraActivity :
    BaseActivity(), PickColorFromCameraFragment.ISetImageListener, PhotoColorPickerViewCamera.OnPhotoColorSelectedListener,
    IGroupActivityHandler, IGroupSettingPickColorContract.IGroupSettingImageView,
    LightListFragment.ILightListFragmentListener {

    @Inject
    lateinit var settingPresenter: IGroupSettingPickColorContract.IGroupSettingImagePresenter
    private lateinit var fragment: PickColorFromCameraFragment
    private lateinit var progressDialog: ProgressDialog
    private lateinit var binding: ActivityPickColorLightBinding
    /**
     * Stays an empty string when the intent has no extras or lacks the NODE_GROUP_ID key, and that
     * empty value is then passed on to the list fragment and to fetchGroupById.
     */
    var groupId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = ActivityPickColorLightBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Attached before the fragments load and before onResume, so the presenter has a view when
        // its first callbacks arrive.
        settingPresenter.attachView(this)
        enableActionBarLayout(true, R.string.lbl_pick_color, true)
        {
            onBackPressed()
        }
        actionBarBinding.actionButtonBackImage.visibility = View.VISIBLE

        if (intent.extras != null) {
            groupId = intent.extras!!.getString("NODE_GROUP_ID", "")
        }

        // Must run after groupId is read, because the bundle copies its current value into the
        // fragment arguments.
        loadGroupAndNodeListFragment()
        loadSelectImageFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the group is fetched again whenever the
        // screen comes back to the foreground.
        settingPresenter.fetchGroupById(groupId)
    }

    override fun getPresenter(): IGroupSettingPickColorContract.IGroupSettingImagePresenter {
        return settingPresenter
    }

    private fun loadGroupAndNodeListFragment() {
        val bundle = Bundle()
        bundle.putString("GROUP_ID", groupId)
        val fragment = LightListFragment()
        fragment.arguments = bundle
        super.addFragment(R.id.containerLightControl, fragment)
    }

    private fun loadSelectImageFragment() {
        fragment = PickColorFromCameraFragment.newInstance()
        // The instance was just created by newInstance, so it is normally not detached and the
        // replace branch runs, swapping out any fragment already in containerSelectImage.
        if (fragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(fragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                .replace(R.id.containerSelectImage, fragment)
                .commit()
        }
        supportFragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .commit()
    }

    override fun updateLightAppearance(nodeColor: Int, isCCTOperation: Boolean) {
        // The non-null cast requires the LightListFragment added in onCreate to be in
        // containerLightControl, otherwise it throws.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.containerLightControl) as LightListFragment
        fragment.updateCurrentNode(nodeColor, isCCTOperation)
    }


    /**
     * Same lookup as the overload above, but it also passes the node name to
     * refreshAppearanceNode.
     */
    override fun updateLightAppearance(nodeColor: Int, nodeName: String, isCCTOperation: Boolean) {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.containerLightControl) as LightListFragment
        fragment.refreshAppearanceNode(nodeColor, nodeName, isCCTOperation)
    }

    override fun showGroupIsOfflineNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_group_offline))
    }

    override fun showGroupIsOffNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_all_group_devices_off))
    }

    override fun navigateToPreviousScreen() {
    }

    override fun configureFABMenuForLightAppearanceTab() {
//      Not in use here currently
    }

    /**
     * Builds a new dialog on each call and makes it non-cancelable, so the user cannot dismiss it
     * while capturing runs.
     */
    override fun showLoadingProgressDialog() {
        if (!isFinishing) {
            progressDialog = ProgressDialog(this)
            progressDialog.setMessage("Capturing Image...")
            progressDialog.setCancelable(false)
            progressDialog.show()
        }
    }

    /**
     * Requires an earlier showLoadingProgressDialog call, since progressDialog is lateinit and is
     * only assigned there.
     */
    override fun hideLoadingProgressDialog() {
        if (!isFinishing) {
            progressDialog.dismiss()
        }
    }

    override fun navigateToSettingScreen() {
        navigator.navigateToAppSettings(this)
    }

    override fun showDeviceIsOfflineNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_offline))

    }

    override fun showDeviceIsOffNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_is_off))
    }

    override fun showNetworkError() {
        showNetworkErrorMessage()
    }

    override fun setActionBarTitle(titleId: Int) {
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun showLoadingBar() {
    }

    override fun hideLoadingBar() {
    }

    /**
     * Forwards the color from the photo picker view, and the presenter applies it to whichever
     * target it holds as current, either a node or the whole group.
     */
    override fun onColorSelected(color: Int) {
        settingPresenter.onColorSelected(color)
    }

    override fun updateLightState(isOn: Boolean) {
    }

    /**
     * Makes the tapped node the presenter's current target, and the position is not forwarded.
     */
    override fun onNodeSelected(node: ImmutableNode, position: Int) {
        settingPresenter.setCurrentItem(node)
    }

    /**
     * Makes the whole group the current target, and the given id is not passed on.
     */
    override fun onGroupSelected(groupId: String) {
        settingPresenter.setCurrentItemAsGroup()
    }

    override fun showDeviceColorNotSupported() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_does_not_support_color))
    }

    override fun colorNotSupportedMessage(node: ImmutableNode) {
    }
}
