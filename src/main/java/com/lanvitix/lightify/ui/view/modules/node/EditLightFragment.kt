/*
 * Runs a screen for editing one node's name, its fade on/off duration and the light status it
 * takes after a firmware update and after a power cycle. The fragment passes user input to the
 * injected presenter: name actions, seek bar moves, list picks and save clicks. The presenter
 * calls back the view methods here to fill the two option lists, set selections, enable the save
 * buttons and show dialogs. Messages, progress and navigation go to the hosting activity, cast to
 * IEditLightFragmentListener. Lifecycle order matters: onAttach injects, onViewCreated builds the
 * adapters and listeners, onActivityCreated attaches the view, and onResume starts the presenter.
 */
package com.lanvitix.lightify.ui.view.modules.node

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentEditLightBinding
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.models.EditLightModel
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IBaseRecyclerListener
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

/**
 * EditLightFragment. Implements [IEditLightViewContract.IEditLightViewMvpView] for editing a node's name,
 * fade on/off duration and light status after firmware update or power cycle.
 */
class EditLightFragment : BaseFragment(), IEditLightViewContract.IEditLightViewMvpView {

    /**
     * newInstance puts the node id and type in the arguments under "NODE_ID" and "NODE_TYPE".
     * onResume reads them back under the same keys, so the two places must stay in step.
     */
    companion object {
        val TAG: String = EditLightFragment::class.java.simpleName
        fun newInstance(nodeId: String, nodeType: String): EditLightFragment {
            val args = Bundle()
            args.putString("NODE_ID", nodeId)
            args.putString("NODE_TYPE", nodeType)
            val fragment = EditLightFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set by AndroidSupportInjection in onAttach. No lifecycle step before that may use it.
     */
    @Inject
    lateinit var editLightPresenter: IEditLightViewContract.IEditLightViewPresenter
    /**
     * Holds the binding only between onCreateView and onDestroyView. The binding getter asserts
     * non-null, so any view method called outside that window throws.
     */
    private var _binding: FragmentEditLightBinding? = null
    private val binding get() = _binding!!
    /**
     * The hosting activity itself, cast in onAttach. An activity that does not implement the
     * listener fails there with a ClassCastException.
     */
    private lateinit var activityListener: IEditLightFragmentListener
    /**
     * Two instances of one adapter type, one per list. Each keeps its own selection, keyed by an
     * item's lightStatus rather than by its position.
     */
    private lateinit var firewareUpdateOptionsAdapter: EditLightOnFirmwareUpdateAndPowerCycleAdapter
    private lateinit var powerCycleOptionsAdapter: EditLightOnFirmwareUpdateAndPowerCycleAdapter
    /**
     * Assigned only in onResume and only when arguments exist. Calling getNodeType before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var nodeType: String

    /**
     * Callbacks the hosting activity must provide on top of IFragmentCallback. Most view methods
     * below just forward to these.
     */
    interface IEditLightFragmentListener : IFragmentCallback {

        fun showSlowerDurationAffectsVisibilityMessage()
        fun showErrorMessage()
        fun isProgressVisible(): Boolean
        fun processBackPress()
        fun showSuccessMessage()
        fun showDuplicateNameErrorMessage()
        fun navigateToUpdateDevice()
        fun showDeviceOfflineMessage()
        fun showCoachMarkForEditName(
            imageEditName: View,
            title: String,
            desc: String,
            edit_name_view: CoachMarkView
        )
    }


    /**
     * Injects dependencies and takes the hosting activity as listener.
     */
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so editLightPresenter is set before any later
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        activityListener = activity as IEditLightFragmentListener
    }


    /**
     * Attaches this view to the presenter once the activity is created.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so adapters and listeners already exist when the presenter
        // starts pushing data to the view.
        editLightPresenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so initNode repeats each time the fragment comes back to the
        // foreground. A missing key falls back to "", and the elvis covers a null result from
        // getString.
        if (arguments != null) {
            val nodeId = arguments!!.getString("NODE_ID", "")
            nodeType = arguments!!.getString("NODE_TYPE", "")
            editLightPresenter.initNode(nodeId ?: "", nodeType)
        }
    }

    /**
     * Intentionally empty: the bundle passed in is ignored and this screen reloads only through
     * initNode.
     */
    override fun refresh(data: Bundle?) {}

    override fun getPresenter(): IEditLightViewContract.IEditLightViewPresenter {
        return editLightPresenter
    }

    /**
     * Inflates the view binding and returns its root.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentEditLightBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets up lists, listeners and the duration seek bar after the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both status save buttons start disabled. isEditModeOn reads these enabled states, so an
        // untouched screen reports no pending edits.
        enableDisableLightUpdateOnFirmware(false)
        enableDisableLightUpdateOnPowercycle(false)
        // initRecyclerView must run before initClickListener, which calls setListener on the
        // lateinit adapters.
        initRecyclerView()
        initClickListener()

        binding.durationSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // On release only the final position goes to the presenter. onProgressChanged
                // below fires for every step, including programmatic setProgress calls, because
                // fromUser is ignored.
                editLightPresenter.onStopProgressChanged(seekBar.progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                editLightPresenter.onProgressChanged(progress)
            }
        })
    }


    private fun initRecyclerView() {
        binding.rvFirmwareUpdate.setHasFixedSize(true)
        val firmwareLayoutManager = LinearLayoutManager(activity)
        binding.rvFirmwareUpdate.layoutManager = firmwareLayoutManager
        // activity!! requires the fragment to be attached, which holds from onViewCreated onward.
        firewareUpdateOptionsAdapter = EditLightOnFirmwareUpdateAndPowerCycleAdapter(activity!!)
        binding.rvFirmwareUpdate.adapter = firewareUpdateOptionsAdapter

        val powerCycleLayoutManager = LinearLayoutManager(activity)
        binding.rvPowercycle.setHasFixedSize(true)
        binding.rvPowercycle.layoutManager = powerCycleLayoutManager
        powerCycleOptionsAdapter = EditLightOnFirmwareUpdateAndPowerCycleAdapter(activity!!)
        binding.rvPowercycle.adapter = powerCycleOptionsAdapter
    }

    private fun initClickListener() {
        binding.layoutEnterName.setNameActionListener(object :
            EnterNameLayout.IEnterNameActionListener {
            override fun onEditNameClick() {
                editLightPresenter.onEditNodeNameClick()
            }

            override fun onSaveNameClick() {
                editLightPresenter.onSaveNodeNameClick()
            }

            // The current text and the change start index are passed unchanged, so the presenter
            // decides whether the save icon becomes active.
            override fun enableNameSaveIcon(name: CharSequence, start: Int) {
                editLightPresenter.enableNodeNameSaveIcon(name, start)
            }
        })

        binding.tvSaveFadeOnOff.setOnClickListener(ClickListenerWithAnalytics {
            editLightPresenter.onSaveClick()
        })

        binding.deviceNotSupported.updateDeviceLayout.setOnClickListener(
            ClickListenerWithAnalytics {
                activityListener.navigateToUpdateDevice()
            })

        // Only a single tap on an option matters. A long click returns false so it is not
        // consumed, and a row click does nothing.
        val firmwareUpdateListener =
            object : OnRecyclerObjectClickListener<EditLightModel> {
                override fun onItemClicked(item: EditLightModel, position: Int) {
                    editLightPresenter.onFirmwareUpdateOptionSelected(item, position)
                }

                override fun onItemLongClicked(item: EditLightModel, position: Int): Boolean {
                    return false
                }

                override fun onRowClicked(item: EditLightModel, position: Int) {

                }
            }

        binding.tvSavelightStatusAfterFirmware.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Saves the first selected item, so at least one option must be selected. The
                // selection setters in this class clear the adapter before selecting, which leaves
                // at most one.
                editLightPresenter.saveLightStatusAfterFirewareUpdate(
                    firewareUpdateOptionsAdapter.selectedItems()[0]
                )
            }

        })

        firewareUpdateOptionsAdapter.setListener(firmwareUpdateListener)

        val powerCycleUpdateListener =
            object : OnRecyclerObjectClickListener<EditLightModel> {
                override fun onItemClicked(item: EditLightModel, position: Int) {
                    editLightPresenter.onPowercycleOptionSelected(item, position)
                }

                override fun onItemLongClicked(item: EditLightModel, position: Int): Boolean {
                    return false
                }

                override fun onRowClicked(item: EditLightModel, position: Int) {

                }
            }

        binding.tvSavelightStatusAfterPowerCycle.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Passes false here. PowerCycleOffDialogListener passes true for the same selected
                // item after the user presses Save in the power-cycle warning dialog.
                editLightPresenter.saveLightStatusAfterPowercycle(
                    powerCycleOptionsAdapter.selectedItems()[0], false
                )
            }

        })

        powerCycleOptionsAdapter.setListener(powerCycleUpdateListener)
    }


    /**
     * To initialize max character limit for name field
     */
    override fun setMaxLimitForNodeName(maxNodeNameLengthCount: Int) {
        binding.layoutEnterName.setMaxLimitForName(maxNodeNameLengthCount)
    }


    /**
     * To perform on back press
     */
    override fun onBackPressed() {
        editLightPresenter.onBackPressed()
    }

    override fun showLoadingBar() {
        activityListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        activityListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun showNetworkErrorMessage() {
        activityListener.showNetworkErrorMessage()
    }

    override fun navigateToPreviousScreen() {
        activityListener.navigateToPreviousScreen()
    }

    override fun updateNodeName(name: String) {
        binding.layoutEnterName.setName(name)
    }

    override fun enableEditNodeName() {
        binding.layoutEnterName.enableEditMode()
    }

    override fun resetNodeName() {
        binding.layoutEnterName.disableEditNameView()
    }

    override fun getNodeName(): String {
        return binding.layoutEnterName.getName()
    }

    override fun showDuplicateNameErrorMessage() {
        activityListener.showDuplicateNameErrorMessage()
    }

    override fun disableSaveNodeNameClick() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    /**
     * Makes the same call as disableSaveNodeNameClick. It is a separate entry point the presenter
     * uses for the empty-name case.
     */
    override fun disableSaveNodeNameClickForNameEmpty() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    override fun enableSaveNodeNameClick() {
        binding.layoutEnterName.enableSaveNameClick()
    }

    override fun showFailurMessage() {
        activityListener.showErrorMessage()
    }

    override fun showSuccessMessage() {
        activityListener.showSuccessMessage()
    }

    override fun setTime(timeInSeconds: Double) {
        // Formats with one decimal in the default locale, so 1.5 becomes "1.5" and 2.0 becomes
        // "2.0". Some locales show a comma as the decimal separator.
        val strTime = String.format("%.1f", timeInSeconds)
        binding.tvTimeInSeconds.text =
            getString(R.string.lbl_short_second_android, strTime)
    }

    override fun setMaxProgress(maxTimeInSeconds: Int) {
        // Seek bar progress is an integer from 0 to this max. The presenter maps it to the seconds
        // shown by setTime.
        binding.durationSeekBar.max = maxTimeInSeconds
    }

    override fun setProgress(progress: Int) {
        binding.durationSeekBar.progress = progress
    }

    override fun showSlowerDurationAffectsVisibilityMessage() {
        activityListener.showSlowerDurationAffectsVisibilityMessage()
    }

    /**
     * Keep gets a null listener, so it only closes the dialog through DialogFactory. Discard runs
     * DiscardChangesListener.
     */
    override fun showDiscardChangesDialog() {
        DialogFactory
            .getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_save_change),
                getString(R.string.msg_switch_save_changes),
                getString(R.string.lbl_keep),
                null,
                getString(R.string.lbl_discard),
                DiscardChangesListener()
            )
            .show()
    }

    /**
     * Dismisses the dialog before notifying the presenter, so the dialog is already closed if the
     * presenter then navigates away.
     */
    private inner class DiscardChangesListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
            editLightPresenter.onDiscardChangesClick()
        }
    }

    override fun processBackPress() {
        activityListener.processBackPress()
    }

    override fun enableDisableSaveButton(isEnable: Boolean) {
        binding.tvSaveFadeOnOff.isEnabled = isEnable
    }

    override fun setModelName(name: String) {
        binding.tvNodeModelName.text = name
    }

    override fun hideFadeOnOffLayout() {
        binding.fadeOnOffLayout.visibility = View.GONE
    }

    override fun isProgressVisible(): Boolean {
        return activityListener.isProgressVisible()
    }

    override fun isEditModeOn(): Boolean {
        // Returns true when the name field is in edit mode or when any of the three save buttons
        // is enabled. Example: once the presenter enables the fade save button after a seek bar
        // move, this returns true until the button is disabled again.
        return binding.layoutEnterName.isEditModeOn() || binding.tvSavelightStatusAfterFirmware.isEnabled || binding.tvSavelightStatusAfterPowerCycle.isEnabled || binding.tvSaveFadeOnOff.isEnabled
    }

    /**
     * Hides the fade controls and shows the not-supported panel. Unlike
     * showLayoutDeviceNotSupported, it leaves the update link untouched, and that link calls
     * navigateToUpdateDevice.
     */
    override fun showDeviceFirmwareNotSupportedLayout() {
        binding.tvFadeOnOffMessage.visibility = View.GONE
        binding.tvSaveFadeOnOff.visibility = View.GONE
        binding.fadeOnOffAnimLayout.visibility = View.GONE
        binding.deviceNotSupportView.visibility = View.VISIBLE
        enableDisableSaveButton(false)
    }

    override fun showDeviceOfflineMessage() {
        activityListener.showDeviceOfflineMessage()
    }

    override fun showCoachMarkForEditName() {
        val edit_name_view = binding.layoutEnterName.imageEditName
        activityListener.showCoachMarkForEditName(
            edit_name_view,
            getString(R.string.lbl_coachmark_edit_name),
            getString(R.string.lbl_coachmark_desc_edit_name),
            CoachMarkView.EDIT_NAME_VIEW
        )
    }

    /**
     * Shows the not-supported panel with the update link hidden, plus a specific image and
     * message, so the user gets no path to update from here.
     */
    override fun showLayoutDeviceNotSupported() {
        binding.fadeOnOffAnimLayout.visibility = View.GONE
        binding.tvFadeOnOffMessage.visibility = View.GONE
        binding.tvSaveFadeOnOff.visibility = View.GONE
        binding.deviceNotSupportView.visibility = View.VISIBLE
        binding.deviceNotSupported.updateDeviceLayout.visibility = View.GONE
        enableDisableSaveButton(false)
        binding.deviceNotSupported.ivDeviceImage.setImageDrawable(
            ContextCompat.getDrawable(
                context!!,
                R.drawable.ic_device_not_supported
            )
        )
        binding.deviceNotSupported.tvDeviceNotSupported.text =
            resources.getString(R.string.msg_device_not_support_fade_on_off)
    }

    /**
     * Restores the fade controls and hides the not-supported panel. Save stays disabled until the
     * presenter sees a change.
     */
    override fun showDeviceSupportedWithControls() {
        binding.tvFadeOnOffMessage.visibility = View.VISIBLE
        binding.tvSaveFadeOnOff.visibility = View.VISIBLE
        binding.fadeOnOffAnimLayout.visibility = View.VISIBLE
        binding.deviceNotSupportView.visibility = View.GONE
        enableDisableSaveButton(false)
    }

    override fun setFirmawareUpdateOptionsToRecyclerView(firmwareList: List<EditLightModel>) {
        firewareUpdateOptionsAdapter.setItems(firmwareList)
    }

    /**
     * Used for the stored value. It clears all, selects by lightStatus and refreshes the whole
     * list, so it does not depend on the item's position.
     */
    override fun setSelectedFirmwareUpdateOption(selectedFirmwareUpdateOption: EditLightModel) {
        firewareUpdateOptionsAdapter.deselectAll()
        firewareUpdateOptionsAdapter.select(selectedFirmwareUpdateOption.lightStatus)
        firewareUpdateOptionsAdapter.notifyDataSetChanged()
    }

    /**
     * Compares by lightStatus. An item with the same status counts as selected even if it is a
     * different object.
     */
    override fun isFirmwareItemSelectedInList(item: EditLightModel): Boolean {
        return firewareUpdateOptionsAdapter.isSelected(item.lightStatus)
    }

    override fun setSelectedFirmwareItemInRecyclerViewTo(item: EditLightModel, position: Int) {
        firmwareElementChangedAt(position, item)
    }

    /**
     * After deselectAll, toggle leaves only this item's lightStatus selected. Only the row at
     * position is notified to redraw.
     */
    private fun firmwareElementChangedAt(position: Int, item: EditLightModel) {
        firewareUpdateOptionsAdapter.deselectAll()
        firewareUpdateOptionsAdapter.toggle(item.lightStatus)
        firewareUpdateOptionsAdapter.notifyItemChanged(position)
    }

    override fun enableDisableLightUpdateOnFirmware(isEnable: Boolean) {
        binding.tvSavelightStatusAfterFirmware.isEnabled = isEnable
    }

    override fun isPowercycleItemSelectedInList(item: EditLightModel): Boolean {
        return powerCycleOptionsAdapter.isSelected(item.lightStatus)
    }

    override fun setPowercycleOptionsToRecyclerView(powercycleList: List<EditLightModel>) {
        powerCycleOptionsAdapter.setItems(powercycleList)
    }

    /**
     * Same approach as the firmware list: clear, select by lightStatus, then refresh every row.
     */
    override fun setSelectedPowerCycleOption(selectedPowerCycleOption: EditLightModel) {
        powerCycleOptionsAdapter.deselectAll()
        powerCycleOptionsAdapter.select(selectedPowerCycleOption.lightStatus)
        powerCycleOptionsAdapter.notifyDataSetChanged()
    }

    override fun setSelectedPowercycleItemInRecyclerViewTo(item: EditLightModel, position: Int) {
        powercycleElementChangedAt(position, item)
    }

    /**
     * Same clear-then-toggle step as firmwareElementChangedAt, applied to the power-cycle adapter.
     */
    private fun powercycleElementChangedAt(position: Int, item: EditLightModel) {
        powerCycleOptionsAdapter.deselectAll()
        powerCycleOptionsAdapter.toggle(item.lightStatus)
        powerCycleOptionsAdapter.notifyItemChanged(position)
    }

    override fun enableDisableLightUpdateOnPowercycle(isEnable: Boolean) {
        binding.tvSavelightStatusAfterPowerCycle.isEnabled = isEnable
    }

    /**
     * The message resource is parsed as HTML before display. Save runs
     * PowerCycleOffDialogListener, and Discard has a null listener.
     */
    override fun showPowercycleWarningPopUp() {
        DialogFactory
            .getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_save_change),
                Html.fromHtml(getString(R.string.lbl_warning_light_will_stay_off_after_powercycle)),
                getString(R.string.lbl_save),
                PowerCycleOffDialogListener(),
                getString(R.string.lbl_discard),
                null
            )
            .show()
    }

    /**
     * Returns the type read in onResume, or "" if the argument was missing.
     */
    override fun getNodeType(): String {
        return nodeType
    }

    /**
     * Saves the currently selected power-cycle option with the flag set to true. It does not
     * dismiss the dialog itself.
     */
    private inner class PowerCycleOffDialogListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            editLightPresenter.saveLightStatusAfterPowercycle(
                powerCycleOptionsAdapter.selectedItems()[0], true
            )
        }
    }

    /**
     * These getters hand resource text to the presenter so it can build option labels and
     * descriptions without touching Android resources.
     */
    override fun getFirmwareUpdateOnString(): String {
        return resources.getString(R.string.lbl_contact_sensor_status_on)
    }

    override fun getPlugFirmwareUpdateOnDescription(): String {
        return resources.getString(R.string.lbl_will_switch_on)
    }

    override fun getLightFirmwareUpdateOnDescription(): String {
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

    /**
     * Reuses the same resource as getLightFirmwareUpdateOnDescription.
     */
    override fun getPowercycleOnDescription(): String {
        return resources.getString(R.string.lbl_at_same_color_as_before)
    }

    /**
     * Same text as the power-cycle warning dialog body, but returned without HTML parsing.
     */
    override fun getPowercycleOffDescription(): String {
        return resources.getString(R.string.lbl_warning_light_will_stay_off_after_powercycle)
    }

    /**
     * Shows or hides the whole power-cycle block. Its adapter and listener stay set either way.
     */
    override fun showPowerCycleSection() {
        binding.lightStatusLayout.visibility = View.VISIBLE
    }

    override fun hidePowerCycleSection() {
        binding.lightStatusLayout.visibility = View.GONE
    }

    /**
     * Shows or hides the firmware-update block. Its adapter and listener stay set either way.
     */
    override fun showOTASupportSection() {
        binding.lightStatusAfterFirmwareLayout.visibility = View.VISIBLE
    }

    override fun hideOTASupportSection() {
        binding.lightStatusAfterFirmwareLayout.visibility = View.GONE
    }

    /**
     * Returns the adapter's current selection. The list is empty when nothing is selected, so
     * callers must check its size.
     */
    override fun getSelectedFirwareUpdateValue(): List<EditLightModel> {
        return firewareUpdateOptionsAdapter.selectedItems()
    }

    override fun getlastPowerCycleSelectedValue(): List<EditLightModel> {
        return powerCycleOptionsAdapter.selectedItems()
    }

    override fun onDestroyView() {
        // The binding is released after super.onDestroyView. After this, every view method that
        // touches binding throws until onCreateView runs again.
        super.onDestroyView()
        _binding = null
    }
}
