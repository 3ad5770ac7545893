/*
 * Hosts the screen for creating or editing a custom dynamic curve. It reads the target ids and the
 * curve id from the launching intent, builds the matching fragment and then acts as that
 * fragment's listener. The fragment drives the work and calls back here to enable the action-bar
 * save button, show or hide progress, post notification messages and navigate. In the other
 * direction, the activity forwards save, back and define-screen results down to the fragment. The
 * define-point screen is opened for a result, and the curve map it returns is pushed into the
 * fragment through setDefineResult.
 */
package com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDefineCustomCurvePointBinding
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.MessageType.TYPE_ALERT
import com.lanvitix.lightify.ui.util.MessageType.TYPE_ERROR
import com.lanvitix.lightify.ui.util.MessageType.TYPE_SUCCESS
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.presets.dynamicpresets.custom.orbit.DefineCustomDynamicCurvePointActivity
import dagger.android.AndroidInjection
import java.io.Serializable

class CreateEditCustomDynamicCurveActivity : BaseActivity(), CreateEditCustomDynamicCurveFragment.CustomDynamicPresetFragmentListener {

    private lateinit var binding: ActivityDefineCustomCurvePointBinding
    /**
     * Assigned in loadCustomDynamicPresetFragment during onCreate, and the save button, the back
     * key and activity results all go through it, so none of them may run before onCreate.
     */
    private lateinit var createEditCustomDynamicCurveFragment: CreateEditCustomDynamicCurveFragment
    /**
     * Request code used when opening the define-point screen in navigateToDefineCurvePointScreen.
     */
    private val REQUEST_CODE_DEFINE = 100
    private val REQUEST_CODE_PRESET = 101

    public override fun setActionBarTitle(titleId: Int) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, the usual dagger-android order, so injected
        // members already exist when the base class and any restored fragments use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityDefineCustomCurvePointBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableActionBarLayout(true, R.string.lbl_custom_dynamic_mood, true, ClickListenerWithAnalytics { _ -> onBackPressed() })
        actionBarBinding.rightButtonView.visibility = (View.VISIBLE)
        // Save starts disabled and is only enabled when the fragment calls updateSaveButton(true).
        this.actionBarBinding.rightButtonView.isEnabled = false
        this.actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        // Missing extras fall back to empty ids, and a missing KEY_IS_GROUP falls back to false,
        // which selects the node branch.
        val groupId = intent.extras?.getString("GROUP_ID") ?: ""
        val nodeId = intent.extras?.getString("NODE_ID") ?: ""
        val isGroupSelected = intent.extras?.getBoolean("KEY_IS_GROUP") ?: false
        val curveId = intent.extras?.getString("KEY_CUSTOM_DYNAMIC_CURVE_ID") ?: ""
        loadCustomDynamicPresetFragment(isGroupSelected, groupId, nodeId, curveId)
        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics { _ ->
            createEditCustomDynamicCurveFragment.onSaveClicked()
        })
        UIUtils.setMargins(customProgressBinding.simpleProgressBar, 0, UIUtils.LOADER_MARGIN_TOP, 0, 0)
    }

    /**
     * The flag picks the group or the node factory, so only one of groupId and nodeId reaches the
     * fragment, while curveId is passed in both cases.
     */
    private fun loadCustomDynamicPresetFragment(isGroupSelected: Boolean, groupId: String, nodeId: String, curveId: String) {
        createEditCustomDynamicCurveFragment = if (isGroupSelected) {
            CreateEditCustomDynamicCurveFragment.newInstanceForGroup(groupId, curveId)
        } else {
            CreateEditCustomDynamicCurveFragment.newInstanceForNode(nodeId, curveId)
        }
        // A freshly built fragment is not detached, so in practice the replace branch puts it into
        // containerCustomDynamicPreset.
        if (createEditCustomDynamicCurveFragment.isDetached) {
            supportFragmentManager.beginTransaction().attach(createEditCustomDynamicCurveFragment).commit()
        } else {
            supportFragmentManager.beginTransaction()
                    .replace(R.id.containerCustomDynamicPreset, createEditCustomDynamicCurveFragment)
                    .commit()
        }
        supportFragmentManager.beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                .commit()
    }

    /**
     * Back is handed to the fragment, which decides whether to leave; the screen only closes when
     * the fragment calls navigateToPreviousScreen.
     */
    public override fun onBackPressed() {
        createEditCustomDynamicCurveFragment.onBackPressed()
    }

    /**
     * Shows the green progress indicator and blocks window touches; hideLoadingProgressDialog must
     * follow to restore input.
     */
    override fun showLoadingProgressDialog() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()

    }

    override fun hideLoadingProgressDialog() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    /**
     * Calls the base back handling directly, because this class's own onBackPressed would route
     * back into the fragment and never close the screen.
     */
    override fun navigateToPreviousScreen() {
        super.onBackPressed()
    }

    /**
     * Sends the whole point map plus the selected point number; the cast to Serializable throws
     * ClassCastException if the map's runtime class is not serializable.
     */
    override fun navigateToDefineCurvePointScreen(pointMap: MutableMap<Int, CustomCurvePoint>, pointNumber: Int) {
        val bundle = Bundle()
        bundle.putSerializable("KEY_CURVE_DATA", pointMap as Serializable)
        bundle.putInt("KEY_POINT_NUMBER", pointNumber)
        navigator.navigateScreenWithResult(this, DefineCustomDynamicCurvePointActivity::class.java, false, bundle, REQUEST_CODE_DEFINE)
    }

    override fun updateSaveButton(state: Boolean) {
        actionBarBinding.rightButtonView.isEnabled = state
    }

    /**
     * Request and result codes are not checked: any returned Intent is read as the curve map and
     * replaces the fragment's point data, while a null Intent leaves the data unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            val map = it.getSerializableExtra("KEY_CURVE_DATA") as Map<Int, CustomCurvePoint>
            createEditCustomDynamicCurveFragment.setDefineResult(map)
        }
    }

    override fun showCustomDynamicPresetCreationSuccess() {
        showNotificationMsg(TYPE_SUCCESS, String.format(getString(R.string.msg_dynamic_preset_creation_success)))
    }

    override fun showCustomDynamicPresetEditionSuccess() {
        showNotificationMsg(TYPE_SUCCESS, String.format(getString(R.string.msg_dynamic_preset_edit_success)))
    }

    /**
     * Creation failure shows the generic internal-server-error text rather than a specific reason.
     */
    override fun showCustomDynamicPresetCreationFailed() {
        showNotificationMsg(TYPE_ERROR, getString(R.string.err_500_internal_server_error))
    }

    override fun navigateBackWithDelay() {
        super.onbackPressed()
    }

    /**
     * The limit is formatted into the placeholder of the max-count message.
     */
    override fun showMaxCustomDynamicCurveReachedMessage(maxCurveCount: Int) {
        showNotificationMsg(TYPE_ALERT, resources.getString(R.string.msg_max_custom_curve_count_reached, maxCurveCount))
    }

    override fun showErrorSameCurveNameExist() {
        showNotificationMsg(TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }

    override fun showDeviceOfflineMessage() {
        showNotificationMsg(TYPE_ALERT, getString(R.string.msg_preset_cant_applied_device_offline))
    }

    override fun showGroupOfflineMessage() {
        showNotificationMsg(TYPE_ALERT, getString(R.string.msg_preset_cant_applied_group_offline))
    }

    override fun showIncompleteCurveConfigMessage() {
        showNotificationMsg(TYPE_ALERT, getString(R.string.msg_incomplete_curve_points))
    }

    override fun showNoEmptySlotAvailableToInsertMessage() {
        showNotificationMsg(TYPE_ALERT, getString(R.string.msg_no_empty_slot_available_for_curve_point))
    }

    override fun showPresetNameChangedMessage() {
        showNotificationMsg(TYPE_SUCCESS, getString(R.string.msg_changes_saved_successfully))
    }

    override fun showCustomPresetRenameFailedMessage() {
        showNotificationMsg(TYPE_ERROR, getString(R.string.err_500_internal_server_error))
    }

    override fun showSamePresetNameAlreadyExist() {
        showNotificationMsg(TYPE_ALERT, getString(R.string.err_name_already_in_use))
    }


    /**
     * The highlight radius is taken from the CoachMarkView's own targetRadius.
     */
    override fun showCoachMarkForEditName(view: View, title: String, desc: String,
                                          edit_name_view: CoachMarkView) {
        displayCouchMarkView(view, title, desc, edit_name_view, edit_name_view.targetRadius)
    }
}
