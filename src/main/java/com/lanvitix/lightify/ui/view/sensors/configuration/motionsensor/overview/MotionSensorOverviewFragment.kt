/*
 * Drives a motion sensor's overview screen, which holds an editable sensor name, battery and
 * temperature indicators, and a list of the sensor's activities. It works as a passive view:
 * widget events go to the injected presenter, and the presenter calls back into the view methods
 * here to update widgets. Messages, progress and navigation go on to the host activity through
 * IMotionSensorOverviewFragmentListener. In the standard lifecycle, injection and the host cast
 * happen in onAttach, and the bindings are created in onCreateView. onViewCreated then passes the
 * sensor id to the presenter and builds the list, and attachView follows in onActivityCreated. The
 * bindings are cleared in onDestroyView.
 */
package com.lanvitix.lightify.ui.view.sensors.configuration.motionsensor.overview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.EnterNameLayoutBinding
import com.lanvitix.lightify.databinding.FragmentMotionSensorOverviewBinding
import com.lanvitix.lightify.r2.domain.uimodel.SensorActivityModel
import com.lanvitix.lightify.ui.customviews.EnterNameLayout
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.CoachMarkView
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Also implements the adapter's ActivityItemListener, so per-row delete, swipe and info-icon
 * events from the list arrive here and go on to the presenter.
 */
class MotionSensorOverviewFragment : BaseFragment(), IMotionSensorOverviewContract.IMotionSensorOverview,
    MotionSensorActivityListAdapter.ActivityItemListener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading `binding` outside that window
     * throws a NullPointerException from the `!!`.
     */
    private var _binding: FragmentMotionSensorOverviewBinding? = null
    private val binding get() = _binding!!

    /**
     * This is a second binding bound to the existing name layout. It follows the same lifetime and null
     * rule as `_binding`.
     */
    private var _enterNameLayoutBinding: EnterNameLayoutBinding? = null
    private val enterNameLayoutBinding get() = _enterNameLayoutBinding!!

    /**
     * Created in initUI, so calling setActivityList before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activityListAdapter: MotionSensorActivityListAdapter
    /**
     * Assigned by casting the host activity in onAttach; a host that does not implement the
     * interface fails there with ClassCastException.
     */
    private lateinit var motionSensorOverviewFragmentListener: IMotionSensorOverviewFragmentListener

    /**
     * Filled by Dagger during onAttach, before any other lifecycle callback here touches it.
     */
    @Inject
    lateinit var motionSensorOverviewPresenter: IMotionSensorOverviewContract.IMotionSensorOverviewPresenter

    /**
     * Host-side contract: each user-facing message, the progress bar, the coach mark and
     * navigation to the activity configuration screen are delegated through these calls.
     */
    interface IMotionSensorOverviewFragmentListener {
        fun showFailureMessage()
        fun showNetworkErrorMessage()
        fun showDuplicateSensorNameErrorMessage()
        fun showProgressBar()
        fun hideProgressBar()
        fun showCloudError(errorFactory: ErrorFactory)
        fun showDeleteActivitySuccessMessage()
        fun showDeleteActivityErrorMessage()
        fun showMaxNumberOfActivitiesCreatedMessage(limit: Int)
        fun showSensorOfflineMessage()
        fun showCoachMarkForEditName(view: View, title: String, desc: String, editNameView: CoachMarkView)
        fun displayMsgNameUpdatedSuccessfully()
        fun navigateToMotionSensorActivityConfigurationScreen(sensorId: String, activityId: Int)
    }

    companion object {

        /**
         * canonicalName is nullable in Java reflection, so the simple name serves as the fallback
         * tag.
         */
        val TAG: String = MotionSensorOverviewFragment::class.java.canonicalName ?: MotionSensorOverviewFragment::class.java.simpleName

        /**
         * The sensor id travels under the "NODE_ID" key, which onViewCreated reads back, so both
         * places must use the same key.
         */
        fun newInstance(sensorId: String): MotionSensorOverviewFragment {
            val fragment = MotionSensorOverviewFragment()
            val bundle = Bundle()
            bundle.putString("NODE_ID", sensorId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Confirm-button handler of the info dialog from onInfoIconClick: it asks the presenter to
     * reconfigure the captured activity, then closes the dialog.
     */
    private inner class SensorActivityInfoAlertDialogClickListener(
        val activity: SensorActivityModel
    ) : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            motionSensorOverviewPresenter.onReconfigureClick(activity)
            dialog.dismiss()
        }
    }

    /**
     * Shared cancel handler for both confirmation dialogs; it only dismisses and tells the
     * presenter nothing.
     */
    private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            dialog.dismiss()
        }
    }

    /**
     * Confirm-button handler of the delete dialog. The outcome comes back later through
     * showDeleteActivitySuccessMessage or showDeleteActivityErrorMessage.
     */
    private inner class ActivityDeleteAlertDialogListener(
        val activity: SensorActivityModel
    ) : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            motionSensorOverviewPresenter.deleteActivity(activity)
            dialog.dismiss()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter is set before any later callback
        // uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        motionSensorOverviewFragmentListener = activity as IMotionSensorOverviewFragmentListener
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated in the standard fragment lifecycle, so the presenter already
        // holds the sensor id when the view is attached.
        motionSensorOverviewPresenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMotionSensorOverviewBinding.inflate(inflater, container, false)
        // Bound against the name layout so the edit-name icon can be used as a coach mark target
        _enterNameLayoutBinding = EnterNameLayoutBinding.bind(binding.layoutEnterName)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no "NODE_ID" entry, the presenter receives an empty id instead of
        // null.
        val sensorNodeId = arguments?.getString("NODE_ID") ?: ""
        motionSensorOverviewPresenter.setData(sensorNodeId)
        initUI()
    }


    override fun getPresenter(): IMotionSensorOverviewContract.IMotionSensorOverviewPresenter {
        return motionSensorOverviewPresenter
    }

    override fun refresh(data: Bundle?) {

    }

    override fun navigateToPreviousScreen() {

    }

    override fun onBackPressed() {

    }

    /**
     * Sets up a vertical list with dividers and the adapter, with this fragment as the adapter's
     * item listener, then wires the clicks. The add-activity control starts in its enabled (dark
     * orange) style until the presenter changes it.
     */
    private fun initUI() {
        binding.rvMotionSensorConfig.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvMotionSensorConfig.layoutManager = layoutManager
        binding.rvMotionSensorConfig.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        // `activity!!` throws if the fragment is detached; initUI runs from onViewCreated, where
        // the activity is present.
        activityListAdapter = MotionSensorActivityListAdapter(activity!!, this)
        binding.rvMotionSensorConfig.adapter = activityListAdapter
        initListener()
        setAddActivityDarkOrange()
    }

    override fun setMaxLengthForSensorName(maxNameLengthForSensor: Int) {
        binding.layoutEnterName.setMaxLimitForName(maxNameLengthForSensor)
    }

    private fun initListener() {
        binding.layoutEnterName.setNameActionListener(object : EnterNameLayout.IEnterNameActionListener {
            override fun onEditNameClick() {
                motionSensorOverviewPresenter.onEditSensorNameClick()
            }

            override fun onSaveNameClick() {
                // The name saved is whatever the layout currently holds, not a copy kept by the
                // fragment.
                motionSensorOverviewPresenter.onSaveSensorNameClick(binding.layoutEnterName.getName())
            }

            override fun enableNameSaveIcon(name: CharSequence, start: Int) {
                // Forwards each text change with its start offset, so the presenter decides
                // whether the save icon is enabled.
                motionSensorOverviewPresenter.enableSensorNameSaveIcon(name.toString(), start)
            }
        })

        binding.ivMotionSensorInfo.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorOverviewPresenter.onInfoIconClick()
        })

        binding.tvAddActivity.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorOverviewPresenter.onAddActivityClick()
        })

        binding.layoutAddActivity.setOnClickListener(ClickListenerWithAnalytics {
            // Taps on the surrounding layout are routed through the text view's click, so both
            // reach the presenter through one handler.
            binding.tvAddActivity.performClick()
        })

        // Three list gestures map to three presenter calls: a row tap opens the activity, a long
        // press goes to onActivityLongClick, and an item click toggles the activity.
        val recyclerListener: OnRecyclerObjectClickListener<SensorActivityModel> = object : OnRecyclerObjectClickListener<SensorActivityModel> {
            override fun onRowClicked(item: SensorActivityModel, position: Int) {
                motionSensorOverviewPresenter.onSensorActivityClick(item)
            }

            override fun onItemLongClicked(item: SensorActivityModel, position: Int): Boolean {
                motionSensorOverviewPresenter.onActivityLongClick(item)
                // The long press is handed to the presenter, and false is returned to the adapter
                // regardless of what the presenter does.
                return false
            }

            override fun onItemClicked(item: SensorActivityModel, position: Int) {
                motionSensorOverviewPresenter.onActivityToggleClick(item)
            }
        }
        activityListAdapter.setListener(recyclerListener)
        binding.tvTemperature.setOnClickListener(ClickListenerWithAnalytics {
            motionSensorOverviewPresenter.onTemperatureClick()
        })
    }

    override fun enableEditSensorNameView() {
        // Switches the layout into edit mode, then fires its click so the edit state takes effect
        // right away.
        binding.layoutEnterName.enableEditMode()
        binding.layoutEnterName.performClick()
    }

    override fun disableEditSensorNameView() {
        binding.layoutEnterName.disableEditNameView()
    }

    override fun enableSaveSensorNameClick() {
        binding.layoutEnterName.enableSaveNameClick()
    }

    override fun disableSaveSensorNameClick() {
        binding.layoutEnterName.disableSaveNameClick()
    }

    override fun getName(): String {
        return binding.layoutEnterName.getName()
    }

    override fun showDuplicateSensorNameErrorMessage() {
        motionSensorOverviewFragmentListener.showDuplicateSensorNameErrorMessage()
    }

    override fun showFailureMessage() {
        motionSensorOverviewFragmentListener.showFailureMessage()
    }

    override fun setSensorName(name: String) {
        binding.layoutEnterName.setName(name)
    }

    /**
     * Five battery levels each set their own drawable and make the icon visible;
     * showBatteryLevelUnknown hides it instead.
     */
    override fun showBatteryLevelBest() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_best))
    }

    override fun showBatteryLevelGood() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_good))
    }

    override fun showBatteryLevelOK() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_ok))
    }

    override fun showBatteryLevelBad() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_bad))
    }

    override fun showBatteryLevelWorst() {
        binding.imageBattery.visibility = View.VISIBLE
        binding.imageBattery.setImageDrawable(ContextCompat.getDrawable(activity!!, R.drawable.ic_battery_status_worst))
    }

    override fun showBatteryLevelUnknown() {
        // GONE rather than INVISIBLE, so no space is kept for the icon when the level is unknown.
        binding.imageBattery.visibility = View.GONE
    }

    override fun navigateToActivityConfigurationScreen(sensorId: String, activityId: Int) {
        motionSensorOverviewFragmentListener.navigateToMotionSensorActivityConfigurationScreen(sensorId, activityId)
    }

    override fun showLoadingBar() {
        motionSensorOverviewFragmentListener.showProgressBar()
    }

    override fun hideLoadingBar() {
        motionSensorOverviewFragmentListener.hideProgressBar()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        motionSensorOverviewFragmentListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        motionSensorOverviewFragmentListener.showNetworkErrorMessage()
    }

    override fun setSensorTemperature(temperature: String) {
        // The text is set before the view is made visible, so a hidden temperature shows its new
        // value only once it appears.
        binding.tvTemperature.text = temperature
        binding.tvTemperature.visibility = View.VISIBLE
    }

    override fun hideSensorTemperature() {
        binding.tvTemperature.visibility = View.GONE
    }

    override fun showInfoDialog() {
        // Builds the dialog from motion_sensor_info_layout with a title and OK label; the
        // remaining nulls and false are passed straight to DialogFactory.
        val sensorInfoDialog = DialogFactory.getDialogFromLayout(
            activity!!,
            R.layout.motion_sensor_info_layout,
            activity!!.getString(R.string.lbl_sensor_overview),
            activity!!.getString(R.string.lbl_ok),
            null,
            null,
            null,
            false
        )
        // findViewById can return null; the `?.` then skips attaching the listener and the dialog
        // is still shown.
        val buttonOk = sensorInfoDialog.findViewById<Button>(R.id.btnOK)
        buttonOk?.setOnClickListener(ClickListenerWithAnalytics {
            sensorInfoDialog.dismiss()
        })
        sensorInfoDialog.show()
    }

    override fun setActivityList(list: List<SensorActivityModel>) {
        activityListAdapter.setItems(list)
    }

    override fun showSensorOfflineMessage() {
        motionSensorOverviewFragmentListener.showSensorOfflineMessage()
    }

    override fun showMaxNumberOfActivitiesCreatedMessage(limit: Int) {
        motionSensorOverviewFragmentListener.showMaxNumberOfActivitiesCreatedMessage(limit)
    }

    override fun showDeleteActivityDialog(activity: SensorActivityModel) {
        // Delete leads to ActivityDeleteAlertDialogListener and then presenter.deleteActivity;
        // Cancel only dismisses. `getContext()!!` throws if the fragment is detached.
        val deleteActivityDialog = DialogFactory.getCustomConfirmationDialog(getContext()!!,
            getString(R.string.lbl_delete_activity),
            getString(R.string.msg_motion_sensor_activity_delete),
            getString(R.string.lbl_delete), ActivityDeleteAlertDialogListener(activity),
            getString(R.string.lbl_cancel), DialogCancelListener())
        deleteActivityDialog.show()
    }

    override fun showDeleteActivitySuccessMessage() {
        motionSensorOverviewFragmentListener.showDeleteActivitySuccessMessage()
    }

    override fun showDeleteActivityErrorMessage() {
        motionSensorOverviewFragmentListener.showDeleteActivityErrorMessage()
    }

    override fun setAddActivityLightOrange() {
        // Disabled look: accent-disabled text colour and the disabled plus icon. Only the
        // appearance changes; the click listener stays, so the presenter still receives taps.
        binding.tvAddActivity.setTextColor(ContextCompat.getColor(getContext()!!, R.color.disable_text_accent))
        binding.tvAddActivity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_disabled, 0, 0, 0)
    }

    override fun setAddActivityDarkOrange() {
        // Enabled look: accent colour and the enabled plus icon, also applied once in initUI.
        binding.tvAddActivity.setTextColor(ContextCompat.getColor(getContext()!!, R.color.accent))
        binding.tvAddActivity.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_add_enabled, 0, 0, 0)
    }

    override fun onDeleteClicked(item: SensorActivityModel) {
        // Adapter callback: the delete icon of a row is forwarded to the presenter, which may
        // answer with showDeleteActivityDialog.
        motionSensorOverviewPresenter.onDeleteIconClick(item)
    }

    override fun setSwipeStatus(isOpen: Boolean) {
        // Reports whether a row's swipe menu is open, so the presenter can track it.
        motionSensorOverviewPresenter.setSwipeStatus(isOpen)
    }

    override fun hideBatteryReplaceMessage() {
        binding.batteryLowReplaceMessage.visibility = View.GONE
    }

    override fun showBatteryReplaceMessage() {
        binding.batteryLowReplaceMessage.visibility = View.VISIBLE
    }

    /**
     * The coach mark targets the edit-name icon from the EnterNameLayoutBinding bound to the
     * name layout, not from the main binding.
     */
    override fun showCoachMarkForEditName() {
        motionSensorOverviewFragmentListener.showCoachMarkForEditName(
            enterNameLayoutBinding.imageEditName, getString(R.string.lbl_coachmark_edit_name),
            getString(R.string.lbl_coachmark_desc_edit_name), CoachMarkView.EDIT_NAME_VIEW
        )
    }

    override fun onInfoIconClick(item: SensorActivityModel, position: Int) {
        // The title is the activity name, a space, then the alert string, for example "Hallway"
        // plus " " plus lbl_alert. The message formats the same name into its text, and Configure
        // leads to presenter.onReconfigureClick.
        val deleteActivityDialog = DialogFactory.getCustomConfirmationDialog(
            getContext()!!, item.activityName + " " + getString(R.string.lbl_alert),
            getString(R.string.msg_device_deleted_reconfigure_sensor_android, item.activityName),
            getString(R.string.lbl_configure),
            SensorActivityInfoAlertDialogClickListener(item),
            getString(R.string.lbl_cancel), DialogCancelListener()
        )
        deleteActivityDialog.show()
    }

    override fun displayNameUpdatedSuccessfullyMsg() {
        motionSensorOverviewFragmentListener.displayMsgNameUpdatedSuccessfully()
    }

    override fun setMotionSensorIcon() {
        binding.imageMotionSensor.setImageResource(R.drawable.ic_motion_sensor)
    }

    override fun setMotionDaylightSensorIcon() {
        binding.imageMotionSensor.setImageResource(R.drawable.ic_motion_daylight_sensor_config)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both bindings are cleared after super, so any view method called by the presenter after
        // this point throws from the `!!` getters.
        _binding = null
        _enterNameLayoutBinding = null
    }
}
