/*
 * Shows a list of time zones in a RecyclerView, lets the user pick one, and sends the pick to an
 * injected presenter whose results are forwarded to the host activity. onAttach injects the
 * presenter and casts the activity to the listener interface. onActivityCreated then attaches the
 * view to the presenter, builds the adapter and hooks up the click handler, so adapter-backed
 * methods depend on that step having run. The presenter fills the list and marks the selection
 * through the setter methods, while the adapter holds which rows are selected, keyed by the
 * timeZoneId string.
 */
package com.lanvitix.lightify.ui.view.systemsettings.timezonesetting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.databinding.FragmentTimeZoneSettingBinding
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.TimeZoneConfigModel
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.IFragmentCallback
import com.lanvitix.lightify.ui.view.base.IMvpView
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.ITimezoneSettingContract.ITimezoneSettingPresenter
import com.lanvitix.lightify.ui.view.systemsettings.timezonesetting.ITimezoneSettingContract.ITimezoneSettingView
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class TimezoneSettingFragment : BaseFragment(), ITimezoneSettingView {

    /**
     * Set in onAttach by casting the activity, so a host activity that does not implement the
     * interface fails there with a ClassCastException.
     */
    private lateinit var timeZoneSettingFragmentListener: ITimezoneSettingFragmentListener

    @Inject
    lateinit var timezoneSettingPresenter: ITimezoneSettingPresenter

    private lateinit var adapter: TimezoneSettingAdapter

    private var _binding: FragmentTimeZoneSettingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /****************************************************
     *              Lifecycle Methods                    *
     ****************************************************/

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTimeZoneSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is attached before the adapter is created and before the click listener is
        // set.
        timezoneSettingPresenter.attachView(this)
        initRecyclerView()
        initListener()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter field is filled before any later
        // lifecycle step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        timeZoneSettingFragmentListener = activity as ITimezoneSettingFragmentListener
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /****************************************************
     *              Presenter Methods                    *
     ****************************************************/

    override fun getPresenter(): ITimezoneSettingPresenter {
        return timezoneSettingPresenter
    }

    /**
     * These presenter callbacks are forwarded unchanged to the host activity, which owns the
     * messages and the progress dialog.
     */
    override fun timeZoneSettingSelectSuccessMsg() {
        timeZoneSettingFragmentListener.timezoneSettingSelectSuccessMsg()
    }

    override fun timeZoneSettingSelectFailedMsg() {
        timeZoneSettingFragmentListener.timezoneSettingSelectErrorMsg()
    }

    override fun showNetworkErrorMessage() {
        timeZoneSettingFragmentListener.showNetworkErrorMessage()
    }

    override fun showLoadingBar() {
        timeZoneSettingFragmentListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        timeZoneSettingFragmentListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        timeZoneSettingFragmentListener.showCloudError(errorFactory)
    }

    /****************************************************
     *                  Listener                   *
     ****************************************************/

    interface ITimezoneSettingFragmentListener : IFragmentCallback {
        /**
         * The host implements these two methods on top of IFragmentCallback, which supplies the
         * loading, network-error and cloud-error calls used above.
         */
        fun timezoneSettingSelectSuccessMsg()
        fun timezoneSettingSelectErrorMsg()
    }

    /****************************************************
     *                  Private Methods                  *
     ****************************************************/

    private fun initRecyclerView() {
        // Declares that content changes never resize the RecyclerView itself, so an item update
        // does not force a re-layout of the whole view.
        binding.rvTimeZone.setHasFixedSize(true)
        val layoutManager = LinearLayoutManager(activity)
        binding.rvTimeZone.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        binding.rvTimeZone.layoutManager = layoutManager
        // activity!! throws if the fragment has no activity; this is reached from
        // onActivityCreated, when one is attached.
        adapter = TimezoneSettingAdapter(activity!!)
        binding.rvTimeZone.adapter = adapter
    }

    private fun initListener() {
        adapter.setListener(object : OnRecyclerObjectClickListener<TimeZoneConfigModel> {
            override fun onItemClicked(item: TimeZoneConfigModel, position: Int) {
                // A click on the zone the presenter already counts as selected is ignored, so
                // onTimezoneSelected runs only when the choice changes.
                if(!timezoneSettingPresenter.isItemSelected(item)) {
                    timezoneSettingPresenter.onTimezoneSelected(item, position)
                }
            }

            // Returning false leaves the long press unconsumed.
            override fun onItemLongClicked(item: TimeZoneConfigModel, position: Int): Boolean {
                return false
            }

            override fun onRowClicked(item: TimeZoneConfigModel, position: Int) {
            }

        })
    }

    /****************************************************
     *                     Empty Implementations                  *
     ****************************************************/

    override fun refresh(data: Bundle?) {
    }

    override fun navigateToPreviousScreen() {

    }

    override fun onBackPressed() {

    }

    override fun isItemSelectedInList(item: TimeZoneConfigModel): Boolean {
        // Selection is looked up by timeZoneId converted to a string, the same key
        // elementChangedAt toggles.
        return adapter.isSelected(item.timeZoneId.toString())
    }

    /****************************************************
     *                     Setter  and Getter                  *
     ****************************************************/

    override fun setTimezoneListToRecyclerView(timeList: List<TimeZoneConfigModel>) {
        adapter.setItems(timeList)
    }

    override fun setSelectedItemInRecyclerViewTo(item: TimeZoneConfigModel, position: Int) {
        // For example, a pick at position 5 clears the old selection, marks row 5 and redraws it,
        // then scrolls so that row sits at the top of the list.
        elementChangedAt(position, item)
        // Offset 20 is in pixels: the row's top edge ends up 20 pixels below the list's top edge.
        val layoutManager = binding.rvTimeZone.layoutManager as LinearLayoutManager?
        layoutManager!!.scrollToPositionWithOffset(position, 20)
    }

    private fun elementChangedAt(position: Int, item: TimeZoneConfigModel) {
        // Clearing all selections first makes this a single-choice list, so toggle acts on an id
        // known to be unselected.
        adapter.deselectAll()
        adapter.toggle(item.timeZoneId.toString())
        // Only the row at the given position is redrawn here.
        adapter.notifyItemChanged(position)
    }
}
