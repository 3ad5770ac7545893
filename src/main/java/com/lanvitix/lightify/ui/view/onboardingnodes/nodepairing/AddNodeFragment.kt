/*
 * Shows the onboarding screen for choosing which kind of node to pair: lights, plugs, switches and
 * sensors, each with a count. The injected presenter is attached in onActivityCreated and receives
 * item taps from the adapter. It pushes counts back through the set*Count methods, and each of
 * those rebuilds the whole list from the four cached counts. Navigation, dialogs and errors are
 * forwarded to the host activity, which must implement IAddDeviceListener.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.nodepairing

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentAddDeviceBinding
import com.lanvitix.lightify.r2.domain.uimodel.DeviceTypeModel
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class AddNodeFragment : BaseFragment(), IAddNodeViewContract.IAddDeviceViewMvpView {

    private var _binding: FragmentAddDeviceBinding? = null
    /**
     * Non-null accessor that throws if read before onCreateView or after onDestroyView has cleared
     * the binding.
     */
    private val binding: FragmentAddDeviceBinding get() = _binding!!

    @Inject
    lateinit var addDevicePresenter: IAddNodeViewContract.IAddNodePresenter

    /**
     * Last count reported for each type, kept so that a change to one type can rebuild the list
     * without losing the others.
     */
    private var lightCount = 0
    private var plugCount = 0
    private var sensorCount = 0
    private var switchCount = 0
    /**
     * Assigned from the host activity in onAttach.
     */
    private lateinit var addDeviceListener: IAddDeviceListener

    override fun refresh(data: Bundle?) {
        // do nothing
    }

    companion object {
        /**
         * Falls back to the simple name when the class has no canonical name.
         */
        val TAG: String = AddNodeFragment::class.java.canonicalName
                ?: AddNodeFragment::class.java.simpleName

        fun newInstance(): AddNodeFragment {
            return AddNodeFragment()
        }
    }

    /**
     * Callbacks the host activity must implement; the fragment routes navigation, limit messages
     * and the banner through them.
     */
    interface IAddDeviceListener : IFragmentCallback {
        fun navigateToAddLightsPlugs(deviceType: Bundle)
        fun navigateToSensorTypeSelection()
        fun navigateToSwitchPairingScreen()
        fun showMaximumSwitchMsg(limit: Int)
        fun processBackPressed()
        fun moveToModulesTab()
        fun showGatewayOfflineBanner(activeDevice: ImmutableDevice)
        fun hideFabButton()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAddDeviceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter field is set before later
        // lifecycle code uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Throws ClassCastException if the hosting activity does not implement IAddDeviceListener.
        addDeviceListener = activity as IAddDeviceListener
    }

    override fun getPresenter(): IAddNodeViewContract.IAddNodePresenter {
        return addDevicePresenter
    }

    override fun setDevicesAvailableMessage() {
        binding.tvTitleSelectDevice.text = getString(R.string.msg_continue_add_device)
    }

    override fun setDevicesNotAvailableMessage() {
        binding.tvTitleSelectDevice.text = getString(R.string.msg_add_device)
    }

    override fun hideFabButton() {
        addDeviceListener.hideFabButton()
    }

    override fun onBackPressed() {
        addDevicePresenter.onBackPressed()
    }

    override fun moveToModulesTab() {
        addDeviceListener.moveToModulesTab()
    }

    override fun processBackPressed() {
        addDeviceListener.processBackPressed()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: the adapter must exist before setDeviceTypeValues and initListeners,
        // because both cast the RecyclerView's adapter to AddNodeAdapter.
        addDevicePresenter.attachView(this)
        initRecyclerView()
        setDeviceTypeValues()
        initListeners()
    }

    private fun initListeners() {
        val listener = object : OnRecyclerObjectClickListener<DeviceTypeModel> {
            override fun onItemClicked(item: DeviceTypeModel, position: Int) {
                // A tap passes the model and its position straight to the presenter; the fragment
                // does no routing of its own.
                addDevicePresenter.onDeviceTypeSelected(item, position)
            }

            override fun onItemLongClicked(item: DeviceTypeModel, position: Int): Boolean {
                return false
            }

            override fun onRowClicked(item: DeviceTypeModel, position: Int) {
                // do nothing
            }
        }
        (binding.rvlistDeviceTypes.adapter as AddNodeAdapter).setListener(listener)
    }

    private fun initRecyclerView() {
        binding.rvlistDeviceTypes.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvlistDeviceTypes.layoutManager = layoutManager
        binding.rvlistDeviceTypes.addItemDecoration(
                DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
        )
        // activity!! throws if the fragment is detached; the adapter stays empty until
        // setDeviceTypeValues fills it.
        val adapter = AddNodeAdapter(activity!!)
        binding.rvlistDeviceTypes.adapter = adapter
    }

    override fun navigateToPairingInstructionActivity(data: Bundle) {
        addDeviceListener.navigateToAddLightsPlugs(data)
    }

    override fun navigateToSensorTypeSelection() {
        addDeviceListener.navigateToSensorTypeSelection()
    }

    override fun setDeviceTypes(deviceList: ArrayList<DeviceTypeModel>) {
        this.setDeviceList(deviceList)
    }

    private fun setDeviceList(deviceList: ArrayList<DeviceTypeModel>) {
        // Reuses the adapter from initRecyclerView; the safe cast followed by !! throws if another
        // adapter type is set.
        val adapter = (binding.rvlistDeviceTypes.adapter as? AddNodeAdapter)!!
        adapter.setItems(deviceList)
        binding.rvlistDeviceTypes.adapter = adapter
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // Error, loading and network calls go to the host through methods the listener inherits
        // from IFragmentCallback.
        addDeviceListener.showCloudError(errorFactory)
    }

    override fun navigateToPreviousScreen() {
        addDeviceListener.navigateToPreviousScreen()
    }

    override fun showLoadingBar() {
        addDeviceListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        addDeviceListener.hideLoadingProgressDialog()
    }

    override fun showNetworkErrorMessage() {
        addDeviceListener.showNetworkErrorMessage()
    }

    /**
     * Builds a fresh list in a fixed order (lights, plugs, switches, sensors) with labels from
     * string resources and the current counts. For example, after setPlugCount(3) the plugs row
     * shows 3 and the other rows keep their last counts.
     */
    private fun setDeviceTypeValues() {
        val deviceList = arrayListOf<DeviceTypeModel>()

        val light = DeviceTypeModel(
                getString(R.string.lbl_lights),
                NodeTypeEnum.LIGHT,
                lightCount
        )
        val plug = DeviceTypeModel(
                getString(R.string.lbl_plugs),
                NodeTypeEnum.PLUG,
                plugCount
        )
        val switch = DeviceTypeModel(
                getString(R.string.lbl_switches_text),
                NodeTypeEnum.SWITCH,
                switchCount
        )
        val sensor = DeviceTypeModel(
                getString(R.string.lbl_sensors),
                NodeTypeEnum.SENSOR,
                sensorCount
        )
        deviceList.add(light)
        deviceList.add(plug)
        deviceList.add(switch)
        deviceList.add(sensor)
        setDeviceTypes(deviceList)
    }

    override fun setLightsCount(size: Int) {
        // Each setter stores one count and then redraws all four rows.
        this.lightCount = size
        setDeviceTypeValues()
    }

    override fun setPlugCount(size: Int) {
        this.plugCount = size
        setDeviceTypeValues()
    }

    override fun setSwitchCount(size: Int) {
        this.switchCount = size
        setDeviceTypeValues()
    }

    override fun setSensorCount(size: Int) {
        this.sensorCount = size
        setDeviceTypeValues()
    }

    override fun navigateToSwitchPairingActivity() {
        // The check is exclusive. With a maximum of 10, a count of 9 still navigates, and 10
        // or more shows the limit message.
        if (switchCount < addDevicePresenter.maxSwitchCount)
            addDeviceListener.navigateToSwitchPairingScreen()
        else
            addDeviceListener.showMaximumSwitchMsg(addDevicePresenter.maxSwitchCount)
    }

    override fun showGatewayOfflineBanner(activeDevice: ImmutableDevice) {
        addDeviceListener.showGatewayOfflineBanner(activeDevice)
    }

    override fun resetAllDeviceCounts() {
        // Zeroes every count first, so the rebuilt list shows 0 for all four types.
        lightCount = 0
        plugCount = 0
        switchCount = 0
        sensorCount = 0
        setDeviceTypeValues()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, no longer holds the
        // destroyed view hierarchy.
        _binding = null
    }
}
