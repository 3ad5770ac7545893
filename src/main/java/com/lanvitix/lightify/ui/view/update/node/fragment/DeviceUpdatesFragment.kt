/*
 * Shows two expandable lists of devices, one with firmware updates available and one already up to
 * date, and sends every row click to an injected presenter. The presenter calls back into this
 * view to fill the lists, show or hide each section, and ask for navigation. Navigation goes to
 * the host in two ways: through the context as DeviceUpdatesFragmentListener, or through the
 * activity as IViewDeviceUpdatesListener. The steps must run in order: onAttach injects and
 * attaches the presenter, onCreateView inflates the binding, and onViewCreated builds the
 * adapters.
 */
package com.lanvitix.lightify.ui.view.update.node.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.databinding.LayoutDevicesUpdateBinding
import com.lanvitix.lightify.r2.domain.uimodel.IUpdatableItem
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.update.DeviceUpdateClickListener
import com.lanvitix.lightify.ui.view.update.node.DeviceAvailableUpdateDetailsAdapter
import com.lanvitix.lightify.ui.view.update.node.DeviceUpToDateDetailsAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class DeviceUpdatesFragment : BaseFragment(), IDeviceUpdatesFragmentContract.IDeviceUpdatesMvpView {
    @Inject
    lateinit var deviceUpdatesFragmentPresenter: IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter

    private var _binding: LayoutDevicesUpdateBinding? = null
    /**
     * Works only between onCreateView and onDestroyView; at any other time the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Both adapters are created in inflateViewForDevicesUpdate, so a presenter call to
     * showAvailableDeviceUpdates or showUpToDateDevices before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapterAvailableUpdatesAvailable: DeviceAvailableUpdateDetailsAdapter
    private lateinit var adapterUpToDatesDevicesAvailable: DeviceUpToDateDetailsAdapter
    /**
     * Set from the context in onAttach and cleared in onDetach, so it may be null while the
     * fragment is detached.
     */
    private var listener: DeviceUpdatesFragmentListener? = null
    /**
     * Holds the hosting activity; unlike listener, it is not cleared in onDetach.
     */
    private lateinit var viewDeviceUpdatesListener : IViewDeviceUpdatesListener

    /**
     * Navigation and UI requests that the host context must handle; onAttach rejects a context
     * that does not implement this.
     */
    interface DeviceUpdatesFragmentListener {
        fun navigateToUpdateDeviceView(typeName: String)
        fun hideCancelButton()
        fun navigateToNodeUpdateDetailsView(modelName: String, newVersion: String)
        fun navigateToUpdateSwitchListActivity(modelName: String, deviceType : String)
        fun navigateToWhatsNew(url: String)
        fun navigateToUpdateDetailsChangeLog(url: String)
        fun navigateToWhatsNewScreen(firmwareUpdateURL: String)
    }

    /**
     * Requests handled by the activity itself, reached through the activity cast in onAttach.
     */
    interface IViewDeviceUpdatesListener{
        fun navigateToWiFiDeviceUpdateView()
        fun navigateToZigbeeDeviceUpdateView()
        fun showMessageForZigbeeUpdateMandatory()
        fun showMessageForWifiUpdateMandatory()
    }

    /**
     * These view hooks are left empty, so presenter calls to them change nothing on screen.
     */
    override fun showLoadingBar() {
    }

    override fun hideLoadingBar() {
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = LayoutDevicesUpdateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflateViewForDevicesUpdate()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before attachView, because the presenter is a lateinit field that
        // injection fills.
        AndroidSupportInjection.inject(this)
        deviceUpdatesFragmentPresenter.attachView(this)
        // A plain cast: an activity that does not implement the interface causes a
        // ClassCastException here, not the RuntimeException below.
        viewDeviceUpdatesListener = activity as IViewDeviceUpdatesListener
        if (context is DeviceUpdatesFragmentListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement DeviceUpdatesFragmentListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy so the fragment does not keep destroyed views while it stays
        // alive, for example on the back stack.
        _binding = null
    }

    override fun inflateViewForDevicesUpdate() {
        // context!! holds here, since onViewCreated runs after onAttach.
        binding.rvAvailableUpdates.setHasFixedSize(true)
        binding.rvAvailableUpdates.addItemDecoration(BorderItemDecoration(context!!))
        binding.rvAvailableUpdates.layoutManager = LinearLayoutManager(context)
        // This adapter is given false and the up-to-date adapter true.
        adapterAvailableUpdatesAvailable = DeviceAvailableUpdateDetailsAdapter(context!!, false)
        // A tap on the item goes to onAvailableUpdateClick and a tap on the row goes to
        // onWhatsNewClick; long clicks return false, so they are not consumed.
        adapterAvailableUpdatesAvailable.setListener(object : OnRecyclerObjectClickListener<IUpdatableItem> {
            override fun onItemClicked(result: IUpdatableItem, position: Int) {
                deviceUpdatesFragmentPresenter.onAvailableUpdateClick(result)
            }

            override fun onItemLongClicked(result: IUpdatableItem, position: Int): Boolean {
                return false
            }

            override fun onRowClicked(result: IUpdatableItem, position: Int) {
                deviceUpdatesFragmentPresenter.onWhatsNewClick(result)
            }
        })
        binding.rvAvailableUpdates.adapter = adapterAvailableUpdatesAvailable
        // Stops the list from taking part in nested scrolling with its parent.
        binding.rvAvailableUpdates.isNestedScrollingEnabled = false
        // A zero change duration removes the cross-fade animation when a single item is rebound.
        binding.rvAvailableUpdates.itemAnimator?.changeDuration = 0
        // Tapping the section title shows or hides only the list; the title stays visible.
        binding.layoutTitleAvailableUpdates.setOnClickListener(ClickListenerWithAnalytics {
            this.expandOrCollapseSection(
                binding.rvAvailableUpdates,
                binding.ivAvailableUpdates
            )
        })

        binding.rvUpToDateDevices.setHasFixedSize(true)
        binding.rvUpToDateDevices.layoutManager = LinearLayoutManager(context)
        binding.rvUpToDateDevices.addItemDecoration(BorderItemDecoration(context!!))
        adapterUpToDatesDevicesAvailable = DeviceUpToDateDetailsAdapter(context!!, true)
        // In this list row taps do nothing, the what's-new action sends its position to
        // onUpdateDetailsClicked, and item taps go to onUpToDateItemClick.
        adapterUpToDatesDevicesAvailable.setListener(object : DeviceUpdateClickListener<IUpdatableItem> {
            override fun onRowClicked(result: IUpdatableItem, position: Int) {}
            override fun onWhatsNewClicked(result: IUpdatableItem, position: Int) {
                deviceUpdatesFragmentPresenter.onUpdateDetailsClicked(result, position)
            }

            override fun onItemLongClicked(result: IUpdatableItem, position: Int): Boolean {
                return false
            }

            override fun onItemClicked(result: IUpdatableItem, position: Int) {
                deviceUpdatesFragmentPresenter.onUpToDateItemClick(result)
            }
        }
        )
        binding.rvUpToDateDevices.adapter = adapterUpToDatesDevicesAvailable
        binding.rvUpToDateDevices.isNestedScrollingEnabled = false
        binding.rvUpToDateDevices.itemAnimator?.changeDuration = 0
        // Here the listener is on the whole up-to-date section container, while the
        // available-updates section uses its title layout.
        binding.layoutUpToDatesSection.setOnClickListener(
            ClickListenerWithAnalytics
            { this.expandOrCollapseSection(binding.rvUpToDateDevices, binding.ivUpToDateExpand) })
    }


    private fun expandOrCollapseSection(recyclerView: RecyclerView, ivExpansionArrow: View) {
        toggleVisibilityOfRecyclerView(recyclerView, ivExpansionArrow)
    }

    private fun toggleVisibilityOfRecyclerView(recyclerView: RecyclerView, ivExpansionArrow: View) {
        // A VISIBLE list collapses and a GONE list expands; INVISIBLE falls to else and collapses
        // as well, so a second tap expands it from GONE.
        when (recyclerView.visibility) {
            View.VISIBLE -> {
                setSectionViewGone(recyclerView, ivExpansionArrow)
            }
            View.GONE -> {
                setSectionViewVisible(recyclerView, ivExpansionArrow)
            }
            else -> {
                setSectionViewGone(recyclerView, ivExpansionArrow)
            }
        }
    }

    private fun setSectionViewVisible(recyclerView: RecyclerView, ivExpansionArrow: View) {
        // The arrow view is passed along with the list so UIUtils handles both views together.
        UIUtils.expand(recyclerView, ivExpansionArrow)
    }

    private fun setSectionViewGone(recyclerView: RecyclerView, ivExpansionArrow: View) {
        UIUtils.collapse(recyclerView, ivExpansionArrow)
    }

    override fun showAvailableDeviceUpdates(availableUpdates: List<IUpdatableItem>) {
        // Replaces the adapter's items with the presenter's list; an empty list leaves the section
        // header in place unless the presenter also calls hideAvailableDeviceUpdateSection.
        adapterAvailableUpdatesAvailable.setItems(availableUpdates)
    }

    override fun showUpToDateDevices(upToDateDevices: List<IUpdatableItem>) {
        adapterUpToDatesDevicesAvailable.setItems(upToDateDevices)
    }

    override fun showMessageForWifiUpdateMandatory() {
        viewDeviceUpdatesListener.showMessageForWifiUpdateMandatory()
    }

    override fun navigateToZigbeeDeviceUpdate() {
        viewDeviceUpdatesListener.navigateToZigbeeDeviceUpdateView()
    }

    override fun navigateToWiFiDeviceUpdate() {
        viewDeviceUpdatesListener.navigateToWiFiDeviceUpdateView()
    }

    override fun getPresenter(): IDeviceUpdatesFragmentContract.IDeviceUpdatesFragmentPresenter {
        return deviceUpdatesFragmentPresenter
    }

    /**
     * If the fragment is detached, listener is null and the request is dropped without error.
     */
    override fun hideCancelButton() {
        if (listener != null) {
            listener!!.hideCancelButton()
        }
    }

    override fun navigateToUpdateDeviceView(modelName: String) {
        if (listener != null) {
            listener!!.navigateToUpdateDeviceView(modelName)
        }
    }

    override fun navigateToNodeUpdateDetailsView(modelName: String, newVersion: String) {
        if (listener != null) {
            listener!!.navigateToNodeUpdateDetailsView(modelName, newVersion)
        }
    }

    override fun hideAvailableDeviceUpdateSection() {
        // Hides the whole section, header included, unlike a collapse, which hides only the list.
        binding.layoutAvailableUpdatesSection.visibility = View.GONE
    }

    override fun hideUpToDateDeviceUpdateSection() {
        binding.layoutUpToDatesSection.visibility = View.GONE
    }

    override fun showAvailableDeviceUpdateSection() {
        binding.layoutAvailableUpdatesSection.visibility = View.VISIBLE
    }

    override fun showUpToDateDeviceSection() {
        binding.layoutUpToDatesSection.visibility = View.VISIBLE
    }

    override fun navigateToUpdateSwitchListActivity(modelName: String, deviceType: String) {
        if (listener  != null) {
            listener!!.navigateToUpdateSwitchListActivity(modelName, deviceType)
        }
    }

    /**
     * Refresh, back press, network error and back navigation have no behaviour in this view.
     */
    override fun refresh(data: Bundle?) {
    }

    override fun onBackPressed() {
    }

    override fun showNetworkErrorMessage() {
    }

    override fun navigateToPreviousScreen() {
    }

    override fun navigateToWhatsNew(url: String) {
        // Unlike the forwarding methods above, this method and the two after it use listener!!
        // without a null check, so they expect the fragment to be attached.
        listener!!.navigateToWhatsNew(url)
    }

    override fun navigateToUpdateDetailsChageLog(url: String) {
        listener!!.navigateToUpdateDetailsChangeLog(url)
    }
    override fun navigateToWhatsNewScreen(firmwareUpdateURL: String) {
        listener!!.navigateToWhatsNewScreen(firmwareUpdateURL)
    }

    override fun showMessageForZigbeeUpdateMandatory() {
        // Goes through the activity listener, like the WiFi message and the two device-update
        // navigations above.
        viewDeviceUpdatesListener.showMessageForZigbeeUpdateMandatory()
    }
}
