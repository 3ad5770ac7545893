/*
 * Hosts a group's light list in containerLightControl and a gallery photo colour picker in
 * containerSelectImage, and passes events between them and an injected presenter. In onCreate the
 * group id is read from the "NODE_GROUP_ID" extra and handed to the list fragment as "GROUP_ID",
 * and onResume uses it to fetch the group. A colour tapped in the photo goes to the presenter,
 * which calls back updateLightAppearance; that call is forwarded to the list fragment. Picking a
 * node or the whole group in the list sets the presenter's current item. The presenter is attached
 * after injection in onCreate and paused in onPause.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupsettingpickcolor

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityPickColorLightBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.PhotoColorPickerViewGallery
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupActivityHandler
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.lightlist.LightListFragment
import com.lanvitix.lightify.ui.view.pickcolorviews.PickColorFromGalleryFragment
import dagger.android.AndroidInjection
import javax.inject.Inject

class GroupSettingPickColorFromGalleryActivity : BaseActivity(), PickColorFromGalleryFragment.ISetImageListener, PhotoColorPickerViewGallery.OnPhotoColorSelectedListener,
        IGroupActivityHandler, IGroupSettingPickColorContract.IGroupSettingImageView, LightListFragment.ILightListFragmentListener {

    private lateinit var binding: ActivityPickColorLightBinding

    @Inject
    lateinit var settingPresenter: IGroupSettingPickColorContract.IGroupSettingImagePresenter

    /**
     * Kept as a field so onActivityResult can forward the gallery result to the same fragment
     * instance that was placed in containerSelectImage.
     */
    private lateinit var fragment: PickColorFromGalleryFragment

    private var SELECT_GALLERY = 2

    var groupId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        binding = ActivityPickColorLightBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        settingPresenter.attachView(this)

        this.enableActionBarLayout(true, R.string.lbl_pick_color, true) {
            onBackPressed()
        }
        actionBarBinding.actionButtonBackImage.visibility = View.VISIBLE

        // groupId has to be set before loadGroupAndNodeListFragment runs, since that method copies
        // the current value into the fragment's arguments.
        if (intent.extras != null)
            groupId = intent.extras!!.getString("NODE_GROUP_ID", "")

        loadGroupAndNodeListFragment()
        loadSelectImageFragment()
    }

    private fun loadGroupAndNodeListFragment() {
        val bundle = Bundle()
        bundle.putString("GROUP_ID", groupId)
        val fragment = LightListFragment()
        fragment.arguments = bundle
        super.addFragment(R.id.containerLightControl, fragment)
    }

    private fun loadSelectImageFragment() {
        fragment = PickColorFromGalleryFragment.newInstance()
        // A freshly created instance goes through the replace branch, which puts it in
        // containerSelectImage.
        if (fragment.isDetached)
            supportFragmentManager.beginTransaction().attach(fragment).commit()
        else
            supportFragmentManager.beginTransaction().replace(R.id.containerSelectImage, fragment).commit()

        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after the gallery or app settings
        // screen, so the group is fetched again each time.
        settingPresenter.fetchGroupById(groupId)
    }

    override fun onPause() {
        settingPresenter.pause()
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results whose request code equals SELECT_GALLERY (2) are handled. RESULT_OK
        // forwards the chosen image to the picker fragment, RESULT_CANCELED closes this screen,
        // and any other result code does nothing.
        if (requestCode == SELECT_GALLERY) {
            when (resultCode) {
                RESULT_OK -> {
                    fragment.onActivityResult(requestCode, resultCode, data)
                }
                RESULT_CANCELED -> {
                    finish()
                }
            }
        }
    }

    override fun navigateToGallery(requestCode: Int) {
        // The request code comes from the picker fragment through ISetImageListener and is passed
        // on unchanged, so the result reaches onActivityResult with the same code.
        navigator.navigateToGallery(this, requestCode)
    }

    override fun onColorSelected(color: Int) {
        settingPresenter.onColorSelected(color)
    }

    /**
     * The cast depends on containerLightControl holding the LightListFragment added in onCreate;
     * if it is missing, the cast throws.
     */
    override fun updateLightAppearance(nodeColor: Int, isCCTOperation: Boolean) {
        (supportFragmentManager.findFragmentById(R.id.containerLightControl) as LightListFragment).updateCurrentNode(nodeColor, isCCTOperation)
    }

    /**
     * This overload also passes the node name and uses refreshAppearanceNode instead of
     * updateCurrentNode; it depends on the same container as the other overload.
     */
    override fun updateLightAppearance(nodeColor: Int, nodeName: String, isCCTOperation: Boolean) {
        (supportFragmentManager.findFragmentById(R.id.containerLightControl) as LightListFragment).refreshAppearanceNode(nodeColor, nodeName, isCCTOperation)
    }

    override fun onNodeSelected(node: ImmutableNode, nodePosition: Int) {
        // nodePosition is not used; only the node itself is passed to the presenter.
        settingPresenter.setCurrentItem(node)
    }

    override fun onGroupSelected(groupId: String) {
        // The groupId argument is not forwarded; the presenter is only told to treat the group as
        // the current item.
        settingPresenter.setCurrentItemAsGroup()
    }

    override fun configureFABMenuForLightAppearanceTab() {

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

    override fun updateLightState(isOn: Boolean) {}

    override fun showGroupIsOfflineNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_group_offline))
    }

    override fun showGroupIsOffNotification() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_all_group_devices_off))
    }

    override fun colorNotSupportedMessage(node: ImmutableNode) {

    }

    override fun showCloudError(errorFactory: ErrorFactory) {

    }

    override fun showNetworkError() {
        showNetworkErrorMessage()
    }

    override fun showDeviceColorNotSupported() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_device_does_not_support_color))
    }

    override fun navigateToPreviousScreen() {

    }

    override fun showLoadingBar() {

    }

    override fun hideLoadingBar() {

    }
}
