/*
 * Hosts the editor for one switch button (endpoint): onCreate reads the endpoint JSON and switch
 * type from the intent and hands them to the injected presenter, which then drives this activity
 * through its view callbacks (title, switch artwork, device name and icon, and creation of the
 * feature fragment). Choosing a device opens a selection screen for a result, and the returned id
 * is passed to both the presenter and the fragment. Back navigation is routed through the
 * presenter with the fragment's edited config; the screen closes only when processBackPressed is
 * called. The fragment field is lateinit, so initSelectFeatureFragment must run before any result,
 * refresh or back handling touches it.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FourButtonSwitchEditActivityBinding
import com.lanvitix.lightify.r2.domain.uimodel.EndPointConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IMvpView
import javax.inject.Inject

class EditSwitchActivity : BaseActivity(), IEditSwitchContract.IEditSwitchViewMvpView, EditSwitchSelectFeatureFragment.ISwitchFragmentListener {

    /**
     * Request code used when launching the device selection screen; its result comes back through
     * onActivityResult.
     */
    private val SELECT_DEVICE_REQUEST = 1


    @Inject
    lateinit var switchButtonSwitchEditPresenter: IEditSwitchContract.IEditSwitchPresenter
    private lateinit var binding: FourButtonSwitchEditActivityBinding

    /**
     * Assigned only in initSelectFeatureFragment; reading it earlier throws
     * UninitializedPropertyAccessException, which onActivityResult, onBackPressed and the update
     * methods would hit.
     */
    private lateinit var switchButtonFeatureFragment: EditSwitchSelectFeatureFragment


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FourButtonSwitchEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before setData so that any view callbacks setData makes already
        // have this activity as their target.
        switchButtonSwitchEditPresenter.attachView(this)

        // Missing extras become empty strings, so the presenter always receives non-null values.
        val switchType = intent.getStringExtra("SWITCH_TYPE") ?: ""
        val endPointConfigModelJson = intent.getStringExtra("END_POINT_CONFIG_MODEL") ?: ""
        val switchTypeWithVersion = intent.getStringExtra("SWITCH_TYPE_WITH_VERSION") ?: ""

        switchButtonSwitchEditPresenter.setData(endPointConfigModelJson, switchType, switchTypeWithVersion)
        setListener()
    }

    override fun getPresenter(): IEditSwitchContract.IEditSwitchPresenter =
        switchButtonSwitchEditPresenter

    /**
     * The endpoint index is formatted into the lbl_button string, and the toolbar back action
     * calls onBackPressed so it follows the same presenter-driven save path as the system back
     * key.
     */
    override fun setTitleForEndpoint(endpointIndex: Int) {
        val headerText = getString(R.string.lbl_button, endpointIndex)
        enableActionBarLayout(true, headerText, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
    }

    override fun initSelectFeatureFragment(
        switchEndpoint: EndPointConfigModel,
        switchTypeWithVersion: String,
        nodeType: String
    ) {
        // Each call builds a new fragment and replaces the field, so later result and refresh
        // calls go to the most recently added instance.
        switchButtonFeatureFragment = EditSwitchSelectFeatureFragment.newInstance(switchEndpoint,switchTypeWithVersion,nodeType)
        addFragment(R.id.containerLongShortActionSwitch, switchButtonFeatureFragment)
    }

    /**
     * The whole row and both of its text views start the same presenter action, so a tap anywhere
     * on the select-device area behaves the same.
     */
    private fun setListener() {
        binding.selectDeviceView.constraintLayoutSelectDevice.setOnClickListener {
            switchButtonSwitchEditPresenter.onSelectDeviceClick()
        }
        binding.selectDeviceView.tvSelectDevice.setOnClickListener {
            switchButtonSwitchEditPresenter.onSelectDeviceClick()
        }
        binding.selectDeviceView.tvSelectDeviceInfo.setOnClickListener {
            switchButtonSwitchEditPresenter.onSelectDeviceClick()
        }
    }

    /**
     * The current selection is sent under NODE_ID, and the screen is opened for a result with
     * SELECT_DEVICE_REQUEST.
     */
    override fun navigateToSelectDeviceScreen(currentSelectedDeviceId: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", currentSelectedDeviceId)
        navigator.navigateScreenWithResult(
            this,
            EditSwitchSelectDeviceActivity::class.java,
            false,
            bundle,
            SELECT_DEVICE_REQUEST
        )
    }

    override fun displayNetworkErrorMessage() {
        showNetworkErrorMessage()
    }

    /**
     * All four endpoints share one ImageView and are told apart only by flipping and rotating it:
     * endpoint 1 is untransformed, 3 is flipped vertically, 4 is turned 180 degrees, and 2
     * combines both, since scaleY -1 plus a 180 degree rotation gives a left-to-right mirror.
     */
    override fun showImageForFourButtonEndPoint1() {
        binding.imageViewEndPointSwitch.visibility = View.VISIBLE
        binding.imageViewEndPointSwitch.scaleY = 1.0f
        binding.imageViewEndPointSwitch.rotation = 0f

    }

    override fun showImageForFourButtonEndPoint2() {
        binding.imageViewEndPointSwitch.visibility = View.VISIBLE
        binding.imageViewEndPointSwitch.scaleY = -1.0f
        binding.imageViewEndPointSwitch.rotation = 180.0f
    }

    override fun showImageForFourButtonEndPoint3() {
        binding.imageViewEndPointSwitch.visibility = View.VISIBLE
        binding.imageViewEndPointSwitch.scaleY = -1.0f
        binding.imageViewEndPointSwitch.rotation = 0f

    }

    override fun showImageForFourButtonEndPoint4() {
        binding.imageViewEndPointSwitch.visibility = View.VISIBLE
        binding.imageViewEndPointSwitch.scaleY = 1.0f
        binding.imageViewEndPointSwitch.rotation = 180.0f
    }

    /**
     * Three-button switches use a separate ImageView with a distinct drawable per endpoint instead
     * of transforming one image.
     */
    override fun showImageForThreeButtonEndPoint1() {
        binding.topDisplayImageView.visibility = View.VISIBLE
        binding.topDisplayImageView.setImageResource(R.drawable.top_3_button)
    }

    override fun showImageForThreeButtonEndPoint2() {
        binding.topDisplayImageView.visibility = View.VISIBLE
        binding.topDisplayImageView.setImageResource(R.drawable.lower_3_button)
    }

    override fun showImageForThreeButtonEndPoint3() {
        binding.topDisplayImageView.visibility = View.VISIBLE
        binding.topDisplayImageView.setImageResource(R.drawable.middle_3_button)
    }

    override fun showSelectDeviceMessage() {
        showNotificationMsg(
            MessageType.TYPE_ALERT,
            getString(R.string.msg_select_device_first)
        )
    }

    override fun setOperationPressVisible() {
        binding.selectDeviceView.constraintLayoutEnableFeatures.visibility = View.GONE
    }

    override fun setOperationPressGone() {
        binding.selectDeviceView.constraintLayoutEnableFeatures.visibility = View.VISIBLE
    }

    /**
     * Canceled results or results without data are ignored. A group id wins over a node id: data
     * holding both "Group Id"="g1" and "NODE_ID"="n1" yields "g1", and data with neither yields an
     * empty string, which is still forwarded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && data != null) {
            val id = if (data.hasExtra("Group Id")) {
                data.getStringExtra("Group Id") ?: ""
            } else if (data.hasExtra("NODE_ID")) {
                data.getStringExtra("NODE_ID") ?: ""
            } else {
                ""
            }
            switchButtonSwitchEditPresenter.onDeviceChanged(id)
            // The fragment is told about the new id as well as the presenter, so both hold the
            // same selection.
            switchButtonFeatureFragment.onDeviceChanged(id)
        }
    }

    override fun displayNetworkError() {
        showNetworkErrorMessage()
    }

    override fun updateNodeName(name: String) {
        binding.selectDeviceView.tvAllDevice.text = name
    }

    /**
     * The fragment is refreshed with a bundle keyed NODE_ID for a device, while
     * updateGroupOperations below uses "Group Id" for a group, the same keys read in
     * onActivityResult.
     */
    override fun updateNodeOperations(id: String) {
        val bundle = Bundle()
        bundle.putString("NODE_ID", id)
        switchButtonFeatureFragment.refresh(bundle)
    }

    override fun updateGroupName(name: String) {
        binding.selectDeviceView.tvAllDevice.text = name
    }

    override fun updateGroupOperations(id: String) {
        val bundle = Bundle()
        bundle.putString("Group Id", id)
        switchButtonFeatureFragment.refresh(bundle)
    }

    /**
     * The colour temperature is first converted to a colour and then used to tint the single-light
     * drawable.
     */
    override fun setImageForCCT(cctValue: Int) {
        val drawable = UIUtils.changeLightColor(
            this,
            ContextCompat.getDrawable(this, R.drawable.ic_sigle_light_layer),
            UIUtils.convertCCTToColor(cctValue)
        )
        // The icon view is shared with the group methods, which set a gray filter; clearing it
        // keeps that gray from tinting this light image.
        binding.selectDeviceView.imageDeviceIcon.clearColorFilter()
        binding.selectDeviceView.imageDeviceIcon.setImageDrawable(drawable)
        binding.selectDeviceView.constraintLayoutSelectDevice.setBackgroundResource(R.drawable.background_online_view_with_border)
    }

    override fun setImageForColor(color: Int) {
        val drawable = UIUtils.changeLightColor(
            this,
            ContextCompat.getDrawable(this, R.drawable.ic_sigle_light_layer),
            color
        )
        binding.selectDeviceView.imageDeviceIcon.clearColorFilter()
        binding.selectDeviceView.imageDeviceIcon.setImageDrawable(drawable)
        binding.selectDeviceView.constraintLayoutSelectDevice.setBackgroundResource(R.drawable.background_online_view_with_border)
    }

    override fun setImageForWhiteColor() {
        val drawable = UIUtils.changeLightColor(
            this,
            ContextCompat.getDrawable(this, R.drawable.ic_sigle_light_layer),
            ContextCompat.getColor(this, R.color.white)
        )
        binding.selectDeviceView.imageDeviceIcon.clearColorFilter()
        binding.selectDeviceView.imageDeviceIcon.setImageDrawable(drawable)
        binding.selectDeviceView.constraintLayoutSelectDevice.setBackgroundResource(R.drawable.background_online_view_with_border)
    }

    /**
     * Off and offline share the off-state tint and differ only in the row background, online
     * versus offline border.
     */
    override fun setImageForOff() {
        val drawable = UIUtils.changeLightColor(
            this,
            ContextCompat.getDrawable(this, R.drawable.ic_sigle_light_layer),
            ContextCompat.getColor(this, R.color.color_off_light_state)
        )
        binding.selectDeviceView.imageDeviceIcon.setImageDrawable(drawable)
        binding.selectDeviceView.constraintLayoutSelectDevice.setBackgroundResource(R.drawable.background_online_view_with_border)
    }

    override fun setImageForOffline() {
        val drawable = UIUtils.changeLightColor(
            this,
            ContextCompat.getDrawable(this, R.drawable.ic_sigle_light_layer),
            ContextCompat.getColor(this, R.color.color_off_light_state)
        )
        binding.selectDeviceView.imageDeviceIcon.setImageDrawable(drawable)
        binding.selectDeviceView.constraintLayoutSelectDevice.setBackgroundResource(R.drawable.background_offline_view_with_border)
    }

    override fun setGroupImage(group: ImmutableGroup) {
        binding.selectDeviceView.imageDeviceIcon.clearColorFilter()
        // The !! throws NullPointerException when GroupIconFactory returns null for the group's
        // icon name.
        val drawableId = GroupIconFactory.getGroupIcon(group.groupIconName)!!
        binding.selectDeviceView.imageDeviceIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                drawableId
            )
        )
        binding.selectDeviceView.constraintLayoutSelectDevice.setBackgroundResource(R.drawable.background_online_view_with_border)
    }

    override fun setGroupImageForOff(group: ImmutableGroup) {
        val drawableId = GroupIconFactory.getGroupIcon(group.groupIconName)!!
        binding.selectDeviceView.imageDeviceIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                drawableId
            )
        )
        // The gray filter marks the group as off and stays on the shared icon view until a later
        // method clears it.
        binding.selectDeviceView.imageDeviceIcon.setColorFilter(
            ContextCompat.getColor(
                this, R.color.outline_gray
            )
        )
        binding.selectDeviceView.constraintLayoutSelectDevice.setBackgroundResource(R.drawable.background_online_view_with_border)
    }

    override fun setGroupImageForOffline(group: ImmutableGroup) {
        val drawableId = GroupIconFactory.getGroupIcon(group.groupIconName)!!
        binding.selectDeviceView.imageDeviceIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                drawableId
            )
        )
        binding.selectDeviceView.imageDeviceIcon.setColorFilter(
            ContextCompat.getColor(
                this, R.color.outline_gray
            )
        )
        binding.selectDeviceView.constraintLayoutSelectDevice.setBackgroundResource(R.drawable.background_offline_view_with_border)
    }

    /**
     * super is not called here; the presenter gets the fragment's current edited config and
     * decides when to close through processBackPressed.
     */
    override fun onBackPressed() {

        switchButtonSwitchEditPresenter.onBackPressed(switchButtonFeatureFragment.getUpdatedEndpointConfig())
    }

    /**
     * The result code is always 1, not RESULT_OK. A config is serialized with Gson under the same
     * key onCreate read it from, while a null config sets result 1 with no data.
     */
    override fun setResultData(switchEndpoint: EndPointConfigModel?) {
        switchEndpoint?.let {
            val data = Intent()
            val endPointConfigModelJson = Gson().toJson(it)
            data.putExtra("END_POINT_CONFIG_MODEL", endPointConfigModelJson)
            setResult(1, data)
        } ?: setResult(1, null)

    }

    /**
     * Performs the real back navigation that the overridden onBackPressed deliberately skips.
     */
    override fun processBackPressed() {
        super.onBackPressed()
    }

    override fun setDeviceName(string: String) {
        binding.selectDeviceView.tvAllDevice.text = string
    }

    override fun setDeviceIconVisibility() {
        binding.selectDeviceView.imageDeviceIcon.visibility = View.VISIBLE
    }

    /**
     * Supplies the localized "all devices" label so the presenter can use it as a device name
     * without touching resources.
     */
    override fun getAllDevicesString(): String = getString(R.string.lbl_all_devices)

}
