/*
 * Shows a list of time zones and a daylight-saving toggle, and sends each user action to an
 * injected presenter, which calls back through the view methods to fill the list, move the
 * selection, update the toggle and show messages. Navigation, progress dialogs, error messages and
 * banners go to the host activity, which must implement TimeZoneSelectionFragmentListener.
 * onAttach injects the presenter and takes the activity as listener. onActivityCreated then
 * attaches the view, builds the list and its listeners, and only then asks the presenter to load
 * zones.
 */
package com.lanvitix.lightify.ui.view.onboarding.timezoneselection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentTimeZoneSelectionBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class TimeZoneSelectionFragment : BaseFragment(), ISetTimeZoneContract.ISetTimeZoneMvpView {
    //region Private Variables
    private var _binding: FragmentTimeZoneSelectionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var timeZoneSelectionPresenter: ISetTimeZoneContract.ISetTimeZonePresenter
    /**
     * Set in onAttach by casting the host activity, so a host that does not implement the
     * interface fails there with a ClassCastException.
     */
    private lateinit var timeZoneSelectionFragmentListener: TimeZoneSelectionFragmentListener
    //endregion

    //region Overriden Functions
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTimeZoneSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view is attached before loading, so the presenter's callbacks, such as
        // setTimeZonesToRecyclerView, have a view to reach.
        timeZoneSelectionPresenter.attachView(this)
        // The adapter must exist before initListeners casts it, and before the load, or
        // setTimeZonesToRecyclerView would drop the list.
        initRecyclerView()
        initListeners()
        timeZoneSelectionPresenter.loadTimeZonesToView()
        timeZoneSelectionFragmentListener.setActionBarTitle(R.string.lbl_timezone_title_text)
    }

    override fun refresh(data: Bundle?) {
    }

    override fun showTimezoneNotFoundError() {
        timeZoneSelectionFragmentListener.showTimeZoneNotFoundMsg()
    }

    override fun navigateToPreviousScreen() {
        timeZoneSelectionFragmentListener.navigateToPreviousScreen()
    }

    override fun onBackPressed() {
        //no functionality
    }

    override fun onAttach(context: Context) {
        // Injection runs before anything else so that timeZoneSelectionPresenter is set before any
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        timeZoneSelectionFragmentListener = activity as TimeZoneSelectionFragment.TimeZoneSelectionFragmentListener
    }
    //endregion

    //region Private Functions
    private fun initRecyclerView() {
        binding.rcyleTimezones.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(activity)
        binding.rcyleTimezones.layoutManager = linearLayoutManager
        binding.rcyleTimezones.addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
        // context!! throws if the fragment is detached, which cannot happen at this point in
        // onActivityCreated.
        val adapter = TimeZoneListAdapter(context!!)
        binding.rcyleTimezones.adapter = adapter
    }

    private fun initListeners() {

                binding.btnSelectTimeZoneProceed.setOnClickListener(ClickListenerWithAnalytics {
            timeZoneSelectionPresenter.onProceedButtonClick()
        })

        val recyclerListener =
                object : OnRecyclerObjectClickListener<TimeZoneConfigModel> {
                    override fun onItemClicked(item: TimeZoneConfigModel, position: Int) {
                        // Only item clicks reach the presenter; row clicks and long clicks do
                        // nothing here.
                        timeZoneSelectionPresenter.timezoneItemClick(item, position)
                    }

                    override fun onRowClicked(item: TimeZoneConfigModel, position: Int) {
                    }

                    override fun onItemLongClicked(item: TimeZoneConfigModel, position: Int): Boolean {
                        return true
                    }
                }

        (binding.rcyleTimezones.adapter as TimeZoneListAdapter).setListener(recyclerListener)
        // Each change of the toggle goes to the presenter, which can reply with
        // showMessageForDSTON or showMessageForDSTOFF.
        binding.tglDSTSettings.setOnCheckedChangeListener { _, isChecked ->
            timeZoneSelectionPresenter.onDSTCheckedChange(isChecked)
        }
    }

    /**
     * Unchecks the previous selection by flipping its isChecked flag, then records the new index
     * in the presenter and redraws that row. For example, if the last index is 3 and the user
     * picks 7, item 3 goes from checked to unchecked and is written back, the stored index becomes
     * 7, and row 7 is redrawn.
     */
    private fun elementChangedAt(position: Int) {
        val adapter = binding.rcyleTimezones.adapter as TimeZoneListAdapter
        // NO_POSITION means nothing has been selected yet, so there is no earlier row to flip.
        if (timeZoneSelectionPresenter.getLastSelectedTimezone() != RecyclerView.NO_POSITION) {
            val item = adapter.getItemAt(timeZoneSelectionPresenter.getLastSelectedTimezone())
            item.isChecked = !item.isChecked
            adapter.setItemAt(item, timeZoneSelectionPresenter.getLastSelectedTimezone())
        }
        // The index must be recorded after the old row is flipped, because the flip reads the
        // stored index.
        timeZoneSelectionPresenter.setLastSelectedTimezone(position)
        adapter.notifyItemChanged(position)
    }

    //region View Listener functions
    override fun updateDSTToggleState(usesDaylightSavingTime: Boolean) {
        binding.tglDSTSettings.isChecked = usesDaylightSavingTime
    }

    override fun isDSTFollowing(): Boolean {
        return binding.tglDSTSettings.isChecked
    }

    override fun showLoadingBar() {
        timeZoneSelectionFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        timeZoneSelectionFragmentListener.hideLoadingProgressDialog()
    }

    override fun showNetworkErrorMessage() {
        timeZoneSelectionFragmentListener.showNetworkErrorMessage()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        timeZoneSelectionFragmentListener.showCloudError(errorFactory)
    }

    /**
     * The item argument is not used; only the position drives the check-state change and the
     * scroll that brings the new selection into view.
     */
    override fun setSelectedItemInRecyclerViewTo(item: TimeZoneConfigModel, position: Int) {
        elementChangedAt(position)
        binding.rcyleTimezones.scrollToPosition(position)
    }

    override fun navigateToHomeActivity() {
        timeZoneSelectionFragmentListener.navigateToHomeActivity()
    }

    override fun setTimeZonesToRecyclerView(timeZoneList: ArrayList<TimeZoneConfigModel>) {
        // If the adapter is not a TimeZoneListAdapter, for example when this runs before
        // initRecyclerView, the list is silently dropped.
        if (binding.rcyleTimezones.adapter is TimeZoneListAdapter) {
            val adapter = binding.rcyleTimezones.adapter as TimeZoneListAdapter
            adapter.addAllItems(timeZoneList)
        }
    }

    override fun showMessageForDSTOFF() {
        binding.tvDaylightSavingNote.text = getString(R.string.msg_dst_not_applied_help_text)
    }

    override fun showMessageForDSTON() {
        binding.tvDaylightSavingNote.text = getString(R.string.msg_dst_applied_help_text)
    }

    override fun showGatewayOfflineBannerMessage() {
        timeZoneSelectionFragmentListener.showGatewayOfflineBannerMessage()
    }

    override fun showGatewayUnreachableBannerMessage() {
        timeZoneSelectionFragmentListener.showGatewayUnreachableBannerMessage()
    }

    override fun getPresenter(): ISetTimeZoneContract.ISetTimeZonePresenter {
        return timeZoneSelectionPresenter
    }

    override fun showWhatsNewScreen() {
        timeZoneSelectionFragmentListener.showWhatsNewScreen()
    }
    //endregion

    //region Activity Listener
    interface TimeZoneSelectionFragmentListener : IFragmentCallback {
        fun navigateToHomeActivity()
        fun navigateToHomeActivityOnSkip()
        fun showTimeZoneNotFoundMsg()
        fun showGatewayOfflineBannerMessage()
        fun showGatewayUnreachableBannerMessage()
        fun showWhatsNewScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment does not keep the destroyed view hierarchy; binding
        // must not be read after this point.
        _binding = null
    }
    //endregion
}
