/*
 * Fragment that lists the nodes of one device type so the user can pick one as a shortcut, with
 * loading and click handling left to an injected presenter. newInstance stores the type in the
 * arguments, onViewCreated attaches the presenter, reads the type and builds the RecyclerView and
 * adapter, and each onResume asks the presenter to fetch nodes for that type. The presenter
 * answers through the show and setOffline methods, which fill the adapter or set the instruction
 * text. Limit messages are passed to the host activity through the listener.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentShortcutNodeListBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class ShortcutNodeListFragment : BaseFragment(),
    IShortcutNodeListFragmentContract.IShortcutNodeListFragmentMvpView {
    @Inject
    lateinit var shortcutNodeListFragmentPresenter: IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter
    /**
     * Stays empty until onViewCreated reads the "DEVICE_TYPE" argument, and stays empty if that
     * argument is absent; the presenter sees it through fetchNodeList and getCurrentDeviceType.
     */
    var deviceType: String = ""
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private var _binding: FragmentShortcutNodeListBinding? = null
    /**
     * Assigned in onViewCreated, so a show call arriving before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var shortcutNodeListAdapter: ShortcutNodeListAdapter
/**
 * Taken from the host context in onAttach; a host that does not implement the interface makes the
 * cast throw ClassCastException.
 */
lateinit var shortcutNodeListFragmentListener : ShortcutNodeListFragmentListener

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads when the user comes back; onViewCreated has
        // already set deviceType by this point.
        shortcutNodeListFragmentPresenter.fetchNodeList(deviceType)
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach means the presenter field is set before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        shortcutNodeListFragmentListener = context as ShortcutNodeListFragmentListener

    }


    override fun getPresenter(): IShortcutNodeListFragmentContract.IShortcutNodeListFragmentPresenter =
        shortcutNodeListFragmentPresenter

    override fun refresh(data: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentShortcutNodeListBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached here, before onResume triggers the first fetch, so the presenter
        // has a target for its results.
        shortcutNodeListFragmentPresenter.attachView(this)
        deviceType = arguments?.getString("DEVICE_TYPE") ?: ""
        binding.rvShortcutLightList.setHasFixedSize(false)
        binding.rvShortcutLightList.layoutManager = LinearLayoutManager(activity)
        binding.rvShortcutLightList.addItemDecoration(BorderItemDecoration(context!!))
        shortcutNodeListAdapter = ShortcutNodeListAdapter(context!!)
        shortcutNodeListAdapter.setListener(object :
            OnRecyclerObjectClickListener<ImmutableNode> {
            // Only this callback reaches the presenter; row clicks do nothing, and long clicks
            // return true, which consumes the event.
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                shortcutNodeListFragmentPresenter.onNodeItemClick(item)
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                return true
            }

        })
        binding.rvShortcutLightList.adapter = shortcutNodeListAdapter
    }

    override fun onBackPressed() {

    }


    /**
     * Each show method replaces the adapter's whole item list, and the presenter picks the one
     * that matches the device type.
     */
    override fun showLights(lightList: List<ImmutableNode>) {
        shortcutNodeListAdapter.setItems(lightList)
    }

    override fun showPlugs(plugList: List<ImmutableNode>) {
        shortcutNodeListAdapter.setItems(plugList)
    }

    override fun showSwitch(switchList: List<ImmutableNode>) {
        shortcutNodeListAdapter.setItems(switchList)
    }


    override fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory) {
        shortcutNodeListFragmentListener.showShortcutLimitExceededMessage(errorFactory)
    }

    override fun setOfflinePlugShortcutInstruction() {
        // Each setOffline method writes its type-specific string into the same text view, so the
        // last call wins.
        binding.tvOfflineShortcutAddInstruction.text =
            getString(R.string.lbl_offline_plugs_add_as_shortcut)
    }

    override fun setOfflineSwitchShortcutInstruction() {
        binding.tvOfflineShortcutAddInstruction.text =
            getString(R.string.lbl_offline_switches_add_as_shortcut)
    }

    override fun setOfflineLightShortcutInstruction() {
        binding.tvOfflineShortcutAddInstruction.text =
            getString(R.string.lbl_offline_light_add_as_shortcut)
    }

    override fun setOfflineSensorShortcutInstruction() {
        binding.tvOfflineShortcutAddInstruction.text =
            getString(R.string.lbl_offline_sensor_add_as_shortcut)
    }

    override fun showSensor(sensorList: List<ImmutableNode>) {
        shortcutNodeListAdapter.setItems(sensorList)
    }


    override fun showMaxLimitReachedMessage(maxShortcutLimit: Int) {

        shortcutNodeListFragmentListener.showMaxLimitReachedMessage(maxShortcutLimit)
    }

    override fun getCurrentDeviceType(): String {
       return deviceType
    }

    /**
     * The host activity implements this to show limit messages outside the fragment's own view.
     */
    interface ShortcutNodeListFragmentListener{
        fun showShortcutAddedMessage()
        fun showShortcutLimitExceededMessage(errorFactory: ErrorFactory)
        fun showMaxLimitReachedMessage(maxShortcutLimit: Int)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view; any binding access after this throws
        // NullPointerException.
        _binding = null
    }

    companion object {
        val TAG: String = ShortcutNodeListFragment::class.java.canonicalName
        /**
         * The type is passed through arguments so that it survives the fragment being recreated,
         * and onViewCreated reads it back under the same key.
         */
        fun newInstance(bundleKeyTypeDevice: String): ShortcutNodeListFragment {
            val fragment =
                ShortcutNodeListFragment()
            val bundle = Bundle()
            bundle.putString("DEVICE_TYPE", bundleKeyTypeDevice)
            fragment.arguments = bundle
            return fragment
        }
    }

}
