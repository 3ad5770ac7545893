package com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.editlightstatusonfirmwareupdate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentLightStatusFirmwareUpdateBinding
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
import com.lanvitix.lightify.ui.view.systemsettings.additionallightsettings.fadeonoff.LightListAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * The fragment which provides UI for setting the light status after a firmware update.<br>
 */
class LightStatusAfterFirmwareUpdateFragment : BaseFragment(),
    ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdateMvpView {

    /**
     * The activity callback which should be used by this fragment to call the activity methods to sync state from this fragment to the activity
     */
    private lateinit var activityListener: IFirmwareUpdateFragmentListener

    /**
     * Adapter for the list of light status options after a firmware update.
     */
    private lateinit var firmwareUpdateOptionsAdapter: EditLightOnFirmwareUpdateAndPowerCycleAdapter

    /**
     * Adapter for list of lights visible on UI.
     */
    private lateinit var lightListAdapter: LightListAdapter

    /**
     * The presenter for this fragment.
     */
    @Inject
    lateinit var presenter: ILightStatusAfterFirmwareUpdateContract.IEditLightAfterFirmwareUpdatePresenter

    /**
     * This stays null until showSetFirmwareUpdateDialog runs, so every use goes through a safe
     * call.
     */
    private var lightStatusUpdateDialog: Dialog? = null

    /**
     * Returns the [FragmentLightStatusFirmwareUpdateBinding] instance for this fragment.
     *
     * @return FragmentLightStatusFirmwareUpdateBinding
     */
    private var _binding: FragmentLightStatusFirmwareUpdateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Access outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * TAG for this fragment
         */
        val TAG: String = LightStatusAfterFirmwareUpdateFragment::class.java.simpleName

        /**
         * Creates a new instance of this fragment.
         */
        fun newInstance(): LightStatusAfterFirmwareUpdateFragment {
            val fragment = LightStatusAfterFirmwareUpdateFragment()
            // The fragment is created with an empty argument Bundle, and no values are read from
            // it here.
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Interface that defines the contract between this fragment and the fragments activity.
     */
    interface IFirmwareUpdateFragmentListener : IFragmentCallback {

        /**
         * Activity method to load Update firmware fragment
         *
         * @param item the light to be updated
         */
        fun navigateToUpdateDevice(item: ImmutableNode)

        /**
         * To show failed light state dialog
         */
        fun showLightStatusUpdateFailedMessage()

        /**
         * To show partial success message for light status update
         *
         * @param successCount Count for the number of devices for which the light status was set
         */
        fun showPartialSuccessMessage(successCount: Int)

        /**
         * To process the back press operation in the activity
         */
        fun processBackPress()

        /**
         * To enable or disable the save button with the state
         * @param state [Boolean] state
         */
        fun enableSaveButton(state: Boolean)
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, as Dagger Android requires for fragments, so
        // presenter is set before any lifecycle code uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // The host activity must implement IFirmwareUpdateFragmentListener, or this cast throws
        // ClassCastException.
        activityListener = activity as IFirmwareUpdateFragmentListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onViewCreated, so the binding and both adapters exist before the
        // presenter can call back into the view.
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLightStatusFirmwareUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        setSelectAllOptionCheckChangeListener()
        initClickListeners()
    }

    /**
     * Listener for SelectAll CheckBox to be called when user selects or un selects all items.
     */
    private fun setSelectAllOptionCheckChangeListener() {
        binding.checkSelectAll.setOnCheckedChangeListener { _, isChecked -> presenter.onSelectAllCheckChanged(isChecked) }
    }
    override fun getPresenter(): PresenterLifecycle {
        return presenter
    }

    /**
     * Method for initializing the RecyclerViews.
     * Initializes both RecyclerViews to contain items i.e., light list and firmware update options list.
     */
    private fun initRecyclerView() {

        // Initializing the RecyclerView which contains the list of lights.
        binding.rvLightList.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(context)
        binding.rvLightList.layoutManager = layoutManager
        // The context is non-null because this runs from onViewCreated while the fragment is
        // attached.
        binding.rvLightList.addItemDecoration(BorderItemDecoration(context!!))
        binding.rvLightList.isNestedScrollingEnabled = false
        lightListAdapter = LightListAdapter(context!!, FeatureType.LIGHT_STATUS_AFTER_OTA)
        lightListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                // The presenter gets the requested new state, which is the opposite of the current
                // selection. A selected light is asked to become unselected.
                presenter.onItemClick(item, position, !lightListAdapter.isSelected(item.id)) // toggle state set
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                return false
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                // Row clicks go to the presenter's firmware-not-supported handling, which is
                // separate from checkbox toggling in onItemClicked.
                presenter.onFirmwareNotSupportedRowClick(item)
            }
        })
        binding.rvLightList.adapter = lightListAdapter

        binding.rvFirmwareUpdate.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rvFirmwareUpdate.layoutManager = linearLayoutManager
        firmwareUpdateOptionsAdapter = EditLightOnFirmwareUpdateAndPowerCycleAdapter(activity!!)
        binding.rvFirmwareUpdate.adapter = firmwareUpdateOptionsAdapter
    }

    /**
     * Click listeners for the RecyclerView Items.
     */
    private fun initClickListeners() {
        val listener = object :
            OnRecyclerObjectClickListener<EditLightModel> {
            override fun onItemClicked(item: EditLightModel, position: Int) {
                presenter.onFirmwareUpdateOptionSelected(item, position)
            }

            override fun onRowClicked(item: EditLightModel, position: Int) {
                // Not Required
            }

            override fun onItemLongClicked(item: EditLightModel, position: Int): Boolean {
                return false
            }
        }
        firmwareUpdateOptionsAdapter.setListener(listener)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun enableSaveButton(state: Boolean) {
        activityListener.enableSaveButton(state)
    }

    override fun getSelectedItemList(): List<ImmutableNode> {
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
        // The listener is detached first so that setting isChecked here does not call
        // presenter.onSelectAllCheckChanged and select or deselect every light again. It is
        // reattached afterwards so later taps by the user still reach the presenter.
        binding.checkSelectAll.setOnCheckedChangeListener(null)
        binding.checkSelectAll.isChecked = true
        setSelectAllOptionCheckChangeListener()
        setTextDeselectAll()
    }

    override fun setSelectAllOptionUnchecked() {
        // Same pattern as setSelectAllOptionChecked: unhook, change the state, rehook, so only
        // user taps reach the presenter.
        binding.checkSelectAll.setOnCheckedChangeListener(null)
        binding.checkSelectAll.isChecked = false
        setSelectAllOptionCheckChangeListener()
        setTextSelectAll()
    }

    override fun setSelected(id: String) {
        lightListAdapter.select(id)
        // Every row is redrawn because the changed light's position is not passed in.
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
        // Every row is redrawn because the changed light's position is not passed in.
        lightListAdapter.notifyDataSetChanged()
    }

    override fun showDiscardChangesDialog() {
        val dialog = DialogFactory.getCustomConfirmationDialog(
            context!!,
            getString(R.string.lbl_save_change),
            getString(R.string.msg_switch_save_changes),
            getString(R.string.lbl_keep),
            null,
            getString(R.string.lbl_discard),
            DiscardChangesListener()
        )
        dialog.show()
    }

    override fun hideLoadingBar() {
        activityListener.hideLoadingProgressDialog()
    }

    override fun navigateToPreviousScreen() {
        activityListener.navigateToPreviousScreen()
    }

    override fun showLoadingBar() {
        activityListener.showLoadingProgressDialog()
    }

    override fun showNetworkErrorMessage() {
        activityListener.showNetworkErrorMessage()
    }

    /**
     * calls onSaveClick method of the LightStatusAfterFirmwareUpdatePresenter
     */
    fun onSaveClick() {
        // This expects exactly one option to be selected. The first entry is used, and an empty
        // selection throws IndexOutOfBoundsException.
        presenter.onSaveClick(firmwareUpdateOptionsAdapter.selectedItems()[0])
    }

    override fun setFirmwareUpdateOptionsToRecyclerView(editLightOptionList: List<EditLightModel>) {
        firmwareUpdateOptionsAdapter.setItems(editLightOptionList)
    }

    override fun isFirmwareItemSelectedInList(item: EditLightModel): Boolean {
        // Option selection is keyed by lightStatus, not by list position.
        return firmwareUpdateOptionsAdapter.isSelected(item.lightStatus)
    }

    override fun setSelectedFirmwareItemInRecyclerViewTo(item: EditLightModel, position: Int) {
        firmwareElementChangedAt(position, item)
    }

    /**
     * Method is used for deselecting all firmware update options and selecting the given [item]
     *
     * @param position that indicates position of the option row to refresh
     * @param item the firmware update option to select
     */
    private fun firmwareElementChangedAt(position: Int, item: EditLightModel) {
        // The options act as a single choice: everything is cleared, then only the given item's
        // lightStatus is set.
        firmwareUpdateOptionsAdapter.deselectAll()
        firmwareUpdateOptionsAdapter.toggle(item.lightStatus)



        firmwareUpdateOptionsAdapter.notifyItemChanged(position)
    }

    override fun getFirmwareUpdateOnString(): String {
        return resources.getString(R.string.lbl_contact_sensor_status_on)
    }

    override fun getFirmwareUpdateOnDescription(): String {
        return resources.getString(R.string.lbl_at_same_color_as_before)
    }

    override fun getFirmwareUpdateOffString(): String {
        return resources.getString(R.string.lbl_contact_sensor_status_off)
    }

    override fun getFirmwareUpdateOffDescription(): String {
        return resources.getString(R.string.lbl_will_off_at_the_same_color_before)
    }

    override fun getFirmwareUpdateRetainString(): String {
        return resources.getString(R.string.lbl_retain_status)
    }

    override fun getFirmwareUpdateRetainDescription(): String {
        return resources.getString(R.string.lbl_current_state_before_ota_finised)
    }

    override fun showSetFirmwareUpdateDialog(totalNodeCount: Int) {
        lightStatusUpdateDialog =  DialogFactory.getCustomDeviceOperationProgressDialog(
            activity!!, getString(R.string.lbl_setting_device_status),
            totalNodeCount, getString(R.string.lbl_stop), StopClickListener()
        )
        // The dialog is not cancelable, so back or an outside tap cannot close it. Only Stop or
        // hideSetLightStatusDialog ends it.
        lightStatusUpdateDialog?.setCancelable(false)
        lightStatusUpdateDialog?.show()
    }


    override fun updateApplyLightStatusProgress(response: LightStatusUpdateResponse, totalNodeCount: Int) {
        // Both safe calls make this a no-op if no dialog has been shown or a view id is missing.
        lightStatusUpdateDialog?.findViewById<ProgressBar>(R.id.circularProgressbar)
            ?.setProgress(response.percentage)
        lightStatusUpdateDialog?.findViewById<TextView>(R.id.tvTotalDevicesCount)
            ?.text = getString(R.string.lbl_out_of, response.successCount.roundToInt(), totalNodeCount)
    }

    override fun hideSetLightStatusDialog() {
        // The no-argument Handler posts to the current thread's looper and is deprecated, hence
        // the suppression. Dismissal waits 300 ms, so the last progress value stays on screen
        // briefly.
        @Suppress("DEPRECATION") Handler().postDelayed({
            lightStatusUpdateDialog?.dismiss()
        }, 300L)
    }

    override fun refresh(data: Bundle?) {
    }

    override fun showPartialSuccessMessage(successCount: Int) {
        activityListener.showPartialSuccessMessage(successCount)
    }

    override fun showUpdateFirmwareDialog(item: ImmutableNode) {
        activityListener.navigateToUpdateDevice(item)
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun showStatusUpdateFailedMessage() {
        activityListener.showLightStatusUpdateFailedMessage()
    }

    override fun deselectAllPowerCycleOptions() {
        firmwareUpdateOptionsAdapter.deselectAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Actions for Discard button in alert dialog
     */
    private inner class DiscardChangesListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // The confirmation dialog is closed before the presenter handles the discard.
            dialog.dismiss()
            presenter.onDiscardChangesClick()
        }
    }

    /**
     * Actions for the Stop button in the light status progress dialog
     */
    private inner class StopClickListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // The dialog is hidden, not dismissed, and the field still refers to it. Later
            // progress updates still write to it, and hideSetLightStatusDialog dismisses it.
            lightStatusUpdateDialog?.hide()
            presenter.onStopLightStatusApplying()
        }
    }
}
