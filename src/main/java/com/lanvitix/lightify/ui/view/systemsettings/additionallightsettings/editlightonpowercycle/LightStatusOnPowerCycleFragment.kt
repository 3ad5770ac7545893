/*
 * A settings screen where the user picks lights and one power-cycle option. It works as the view
 * half of a presenter pair: row clicks, select-all toggles, save and back go to the presenter, and
 * the presenter calls back into the methods here to change selection, fill lists, show dialogs and
 * report progress. Navigation, the save button, loading dialogs and messages go through the host
 * activity. Setup follows a fixed order: onAttach injects and captures the activity, onCreateView
 * inflates the binding, onViewCreated builds both adapters, and onActivityCreated attaches the
 * presenter.
 */
package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentLightStatusOnPowercycleUpdateBinding
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.interactor.response.LightStatusUpdateResponse
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.base.PresenterLifecycle
import com.lanvitix.lightify.ui.view.modules.node.EditLightOnFirmwareUpdateAndPowerCycleAdapter
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.ILightStatusOnPowerCycleContract.ILightStatusOnPowerCycleMvpView
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightonpowercycle.ILightStatusOnPowerCycleContract.ILightStatusOnPowerCyclePresenter
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.LightListAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * A [Fragment] contains a [RecyclerView] with CheckBox to select lights and the options for their status after a power cycle
 */
class LightStatusOnPowerCycleFragment : BaseFragment(), ILightStatusOnPowerCycleMvpView {

    /**
     * Backing field for view binding, non-null only between onCreateView and onDestroyView, which
     * clears it.
     */
    private var _binding: FragmentLightStatusOnPowercycleUpdateBinding? = null

    /**
     * Throws NullPointerException if read outside that window, for example from a presenter
     * callback that arrives after the view is destroyed.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: ILightStatusOnPowerCyclePresenter

    /**
     * Assigned in onAttach by casting the host activity, so a host that does not implement
     * IFirmwareUpdateFragmentListener makes onAttach throw ClassCastException.
     */
    private lateinit var activityListener: IFirmwareUpdateFragmentListener
    /**
     * Created by showSetPowerCycleUpdateDialog and null before that, so the safe calls on it
     * elsewhere do nothing until the first apply starts.
     */
    private var lightStatusUpdateDialog: Dialog? = null

    // Adapter which holds list for light nodes and handles row click events
    private lateinit var lightListAdapter: LightListAdapter

    // Adapter which holds list for power cycle options and handles row click events
    private lateinit var powerCycleOptionsAdapter: EditLightOnFirmwareUpdateAndPowerCycleAdapter


    /**
     * Besides these calls, the loading, network-error and navigation calls used below are
     * inherited from IFragmentCallback.
     */
    interface IFirmwareUpdateFragmentListener : IFragmentCallback {
        fun enableSaveButton(state: Boolean)
        fun navigateToUpdateDevice(item: ImmutableNode)
        fun showLightStatusUpdateFailedMessage()
        fun processBackPress()
        fun showPartialSuccessMessage(successCount: Int)
    }

    /**
     * Handles the Discard button of the unsaved-changes dialog by closing the dialog first and
     * then letting the presenter decide what follows.
     */
    private inner class DiscardChangesListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, id: View) {
            dialog.dismiss()
            presenter.onDiscardChangesClick()
        }
    }

    /**
     * Hides rather than dismisses the progress dialog, so lightStatusUpdateDialog still holds the
     * instance and hideSetLightStatusDialog can dismiss it later.
     */
    private inner class StopClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, id: View) {
            lightStatusUpdateDialog?.hide()
            presenter.onStopLightStatusApplying()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so presenter is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        activityListener = activity as IFirmwareUpdateFragmentListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Attaching here, after onViewCreated has built both adapters, means presenter calls such
        // as setLightList find the lateinit adapters already initialized.
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLightStatusOnPowercycleUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRecyclerView must run before initClickListeners, because initClickListeners uses
        // powerCycleOptionsAdapter, and reading that property before it is assigned throws
        // UninitializedPropertyAccessException.
        initRecyclerView()
        setSelectAllOptionCheckChangeListener()
        initClickListeners()
    }

    /**
     * Set check changes listeners for select all check box.
     */
    private fun setSelectAllOptionCheckChangeListener() {
        // Only user toggles should reach the presenter, so the programmatic changes in
        // setSelectAllOptionChecked and setSelectAllOptionUnchecked detach this listener and then
        // reinstall it through this method.
        binding.checkSelectAll.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                presenter.onSelectAllCheckChanged(isChecked)
            }
        })
    }

    override fun refresh(data: Bundle?) {
    }

    override fun getPresenter(): PresenterLifecycle {
        return presenter
    }

    /**
     * Initialize Light list.
     */
    private fun initRecyclerView() {
        binding.rvLightList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.rvLightList.layoutManager = layoutManager
        // Needs an attached fragment, because context!! throws when the fragment is detached.
        binding.rvLightList.addItemDecoration(BorderItemDecoration(context!!))
        binding.rvLightList.isNestedScrollingEnabled = false

        lightListAdapter = LightListAdapter(context!!, FeatureType.LIGHT_STATUS_AFTER_POWERCYCLE)
        lightListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                // The third argument is the state the row would have after the click, so clicking
                // a selected light passes false. The adapter itself is not changed here; selection
                // changes only when the presenter calls setSelected or setUnselected.
                presenter.onItemClick(
                    item,
                    position,
                    !lightListAdapter.isSelected(item.id)
                )
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                // Returning false leaves long clicks unconsumed.
                return false
            }

            /**
             * Devices with unsupported firmware are not selectable,
             * a click on their row is passed to the presenter.
             */
            override fun onRowClicked(item: ImmutableNode, position: Int) {
                presenter.onFirmwareNotSupportedRowClick(item)
            }
        })
        binding.rvLightList.adapter = lightListAdapter

        binding.rvFirmwareUpdate.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        // Options are kept in their own list and adapter, separate from the light list.
        binding.rvFirmwareUpdate.layoutManager = linearLayoutManager as RecyclerView.LayoutManager?
        powerCycleOptionsAdapter = EditLightOnFirmwareUpdateAndPowerCycleAdapter(activity!!)
        binding.rvFirmwareUpdate.adapter = powerCycleOptionsAdapter
    }

    /**
     * Initialize click listeners for the power cycle options adapter.
     */
    private fun initClickListeners() {
        val onClickListener: OnRecyclerObjectClickListener<EditLightModel> =
            object : OnRecyclerObjectClickListener<EditLightModel> {
                override fun onRowClicked(item: EditLightModel, position: Int) {
                    // Do nothing
                }

                override fun onItemClicked(item: EditLightModel, position: Int) {
                    // The option row is not changed here. The presenter decides and applies the
                    // change through setSelectedPowerCycleItemInRecyclerViewTo.
                    presenter.onPowerCycleOptionSelected(item, position)
                }

                override fun onItemLongClicked(item: EditLightModel, position: Int): Boolean {
                    return false
                }
            }

        powerCycleOptionsAdapter.setListener(onClickListener)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun enableSaveButton(state: Boolean) {
        activityListener.enableSaveButton(state)
    }

    override fun getSelectedItemList(): List<ImmutableNode> {
        // Returns the lights currently marked in the adapter, which the presenter reads when
        // applying the chosen option.
        return lightListAdapter.selectedItems()
    }

    override fun processBackPress() {
        activityListener.processBackPress()
    }

    override fun setAllDeselected() {
        lightListAdapter.deselectAll()
    }

    override fun setAllSelected() {
        lightListAdapter.selectAll()
    }

    override fun setLightList(lightList: List<ImmutableNode>) {
        lightListAdapter.setItems(lightList)
    }

    override fun setSelectAllOptionChecked() {
        // Setting isChecked with the listener attached would call
        // presenter.onSelectAllCheckChanged and feed the presenter's own update back to it.
        // Detaching first avoids that. Afterwards the label switches to "deselect all".
        binding.checkSelectAll.setOnCheckedChangeListener(null)
        binding.checkSelectAll.isChecked = true
        setSelectAllOptionCheckChangeListener()
        setTextDeselectAll()
    }

    override fun setSelectAllOptionUnchecked() {
        binding.checkSelectAll.setOnCheckedChangeListener(null)
        binding.checkSelectAll.isChecked = false
        setSelectAllOptionCheckChangeListener()
        setTextSelectAll()
    }

    override fun setSelected(id: String) {
        lightListAdapter.select(id)
        // Redraws every row, not only the one whose id changed.
        lightListAdapter.notifyDataSetChanged()
    }

    override fun setTextDeselectAll() {
        binding.checkSelectAll.text = getString(R.string.lbl_deselect_all)
    }

    override fun setTextSelectAll() {
        binding.checkSelectAll.text = getString(R.string.lbl_select_all)
    }

    override fun setUnselected(id: String) {
        lightListAdapter.deSelect(id)
        lightListAdapter.notifyDataSetChanged()
    }

    override fun showDiscardChangesDialog() {
        // The Keep button gets a null listener, so only Discard reaches the presenter.
        DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_save_change),
            getString(R.string.msg_switch_save_changes),
            getString(R.string.lbl_keep),
            null,
            getString(R.string.lbl_discard),
            DiscardChangesListener()
        ).show()
    }

    override fun hideLoadingBar() {
        activityListener.hideLoadingProgressDialog()
    }

    override fun navigateToPreviousScreen() {
        activityListener.navigateToPreviousScreen()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun showLoadingBar() {
        activityListener.showLoadingProgressDialog()
    }

    override fun showNetworkErrorMessage() {
        activityListener.showNetworkErrorMessage()
    }

    fun onSaveClick() {
        // Requires at least one selected option: with none, index 0 throws
        // IndexOutOfBoundsException. If several are selected, only the first is sent.
        presenter.onSaveClick(powerCycleOptionsAdapter.selectedItems()[0])
    }

    override fun setPowerCycleOptionsToRecyclerView(editLightOptionList: List<EditLightModel>) {
        powerCycleOptionsAdapter.setItems(editLightOptionList)
    }

    override fun isPowerCycleItemSelectedInList(item: EditLightModel): Boolean {
        // Selection in this adapter is keyed by lightStatus, not by row position.
        return powerCycleOptionsAdapter.isSelected(item.lightStatus)
    }

    override fun setSelectedPowerCycleItemInRecyclerViewTo(item: EditLightModel, position: Int) {
        firmwareElementChangedAt(position, item)
    }

    /**
     * On selected power cycle option is changed at particular position of recycler view.
     * @param position position of the selected option in recycler view
     * @param item    option which is selected now
     */
    private fun firmwareElementChangedAt(position: Int, item: EditLightModel) {
        // Clearing everything and then toggling the chosen status leaves exactly that option
        // selected, so the list acts as a single choice. Only the row at position is re-bound
        // afterwards.
        powerCycleOptionsAdapter.deselectAll()
        powerCycleOptionsAdapter.toggle(item.lightStatus)
        powerCycleOptionsAdapter.notifyItemChanged(position)
    }

    override fun getPowerCycleUpdateOnString(): String {
        // The presenter reads these four strings to build the on and off option rows with their
        // descriptions.
        return resources.getString(R.string.lbl_contact_sensor_status_on)
    }

    override fun getPowerCycleUpdateOnDescription(): String {
        return resources.getString(R.string.lbl_at_same_color_as_before)
    }

    override fun getPowerCycleUpdateOffString(): String {
        return resources.getString(R.string.lbl_contact_sensor_status_off)
    }

    override fun getPowerCycleUpdateOffDescription(): String {
        return resources.getString(R.string.lbl_warning_light_will_stay_off_after_powercycle)
    }

    override fun showSetPowerCycleUpdateDialog(totalNodeCount: Int) {
        // The dialog is built for totalNodeCount devices, and StopClickListener lets the user
        // interrupt the apply.
        lightStatusUpdateDialog = DialogFactory.getCustomDeviceOperationProgressDialog(
            activity!!,
            getString(R.string.lbl_setting_device_status),
            totalNodeCount,
            getString(R.string.lbl_stop),
            StopClickListener()
        )
        // Not cancelable, so back or an outside touch cannot close it; only Stop or
        // hideSetLightStatusDialog can.
        lightStatusUpdateDialog?.setCancelable(false)
        lightStatusUpdateDialog?.show()
    }

    override fun updateApplyLightStatusProgress(response: LightStatusUpdateResponse, totalNodeCount: Int) {
        // The bar shows response.percentage, and the count text rounds successCount. For example,
        // 2.6 successes of 5 devices is formatted with 3 and 5 through lbl_out_of.
        lightStatusUpdateDialog?.findViewById<ProgressBar>(R.id.circularProgressbar)?.progress = response.percentage
        lightStatusUpdateDialog?.findViewById<TextView>(R.id.tvTotalDevicesCount)
            ?.text = getString(R.string.lbl_out_of, response.successCount.roundToInt(), totalNodeCount)
    }

    override fun hideSetLightStatusDialog() {
        // Dismissal waits 300 ms, so the last progress update stays visible briefly. If the view
        // is gone by then, the posted Runnable still runs on the dialog reference.
        Handler().postDelayed(Runnable { lightStatusUpdateDialog?.dismiss() }, 300)
    }

    override fun showPartialSuccessMessage(successCount: Int) {
        activityListener.showPartialSuccessMessage(successCount)
    }

    override fun showUpdateFirmwareDialog(item: ImmutableNode) {
        // The update flow for a device is reached through the host activity, not opened by this
        // fragment.
        activityListener.navigateToUpdateDevice(item)
    }

    override fun showStatusUpdateFailedMessage() {
        activityListener.showLightStatusUpdateFailedMessage()
    }

    override fun deselectAllPowerCycleOptions() {
        // Clears the option selection without notifying the adapter, so rows redraw only on their
        // next bind.
        powerCycleOptionsAdapter.deselectAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding with the view while the fragment instance itself may live on.
        _binding = null
    }

    companion object {
        private val TAG: String = LightStatusOnPowerCycleFragment::class.java.simpleName
        /**
         * Exposes the simple class name, for example as a fragment transaction tag.
         */
        fun getTAG(): String {
            return TAG
        }

        /**
         * Returns a new instance of this fragment.
         * @return new [LightStatusOnPowerCycleFragment] instance
         */
        fun newInstance(): LightStatusOnPowerCycleFragment {
            // An empty arguments bundle is set, so arguments is non-null on the new instance.
            val fragment = LightStatusOnPowerCycleFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
