/*
 * Shows an orbit-style light control for one group and hands all decisions to an injected
 * presenter. The fragment passes the presenter's callbacks on to its hosting activity through
 * three interfaces. The lifecycle order matters: onAttach injects the presenter, onCreateView
 * gives it the group id and inflates the binding, and onActivityCreated attaches the view, casts
 * the activity to the listener interfaces and wires the pick-colour click. The presenter then
 * calls initLightView, which builds SetUpOrbitView once and later only updates it. Two listener
 * objects send orbit changes back to the presenter, tagged false for final values and true for
 * values still being dragged.
 */
package com.lanvitix.lightify.ui.view.modules.group.groupsettings.groupcontrol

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
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.modules.group.groupsettings.IGroupActivityHandler
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Acts as the MVP view: the presenter drives the screen through the overridden callbacks, and most
 * of them just forward to the activity-side listeners.
 */
class GroupOrbitControlFragment : BaseFragment(),
    IGroupOrbitControlViewContract.IGroupOrbitControlMvpView {

    /**
     * These three are assigned only in onActivityCreated, so any presenter callback that uses them
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var groupOrbitControlListener: IGroupOrbitControl
    private lateinit var groupActivityHandler: IGroupActivityHandler
    private lateinit var groupStatusListener: GroupStatusListener
    private var _binding: FragmentOrbitControlBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * When false, the next initLightView builds a fresh SetUpOrbitView; refresh and onDestroyView
     * clear it.
     */
    private var isViewInitiated = false

    /**
     * Stays null until the first initLightView, so updateControlSettings and
     * setFriendlyNamesToOrbitView, which use !!, need that call to have happened first.
     */
    private var setUpOrbitView: SetUpOrbitView? = null

    @Inject
    lateinit var groupOrbitControlViewPresenter: IGroupOrbitControlViewContract.IGroupOrbitControlPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments or a missing "GROUP_ID" key both give the presenter an empty string;
        // this runs before attachView in onActivityCreated.
        groupOrbitControlViewPresenter.setGroupId(
            if (arguments != null) arguments!!.getString(
                "GROUP_ID",
                ""
            ) else ""
        )
        _binding = FragmentOrbitControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        groupOrbitControlViewPresenter.resume()
        // The presenter resumes before the host configures its FAB menu for this tab.
        groupOrbitControlListener.configureFABMenuForLightAppearanceTab()
    }


    override fun refresh(data: Bundle?) {
        // Resets the current orbit view and clears the flag, so the presenter's next initLightView
        // builds a new one; a null bundle yields false and an empty node id.
        setUpOrbitView?.resetOrbitView(binding.viewLightView)
        isViewInitiated = false
        groupOrbitControlViewPresenter.refresh(
            data?.getBoolean("KEY_IS_GROUP") ?: false,
            data?.getString("NODE_ID", "") ?: ""
        )
    }
    override fun updateControlSettings(item: IControllableItem) {
        setUpOrbitView!!.updateSettings(item)
    }

    override fun onPause() {
        super.onPause()
        groupOrbitControlViewPresenter.pause()
        // Resets the orbit view's state on every pause once the view has been set up.
        if (setUpOrbitView != null) setUpOrbitView?.resetOrbitViewState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here because onCreateView already calls the presenter.
        AndroidSupportInjection.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // By this point onCreateView has run, so the presenter already holds the group id when the
        // view attaches.
        groupOrbitControlViewPresenter.attachView(this)
        // Only this cast is rethrown with a message naming the activity; the casts at 94 and 95
        // fail with a plain ClassCastException.
        try {
            groupActivityHandler = activity as IGroupActivityHandler
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement IGroupActivityHandler")
        }
        groupOrbitControlListener = activity as IGroupOrbitControl
        groupStatusListener = activity as GroupStatusListener
        // The binding is already inflated at this point, so picColorLayout can be wired.
        initListeners()
    }

    private fun initListeners() {
        binding.picColorLayout.setOnClickListener(ClickListenerWithAnalytics {
            groupOrbitControlViewPresenter.onPickColorClick()
        })
    }

    override fun onDestroy() {
        // The presenter is destroyed before the superclass tears the fragment down.
        groupOrbitControlViewPresenter.destroy()
        super.onDestroy()
    }

    /**
     * Callback from presenter: sets up the orbit view once, afterwards only updates its settings
     */
    override fun initLightView(
        item: IControllableItem,
        config: ProductConfig
    ) {
        // For example, the first call creates and sets up the orbit view with both listeners, and
        // a second call with a new item only runs updateSettings on the existing view.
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

    /**
     * Used from presenter to set friendly names for CCT orbit view
     */
    override fun setFriendlyNamesToOrbitView(names: List<FriendlyCCTNameConfig>) {
        // The names pass through updateCCTLokalisedFriendlyNames before the orbit view receives
        // the same list; this needs initLightView to have run first.
        updateCCTLokalisedFriendlyNames(names)
        setUpOrbitView!!.setCCTNameList(names)
    }

    override fun showLoadingBar() {
        groupOrbitControlListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        groupOrbitControlListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        groupOrbitControlListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        groupActivityHandler.showNetworkError()
    }

    override fun openPickColorView() {
        groupOrbitControlListener.navigateToPickColorFromImageScreen()
    }

    override fun updateLightColorInLightAppearance(
        colorString: Int,
        name: String,
        isCCTOperation: Boolean
    ) {
        groupActivityHandler.updateLightAppearance(colorString, name, isCCTOperation)
    }

    override fun updateLightState(isOn: Boolean) {
        groupActivityHandler.updateLightState(isOn)
    }

    override fun showPickColorOption() {
        binding.picColorLayout.visibility = View.VISIBLE
    }

    override fun hidePickColorOption() {
        // INVISIBLE keeps the layout's space, so the surrounding views do not shift when the
        // option hides.
        binding.picColorLayout.visibility = View.INVISIBLE
    }

    override fun showDeviceIsOfflineMessage() {
        groupActivityHandler.showDeviceIsOfflineNotification()
    }

    override fun showDeviceIsOffMessage() {
        groupActivityHandler.showDeviceIsOffNotification()
    }

    override fun showGroupIsOffMessage() {
        groupStatusListener.showNotificationGroupIsOff()
    }

    override fun showGroupIsOfflineMessage() {
        groupStatusListener.showNotificationGroupIsOffline()
    }

    override fun showSupportedLightsOffMessage() {
        groupStatusListener.showSupportedLightsOffMessage()
    }

    override fun showSupportedLightsOfflineMessage() {
        groupStatusListener.showSupportedLightsOfflineMessage()
    }

    override fun showCoachMarkForCamera() {
        // The coach mark is anchored to the pick-colour layout, so the binding must be live when
        // the presenter calls this.
        groupOrbitControlListener.showCoachMarkPickColor(binding.picColorLayout,
            getString(R.string.lbl_coachmark_title_light_camera),
            getString(R.string.lbl_coachmark_desc_light_camera))
    }

    /**
     * The hosting activity must implement this interface; the cast in onActivityCreated enforces
     * that.
     */
    interface IGroupOrbitControl : IFragmentCallback {
        fun configureFABMenuForLightAppearanceTab()
        fun navigateToPickColorFromImageScreen()
        fun showCoachMarkPickColor(picColorLayout: View, title: String, desc: String)
        fun showPresetWithSameSettingsAlreadyExists()
        fun showNotificationStaticPresetSaved(presetName: String)
        fun showErrorSamePresetNameExist()
        fun showErrorSamePresetConfigExist()
    }

    /**
     * Group-level status notifications, served by the activity cast in onActivityCreated.
     */
    interface GroupStatusListener {
        fun showNotificationGroupIsOff()
        fun showNotificationGroupIsOffline()
        fun showSupportedLightsOffMessage()
        fun showSupportedLightsOfflineMessage()
    }
    /**
     * Public entry point for the host to save the current settings as a preset; the presenter
     * reports the outcome through the four preset callbacks below, which this fragment forwards to
     * the activity.
     */
    fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String) {
        groupOrbitControlViewPresenter.onCreatePresetWithCurrentSettings(presetList, presetName)
    }
    override fun showNotificationStaticPresetSaved(presetName: String) {
        groupOrbitControlListener.showNotificationStaticPresetSaved(presetName)
    }

    override fun showErrorSamePresetNameExist() {
        groupOrbitControlListener.showErrorSamePresetNameExist()
    }

    override fun showErrorSamePresetConfigExist() {
        groupOrbitControlListener.showErrorSamePresetConfigExist()
    }

    override fun showPresetWithSameSettingsAlreadyExists() {
        groupOrbitControlListener.showPresetWithSameSettingsAlreadyExists()
    }

    /**
     * Final light setting changes from the orbit view
     */
    private val onLightSettingChangedListener: LightSettingsView.OnLightSettingChangedListener =
        object : LightSettingsView.OnLightSettingChangedListener {
            // Only toggle, dim, temperature and colour changes reach the presenter; the other
            // callbacks of this interface do nothing here.
            override fun onToggleStateChanged(isLightOn: Boolean) {
                groupOrbitControlViewPresenter.updateGroupOnOffStatus(isLightOn)
            }

            override fun onColorLoopRequested(visibility: Boolean) {}

            override fun onDimLevelChanged(dimLevel: Int) {
                // A false flag marks a final value; the real-time listener sends the same call
                // with true while the control moves.
                groupOrbitControlViewPresenter.updateBrightness(
                    dimLevel,
                    false
                )
            }

            override fun onTimerLevelChanged(currentStep: Int, lastCompletedStep: Int) {}

            override fun onTemperatureChanged(temperature: Int) {
                groupOrbitControlViewPresenter.updateNodeCCTValue(
                    temperature,
                    false
                )
            }

            override fun onColorChanged(colorChanged: Int) {
                groupOrbitControlViewPresenter.updateColor(colorChanged, false)
            }

            override fun onStopColorWheelSelected() {}

            override fun onStartColorWheelSelected(seconds: Int) {}

            override fun onTouchedOutsideController() {}

            override fun onSetAsFavourite(color: Int) {}

            override fun onSetAsFavourite(colorTemp: Int, dimLevel: Int) {}
        }

    /**
     * Real-time light setting changes while the orbit view controls are moved
     */
    private val realTimeListener: LightSettingsView.OnLightSettingsChangedRealTime =
        object : LightSettingsView.OnLightSettingsChangedRealTime {
            override fun onToggleStateChanged(isTurnedOn: Boolean) {}

            override fun onColorLoopRequested(isActivated: Boolean) {}

            override fun onDimLevelChanged(dimLevel: Int) {}

            // Only the "moved" callbacks are forwarded, each with true, so the presenter receives
            // intermediate values during a drag.
            override fun onDimLevelMoved(dimLevel: Int) {
                groupOrbitControlViewPresenter.updateBrightness(dimLevel, true)
            }

            override fun onTimerLevelChanged(currentStep: Int, lastCompletedStep: Int) {}

            // The "changed" callbacks of the real-time interface are ignored; final values come
            // through onLightSettingChangedListener.
            override fun onTemperatureChanged(colorTemp: Int) {}

            override fun onTemperatureMoved(colorTemp: Int) {
                groupOrbitControlViewPresenter.updateNodeCCTValue(colorTemp, true)
            }

            override fun onColorChanged(rgbWColor: Int) {}

            override fun onColorMoved(rgbColor: Int) {
                groupOrbitControlViewPresenter.updateColor(rgbColor, true)
            }

            override fun onStopColorWheelSelected() {}

            override fun onStartColorWheelSelected(remainingTimeSeconds: Int) {}

            override fun onTouchedOutsideController() {}
            override fun onSetAsFavourite(color: Int) {}

            override fun onSetAsFavourite(colorTemp: Int, dimLevel: Int) {}
        }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // The hidden flag goes straight to the presenter each time the fragment is shown or
        // hidden.
        groupOrbitControlViewPresenter.handleBanneAdVisibility(hidden)
    }

    /**
     * These view-contract callbacks do nothing in this fragment.
     */
    override fun navigateToPreviousScreen() {

    }

    override fun onBackPressed() {

    }

    override fun onClickAddPresetView() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag means a re-created view gets a new orbit view set up on its own
        // binding.
        _binding = null
        isViewInitiated = false
    }

    companion object {

        /**
         * Holds the class's simple name.
         */
        val TAG: String = GroupOrbitControlFragment::class.java.simpleName

        fun newInstance(nodeId: String): GroupOrbitControlFragment {
            val args = Bundle()
            val fragment = GroupOrbitControlFragment()
            // Stored under "GROUP_ID", the key that onCreateView reads back.
            args.putString("GROUP_ID", nodeId)
            fragment.arguments = args
            return fragment
        }
    }
}
