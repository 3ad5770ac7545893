/*
 * Shows the over-the-air update progress for a list of nodes and acts as the passive view of an
 * injected presenter. When the fragment attaches, it injects the presenter and takes its host as a
 * DeviceUpdateProcessFragmentListener. When the view is created, it builds the list and buttons,
 * attaches itself to the presenter and forwards its arguments. After that, the presenter drives
 * the screen through the setter methods, which switch the update button's text, enabled and
 * clickable flags. Those methods hand the cancel button, back-press blocking, messages and
 * navigation to the host. The view binding exists only between onCreateView and onDestroyView.
 */
package com.lanvitix.lightify.ui.view.update.node

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentDeviceUpdatesProcessBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNodeOTA
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.NodeOTAStatusModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/*
 *
 * DeviceUpdateProcessFragment is fragment which shows status of ota updates of nodes list
 *
 */

class DeviceUpdateProcessFragment : BaseFragment(),
    IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentMVPView, RightButtonClickListener{

    /**
     * Filled by AndroidSupportInjection in onAttach, so it is ready before onViewCreated attaches
     * the view.
     */
    @Inject
    lateinit var deviceUpdateProcessFragmentPresenter: IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentPresenter

    /**
     * Created only in initViews. A presenter call to setNodeUpdateProcessList or
     * setAllDeviceUpdateToFailedState before onViewCreated would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterDeviceUpdateProcess : DeviceUpdateProcessAdapter
    /**
     * The hosting context, cast in onAttach. A host that does not implement the listener makes the
     * attach fail with ClassCastException.
     */
    lateinit var fragmentListener: DeviceUpdateProcessFragmentListener

    private var _binding: FragmentDeviceUpdatesProcessBinding? = null
    /**
     * Valid only while the view exists. Reading it before onCreateView or after onDestroyView
     * throws NullPointerException, so presenter callbacks that touch views must arrive within that
     * window.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * canonicalName is null for local or anonymous classes, so the simple name serves as a
         * fallback tag.
         */
        val TAG = DeviceUpdateProcessFragment::class.java.canonicalName ?: DeviceUpdateProcessFragment::class.java.simpleName

        fun newInstance(): DeviceUpdateProcessFragment {
            return DeviceUpdateProcessFragment()
        }

    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before any view work, so the presenter exists
        // when onViewCreated uses it.
        AndroidSupportInjection.inject(this)
        fragmentListener = context as DeviceUpdateProcessFragmentListener
    }

    // inflate view of the screen
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding = FragmentDeviceUpdatesProcessBinding.inflate(inflater, container, false)
        return binding.root
    }

    /*
     *  pass model name and manual update data from the arguments to the presenter
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // The view is attached before create() and before the argument setters, so any call the
        // presenter makes back into this fragment has a target.
        deviceUpdateProcessFragmentPresenter.attachView(this)
        deviceUpdateProcessFragmentPresenter.create()

        val bundle = arguments
        // With missing or empty arguments, neither the model name nor the manual-update data
        // reaches the presenter.
        if (null != bundle && !bundle.isEmpty) {
            val modelName = bundle.getString("DEVICE_MODEL_NAME")
            modelName?.let {
                deviceUpdateProcessFragmentPresenter.setModelName(it)
            }

            // Manual data is forwarded only when this flag is true and the key exists. With the
            // flag false, any stored data is ignored. The cast throws if the stored value is null
            // or of another type.
            val isForceUpdateForAllDevices = bundle.getBoolean("is_manual_update", false)
            if(isForceUpdateForAllDevices) {
                if(bundle.containsKey("manual_update_data")) {
                    val data = bundle.getSerializable("manual_update_data") as ImmutableNodeOTA
                    deviceUpdateProcessFragmentPresenter.setManualUpdateData(isForceUpdateForAllDevices, data)
                }
            }
        }

        // show cancel button, initially disabled
        fragmentListener.showCancelButton()
        // The cancel button stays disabled until a state such as setViewToUpdatingState or
        // setCancelButtonEnable turns it on.
        fragmentListener.setEnableCancelButton(false)
    }


    // set onclick listeners to update and what's new btn and set up the device list
    private fun initViews() {
        binding.tvWhatsNew.setOnClickListener(ClickListenerWithAnalytics {
            deviceUpdateProcessFragmentPresenter.onWhatsNewClick()
        })
        binding.btnDeviceUpdate.setOnClickListener(ClickListenerWithAnalytics {
            deviceUpdateProcessFragmentPresenter.onUpdateButtonClick()
        })
        binding.rvUpdateDevicesProcess.setHasFixedSize(true)
        binding.rvUpdateDevicesProcess.layoutManager = LinearLayoutManager(context)
        // The context is non-null here because initViews runs from onViewCreated while the
        // fragment is attached.
        binding.rvUpdateDevicesProcess.addItemDecoration(BorderItemDecoration(context!!))
        adapterDeviceUpdateProcess = DeviceUpdateProcessAdapter(context!!)
        // Every callback is empty, so tapping a row does nothing. Returning false leaves long
        // clicks unconsumed.
        adapterDeviceUpdateProcess.setListener(object : OnRecyclerObjectClickListener<NodeOTAStatusModel> {
            override fun onItemClicked(item: NodeOTAStatusModel, position: Int) {}
            override fun onRowClicked(item: NodeOTAStatusModel, position: Int) {}
            override fun onItemLongClicked(item: NodeOTAStatusModel, position: Int): Boolean {
                return false
            }
        })
        binding.rvUpdateDevicesProcess.adapter = adapterDeviceUpdateProcess
    }

    override fun setCancelButtonEnable(isEnabled: Boolean) {
        fragmentListener.setEnableCancelButton(isEnabled)
    }

    /**
     * If the fragment is detached, activity is null and nothing is popped.
     */
    override fun onBackPressed() {
        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, while the fragment instance
        // may outlive it.
        _binding = null
    }

    /**
     * Ignores the bundle. The list changes only through setNodeUpdateProcessList.
     */
    override fun refresh(data: Bundle?) {

    }

    override fun showLoadingBar() {
        fragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        fragmentListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        fragmentListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        fragmentListener.showNetworkError()
    }

    override fun navigateToPreviousScreen() {
        fragmentListener.navigateToPreviousScreen()
    }

    override fun moveToWhatsNewScreen(url : String) {
        fragmentListener.navigateToWhatsNew(url)
    }

    override fun setNodeUpdateProcessList(deviceUpdateDetails: List<NodeOTAStatusModel>) {
        adapterDeviceUpdateProcess.setItems(deviceUpdateDetails)
    }

    override fun setNodeTypeName(typeName : String) {
        binding.tvDeviceType.text = typeName
    }

    /**
     * The button looks active but ignores taps because it is not clickable. Of the state setters,
     * only this one enables cancel.
     */
    override fun setViewToUpdatingState(){
        binding.btnDeviceUpdate.text = getString(R.string.lbl_updating)
        binding.btnDeviceUpdate.isEnabled = true
        binding.btnDeviceUpdate.isClickable = false
        fragmentListener.enableBackPress()
        fragmentListener.setEnableCancelButton(true)
    }

    /**
     * Restores both the clickable and the enabled flag, undoing the updating, preparing or
     * cancelling states.
     */
    override fun setViewToNotUpdatedState(){
        binding.btnDeviceUpdate.text = getString(R.string.lbl_update)
        binding.btnDeviceUpdate.isClickable = true
        binding.btnDeviceUpdate.isEnabled = true
        fragmentListener.enableBackPress()
        fragmentListener.setEnableCancelButton(false)
    }

    override fun setUpdateButtonEnabled(){
        binding.btnDeviceUpdate.isEnabled = true
    }

    override fun setUpdateButtonDisabled(){
        binding.btnDeviceUpdate.isEnabled = false
    }

    /**
     * Leaves isEnabled as the previous state set it and only blocks taps. Cancel is disabled so a
     * second cancel cannot be requested.
     */
    override fun setCancelStatusView(){
        binding.btnDeviceUpdate.text = getString(R.string.lbl_cancelling)
        binding.btnDeviceUpdate.isClickable = false
        fragmentListener.enableBackPress()
        fragmentListener.setEnableCancelButton(false)
    }

    override fun moveToPreviousScreen() {
        fragmentListener.navigateToPreviousScreen()
    }

    /**
     * The host's right button is the cancel control. Its click goes to the presenter, which
     * decides whether to ask for confirmation.
     */
    override fun onRightButtonClick() {
        deviceUpdateProcessFragmentPresenter.onCancelButtonClick()
    }

    override fun showUpdateFiledDueToNetworkFailure(){
        fragmentListener.showUpdateFailedDutToNetworkFailure()
    }

    /**
     * "No" calls onNoClickOnDialog and "Yes" calls onConfirmCancel. In both cases the presenter is
     * notified before the dialog is dismissed.
     */
    override fun showCancelConfirmationDialog() {
        DialogFactory.getCustomConfirmationDialog(context!!,
            getString(R.string.lbl_cancel_update_question),
            getString(R.string.msg_cancel_update_confirmation),
            getString(R.string.lbl_no), object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    deviceUpdateProcessFragmentPresenter.onNoClickOnDialog()
                    dialog.dismiss()
                }
            },
            getString(R.string.lbl_yes), object : DialogFactory.DialogButtonClickListener {
                override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                    deviceUpdateProcessFragmentPresenter.onConfirmCancel()
                    dialog.dismiss()
                }
            }).show()
    }

    override fun getPresenter(): IDeviceUpdateProcessFragmentContract.IDeviceUpdateProcessFragmentPresenter {
        return deviceUpdateProcessFragmentPresenter
    }

    override fun showNodesUpdatedMessage(modelType : String) {
        fragmentListener.showDevicesUpdatedMessage(modelType)
    }

    /**
     * typeName is not used. The host shows its message without it.
     */
    override fun showNodeUpdatedMessage(typeName : String) {
        fragmentListener.showDeviceUpdatedMessage()
    }

    override fun showNodeUpdateProcessFailedMessage() {
        fragmentListener.showDeviceUpdateFailedMessage()
    }

    override fun onNetworkAvailable() {
        deviceUpdateProcessFragmentPresenter.onNetworkAvailable()
    }

    override fun onNetworkGone() {
        deviceUpdateProcessFragmentPresenter.onNetworkGone()
    }

    /**
     * Only redraws the rows. The adapter's current items must already carry the failed status,
     * since no new list is set.
     */
    override fun setAllDeviceUpdateToFailedState() {
        adapterDeviceUpdateProcess.notifyDataSetChanged()
    }

    /**
     * Shows "Update" text but disabled, unlike setViewToNotUpdatedState, which leaves it enabled.
     */
    override fun setUpdateButtonDisabledForUpdateState(){
        binding.btnDeviceUpdate.text = getString(R.string.lbl_update)
        binding.btnDeviceUpdate.isEnabled = false
        fragmentListener.enableBackPress()
        fragmentListener.setEnableCancelButton(false)
    }

    /**
     * Of the state setters, only this one disables back press, so the user cannot leave while
     * preparing. Every other state setter re-enables it.
     */
    override fun setViewToPreparingState(){
        binding.btnDeviceUpdate.text = getString(R.string.lbl_preparing)
        binding.btnDeviceUpdate.isClickable = false
        fragmentListener.disableBackPress()
        fragmentListener.setEnableCancelButton(false)
    }

    override fun showUpdateInProcessMessage(){
        fragmentListener.showUpdateInProcessMessage()
    }

    /**
     * Leaves the cancel button as it was. Only the button text, its enabled flag and back press
     * change.
     */
    override fun setButtonToUpdatedState(){
        binding.btnDeviceUpdate.text = getString(R.string.lbl_up_to_date)
        binding.btnDeviceUpdate.isEnabled = false
        fragmentListener.enableBackPress()
    }

    override fun showDoneButton(){
        fragmentListener.showDoneButton()
    }

    /**
     * Callbacks the hosting activity must implement. onAttach relies on the context being this
     * type.
     */
    interface DeviceUpdateProcessFragmentListener : IFragmentCallback {
        fun showNetworkError()
        fun enableBackPress()
        fun disableBackPress()
        fun navigateToWhatsNew(url : String)
        fun showDeviceUpdatedMessage()
        fun showDevicesUpdatedMessage(modelType : String)
        fun showDeviceUpdateFailedMessage()
        fun showCancelButton()
        fun setEnableCancelButton(isEnable : Boolean)
        fun showUpdateInProcessMessage()
        fun showDoneButton()
        fun showUpdateFailedDutToNetworkFailure()
    }
}
