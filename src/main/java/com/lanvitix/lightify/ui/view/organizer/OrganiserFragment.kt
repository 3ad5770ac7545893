/*
 * Shows a device's automations in four collapsible sections (schedules, wake-up lights, vacations
 * and TV simulations), each backed by its own RecyclerView adapter. Taps on rows, headers and
 * option buttons are passed to an injected presenter. The presenter answers through the
 * view-contract methods here to fill or hide sections, expand or collapse lists, and open
 * bottom-sheet menus or confirmation dialogs. Navigation, progress, banners and result messages go
 * up to the host activity through IOrganizerListener. Setup order matters: Dagger injects in
 * onAttach, and the view binding lives only between onCreateView and onDestroyView.
 * onActivityCreated attaches the view to the presenter, resolves the host listener, builds the
 * adapters and only then wires listeners to them.
 */
package com.lanvitix.lightify.ui.view.organizer

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentOrganizerBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ScheduleModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.UIScheduleModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Implements the presenter's view contract and the item-listener interface of all four adapters.
 * initRecyclerView passes this fragment into each adapter, so home, option and info-icon callbacks
 * from any list arrive as the override methods below.
 */
class OrganiserFragment : BaseFragment(), IOrganiseFragmentContract.IOrganiseFragmentMvpView,
    ScheduleListAdapter.ScheduleItemListener, WakeUpListAdapter.WakeUpItemListener,
    VacationListAdapter.VacationItemListener, TVSimulationListAdapter.TVSimulationItemListener {

    companion object {
        /**
         * canonicalName is null for local and anonymous classes, so simpleName is the fallback;
         * for this top-level class the canonical name is the one used.
         */
        val TAG: String = OrganiserFragment::class.java.canonicalName
            ?: OrganiserFragment::class.java.simpleName

        /**
         * Sets no arguments, so deviceId and deviceType stay empty until refresh receives a bundle
         * that carries them.
         */
        fun newInstance(): OrganiserFragment {
            val fragment = OrganiserFragment()
            return fragment
        }
    }

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentOrganizerBinding? = null
    /**
     * Throws NullPointerException when read outside the onCreateView to onDestroyView window, so
     * every view-contract call that touches a section or list must arrive while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Filled by AndroidSupportInjection.inject in onAttach; reading it before that step throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var organiserPresenter: IOrganiseFragmentContract.IOrganiseFragmentPresenter
    /**
     * Assigned only in onActivityCreated; refresh, onResume and every host-bound message
     * dereference it, so they depend on that step having run.
     */
    private lateinit var organizerListener: IOrganizerListener
    /**
     * All four adapters are created in initRecyclerView, and initListeners, the display methods
     * and the switch-reset methods read them, so that method has to run first.
     */
    private lateinit var scheduleAdapter: ScheduleListAdapter
    private lateinit var wakeUpListAdapter: WakeUpListAdapter
    private lateinit var vacationUpListAdapter: VacationListAdapter
    private lateinit var tvSimulationAdapter: TVSimulationListAdapter
    /**
     * Both values start empty and are replaced only by refresh; the schedule and wake-up edit
     * navigations forward them as nodeId and nodeType, still empty if no bundle has arrived.
     */
    private var deviceId: String = ""
    private var deviceType: String = ""

    //region Override Methods of fragment
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; attaching here as well would add it twice.
        _binding =
            FragmentOrganizerBinding.inflate(inflater, container, /* attachToParent = */ false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so organiserPresenter is already set for any later
        // lifecycle step that uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun getPresenter(): IOrganiseFragmentContract.IOrganiseFragmentPresenter {
        return organiserPresenter
    }

    /**
     * Reads both device keys, defaulting each to an empty string when missing. A null bundle
     * leaves the previous values unchanged. The FAB is shown only when both values are non-empty:
     * a bundle with DEVICE_ID set but no DEVICE_TYPE stores an empty type and skips showFabButton.
     */
    override fun refresh(data: Bundle?) {
        data?.let {
            deviceId = it.getString("DEVICE_ID", "")
            deviceType = it.getString("DEVICE_TYPE", "")
            if (deviceId.isNotEmpty() &&  deviceType.isNotEmpty()) {
                organizerListener.showFabButton()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Shows the FAB without the non-empty device check that refresh applies.
        organizerListener.showFabButton()
    }

    override fun onBackPressed() {
        // Back is handled by asking the host to switch to the home tab.
        organizerListener.moveToHomeTab()
    }

    /**
     * Order matters here: attachView comes first, then the host cast, then the adapters are built,
     * and only then does initListeners call setListener on them. Swapping the last two would hit
     * uninitialized lateinit adapters.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        organiserPresenter.attachView(this)
        // A host that is not an IOrganizerListener throws ClassCastException from the cast. A null
        // activity yields null, which reaches the explicit NullPointerException.
        organizerListener = activity as IOrganizerListener?
            ?: throw NullPointerException("null cannot be cast to non-null type com.lanvitix.lightify.ui.view.organizer.OrganiserFragment.IOrganizerListener")
        initRecyclerView()
        initListeners()
    }

    /**
     * Runs on FragmentTransaction hide and show. Hiding stops the presenter's data fetching.
     * Showing resumes it and re-reads the device values from the fragment arguments, which also
     * re-evaluates whether the FAB is shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            organiserPresenter.stopDataFetching()
        } else {
            organiserPresenter.resumeDataFetching()
            refresh(this.arguments)
        }
    }

    // endregion

    private fun initRecyclerView() {
        // A single decoration instance is added to all four lists; context!! requires the fragment
        // to be attached at this point.
        val separator: RecyclerView.ItemDecoration = BorderItemDecoration(context!!)
        // A zero change duration makes notifyItemChanged redraw a schedule row without the default
        // cross-fade, which resetOrganiserSwitchView relies on when it flips a switch back.
        binding.rvlistSchedule.itemAnimator?.changeDuration = 0
        binding.rvlistSchedule.layoutManager = LinearLayoutManager(activity)
        // Each adapter receives this fragment as its item listener here, and a separate
        // OnRecyclerObjectClickListener later in initListeners; the two carry different callbacks.
        scheduleAdapter = ScheduleListAdapter(activity!!, this)
        binding.rvlistSchedule.adapter = scheduleAdapter
        // Nested scrolling is turned off on every list, so the RecyclerView does not take part in
        // nested scroll dispatch. It pairs with the wrap-content height that adjustListHeight
        // gives each list.
        binding.rvlistSchedule.isNestedScrollingEnabled = false
        binding.rvlistSchedule.addItemDecoration(separator)

        binding.rvlistWakeUp.layoutManager = LinearLayoutManager(activity)
        wakeUpListAdapter = WakeUpListAdapter(activity!!, this)
        binding.rvlistWakeUp.adapter = wakeUpListAdapter
        binding.rvlistWakeUp.isNestedScrollingEnabled = false
        binding.rvlistWakeUp.addItemDecoration(separator)

        binding.rvlistVacation.layoutManager = LinearLayoutManager(activity)
        vacationUpListAdapter = VacationListAdapter(activity!!, this)
        binding.rvlistVacation.adapter = vacationUpListAdapter
        binding.rvlistVacation.isNestedScrollingEnabled = false
        binding.rvlistVacation.addItemDecoration(separator)

        binding.rvlistTVSimulation.layoutManager = LinearLayoutManager(activity)
        tvSimulationAdapter = TVSimulationListAdapter(activity!!, this)
        binding.rvlistTVSimulation.adapter = tvSimulationAdapter
        binding.rvlistTVSimulation.isNestedScrollingEnabled = false
        binding.rvlistTVSimulation.addItemDecoration(separator)

    }

    /**
     * Each adapter gets an object that maps its tap, long-press and row-tap callbacks onto the
     * presenter methods for that section. The long-press handler always returns true.
     */
    private fun initListeners() {
        scheduleAdapter.setListener(object :
            OnRecyclerObjectClickListener<ScheduleModel> {
            override fun onItemLongClicked(item: ScheduleModel, position: Int): Boolean {
                organiserPresenter.onScheduleLongClick(item, position)
                return true
            }

            override fun onItemClicked(item: ScheduleModel, position: Int) {
                organiserPresenter.onScheduleClick(item, position)
            }

            // Row taps pass only the item to the presenter, while the tap and long-press callbacks
            // also pass the adapter position.
            override fun onRowClicked(item: ScheduleModel, position: Int) {
                organiserPresenter.onScheduleRowClick(item)
            }
        })

        wakeUpListAdapter.setListener(object :
            OnRecyclerObjectClickListener<ScheduleModel> {
            override fun onItemLongClicked(item: ScheduleModel, position: Int): Boolean {
                organiserPresenter.onWakeUpLongClick(item, position)
                return true
            }

            override fun onItemClicked(item: ScheduleModel, position: Int) {
                organiserPresenter.onWakeUpClick(item, position)
            }

            override fun onRowClicked(item: ScheduleModel, position: Int) {
                organiserPresenter.onWakeUpRowClick(item)
            }
        })

        vacationUpListAdapter.setListener(object :
            OnRecyclerObjectClickListener<ScheduleModel> {
            override fun onItemLongClicked(item: ScheduleModel, position: Int): Boolean {
                organiserPresenter.onVacationLongClick(item, position)
                return true
            }

            override fun onItemClicked(item: ScheduleModel, position: Int) {
                organiserPresenter.onVacationClick(item, position)
            }

            override fun onRowClicked(item: ScheduleModel, position: Int) {
                organiserPresenter.onVacationRowClick(item)
            }
        })

        tvSimulationAdapter.setListener(object :
            OnRecyclerObjectClickListener<ScheduleModel> {
            override fun onItemLongClicked(item: ScheduleModel, position: Int): Boolean {
                organiserPresenter.onTVSimulationLongClick(item, position)
                return true
            }

            override fun onItemClicked(item: ScheduleModel, position: Int) {
                organiserPresenter.onTVSimulationClick(item, position)
            }

            override fun onRowClicked(item: ScheduleModel, position: Int) {
                organiserPresenter.onTVSimulationRowClick(item)
            }
        })

        // Every header tap sends whether its list is visible at that moment; an expanded schedule
        // list sends true. The presenter then chooses between the matching collapse and expand
        // methods of this view.
        binding.rlSchedular.setOnClickListener(ClickListenerWithAnalytics {
            organiserPresenter.onSchedulerClick(
                binding.rvlistSchedule.visibility == View.VISIBLE
            )
        })

        binding.rlWakeUp.setOnClickListener(ClickListenerWithAnalytics {
            organiserPresenter.onWakeUpHeaderClick(
                binding.rvlistWakeUp.visibility == View.VISIBLE
            )
        })

        binding.rlVacation.setOnClickListener(ClickListenerWithAnalytics {
            organiserPresenter.onVacationHeaderClick(
                binding.rvlistVacation.visibility == View.VISIBLE
            )
        })
        binding.rlTvSimulation.setOnClickListener(ClickListenerWithAnalytics {
            organiserPresenter.onTVSimulationHeaderClick(
                binding.rvlistTVSimulation.visibility == View.VISIBLE
            )
        })
    }


    //region ScheduleListView methods
    override fun displayScheduleList(scheduleList: List<UIScheduleModel>) {
        // Showing any section also hides the shared empty-state layout. The list height is reset
        // to wrap content after the new items are set.
        binding.layoutSchedulesSection.visibility = View.VISIBLE
        binding.linearLayoutEmptySchedules.visibility = View.GONE
        scheduleAdapter.setItems(scheduleList)
        adjustListHeight(binding.rvlistSchedule)
    }

    /**
     * Hides only the schedule section and clears its adapter. The shared empty-state layout is
     * left as it is; only showScheduleListEmptyMessage makes it visible.
     */
    override fun displayScheduleListEmpty() {
        binding.layoutSchedulesSection.visibility = View.GONE
        scheduleAdapter.setItems(emptyList())
        adjustListHeight(binding.rvlistSchedule)
    }

    override fun openScheduleOptionDialog(item: ScheduleModel, position: Int) {
        // findViewHolderForAdapterPosition returns null when the row is not laid out, so the swipe
        // close is skipped in that case. Otherwise the row's SwipeLayout is closed before the
        // sheet opens.
        binding.rvlistSchedule.findViewHolderForAdapterPosition(position)?.itemView?.let {
            val swipeLayout: SwipeLayout? = it.findViewById(R.id.swipe_layout)
            swipeLayout?.close()
        }

        // The same bottom-sheet layout backs all four option dialogs, with only the title and
        // button texts changing. This schedule variant sets no edit or delete text, unlike the
        // wake-up, vacation and TV versions.
        val bottomOptionMenu = BottomOptionMenu()
        val scheduleDialog: Dialog = bottomOptionMenu.getBottomMenuDialog(
            activity!!,
            R.layout.layout_bottom_sheet_schedule_dialog
        )
        val bottomSheetLayout =
            scheduleDialog.findViewById<LinearLayout>(R.id.linearLayoutSchedule)
        val textView = bottomSheetLayout.findViewById<TextView>(R.id.tv_schedule_name)
        textView.text = item.name
        val edit = bottomSheetLayout.findViewById<TextView>(R.id.tv_edit_schedule)
        edit.setOnClickListener(
            ClickListenerWithAnalytics {
                // Each sheet action dismisses the dialog before acting, so the sheet is already
                // closed when navigation or the presenter's delete flow starts.
                scheduleDialog.dismiss()
                navigateToEditScheduler(item)
            })
        val delete = bottomSheetLayout.findViewById<TextView>(R.id.tv_delete)
        delete.setOnClickListener(
            ClickListenerWithAnalytics {
                scheduleDialog.dismiss()
                // Delete is handed to the presenter rather than performed from the sheet.
                organiserPresenter.onDeleteScheduleClick(item)
            })
        scheduleDialog.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(ClickListenerWithAnalytics { scheduleDialog.dismiss() })

    }

    override fun showWakeUpDeleteConfirmationDialog(schedule: ScheduleModel) {
        openDeleteWakeUpDialog(schedule)
    }

    override fun showScheduleDeleteConfirmationDialog(schedule: ScheduleModel) {
        openDeleteSchedulerDialog(schedule)
    }

    /**
     * The positive button uses SchedulerAlertDialogDeleteListener with the chosen item. The cancel
     * button gets DialogCancelListener.
     */
    private fun openDeleteSchedulerDialog(item: ScheduleModel) {
        val deleteSharedDialog: Dialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_delete_scheduler),
                getString(R.string.msg_delete_scheduler_confirmation),
                getString(R.string.lbl_delete),
                SchedulerAlertDialogDeleteListener(item),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
            )
        deleteSharedDialog.show()
    }

    /**
     * Differs from openDeleteSchedulerDialog only in title and message; both confirm through the
     * same delete listener and therefore the same presenter call.
     */
    private fun openDeleteWakeUpDialog(item: ScheduleModel) {
        val deleteSharedDialog: Dialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_delete_wakeup_light),
                getString(R.string.msg_delete_wakeup),
                getString(R.string.lbl_delete),
                SchedulerAlertDialogDeleteListener(item),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
            )
        deleteSharedDialog.show()
    }
    //endregion

    //region IMvpView methods
    override fun showLoadingBar() {
        // Pairs the progress dialog with blocking window input; hideLoadingBar releases both
        // through the host, in the same order.
        organizerListener.showLoadingProgressDialog()
        organizerListener.blockWindowForOperation()
    }

    override fun hideLoadingBar() {
        organizerListener.hideLoadingProgressDialog()
        organizerListener.releaseWindowForOperation()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // Error presentation is left to the host; the ErrorFactory is passed through unchanged.
        organizerListener.showCloudError(errorFactory)
    }
    //endregion

    //region Scheduler listener on device methods
    override fun showNetworkErrorMessage() {
        organizerListener.showNetworkErrorMessage()
    }

    //endregion

    //region Scheduler navigator methods
    override fun schedulerVisibilityGone() {
        // The section's expand arrow image is handed to UIUtils together with its list, and the
        // same pairing is used for every section's collapse and expand.
        UIUtils.collapse(binding.rvlistSchedule, binding.imgScheduleExpand)
    }

    override fun schedulerListVisible() {
        UIUtils.expand(binding.rvlistSchedule, binding.imgScheduleExpand)
    }
    //endregion

    //region Scheduler action dialog listener
    private inner class SchedulerAlertDialogDeleteListener(val scheduler: ScheduleModel) :
        DialogFactory.DialogButtonClickListener {
        /**
         * Serves the schedule, wake-up, vacation and TV simulation confirmations alike. Each one
         * ends in organiserPresenter.deleteScheduler with the captured item, and the dialog is
         * dismissed after that call.
         */
        override fun onDialogButtonClickListener(deleteShareDialog: Dialog, view: View) {
            organiserPresenter.deleteScheduler(scheduler)
            deleteShareDialog.dismiss()
        }
    }

    /**
     * Passed as the cancel handler for the confirmation and reconfigure dialogs; its callback
     * performs no action of its own.
     */
    private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(deleteShareDialog: Dialog, view: View) {

        }
    }
    //endregion

    //region scheduler listener
    override fun resetOrganiserSwitchView(item: ScheduleModel, position: Int) {
        // Passes the item's name to the adapter's toggle, then redraws only that row. With the
        // zero change duration from initRecyclerView, the switch changes without a fade.
        scheduleAdapter.toggle(item.name)
        scheduleAdapter.notifyItemChanged(position)
    }
    //endregion

    //region Organiser Fragment Listener
    interface IOrganizerListener : IFragmentCallback {
        /**
         * The host activity must implement this interface. Navigation, progress, input blocking,
         * banners, FAB state and delete results all go through these methods rather than being
         * handled in the fragment.
         */
        fun blockWindowForOperation()
        fun releaseWindowForOperation()
        fun showDeleteScheduleSuccess()
        fun showDeleteWakeUpSuccess()
        fun showDeleteSchedulerFailure(name: String)
        fun showDeleteSuccessMessage(name: String)
        /**
         * scheduleId receives the item id, and nodeId and nodeType receive the fragment's deviceId
         * and deviceType from the last refresh.
         */
        fun navigateToEditScheduleScreen(scheduleId: String, nodeId: String, nodeType: String)
        fun navigateToEditWakeUp(scheduleId: String, nodeId: String, nodeType: String)
        fun showFabButton()
        fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice)
        fun moveToHomeTab()
        fun onScheduleHomeClicked(schedule: ScheduleModel)
        fun onWakeupHomeClicked(schedule: ScheduleModel)
        fun navigateToEditVacation(item: ScheduleModel)
        fun onVacationHomeClicked(item: ScheduleModel)
        fun configureFABForOrganizerView(isOpenAutomatically: Boolean)
        fun navigateToEditTvSimulationScreen(scheduleId: String)
        fun onTVSimulationItemHomeClick(schedule: ScheduleModel)
        fun deleteSchedulerFailureMessage()
        fun deleteWakeUpFailureMessage()
        fun deleteTVSimulationFailureMessage()
        fun deleteVacationFailureMessage()
        fun showDeleteTVSimulationSuccess()
        fun setFABButtonColor(isEnabled: Boolean)
    }
    //endregion

    override fun onScheduleHomeClicked(item: ScheduleModel) {
        // Home-action callbacks from the adapters go straight to the host without the presenter,
        // unlike option and info-icon taps.
        organizerListener.onScheduleHomeClicked(item)
    }

    override fun onInfoIconClick(item: ScheduleModel, position: Int) {
        organiserPresenter.onInfoIconClick(item)
    }

    override fun onInfoIconClickFirmwareUpdate(item: ScheduleModel, position: Int) {
        organiserPresenter.onInfoIconClickFirmwareUpdate(item, position)
    }

    /**
     * The option button reuses the long-click presenter method, so a long press and an option tap
     * on a schedule start the same flow.
     */
    override fun onScheduleOptionClicked(item: ScheduleModel, position: Int) {
        organiserPresenter.onScheduleLongClick(item, position)
    }

    override fun deleteSchedulerSuccessMessage() {
        organizerListener.showDeleteScheduleSuccess()
    }

    override fun navigateToEditScheduler(item: ScheduleModel) {
        // Also reached from the edit action of the schedule option sheet. Empty device values are
        // forwarded unchanged when refresh never received them.
        organizerListener.navigateToEditScheduleScreen(item.id, deviceId, deviceType)
    }

    /**
     * The only place the empty-state layout becomes visible. It hides all four sections at once,
     * and any later display call hides the empty state again.
     */
    override fun showScheduleListEmptyMessage() {
        binding.layoutSchedulesSection.visibility = View.GONE
        binding.layoutWakeUpLightSection.visibility = View.GONE
        binding.layoutVacationSection.visibility = View.GONE
        binding.layoutTVSimulationSection.visibility = View.GONE
        binding.linearLayoutEmptySchedules.visibility = View.VISIBLE
    }

    /**
     * This no-argument version goes to the host's deleteSchedulerFailureMessage. The overload that
     * takes a name goes to showDeleteSchedulerFailure.
     */
    override fun deleteSchedulerFailureMessage() {
        organizerListener.deleteSchedulerFailureMessage()
    }

    override fun displayWakeUpLightList(wakeUpLightList: List<ScheduleModel>) {
        binding.layoutWakeUpLightSection.visibility = View.VISIBLE
        binding.linearLayoutEmptySchedules.visibility = View.GONE
        wakeUpListAdapter.setItems(wakeUpLightList)
        adjustListHeight(binding.rvlistWakeUp)
    }

    /**
     * Replaces the view's layout params with new LinearLayout params of full width and
     * wrap-content height. Because the params are freshly built, any margins or weight set for the
     * list in the layout file no longer apply.
     */
    private fun adjustListHeight(recyclerView: View) {
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        recyclerView.layoutParams = params
    }

    override fun displayVacationList(vacationList: List<ScheduleModel>) {
        binding.layoutVacationSection.visibility = View.VISIBLE
        binding.linearLayoutEmptySchedules.visibility = View.GONE
        vacationUpListAdapter.setItems(vacationList)
        adjustListHeight(binding.rvlistVacation)
    }

    override fun hideVacationList() {
        // Hides the section wrapper only; the adapter keeps its current items until the next
        // display call replaces them.
        binding.layoutVacationSection.visibility = View.GONE
    }

    override fun hideWakeupList() {
        binding.layoutWakeUpLightSection.visibility = View.GONE
    }

    override fun onWakeUpHomeClicked(item: ScheduleModel) {
        organizerListener.onWakeupHomeClicked(item)
    }

    override fun onWakeUpOptionClicked(item: ScheduleModel, position: Int) {
        // Only forwards to the presenter; the wake-up sheet opens when the presenter calls
        // onWakeUpOptionClick or openWakeUpOptionDialog on this view.
        organiserPresenter.onWakeUpOptionClick(item, position)
    }

    override fun wakeUpListViewVisibilityGone() {
        UIUtils.collapse(binding.rvlistWakeUp, binding.imgWakeUpExpand)
    }

    override fun wakeUpListViewVisibilityVisible() {
        UIUtils.expand(binding.rvlistWakeUp, binding.imgWakeUpExpand)
    }

    override fun deleteWakeUpSuccessMessage() {
        organizerListener.showDeleteWakeUpSuccess()
    }

    override fun deleteWakeUpFailureMessage() {
        organizerListener.deleteWakeUpFailureMessage()
    }

    /**
     * Same steps as the schedule sheet, but the edit and delete labels are set explicitly. Edit
     * goes through navigateToEditWakUpLight, so the device values from refresh are forwarded.
     */
    override fun openWakeUpOptionDialog(item: ScheduleModel, position: Int) {
        binding.rvlistWakeUp.findViewHolderForAdapterPosition(position)?.itemView?.let {
            val swipeLayout: SwipeLayout? = it.findViewById(R.id.swipe_layout)
            swipeLayout?.close()
        }

        val bottomOptionMenu = BottomOptionMenu()
        val wakeUpDialog: Dialog = bottomOptionMenu.getBottomMenuDialog(
            activity!!,
            R.layout.layout_bottom_sheet_schedule_dialog
        )
        val bottomSheetLayout =
            wakeUpDialog.findViewById<LinearLayout>(R.id.linearLayoutSchedule)
        bottomSheetLayout.findViewById<TextView>(R.id.tv_schedule_name).text = item.name
        val edit = bottomSheetLayout.findViewById<TextView>(R.id.tv_edit_schedule)
        // getText returns a CharSequence, so any styling in the string resource is kept on the
        // button label.
        edit.text = getText(R.string.lbl_config_wakeup_light)
        edit.setOnClickListener(
            ClickListenerWithAnalytics {
                wakeUpDialog.dismiss()
                navigateToEditWakUpLight(item)
            })
        val delete = bottomSheetLayout.findViewById<TextView>(R.id.tv_delete)
        delete.text = getText(R.string.lbl_delete)
        delete.setOnClickListener(
            ClickListenerWithAnalytics {
                wakeUpDialog.dismiss()
                organiserPresenter.onDeleteWakeUpClick(item)
            })
        wakeUpDialog.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(ClickListenerWithAnalytics { wakeUpDialog.dismiss() })

    }

    override fun navigateToEditWakUpLight(item: ScheduleModel) {
        // The method name is part of the view contract; it passes the wake-up item id with the
        // fragment's device values.
        organizerListener.navigateToEditWakeUp(item.id, deviceId, deviceType)
    }

    override fun onVacationHomeClicked(item: ScheduleModel) {
        organizerListener.onVacationHomeClicked(item)
    }

    override fun onVacationOptionClicked(item: ScheduleModel, position: Int) {
        organiserPresenter.onVacationOptionClicked(item, position)
    }

    /**
     * Same steps as the other option sheets. Edit calls the host's navigateToEditVacation with the
     * whole item rather than with ids and device values.
     */
    override fun openVacationOptionDialog(item: ScheduleModel, position: Int) {

        binding.rvlistVacation.findViewHolderForAdapterPosition(position)?.itemView?.let {
            val swipeLayout: SwipeLayout? = it.findViewById(R.id.swipe_layout)
            swipeLayout?.close()
        }

        val bottomOptionMenu = BottomOptionMenu()
        val vacationDialog: Dialog = bottomOptionMenu.getBottomMenuDialog(
            activity!!,
            R.layout.layout_bottom_sheet_schedule_dialog
        )
        val bottomSheetLayout =
            vacationDialog.findViewById<LinearLayout>(R.id.linearLayoutSchedule)
        bottomSheetLayout.findViewById<TextView>(R.id.tv_schedule_name).text = item.name
        val edit = bottomSheetLayout.findViewById<TextView>(R.id.tv_edit_schedule)
        edit.text = getText(R.string.lbl_configure_vacation)
        edit.setOnClickListener(
            ClickListenerWithAnalytics {
                vacationDialog.dismiss()
                organizerListener.navigateToEditVacation(item)
            })
        val delete = bottomSheetLayout.findViewById<TextView>(R.id.tv_delete)
        delete.text = getText(R.string.lbl_delete)
        delete.setOnClickListener(
            ClickListenerWithAnalytics {
                vacationDialog.dismiss()
                organiserPresenter.onDeleteVacationClick(item)
            })
        vacationDialog.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(ClickListenerWithAnalytics { vacationDialog.dismiss() })

    }

    /**
     * Reached only through openTVSimulationOptionsDialog. Edit passes only item.id to the host,
     * without deviceId or deviceType.
     */
    private fun openTVSimulationOptionDialog(item: ScheduleModel, position: Int) {

        binding.rvlistTVSimulation.findViewHolderForAdapterPosition(position)?.itemView?.let {
            val swipeLayout: SwipeLayout? = it.findViewById(R.id.swipe_layout)
            swipeLayout?.close()
        }

        val bottomOptionMenu = BottomOptionMenu()
        val tvSimulationDialog: Dialog = bottomOptionMenu.getBottomMenuDialog(
            activity!!,
            R.layout.layout_bottom_sheet_schedule_dialog
        )
        val bottomSheetLayout =
            tvSimulationDialog.findViewById<LinearLayout>(R.id.linearLayoutSchedule)
        bottomSheetLayout.findViewById<TextView>(R.id.tv_schedule_name).text = item.name
        val edit = bottomSheetLayout.findViewById<TextView>(R.id.tv_edit_schedule)
        edit.text = getText(R.string.lbl_configure_tv_simulation)
        edit.setOnClickListener(
            ClickListenerWithAnalytics {
                tvSimulationDialog.dismiss()
                organizerListener.navigateToEditTvSimulationScreen(item.id)
            })
        val delete = bottomSheetLayout.findViewById<TextView>(R.id.tv_delete)
        delete.text = getText(R.string.lbl_delete)
        delete.setOnClickListener(
            ClickListenerWithAnalytics {
                tvSimulationDialog.dismiss()
                organiserPresenter.onDeleteTVSimulationClick(item)
            })
        tvSimulationDialog.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(ClickListenerWithAnalytics { tvSimulationDialog.dismiss() })

    }

    override fun navigateToEditVacation(item: ScheduleModel) {
        organizerListener.navigateToEditVacation(item)
    }

    override fun vacationListViewVisibilityGone() {
        UIUtils.collapse(binding.rvlistVacation, binding.imgVacationExpand)
    }

    override fun vacationListViewVisibilityVisible() {
        UIUtils.expand(binding.rvlistVacation, binding.imgVacationExpand)
    }

    /**
     * Built directly rather than through a private helper, with vacation-specific title and
     * message and the shared delete listener.
     */
    override fun showVacationDeleteConfirmationDialog(item: ScheduleModel) {
        val deleteSharedDialog: Dialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_delete_vacation_mode),
                getString(R.string.msg_delete_vacation_mode),
                getString(R.string.lbl_delete),
                SchedulerAlertDialogDeleteListener(item),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
            )
        deleteSharedDialog.show()
    }

    /**
     * Overload taking a display name, which the host places in its failure message.
     */
    override fun deleteSchedulerFailureMessage(name: String) {
        organizerListener.showDeleteSchedulerFailure(name)
    }

    override fun tvSimulationListViewVisibilityGone() {
        UIUtils.collapse(binding.rvlistTVSimulation, binding.imgTVSimulationExpand)
    }

    override fun tvSimulationListViewVisibilityVisible() {
        UIUtils.expand(binding.rvlistTVSimulation, binding.imgTVSimulationExpand)
    }

    /**
     * Follows the same pattern as the other display methods: show the section, hide the empty
     * state, set the items, reset the height.
     */
    override fun displayTVSimulationList(tvSimulationList: List<ScheduleModel>) {
        binding.layoutTVSimulationSection.visibility = View.VISIBLE
        binding.linearLayoutEmptySchedules.visibility = View.GONE
        tvSimulationAdapter.setItems(tvSimulationList)
        adjustListHeight(binding.rvlistTVSimulation)
    }

    override fun resetTVSimulationSwitchView(item: ScheduleModel, position: Int) {
        // Mirrors resetOrganiserSwitchView for the TV list. That list has no zero change duration
        // set, so its row redraw keeps the default change animation.
        tvSimulationAdapter.toggle(item.name)
        tvSimulationAdapter.notifyItemChanged(position)
    }


    override fun navigateToEditTVSimulation(item: ScheduleModel) {
        organizerListener.navigateToEditTvSimulationScreen(item.id)
    }

    override fun onTVSimulationHomeClicked(item: ScheduleModel) {
        organizerListener.onTVSimulationItemHomeClick(item)
    }

    override fun onTVSimulationOptionClicked(item: ScheduleModel, position: Int) {
        // The presenter decides whether to call openTVSimulationOptionsDialog, which is the public
        // path to the private sheet builder.
        organiserPresenter.onTVSimulationMoreOptionClick(item, position)
    }

    override fun openTVSimulationOptionsDialog(item: ScheduleModel, position: Int) {
        openTVSimulationOptionDialog(item, position)
    }

    override fun showTVSimulationDeleteConfirmationDialog(item: ScheduleModel) {
        val deleteSharedDialog: Dialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!,
                getString(R.string.lbl_delete_tv_simulation),
                getString(R.string.msg_delete_tv_sim),
                getString(R.string.lbl_delete),
                SchedulerAlertDialogDeleteListener(item),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
            )
        deleteSharedDialog.show()
    }

    override fun onInfoIconClickForPresetSupport(item: ScheduleModel, position: Int) {
        organiserPresenter.onInfoIconClickForPresetSupport(item, position)
    }

    override fun hideTVSimulationList() {
        binding.layoutTVSimulationSection.visibility = View.GONE
    }

    override fun deleteTVSimulationFailureMessage() {
        organizerListener.deleteTVSimulationFailureMessage()
    }

    override fun deleteTVSimulationSuccessMessage() {
        organizerListener.showDeleteTVSimulationSuccess()
    }

    override fun setEnableColorToFAB(isEnabled: Boolean) {
        // Forwards the enabled flag so the host recolours its FAB; the fragment has no FAB of its
        // own.
        organizerListener.setFABButtonColor(isEnabled)

    }

    override fun deleteVacationSuccessMessage() {
        // Vacation success uses the host's generic name-based message with the vacation-mode
        // label, while schedule, wake-up and TV success each have a dedicated host method.
        organizerListener.showDeleteSuccessMessage(getString(R.string.lbl_vacation_mode))
    }

    override fun deleteVacationFailureMessage() {
        organizerListener.deleteVacationFailureMessage()
    }

    /**
     * These getters give the presenter localized labels from resources without handing it a
     * Context. getString throws IllegalStateException if the fragment is not attached.
     */
    override fun getDefaultSchedulerNamePrefix(): String {
        return getString(R.string.lbl_scheduler)
    }

    override fun getDefaultWakeUpNamePrefix(): String {
        return getString(R.string.lbl_wake_up)
    }

    override fun getDefaultVacationNamePrefix(): String {
        return getString(R.string.lbl_vacation)
    }

    override fun getDefaultTVMoviesNamePrefix(): String {
        return getString(R.string.lbl_movies)
    }

    override fun getDefaultTVNewsNamePrefix(): String {
        return getString(R.string.lbl_news)
    }

    override fun getDefaultTVSportsNamePrefix(): String {
        return getString(R.string.lbl_sports)
    }

    override fun getDefaultTVRandomNamePrefix(): String {
        return getString(R.string.lbl_random)
    }

    /**
     * The title is the item name, a space and the alert label, so an item named Kitchen gets
     * "Kitchen" plus the label. The message formats item.name into its placeholder. The configure
     * button reaches onReconfigureClick through SchedulerInfoAlertDialogClickListener.
     */
    override fun showDeviceDeletedReconfigureScheduleAlert(item: ScheduleModel) {
        val deleteSharedDialog: Dialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!,
                item.name + " " + getString(R.string.lbl_alert),
                getString(R.string.msg_device_deleted_reconfigure_organiser_android, item.name),
                getString(R.string.lbl_configure),
                SchedulerInfoAlertDialogClickListener(item),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
            )
        deleteSharedDialog.show()
    }

    /**
     * Adding the Char ' ' to a String gives the same title text as the " " used elsewhere. This
     * notice passes a null click listener and no second button, so only the OK label is supplied.
     */
    override fun showDeviceFirmwareUpdateInfoIconForGroup(item: ScheduleModel) {
        val deleteSharedDialog: Dialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!,
                item.name + ' ' + getString(R.string.lbl_alert),
                getString(R.string.msg_dynamic_preset_not_supported_on_firmware_group),
                getString(R.string.lbl_ok),
                null,
                null,
                null
            )
        deleteSharedDialog.show()
    }

    override fun showDeviceFirmwareUpdateInfoIconForDevice(item: ScheduleModel) {
        // Device counterpart of the group notice; only the message resource differs.
        val deleteSharedDialog: Dialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!,
                item.name + ' ' + getString(R.string.lbl_alert),
                getString(R.string.msg_dynamic_preset_not_supported_on_firmware_device),
                getString(R.string.lbl_ok),
                null,
                null,
                null
            )
        deleteSharedDialog.show()
    }

    override fun showGatewayOfflineBanner(activeDevice: ImmutableDevice) {
        // Forwards the device to the host, which owns the banner.
        organizerListener.showGatewayOfflineBanner(activeDevice)
    }

    override fun onInfoIconForPresetSupport(item: ScheduleModel) {
        // Same configure-or-cancel structure as the deleted-device alert, with a different
        // message; configure again routes the item to onReconfigureClick.
        val reConfigureDialog: Dialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!,
                item.name + " " + getString(R.string.lbl_alert),
                getString(R.string.msg_dynamic_preset_will_not_play),
                getString(R.string.lbl_configure),
                SchedulerInfoAlertDialogClickListener(item),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
            )
        reConfigureDialog.show()
    }

    override fun onWakeUpOptionClick(item: ScheduleModel, position: Int) {
        // View-side entry that opens the wake-up option sheet for the given item and row position.
        openWakeUpOptionDialog(item,position)
    }

    override fun onVacationOptionClickedView(item: ScheduleModel, position: Int) {
        // View-side entry that opens the vacation option sheet; the position is used only to close
        // that row's swipe layout.
        openVacationOptionDialog(item,position)
    }

    override fun onInfoIconClickForInvalidCustomDynamicCurveConfig(
        scheduleModel: ScheduleModel,
        position: Int
    ) {
        // Info-icon taps for an invalid custom dynamic curve are forwarded as they are; the
        // presenter may answer with showInvalidCustomDynamicCurveConfigMessage.
        organiserPresenter.onInfoIconClickForInvalidCustomDynamicCurveConfig(
            scheduleModel,
            position
        )
    }

    override fun showInvalidCustomDynamicCurveConfigMessage(scheduleModel: ScheduleModel) {
        // Uses the same alert title format and reconfigure listener as the other info alerts, with
        // the invalid-curve message.
        val reConfigureDialog: Dialog =
            DialogFactory.getCustomConfirmationDialog(
                context!!,
                scheduleModel.name + " " + getString(R.string.lbl_alert),
                getString(R.string.msg_invalid_custom_dynamic_curve_config),
                getString(R.string.lbl_configure),
                SchedulerInfoAlertDialogClickListener(scheduleModel),
                getString(R.string.lbl_cancel),
                DialogCancelListener()
            )
        reConfigureDialog.show()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super.onDestroyView drops the references to the destroyed
        // views. From here on, any view-contract call that reads binding throws until onCreateView
        // runs again.
        _binding = null
    }

    private inner class SchedulerInfoAlertDialogClickListener(val schedule: ScheduleModel) :
        DialogFactory.DialogButtonClickListener {
        /**
         * Shared by the three reconfigure alerts. The presenter receives the captured item first,
         * and then the dialog is dismissed.
         */
        override fun onDialogButtonClickListener(deleteShareDialog: Dialog, view: View) {
            organiserPresenter.onReconfigureClick(schedule)
            deleteShareDialog.dismiss()
        }
    }

    override fun navigateToPreviousScreen() {
    }
}
