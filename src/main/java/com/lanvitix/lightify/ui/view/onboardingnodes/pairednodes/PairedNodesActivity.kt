/*
 * Shows the paired nodes of one type in two lists, devices and switches, and lets the user choose
 * which of them to keep. onCreate reads the node type from the intent, attaches this view to the
 * presenter, builds both adapters and then asks the presenter for the list. The presenter answers
 * through the interface callbacks (header, display, empty, message and button methods), which fill
 * or update the adapters. Taps on rows and on select-all go back to the presenter. Next hands it
 * the deselected devices and the total selected count, and it can then open the dashboard.
 */
package com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityViewDevicesBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.dashboard.DashBoardActivity
import javax.inject.Inject

/**
 * shows the paired devices of one type and lets the user choose which ones to add
 */
class PairedNodesActivity : BaseActivity(), IPairedNodesContract.IPairedNodesMvpView {

    /**
     * Injected presenter that owns the selection logic; it must be injected before onCreate runs,
     * since every lifecycle step here calls it.
     */
    @Inject
    lateinit var viewPairedNodesPresenter: IPairedNodesContract.IPairedNodesPresenter
    private lateinit var mAdapter: PairedNodesAdapter
    private lateinit var mAdapterSwitches: PairedSwitchesAdapter
    /**
     * Node type taken from the intent; it picks the header and list content and is passed on to
     * the dashboard.
     */
    private lateinit var deviceType: String
    private lateinit var binding: ActivityViewDevicesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewDevicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // get data from intent
        intent.extras?.let {
            // A missing NODE_TYPE key gives an empty string instead of null.
            deviceType = it.getString("NODE_TYPE") ?: ""
        }
        // Attached first so the presenter calls that follow can reach this view.
        viewPairedNodesPresenter.attachView(this)
        viewPairedNodesPresenter.setActionBarHeader(deviceType)
        // The display callbacks use mAdapter and mAdapterSwitches, so both adapters must exist
        // before showDeviceList asks for the list.
        initRecyclerView()
        // initialize
        viewPairedNodesPresenter.showDeviceList(deviceType)

        // Starts as "deselect all" because every newly added device is selected by default in
        // updateItemListWith.
        binding.tvSelectall.text = getString(R.string.lbl_deselect_all)

        setClickListener()
    }

    private fun setClickListener() {
        binding.tvSelectall.setOnClickListener(ClickListenerWithAnalytics {
            viewPairedNodesPresenter.selectAllClick()
        })
        binding.imgNext.setOnClickListener(ClickListenerWithAnalytics {
            // Only device-list deselections are sent, but the count covers both lists; for
            // example, 3 selected devices and 2 selected switches give 5.
            viewPairedNodesPresenter.clickNext(mAdapter.deselectedItems(),
                    mAdapter.selectedItems().size + mAdapterSwitches.selectedItems().size)
        })
    }

    override fun processBackPressed() {
        // Calls the superclass directly, bypassing this class's empty onBackPressed, so the
        // platform back behaviour runs only when the presenter asks for it.
        super.onBackPressed()
    }

    override fun setHeaderForLights() {
        val header = getString(R.string.lbl_add_lights)
        enableActionBarLayout(true, header, false, null)
    }

    override fun setHeaderPlugs() {
        val header = getString(R.string.lbl_add_plugs)
        enableActionBarLayout(true, header, false, null)
    }

    override fun setHeaderSwitches() {
        val header = getString(R.string.lbl_add_switches)
        enableActionBarLayout(true, header, false, null)
    }

    override fun setHeaderSensors() {
        val header = getString(R.string.lbl_add_sensors)
        enableActionBarLayout(true, header, false, null)
    }

    override fun enableNextButton() {
        binding.imgNext.isEnabled = true
    }

    override fun disableNextButton() {
        binding.imgNext.isEnabled = false
    }

    override fun showAllSelected() {
        mAdapter.selectAll()
    }

    override fun showAllDeselected() {
        // Clearing every device selection shows the note that unselected devices won't be paired.
        mAdapter.deselectAll()
        binding.tvUnselectedDevicesWontPair.visibility = View.VISIBLE
    }

    override fun deselectDevice(id: String) {
        binding.tvUnselectedDevicesWontPair.visibility = View.VISIBLE
        // The row's selection is cleared by id, then the whole list is redrawn.
        mAdapter.deSelect(id)
        mAdapter.notifyDataSetChanged()
    }

    override fun showSwitchCanNotRemoveFromAllMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_switch_cannot_remove))
    }

    override fun getPresenter(): IPairedNodesContract.IPairedNodesPresenter {
        return viewPairedNodesPresenter
    }

    /**
     * initializes the recyclerview and adapter
     */
    private fun initRecyclerView() {
        // Set list view layout manager
        val listDeviceLayoutManager = LinearLayoutManager(this)
        binding.rvlistDevices.layoutManager = listDeviceLayoutManager

        // Add divider decoration
        binding.rvlistDevices.addItemDecoration(BorderItemDecoration(this))

        // set adapter
        mAdapter = PairedNodesAdapter(this)
        binding.rvlistDevices.adapter = mAdapter
        mAdapter.setListener(ListItemClickListener())

        // Set list view layout manager
        val listSwitchLayoutManager = LinearLayoutManager(this)
        binding.rvlistSwitches.layoutManager = listSwitchLayoutManager

        // Add divider decoration
        binding.rvlistSwitches.addItemDecoration(BorderItemDecoration(this))

        // set adapter
        mAdapterSwitches = PairedSwitchesAdapter(this)
        binding.rvlistSwitches.adapter = mAdapterSwitches
        mAdapterSwitches.setListener(ListItemClickListener())
    }

    override fun setTextSelectAll() {
        binding.tvSelectall.text = getString(R.string.lbl_select_all)
    }

    override fun setTextDeselectAll() {
        binding.tvSelectall.text = getString(R.string.lbl_deselect_all)
    }

    override fun onPause() {
        // The presenter is paused before the activity itself, so its work stops while the view is
        // still in a usable state.
        viewPairedNodesPresenter.pause()
        super.onPause()
    }

    override fun onBackPressed() {
        // back navigation is handled by the presenter through processBackPressed
    }

    override fun navigateToPreviousScreen() {
    }

    /**
     * Merges the list into the existing adapter rather than replacing it, so the user's earlier
     * choices survive repeated updates.
     */
    override fun displayLightsPairingView(deviceList: List<ImmutableNode>) {
        binding.tvSelectall.visibility = View.VISIBLE
        updateItemListWith(deviceList)
        mAdapter.notifyDataSetChanged()
    }

    override fun displayPlugsPairingView(deviceList: List<ImmutableNode>) {
        binding.tvSelectall.visibility = View.VISIBLE
        updateItemListWith(deviceList)
        mAdapter.notifyDataSetChanged()
    }

    override fun displaySensorPairingView(deviceList: List<ImmutableNode>) {
        binding.tvSelectall.visibility = View.VISIBLE
        updateItemListWith(deviceList)
        mAdapter.notifyDataSetChanged()
    }

    override fun displaySwitchPairingView(switchList: List<ImmutableNode>) {
        updateSwitchItemListWith(switchList)
        mAdapterSwitches.notifyDataSetChanged()
    }

    private fun updateItemListWith(deviceList: List<ImmutableNode>) {
        for (node in deviceList) {
            // Matching is by id. With A already listed and incoming A (renamed) and B, A keeps its
            // selection and only gets the new name. B is added and selected, and repeated calls
            // never duplicate rows.
            val nodeWas = mAdapter.list.find { it.id == node.id }
            if (nodeWas == null) {
                mAdapter.addItem(node)
                // new devices are selected by default
                mAdapter.select(node.id)
            } else {
                //update name of existing item
                nodeWas.name = node.name
            }
        }
    }

    private fun updateSwitchItemListWith(switchList: List<ImmutableNode>) {
        // Switches are replaced wholesale and all reselected on every call, so an earlier switch
        // deselection does not survive a refresh.
        mAdapterSwitches.clearAll()
        mAdapterSwitches.addAllItems(switchList)
        // default switch selection
        mAdapterSwitches.selectAll()
    }

    override fun navigateToViewModuleScreen(countOfPairedNodes: Int) {
        val bundle = Bundle()
        // The type string goes in as a Serializable, since String implements it, under the same
        // key this activity reads.
        bundle.putSerializable("NODE_TYPE", deviceType)
        bundle.putInt("PAIRED_NODES_COUNT", countOfPairedNodes)
        // Uses the navigator supplied by BaseActivity to open the dashboard with the type and the
        // count.
        navigator.navigateScreen(this, DashBoardActivity::class.java, bundle)
    }

    /**
     * Paired with hideLoadingBar, which removes the dialog and gives touch back to the window.
     */
    override fun showLoadingBar() {
        // progress dialog with transparent window
        showProgressDialog(R.color.green)
        // disable user window touch
        disableWindowAfterButtonClick()
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun displayLightPairingViewEmpty() {
        binding.tvDeviceDiscoveryMessage.text = getString(R.string.msg_discover_devices)
        // Select-all is hidden when there is nothing to select.
        binding.tvSelectall.visibility = View.GONE
    }

    override fun displayPlugPairingViewEmpty() {
        binding.tvDeviceDiscoveryMessage.text = getString(R.string.msg_discover_devices)
        binding.tvSelectall.visibility = View.GONE
    }

    override fun displaySwitchPairingViewEmpty() {
        binding.tvDeviceDiscoveryMessage.text = getString(R.string.msg_discover_devices)
        binding.tvSelectall.visibility = View.GONE
    }

    override fun displaySensorPairingViewEmpty() {
        binding.tvDeviceDiscoveryMessage.text = getString(R.string.msg_discover_devices)
        binding.tvSelectall.visibility = View.GONE
    }

    override fun showNoLightFoundMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT,
                getString(R.string.msg_empty_nodes))
    }

    override fun showNoPlugFoundMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT,
                getString(R.string.msg_empty_nodes_plugs))
    }

    override fun showNoSwitchFoundMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_switch_pairing_fail))
    }

    override fun showNoSensorFoundMessage() {
        showNotificationMsg(MessageType.TYPE_ALERT,
                getString(R.string.msg_empty_nodes_sensors))
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // The message is looked up from the factory using its own error code.
        showNotificationMsg(MessageType.TYPE_ERROR,
                errorFactory.getErrorMessage(errorFactory.errorCode))
    }

    override fun showNetworkError() {
    }

    override fun showSwitchCanNotRemoveMessage(id: String) {
        showNotificationMsg(MessageType.TYPE_ALERT, getString(R.string.msg_switch_cannot_remove))
        // After the alert, flips the selection of that device row in the device adapter.
        mAdapter.toggle(id)
    }

    override fun showWontPairMessage() {
        binding.tvUnselectedDevicesWontPair.visibility = View.VISIBLE
    }

    /**
     * custom listener for Item click recycle view
     */
    private inner class ListItemClickListener : OnRecyclerObjectClickListener<ImmutableNode> {

        override fun onItemClicked(item: ImmutableNode, position: Int) {
            // Tapping a row only forwards the node; the presenter decides whether to select,
            // deselect or refuse.
            viewPairedNodesPresenter.deviceClick(item)
        }

        override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
            // Returning true consumes the long press, so it does nothing and no further handling
            // runs.
            return true
        }

        override fun onRowClicked(item: ImmutableNode, position: Int) {
            // do nothing
        }
    }
}
