package com.lanvitix.lightify.ui.view.lightcontrolsettings.lightcontrolview

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentOrbitControlBinding
import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset
import com.lanvitix.lightify.ui.customviews.lightcontrolview.LightSettingsView
import com.lanvitix.lightify.ui.customviews.lightifyview.SetUpOrbitView
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * A simple [Fragment] subclass.
 */
class LightOrbitControlFragment : BaseFragment(), ILightOrbitControlViewContract.ILightOrbitControlMvpView {
    /**
     * Injected in onAttach before attachView is called, so every later lifecycle callback can rely
     * on it being set.
     */
    @Inject lateinit var lightOrbitControlViewPresenter: ILightOrbitControlViewContract.ILightOrbitControlPresenter
    @Inject lateinit var logger: ILogger

    /**
     * Set from the "NODE_ID" argument in onCreateView and later possibly by refresh; onResume
     * reads it, so the fragment needs arguments from newInstance, and a missing string value
     * becomes an empty id.
     */
    lateinit var nodeId: String

    /**
     * Assigned in onActivityCreated by casting the host activity; used for network, offline,
     * off-state and appearance notifications.
     */
    lateinit var nodeActivityHandler: INodeActivityHandler

    /**
     * Created lazily by the first initLightView call; the methods that dereference it with !! need
     * that call to have happened first.
     */
    private var setUpOrbitView: SetUpOrbitView? = null
    /**
     * Guards initLightView so a single orbit view is built per view hierarchy; onDestroyView
     * clears it so a recreated view gets a fresh orbit view bound to the new binding.
     */
    private var isViewInitiated = false

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the backing field is null.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentOrbitControlBinding? = null

    /**
     * Same host activity as nodeActivityHandler, viewed through ILightOrbitControl; loading,
     * cloud-error, coach-mark and preset messages go here.
     */
    lateinit var lightOrbitControlListener: ILightOrbitControl

    companion object {
        /**
         * Stores the node id under "NODE_ID", the key that both onCreateView and refresh read.
         */
        fun newInstance(nodeId: String): LightOrbitControlFragment {
            val fragment = LightOrbitControlFragment()
            fragment.arguments = Bundle().apply {
                putString("NODE_ID", nodeId)
            }
            return fragment
        }

        val TAG = LightOrbitControlFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        arguments?.let {
            nodeId = it.getString("NODE_ID") ?: ""
        }

        _binding = FragmentOrbitControlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // lightOrbitControlListener is set in onActivityCreated, which runs before onResume, so
        // the FAB call below is safe in this order.
        lightOrbitControlViewPresenter.resume()
        // Requests the node on every resume, so a nodeId changed by refresh takes effect here.
        lightOrbitControlViewPresenter.getSelectedNodeById(nodeId)
        lightOrbitControlListener.configureFABMenuForLightAppearanceTab()
    }

    override fun onPause() {
        super.onPause()
        lightOrbitControlViewPresenter.pause()
        // Resets the orbit view's state on pause; the null check covers a pause before
        // initLightView ever ran.
        setUpOrbitView?.resetOrbitViewState()
    }

    override fun refresh(data: Bundle?) {
        // Changes nodeId only when the bundle carries the key; no reload happens until the next
        // onResume.
        if (data != null && data.containsKey("NODE_ID"))
            nodeId = data.getString("NODE_ID") ?: ""
    }

    override fun hidePickColorOption() {
        // INVISIBLE keeps the layout space, unlike the GONE used in initLightView when colour is
        // unsupported.
        binding.picColorLayout.visibility = View.INVISIBLE
    }

    override fun setFriendlyCCTNames(names: List<FriendlyCCTNameConfig>) {
        updateCCTLokalisedFriendlyNames(names)
        setUpOrbitView!!.setCCTNameList(names)
    }

    override fun updateControlSettings(node: ImmutableNode) {
        // The cast throws ClassCastException if the node does not implement IControllableItem; the
        // same holds for every cast below.
        setUpOrbitView!!.updateSettings(node as IControllableItem)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before attachView, since the presenter field is lateinit and filled
        // only by this call.
        AndroidSupportInjection.inject(this)
        lightOrbitControlViewPresenter.attachView(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        try {
            // Rethrows with a message naming the required interface so a misconfigured host
            // activity fails with a clear reason.
            nodeActivityHandler = activity as INodeActivityHandler
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity must implement ${INodeActivityHandler::class.java.simpleName}")
        }

        // The host activity must also implement ILightOrbitControl; otherwise this cast throws
        // directly.
        lightOrbitControlListener = activity as ILightOrbitControl

        initListeners()
    }

    private fun initListeners() {
        binding.picColorLayout.setOnClickListener(ClickListenerWithAnalytics { lightOrbitControlViewPresenter.onPickColorClick() })
    }

    override fun onDestroyView() {
        setUpOrbitView?.let {
            // Runs before super and before _binding is nulled, because it reads
            // binding.viewLightView.
            it.resetOrbitView(binding.viewLightView)
        }
        isViewInitiated = false

        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        lightOrbitControlViewPresenter.destroy()
        super.onDestroy()
    }

    override fun initLightView(node: ImmutableNode) {
        // The first call builds and wires the orbit view with both listeners; later calls only
        // push new settings into it.
        if (!isViewInitiated) {
            isViewInitiated = true
            val orbitView = SetUpOrbitView()
            setUpOrbitView = orbitView
            orbitView.setupNodeOrbitView(node as IControllableItem, node.config,
                    binding.viewLightView, onLightSettingChangedListener, realTimeListener, activity!!)
        } else {
            setUpOrbitView!!.updateSettings(node as IControllableItem)
        }

        // Colour support decides the pick-colour button: GONE hides it and frees its space,
        // VISIBLE shows it again.
        if (!node.config.isColorSupported) {
            binding.picColorLayout.visibility = View.GONE
        } else {
            binding.picColorLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Receives continuous drag updates and forwards them with the flag true; the callbacks not
     * listed above do nothing here.
     */
    private val realTimeListener = object : LightSettingsView.OnLightSettingsChangedRealTime {

        override fun onTemperatureMoved(temperature: Int) {
            lightOrbitControlViewPresenter.onTemperatureChanged(temperature, true)
            logger.verbose("touch move: cct moved")
        }

        override fun onColorMoved(color: Int) {
            lightOrbitControlViewPresenter.onColorChanged(color, true)
            logger.verbose("touch move: color moved")
        }

        override fun onDimLevelMoved(dimLevel: Int) {
            lightOrbitControlViewPresenter.onDimLevelChanged(dimLevel, true)
            logger.verbose("touch move: dim moved")
        }

        // These callbacks are part of the interface but are not handled by this listener.
        override fun onStopColorWheelSelected() { }
        override fun onColorLoopRequested(visibility: Boolean) { }
        override fun onSetAsFavourite(temperature: Int) { }
        override fun onSetAsFavourite(color: Int, dimLevel: Int) { }
        override fun onStartColorWheelSelected(timerValueInSeconds: Int) { }
        override fun onToggleStateChanged(isOn: Boolean) { }
        override fun onDimLevelChanged(dimLevel: Int) { }
        override fun onColorChanged(newColorRGB: Int) { }
        override fun onTemperatureChanged(newTemperature: Int) { }
        override fun onTouchedOutsideController() { }
        override fun onTimerLevelChanged(step: Int, newTimerValue: Int) { }

    }

    /**
     * Receives final setting changes and forwards them with the flag false, the counterpart of the
     * realTimeListener calls; the toggle state has no flag.
     */
    private val onLightSettingChangedListener = object : LightSettingsView.OnLightSettingChangedListener {
        override fun onTemperatureChanged(newTemperature: Int) {
            lightOrbitControlViewPresenter.onTemperatureChanged(newTemperature, false)
        }

        override fun onColorChanged(newColorRGB: Int) {
            lightOrbitControlViewPresenter.onColorChanged(newColorRGB, false)
        }

        override fun onDimLevelChanged(dimLevel: Int) {
            lightOrbitControlViewPresenter.onDimLevelChanged(dimLevel, false)
        }

        override fun onToggleStateChanged(isOn: Boolean) {
            lightOrbitControlViewPresenter.onToggleStateChanged(isOn)
        }

        // These callbacks are part of the interface but are not handled by this listener.
        override fun onColorLoopRequested(visibility: Boolean) { }
        override fun onStopColorWheelSelected() { }
        override fun onStartColorWheelSelected(timerValueInSeconds: Int) { }
        override fun onTimerLevelChanged(step: Int, newTimerValue: Int) { }
        override fun onTouchedOutsideController() { }
        override fun onSetAsFavourite(temperature: Int) { }
        override fun onSetAsFavourite(color: Int, dimLevel: Int) { }
    }

    override fun showLoadingBar() {
        // showLoadingProgressDialog, hideLoadingProgressDialog and showCloudError are not declared
        // in ILightOrbitControl, so they come from IFragmentCallback.
        lightOrbitControlListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        lightOrbitControlListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        lightOrbitControlListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        nodeActivityHandler.showNetworkError()
    }

    override fun openPickColorOptionView() {
        lightOrbitControlListener.navigateToPickColorFromImageScreen()
    }

    override fun updateOrbitSettings(immutableNode: ImmutableNode) {
        // Same effect as updateControlSettings; both need initLightView to have run first.
        setUpOrbitView!!.updateSettings(immutableNode as IControllableItem)
    }

    override fun showDeviceIsOfflineMessage() {
        nodeActivityHandler.showDeviceIsOfflineNotification()
    }

    override fun showDeviceIsOffMessage() {
        nodeActivityHandler.showDeviceIsOffNotification()
    }

    override fun updateLightColorInLightAppearance(color: Int, name: String) {
        nodeActivityHandler.updateLightAppearance(color, name)
    }

    override fun updateLightState(isOn: Boolean) {
        nodeActivityHandler.updateLightState(isOn)
    }

    override fun showCoachMarkForCamera() {
        // Anchors the coach mark on the pick-colour button, so binding must still be alive when
        // this is called.
        lightOrbitControlListener.showCoachMark(binding.picColorLayout,
                getString(R.string.lbl_coachmark_title_light_camera),
                getString(R.string.lbl_coachmark_desc_light_camera))
    }

    /**
     * Public entry point for the host to save the current settings as a preset; the list and name
     * go to the presenter, which reports back through the preset messages below.
     */
    fun onCreatePresetWithCurrentSettings(presetList: List<ImmutablePreset>, presetName: String) {
        lightOrbitControlViewPresenter.onCreatePresetWithCurrentSettings(presetList, presetName)
    }

    override fun showNotificationStaticPresetSaved(name: String) {
        lightOrbitControlListener.showNotificationStaticPresetSaved(name)
    }

    override fun showErrorSamePresetNameExist() {
        lightOrbitControlListener.showErrorSamePresetNameExist()
    }

    override fun showErrorSamePresetConfigExist() {
        lightOrbitControlListener.showErrorSamePresetConfigExist()
    }

    override fun showPresetWithSameSettingsAlreadyExists() {
        lightOrbitControlListener.showPresetWithSameSettingsAlreadyExists()
    }

    /**
     * These contract methods are required by the view interface and do nothing in this fragment.
     */
    override fun navigateToPreviousScreen() { }

    override fun onBackPressed() { }

    override fun onClickAddPresetView() { }

    override fun updateBrightness(dimLevel: Int) { }

    /**
     * Callbacks the host activity must provide, on top of IFragmentCallback, for FAB setup,
     * colour-picking navigation, coach marks and preset messages.
     */
    interface ILightOrbitControl : IFragmentCallback {
        fun configureFABMenuForLightAppearanceTab()
        fun isProgressVisible(): Boolean
        fun navigateToPickColorFromImageScreen()
        fun showCoachMark(view: View, title: String, desc: String)
        fun showNotificationStaticPresetSaved(presetName: String)
        fun showErrorSamePresetNameExist()
        fun showErrorSamePresetConfigExist()
        fun showPresetWithSameSettingsAlreadyExists()
    }
}
