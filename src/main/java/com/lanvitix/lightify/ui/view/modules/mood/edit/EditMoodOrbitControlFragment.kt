/*
 * Shows an orbit-style light control for editing a mood. It sends the user's changes to an
 * injected presenter and passes the presenter's callbacks on to the host activity. The steps run
 * in lifecycle order. `onAttach` injects the presenter. `onCreateView` reads the mood id and
 * inflates the binding. `onActivityCreated` attaches this view and casts the activity to three
 * handler interfaces. `onResume` asks the presenter to fetch the mood, and the presenter answers
 * through `initLightView`. Slider drags reach the presenter with a `true` flag through
 * `realTimeListener`, and final values arrive with `false` through
 * `onLightSettingChangedListener`. The binding and `isViewInitiated` are shared state, and both
 * are cleared when the view is destroyed.
 */
package com.lanvitix.lightify.ui.view.modules.mood.edit

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentOrbitControlBinding
import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.customviews.lightcontrolview.LightSettingsView
import com.lanvitix.lightify.ui.customviews.lightifyview.SetUpOrbitView
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupActivityHandler

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * Acts as the MVP view. Most overrides either change a view in the binding or pass the call
 * straight to one of the activity-side interfaces.
 */
class EditMoodOrbitControlFragment : BaseFragment(), IMoodOrbitControlViewContract.IMoodOrbitControlMvpView {

    private var _binding: FragmentOrbitControlBinding? = null
    /**
     * Only valid between `onCreateView` and `onDestroyView`. Reading it outside that window throws
     * because of the `!!`.
     */
    private val binding get() = _binding!!

    /**
     * If `arguments` is null this stays uninitialized, and the fetch in `onResume` throws. If
     * arguments exist but lack the key, `getString` returns the `""` default.
     */
    lateinit var moodId: String

    /**
     * The host activity must implement this. The fragment passes the presenter's appearance
     * updates for on/off state, dim level, CCT and color through it unchanged.
     */
    interface IEditMoodActivityHandler: IGroupActivityHandler {
        fun updateStateInAppearance(isOn: Boolean)
        fun updateDimLevelInAppearance(brightness: Int)
        fun updateCCTInAppearance(cctValue: Int)
        fun updateColorInAppearance(rgbValue: Int)
    }

    /**
     * Also implemented by the host activity. The fragment uses it for group-level notifications
     * and mood-edit status, and `isMoodEditInProgress` returns the activity's answer directly.
     */
    interface MoodStatusListener {

        fun notifyGroupId(id: String)

        fun isMoodEditInProgress(): Boolean

        fun showSupportedLightsOffMessage()

        fun showSupportedLightsOfflineMessage()

        fun showEditMoodAlertDialog(moodId: ImmutableMood)

        fun showMoodCreationFailedMessage()

        fun showMaxMoodForGroupLimitExceed(limit: Int)

        fun showDuplicateMoodNameMessage()

        fun showMoodEditOperationFailed()

        fun onEmptyInput()

        fun showMaxMoodLimitExceed(limit: Int)

        fun navigateToModuleScreen(result: Boolean, key: String)

        fun showNotificationGroupIsOff()

        fun showNotificationGroupIsOffline()
    }

    /**
     * Assigned by casting the activity in `onActivityCreated`, so any call that uses it before
     * then throws.
     */
    private lateinit var moodActivityHandler: IEditMoodActivityHandler

    private lateinit var moodStatusListener : MoodStatusListener

    /**
     * Filled by `AndroidSupportInjection.inject` in `onAttach`, before any other lifecycle method
     * here uses it.
     */
    @Inject
    lateinit var moodOrbitControlViewPresenter: IMoodOrbitControlViewContract.IMoodOrbitControlPresenter

    private lateinit var editMoodOrbitControlListener: IMoodOrbitControl

    /**
     * Null until the first `initLightView`. `updateControlSettings` and
     * `setFriendlyNamesToOrbitView` use `!!`, so the presenter must call `initLightView` before
     * either of them.
     */
    private var setUpOrbitView: SetUpOrbitView? = null

    /**
     * Guards against building a second `SetUpOrbitView` for the same view. It is reset in
     * `refresh` and `onDestroyView` so the next `initLightView` builds a fresh one.
     */
    private var isViewInitiated: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.getString("Mood Id", "")?.let {
            moodId = it
        }
        _binding = FragmentOrbitControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        editMoodOrbitControlListener.configureFABMenuForGroupAppearanceTab()
        // Runs on every resume, so returning to this fragment reloads the mood through the
        // presenter.
        moodOrbitControlViewPresenter.fetchMoodById(moodId)
    }

    override fun refresh(data: Bundle?) {
        // Resets the orbit view and clears the flag so the presenter's next `initLightView`
        // rebuilds the view. Missing bundle keys fall back to `false` and `""`.
        setUpOrbitView?.resetOrbitView(binding.viewLightView)
        isViewInitiated = false

        moodOrbitControlViewPresenter.refresh(data?.getBoolean("KEY_IS_GROUP") ?: false,
            data?.getString("NODE_ID", "") ?: "")
    }

    override fun updateControlSettings(item: IControllableItem) {
        setUpOrbitView!!.updateSettings(item)
    }

    override fun onPause() {
        super.onPause()
        // Resets the orbit view's state before the presenter pauses.
        setUpOrbitView?.resetOrbitViewState()
        moodOrbitControlViewPresenter.pause()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        moodOrbitControlViewPresenter.attachView(this)
        try {
            moodActivityHandler = activity as IEditMoodActivityHandler
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement INodeActivityHandler")
        }

        editMoodOrbitControlListener = activity as IMoodOrbitControl
        moodStatusListener = activity as MoodStatusListener
        // Safe to touch `binding` here because `onActivityCreated` runs after `onCreateView`.
        initListeners()
    }

    private fun initListeners() {
        // Both clicks only notify the presenter, which decides what follows, such as calling back
        // `showPickColorOptionDialog` or `onInfoIconClick`.
        binding.picColorLayout.setOnClickListener(ClickListenerWithAnalytics{
            moodOrbitControlViewPresenter.onPickColorClick()
        })
        binding.infoIcon.setOnClickListener(ClickListenerWithAnalytics {
            moodOrbitControlViewPresenter.onInfoIconClick()
        })
    }

    override fun onDestroy() {
        // Lets the presenter release its resources before the fragment finishes destroying.
        moodOrbitControlViewPresenter.destroy()
        super.onDestroy()
    }

    override fun initLightView(item: IControllableItem, config: ProductConfig) {
        // On the first call this builds the orbit view into `viewLightView` and wires both
        // listeners and the activity. Later calls, such as after the fetch on each `onResume`,
        // only push the new item's settings into the existing view.
        if (!isViewInitiated) {
            isViewInitiated = true
            setUpOrbitView = SetUpOrbitView()
            setUpOrbitView?.setupNodeOrbitView(item, config, binding.viewLightView,
                onLightSettingChangedListener, realTimeListener, activity!!)
        } else {
            setUpOrbitView!!.updateSettings(item)
        }
    }

    override fun setFriendlyNamesToOrbitView(names: List<FriendlyCCTNameConfig>) {
        // The same list goes first to the localising helper and then to the orbit view.
        updateCCTLokalisedFriendlyNames(names)
        setUpOrbitView!!.setCCTNameList(names)
    }


    override fun showLoadingBar() {
        editMoodOrbitControlListener.showLoadingBar()
    }

    override fun hideLoadingBar() {
        editMoodOrbitControlListener.hideLoadingBar()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun onClickAddPresetView() {
    }

    /**
     * Passes the current preset list and the chosen name to the presenter. Outcomes come back
     * through `showPresetWithSameSettingsAlreadyExists`, `showNotificationStaticPresetSaved` or
     * `showErrorSamePresetNameExist`.
     */
    fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String) {
        moodOrbitControlViewPresenter.onCreatePresetWithCurrentSettings(presetList, presetName)
    }

    override fun showNetworkErrorMessage() {
        editMoodOrbitControlListener.showNetworkError()
    }

    override fun showPickColorOptionDialog(groupId: String) {
        this.editMoodOrbitControlListener.navigateToPickColorFromImageScreen(groupId)
    }

    /**
     * The four appearance callbacks below pass their value to the activity handler without
     * changing it.
     */
    override fun updateStateInAppearance(isOn : Boolean){
        moodActivityHandler.updateStateInAppearance(isOn)
    }

    override fun updateDimLevelInAppearance(brightness : Int){
        moodActivityHandler.updateDimLevelInAppearance(brightness)
    }

    override fun updateCCTInAppearance(cctValue : Int){
        moodActivityHandler.updateCCTInAppearance(cctValue)
    }

    override fun updateColorInAppearance(rgbValue : Int){
        moodActivityHandler.updateColorInAppearance(rgbValue)
    }

    /**
     * The presenter decides when the pick-color entry is shown or removed. `GONE` also removes its
     * layout space.
     */
    override fun showPickColorOption() {
        binding.picColorLayout.visibility = android.view.View.VISIBLE
    }

    override fun hidePickColorOption() {
        binding.picColorLayout.visibility = View.GONE
    }

    /**
     * Device-level messages go through `moodActivityHandler`, while the group and supported-lights
     * messages below go through `moodStatusListener`.
     */
    override fun showDeviceIsOfflineMessage() {
        moodActivityHandler.showDeviceIsOfflineNotification()
    }

    override fun showDeviceIsOffMessage() {
        moodActivityHandler.showDeviceIsOffNotification()
    }

    override fun showGroupIsOffMessage() {
        moodStatusListener.showNotificationGroupIsOff()
    }

    override fun showGroupIsOfflineMessage() {
        moodStatusListener.showNotificationGroupIsOffline()
    }

    override fun showSupportedLightsOffMessage() {
        moodStatusListener.showSupportedLightsOffMessage()
    }

    override fun showSupportedLightsOfflineMessage() {
        moodStatusListener.showSupportedLightsOfflineMessage()
    }

    override fun showEditMoodAlertDialog(mood: ImmutableMood) {
        moodStatusListener.showEditMoodAlertDialog(mood)
    }

    override fun navigateToPreviousScreen() {}

    override fun onBackPressed() {}

    /**
     * Passes the activity's apply result back to the presenter.
     */
    fun onApplyMoodCallback(isApplied: Boolean) {
        moodOrbitControlViewPresenter.onApplyMoodCallback(isApplied)
    }

    override fun notifyGroupId(id : String) {
        moodStatusListener.notifyGroupId(id)
    }

    override fun isMoodEditInProgress() : Boolean {
       return moodStatusListener.isMoodEditInProgress()
    }

    override fun showCoachMarkForCamera() {
        // The coach mark is anchored to the pick-color layout and uses localized title and
        // description strings.
        this.editMoodOrbitControlListener.showCoachMarkPickColor(binding.picColorLayout, getString(R.string.lbl_coachmark_title_light_camera), getString(R.string.lbl_coachmark_desc_light_camera))
    }

    override fun showNewlyAddedNodeInfo() {
        binding.infoIcon.visibility = android.view.View.VISIBLE
    }

    override fun hideNewlyAddedNodeInfo() {
        binding.infoIcon.visibility = android.view.View.GONE
    }

    /**
     * Receives final control values and always passes `false` as the second argument. For example,
     * `onDimLevelChanged(60)` calls `updateBrightness(60, false)`. Its unused callbacks are left
     * empty.
     */
    private val onLightSettingChangedListener = object : LightSettingsView.OnLightSettingChangedListener {
        override fun onTemperatureChanged(temperature: Int) {
            moodOrbitControlViewPresenter.updateNodeCCTValue(temperature, false)
        }

        // The int named `red` is passed to the presenter unchanged as the color value.
        override fun onColorChanged(red: Int) {
            moodOrbitControlViewPresenter.updateColor(red, false)
        }

        override fun onColorLoopRequested(visibility: Boolean) {
        }

        override fun onTimerLevelChanged(step: Int, timerValueInSeconds: Int) {
        }

        override fun onStartColorWheelSelected(timerInSeconds: Int) {
        }

        override fun onStopColorWheelSelected() {
        }

        override fun onToggleStateChanged(state: Boolean) {
            // On/off carries no real-time flag and goes straight to the presenter.
            moodOrbitControlViewPresenter.updateMoodOnOffStatus(state)
        }

        override fun onTouchedOutsideController() {}

        override fun onDimLevelChanged(level: Int) {
            moodOrbitControlViewPresenter.updateBrightness(level, false)
        }

        override fun onSetAsFavourite(red: Int) {}

        override fun onSetAsFavourite(red: Int, brightness: Int) {}
    }

    override fun onInfoIconClick() {
        // Builds a dialog with only an OK label; the remaining arguments are null. It needs an
        // attached activity because of `activity!!`.
        val messageDialog = DialogFactory.getCustomConfirmationDialog(activity!!,
            getString(R.string.lbl_newly_added_devices),
            getString(R.string.msg_newly_added_devices), getString(R.string.lbl_ok),
            null, null, null)
        messageDialog.show()
    }

    /**
     * Receives values while a control is being moved. Only the three moved callbacks act, each
     * passing `true`; its changed callbacks are left empty.
     */
    private val realTimeListener = object : LightSettingsView.OnLightSettingsChangedRealTime {

        override fun onColorMoved(red: Int) {
            moodOrbitControlViewPresenter.updateColor(red, true)
        }

        override fun onDimLevelMoved(level: Int) {
            moodOrbitControlViewPresenter.updateBrightness(level, true)
        }

        override fun onTemperatureMoved(temperature: Int) {
            moodOrbitControlViewPresenter.updateNodeCCTValue(temperature, true)
        }

        override fun onTemperatureChanged(temperature: Int) {}

        override fun onColorChanged(red: Int) {}

        override fun onColorLoopRequested(visibility: Boolean) {}

        override fun onTimerLevelChanged(step: Int, timerValueInSeconds: Int) {}

        override fun onStartColorWheelSelected(timerInSeconds: Int) {}

        override fun onStopColorWheelSelected() {}

        override fun onToggleStateChanged(state: Boolean) {}

        override fun onTouchedOutsideController() {}

        override fun onDimLevelChanged(level: Int) {}

        override fun onSetAsFavourite(red: Int) {}

        override fun onSetAsFavourite(red: Int, brightness: Int) {}

    }

    override fun showPresetWithSameSettingsAlreadyExists() {
       this.editMoodOrbitControlListener.showPresetWithSameSettingsAlreadyExists()
    }

    override fun showNotificationStaticPresetSaved(presetName: String) {
        this.editMoodOrbitControlListener.showNotificationStaticPresetSaved(presetName)
    }

    override fun showErrorSamePresetNameExist() {
        this.editMoodOrbitControlListener.showErrorSamePresetNameExist()
    }

    /**
     * The third interface the host activity must implement. It covers loading, network and preset
     * feedback, navigation to image color picking, the FAB menu and coach marks.
     */
    interface IMoodOrbitControl {
        fun showLoadingBar()
        fun hideLoadingBar()
        fun showNetworkError()
        fun navigateToPickColorFromImageScreen(groupId: String)
        fun configureFABMenuForGroupAppearanceTab()
        fun showCoachMarkPickColor(picColorLayout: View, title: String, desc: String)
        fun showPresetWithSameSettingsAlreadyExists()
        fun showNotificationStaticPresetSaved(name: String)
        fun showErrorSamePresetNameExist()
    }

    companion object {
        val TAG: String = EditMoodOrbitControlFragment::class.java.simpleName

        /**
         * Stores the id under `"Mood Id"`, the same key `onCreateView` reads. This is why
         * instances should come from here.
         */
        fun newInstance(moodId: String): EditMoodOrbitControlFragment {
            val fragment = EditMoodOrbitControlFragment()
            val args = Bundle()
            args.putString("Mood Id", moodId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the new hidden state to the presenter whenever the fragment is shown or hidden.
        moodOrbitControlViewPresenter.handleBannerAdVisibility(hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Clearing the flag makes
        // `initLightView` build a new orbit view against the next binding.
        _binding = null
        isViewInitiated = false
    }
}
