/*
 * Hosts the orbit light-control view for a mood screen and relays between that view, an injected
 * presenter and the host activity. Gestures on the orbit view arrive through two listener objects:
 * committed values go to the presenter with a realtime flag of false, and drag updates go with
 * true. The presenter answers through the view-contract methods, which either change the binding
 * or are forwarded to the activity, cast to IGroupActivityHandler, IMoodOrbitControl and
 * MoodStatusListener. Call order matters: injection runs in onAttach, the group id reaches the
 * presenter in onCreateView, and the activity casts run in onActivityCreated, so the lateinit
 * listeners are unset before that. isViewInitiated decides whether initLightView builds a new
 * SetUpOrbitView or only updates the existing one.
 */
package com.lanvitix.lightify.ui.view.modules.mood.moodscontrolsettings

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
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.customviews.lightcontrolview.LightSettingsView
import com.lanvitix.lightify.ui.customviews.lightifyview.SetUpOrbitView
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupActivityHandler
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol.IGroupOrbitControlViewContract
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class MoodOrbitControlFragment : BaseFragment(), IGroupOrbitControlViewContract.IGroupOrbitControlMvpView{
    /**
     * Callbacks the host activity must implement, because onActivityCreated casts the activity to
     * this type. They cover the FAB menu, the pick-color coach mark and navigation, the loading
     * bar and the preset notifications.
     */
    interface IMoodOrbitControl{
        fun configureFABMenuForGroupAppearanceTab()
        fun showCoachMarkPickColor(picColorLayout: View, title: String, desc: String)
        fun navigateToPickColorFromImageScreen()
        fun showLoadingBar()
        fun hideLoadingBar()
        fun showErrorSamePresetNameExist()
        fun showPresetWithSameSettingsAlreadyExists()
        fun showNotificationStaticPresetSaved(name: String)
    }

    /**
     * Status notifications for the group and its supported lights, forwarded to the activity; the
     * activity must implement this type too, or the cast fails.
     */
    interface MoodStatusListener {
        fun showSupportedLightsOffMessage()
        fun showSupportedLightsOfflineMessage()
        fun showNotificationGroupIsOff()
        fun showNotificationGroupIsOffline()
    }

    companion object {
        val TAG: String = MoodOrbitControlFragment::class.java.simpleName

        /**
         * The id is stored under "GROUP_ID", the same key onCreateView reads back and hands to the
         * presenter.
         */
        fun newInstance(nodeId: String): MoodOrbitControlFragment {
            val fragment = MoodOrbitControlFragment()
            val args = Bundle()
            args.putString("GROUP_ID", nodeId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by AndroidSupportInjection in onAttach; any access before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var groupOrbitControlViewPresenter: IGroupOrbitControlViewContract.IGroupOrbitControlPresenter

    /**
     * Stays null until the first initLightView call, so the !! uses in updateControlSettings and
     * setFriendlyNamesToOrbitView throw if the presenter calls them earlier.
     */
    private var setUpOrbitView: SetUpOrbitView? = null
    private lateinit var groupOrbitControlListener: IMoodOrbitControl
    private lateinit var groupStatusListener: MoodStatusListener
    private lateinit var moodActivityHandler: IGroupActivityHandler
    /**
     * Cleared in refresh and onDestroyView, so the next initLightView builds a fresh orbit view
     * against the current binding instead of updating a stale one.
     */
    private var isViewInitiated: Boolean = false

    /**
     * Receives committed values: color, dim level and temperature are sent with realtime false,
     * and the toggle goes to updateGroupOnOffStatus.
     */
    private val onLightSettingChangedListener =
        object : LightSettingsView.OnLightSettingChangedListener {

            override fun onColorChanged(color: Int) {
                groupOrbitControlViewPresenter.updateColor(color, false)
            }

            override fun onDimLevelChanged(dimLevel: Int) {
                groupOrbitControlViewPresenter.updateBrightness(dimLevel, false)
            }

            override fun onTemperatureChanged(temperature: Int) {
                groupOrbitControlViewPresenter.updateNodeCCTValue(temperature, false)
            }

            override fun onToggleStateChanged(isOn: Boolean) {
                groupOrbitControlViewPresenter.updateGroupOnOffStatus(isOn)
            }

            override fun onColorLoopRequested(visibility: Boolean) {
                // Not used in R2 Orbit view
            }

            override fun onSetAsFavourite(color: Int) {
                // Not used in R2 Orbit view
            }

            override fun onSetAsFavourite(color: Int, brightness: Int) {
                // Not used in R2 Orbit view
            }

            override fun onTimerLevelChanged(step: Int, newTimerValue: Int) {
                // Not used in R2 Orbit view
            }

            override fun onStartColorWheelSelected(timerValueInSeconds: Int) {
                // Not used in R2 Orbit view
            }

            override fun onStopColorWheelSelected() {
                // Not used in R2 Orbit view
            }

            override fun onTouchedOutsideController() {
                // Not used in R2 Orbit view
            }
        }

    /**
     * Receives values while the user is still dragging, sent with realtime true; committed values
     * come through onLightSettingChangedListener instead.
     */
    private val realTimeListener = object : LightSettingsView.OnLightSettingsChangedRealTime {

        override fun onColorMoved(color: Int) {
            groupOrbitControlViewPresenter.updateColor(color, true)
        }

        override fun onDimLevelMoved(dimLevel: Int) {
            groupOrbitControlViewPresenter.updateBrightness(dimLevel, true)
        }

        override fun onTemperatureMoved(temperature: Int) {
            groupOrbitControlViewPresenter.updateNodeCCTValue(temperature, true)
        }

        override fun onColorChanged(color: Int) {
            // Not used in R2 orbit view
        }

        override fun onDimLevelChanged(dimLevel: Int) {
            // Not used in R2 orbit view
        }

        override fun onTemperatureChanged(temperature: Int) {
            // Not used in R2 orbit view
        }

        override fun onTimerLevelChanged(step: Int, newTimerValue: Int) {
            // Not used in R2 Orbit view
        }

        override fun onColorLoopRequested(visibility: Boolean) {
            // Not used in R2 Orbit view
        }

        override fun onSetAsFavourite(color: Int) {
            // Not used in R2 Orbit view
        }

        override fun onSetAsFavourite(color: Int, brightness: Int) {
            // Not used in R2 Orbit view
        }

        override fun onStartColorWheelSelected(timerValueInSeconds: Int) {
            // Not used in R2 Orbit view
        }

        override fun onStopColorWheelSelected() {
            // Not used in R2 Orbit view
        }

        override fun onToggleStateChanged(isOn: Boolean) {
            // Not used in R2 Orbit view
        }

        override fun onTouchedOutsideController() {
            // Not used in R2 Orbit view
        }
    }

    private var _binding: FragmentOrbitControlBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If the arguments or the key are missing, an empty string is still passed to setGroupId.
        val groupId = arguments?.getString("GROUP_ID", "") ?: ""
        groupOrbitControlViewPresenter.setGroupId(groupId)
        _binding = FragmentOrbitControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The activity's FAB menu is configured before the presenter resumes and starts pushing
        // updates.
        groupOrbitControlListener.configureFABMenuForGroupAppearanceTab()
        groupOrbitControlViewPresenter.resume()
    }

    ////////////////////// VIEW //////////////////////

    override fun refresh(data: Bundle?) {
        // The existing orbit view is reset before the flag is cleared, so the next initLightView
        // call creates a new SetUpOrbitView.
        setUpOrbitView?.let {
            it.resetOrbitView(binding.viewLightView)
        }
        isViewInitiated = false
        // A null bundle gives isGroup false and empty ids, which ends in presenter.refresh(false,
        // "").
        val isGroup = data?.getBoolean("KEY_IS_GROUP") ?: false
        val nodeId = data?.getString("NODE_ID", "") ?: ""

        val groupId = data?.getString("GROUP_ID", "") ?: ""

        // Example: {KEY_IS_GROUP=true, GROUP_ID="g1"} calls refreshGroupData("g1") and ignores
        // NODE_ID; in the else branch isGroup is always false.
        if (isGroup) {
            groupOrbitControlViewPresenter.refreshGroupData(groupId)
        } else {
            groupOrbitControlViewPresenter.refresh(isGroup, nodeId)
        }
    }

    override fun updateControlSettings(item: IControllableItem) {
        setUpOrbitView!!.updateSettings(item)
    }

    override fun onPause() {
        super.onPause()
        // Reset only runs if an orbit view was built; the safe call skips it otherwise.
        groupOrbitControlViewPresenter.pause()
        setUpOrbitView?.resetOrbitViewState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This has to run before onCreateView, which already calls the injected presenter.
        AndroidSupportInjection.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before the casts, so if a cast fails the presenter is left holding
        // this fragment.
        groupOrbitControlViewPresenter.attachView(this)
        try {
            // Only this cast gets a custom message; the two casts after it fail with the default
            // ClassCastException.
            moodActivityHandler = activity as IGroupActivityHandler
        } catch (e: ClassCastException) {
            throw  ClassCastException("$activity must implement INodeActivityHandler")
        }
        groupOrbitControlListener = activity as IMoodOrbitControl
        groupStatusListener = activity as MoodStatusListener

        // The binding exists here because onActivityCreated runs after onCreateView.
        initListeners()
    }

    private fun initListeners() {
        // The click only notifies the presenter; it decides whether to call openPickColorView.
        binding.picColorLayout.setOnClickListener(ClickListenerWithAnalytics {
            groupOrbitControlViewPresenter.onPickColorClick()
        })
    }
    override fun onDestroy() {
        // Presenter teardown is tied to the fragment's destruction, not the view's, so the same
        // presenter is kept across view rebuilds in between.
        groupOrbitControlViewPresenter.destroy()
        super.onDestroy()
    }

    override fun initLightView(item: IControllableItem, config: ProductConfig) {
        // Example: the first call after a refresh builds the view with item and config; a second
        // call only pushes the new item and ignores config.
        if (!isViewInitiated) {
            isViewInitiated = true
            setUpOrbitView = SetUpOrbitView()
            setUpOrbitView!!.setupNodeOrbitView(
                item,
                config,
                binding.viewLightView,
                onLightSettingChangedListener,
                realTimeListener,
                activity!!
            )
        } else {
            setUpOrbitView!!.updateSettings(item)
        }

    }

    override fun setFriendlyNamesToOrbitView(names: List<FriendlyCCTNameConfig>) {
        // The names go to updateCCTLokalisedFriendlyNames first, then to the orbit view; the !!
        // needs initLightView to have run.
        updateCCTLokalisedFriendlyNames(names)
        setUpOrbitView!!.setCCTNameList(names)
    }

    override fun navigateToPreviousScreen() {
        // Not used in R2 orbit view
    }

    override fun showLoadingBar() {
        groupOrbitControlListener.showLoadingBar()
    }

    override fun hideLoadingBar() {
        groupOrbitControlListener.hideLoadingBar()
    }

    override fun onBackPressed() {
        // Not used in R2 orbit view
    }

    override fun openPickColorView() {
        groupOrbitControlListener.navigateToPickColorFromImageScreen()
    }

    override fun showPickColorOption() {
        // GONE, unlike INVISIBLE, also frees the layout space of the pick-color option.
        binding.picColorLayout.visibility = View.VISIBLE
    }

    override fun hidePickColorOption() {
        binding.picColorLayout.visibility = View.GONE
    }

    override fun showDeviceIsOfflineMessage() {
        moodActivityHandler.showDeviceIsOfflineNotification()
    }

    override fun showDeviceIsOffMessage() {
        moodActivityHandler.showDeviceIsOffNotification()
    }

    override fun showNetworkErrorMessage() {
        // Not used in R2 orbit view
    }

    override fun showGroupIsOffMessage() {
        groupStatusListener.showNotificationGroupIsOff()
    }

    override fun showGroupIsOfflineMessage() {
        groupStatusListener.showNotificationGroupIsOffline()
    }

    /**
     * The Int named colorString is passed to the activity unchanged.
     */
    override fun updateLightColorInLightAppearance(colorString: Int, name: String, isCCTOperation: Boolean) {
        moodActivityHandler.updateLightAppearance(colorString, name, isCCTOperation)
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // Not used in R2 orbit view
    }

    override fun updateLightState(isOn: Boolean) {
        moodActivityHandler.updateLightState(isOn)
    }

    override fun onClickAddPresetView() {
        // Not used in R2 orbit view
    }

    override fun showSupportedLightsOffMessage() {
        groupStatusListener.showSupportedLightsOffMessage()
    }

    override fun showSupportedLightsOfflineMessage() {
        groupStatusListener.showSupportedLightsOfflineMessage()
    }

    override fun showCoachMarkForCamera() {
        groupOrbitControlListener.showCoachMarkPickColor(
            binding.picColorLayout,
            getString(R.string.lbl_coachmark_title_light_camera),
            getString(R.string.lbl_coachmark_desc_light_camera)
        )
    }

    override fun showNotificationStaticPresetSaved(presetName: String) {
        groupOrbitControlListener.showNotificationStaticPresetSaved(presetName)
    }

    override fun showErrorSamePresetNameExist() {
        groupOrbitControlListener.showErrorSamePresetNameExist()
    }

    /**
     * Both this method and showPresetWithSameSettingsAlreadyExists lead to the same activity
     * callback.
     */
    override fun showErrorSamePresetConfigExist() {
        groupOrbitControlListener.showPresetWithSameSettingsAlreadyExists()
    }

    override fun showPresetWithSameSettingsAlreadyExists() {
        groupOrbitControlListener.showPresetWithSameSettingsAlreadyExists()
    }

    /**
     * Not part of the view contract, so the caller needs a direct reference to this fragment; the
     * list and name go to the presenter unchanged.
     */
    fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String) {
        groupOrbitControlViewPresenter.onCreatePresetWithCurrentSettings(presetList, presetName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view. Clearing the flag
        // makes initLightView rebuild the orbit view on the new binding, but setUpOrbitView itself
        // is kept until then.
        _binding = null
        isViewInitiated = false
    }

}
