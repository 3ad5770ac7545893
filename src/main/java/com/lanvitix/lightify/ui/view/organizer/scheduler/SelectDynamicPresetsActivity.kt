/*
 * Hosts a CreateSchedulerDynamicPresetFragment that picks a dynamic preset while a schedule is
 * being built, seeds it from intent extras and acts as its listener. The fragment calls back here
 * to open configuration, device-update or group-update screens, to show or hide a blocking
 * progress dialog, and to report cloud errors. When a curve is chosen, setResultData returns it to
 * the caller with result code 2 and closes the screen. Back presses go to the fragment first,
 * which finishes the activity through onBackPressedFinish.
 */
package com.lanvitix.lightify.ui.view.organizer.scheduler

import android.content.Intent
import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityCreateSchdeuleBinding
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveModel
import com.lanvitix.lightify.r2.domain.uimodel.CurveConfigModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.organizer.scheduler.createeditschedule.CreateEditScheduleActivity
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.configuredynamicpresets.ConfigureDynamicSystemPresetsActivity
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity
import java.io.Serializable

class SelectDynamicPresetsActivity : BaseActivity(), CreateSchedulerDynamicPresetFragment.DynamicPresetFragmentListener {

    private lateinit var binding: ActivityCreateSchdeuleBinding
    /**
     * Assigned in onCreate, so onBackPressed can only delegate to it once onCreate has run.
     */
    private lateinit var dynamicPresetFragment: CreateSchedulerDynamicPresetFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateSchdeuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar back click goes through onBackPressed, so the fragment handles it as well.
        enableActionBarLayout(true, R.string.lbl_dynamic_preset, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        
        val deviceId: String
        val deviceType: String
        val presetName: String
        val curveDim: Int
        val curveCct: Int
        val isAvgDim: Boolean
        val isAvgCct: Boolean
        val isCustomCurve: Boolean
        // Stays null unless the preset is the custom curve.
        var dataFromIntent: Serializable? = null

        // Missing extras fall back to empty strings
        val bundle = intent.extras
        deviceId = bundle?.getString("DEVICE_ID") ?: ""
        deviceType = bundle?.getString("DEVICE_TYPE") ?: ""
        presetName = bundle?.getString("KEY_PRESET_NAME") ?: ""

        // Curve values are only read when a preset name was passed
        if (presetName.isNotBlank()) {
            // Bundle.getInt gives 0 for an absent key, so a missing key and a missing bundle both
            // give 0.
            curveDim = bundle?.getInt("KEY_CURVE_DIM") ?: 0
            curveCct = bundle?.getInt("KEY_CURVE_CCT") ?: 0
            isAvgDim = bundle?.getBoolean("KEY_IS_AVG_DIM") ?: false
            isAvgCct = bundle?.getBoolean("KEY_IS_AVG_CCT") ?: false
        } else {
            curveDim = 0
            curveCct = 0
            isAvgDim = false
            isAvgCct = false
        }

        if (presetName == CurveConfigModel.CUSTOM_CURVE_NAME) {
            // With a bundle but no key this defaults to true, while with no bundle at all it is
            // false.
            isCustomCurve = bundle?.getBoolean("KEY_ID_CUSTOM_CURVE", true) ?: false
            dataFromIntent = bundle?.getSerializable("KEY_CURVE_DATA")
        } else {
            isCustomCurve = false
        }
        
        // If only DEVICE_ID and DEVICE_TYPE were passed, the fragment receives a blank name, 0, 0,
        // false, false, false and null.
        dynamicPresetFragment = CreateSchedulerDynamicPresetFragment.newInstanceForSchedule(
                deviceId, deviceType, presetName, curveDim, curveCct, isAvgDim, isAvgCct, isCustomCurve, dataFromIntent)
        
        addFragment(R.id.containerCreateSchedule, dynamicPresetFragment)
    }

    override fun navigateToConfigureDynamicPresetViewForGroup(item: DynamicCurveModel, groupId: String) {
        val bundle = Bundle()
        bundle.putString("SCENE_NAME", item.name)
        bundle.putString("Group Id", groupId)
        bundle.putBoolean("IS_FROM_CREATE_SCHEDULE", true)
        // The group path passes only the name, group ID and schedule flag, and it waits for no
        // result, unlike the node path.
        navigator.navigateScreen(this, ConfigureDynamicSystemPresetsActivity::class.java, false, bundle)
    }

    override fun navigateToConfigureDynamicPresetViewForNode(item: DynamicCurveModel, nodeId: String) {
        val bundle = Bundle()
        bundle.putString("SCENE_NAME", item.name)
        bundle.putString("NODE_ID", nodeId)
        bundle.putBoolean("IS_FROM_CREATE_SCHEDULE", true)
        bundle.putInt("KEY_CURVE_DIM", item.curveConfig.defaultBrightness)
        bundle.putInt("KEY_CURVE_CCT", item.curveConfig.defaultCCT)
        bundle.putBoolean("KEY_IS_AVG_DIM", item.curveConfig.isAvgBrightnessCheck)
        bundle.putBoolean("KEY_IS_AVG_CCT", item.curveConfig.isAvgCCTCheck)
        // Passes the curve's default brightness, CCT and averaging flags, and uses request code 2,
        // the same number setResultData sends as its result code.
        navigator.navigateScreenWithResult(this, ConfigureDynamicSystemPresetsActivity::class.java, false, bundle, 2)
    }

    override fun onBackPressed() {
        // Does not call super; whether and when to finish is left to the fragment, which calls
        // onBackPressedFinish.
        dynamicPresetFragment.onBackPressed()
    }

    override fun setResultData(curveConfigModel: CurveConfigModel) {
        val intent: Intent = Intent(this, CreateEditScheduleActivity::class.java)
        // The cast throws ClassCastException at runtime unless CurveConfigModel implements
        // Serializable.
        intent.putExtra("CURVE_CONFIG_MODEL", curveConfigModel as Serializable)
        // setResult does not start CreateEditScheduleActivity; the intent only carries the extra
        // back to the caller.
        setResult(2, intent)
        finish()
        // Applies the reverse transition after finish, as onBackPressedFinish also does.
        backNavigationAnimation()
    }

    override fun onBackPressedFinish() {
        finish()
        backNavigationAnimation()
    }

    override fun navigateToUpdateDeviceView(node: ImmutableNode) {
        val bundle = Bundle()
        bundle.putString("DEVICE_MODEL_NAME", node.modelName)
        navigator.navigateScreen(this, NodeUpdateProcessActivity::class.java, false, bundle)
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        // Blocks touches until hideLoadingBar releases them, so the two calls must come in pairs.
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // Shows the factory's message as an alert notification.
        showNotificationMsg(MessageType.TYPE_ALERT, errorFactory.errorMessage)
    }
    
    override fun navigateToUpdateDeviceScreenForGroup() {
        // Opens the update list with no extras, so no group ID reaches that screen.
        navigator.navigateScreen(this, DeviceUpdatesActivity::class.java, false, null)
    }
}
