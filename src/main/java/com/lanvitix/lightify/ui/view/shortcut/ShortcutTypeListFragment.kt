/*
 * Shows a list of shortcut categories and sends a tapped entry to the hosting activity's listener.
 * The injected presenter decides which entries appear by calling the add and remove methods of the
 * view contract. The adapter wraps labelList itself, so each add or remove changes both the
 * visible rows and the list used for duplicate checks and click lookup. The adapter has to exist
 * before the presenter is attached, because every add and remove call goes through it.
 */
package com.lanvitix.lightify.ui.view.shortcut

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.FragmentShortcutTypeListBinding
import com.lanvitix.lightify.ui.view.base.BaseFragment

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class ShortcutTypeListFragment : BaseFragment(), IShortcutTypeListFragmentContract.IShortcutsTypeListFragmentMvpView {

    private var _binding: FragmentShortcutTypeListBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var arrayShortcutTypesAdapter: ArrayAdapter<String>
    /**
     * Given straight to the adapter, so the adapter's add, remove and clear change it in place; it
     * holds localized label text, and click handling matches on that text.
     */
    private var labelList: ArrayList<String> = ArrayList()
    /**
     * Set in onAttach from the host context; if the host does not implement the listener, the cast
     * throws.
     */
    lateinit var shortcutTypeListFragmentListener: ShortcutTypeListFragmentListener

    @Inject
    lateinit var shortcutTypeListFragmentPresenter: IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter

    companion object {
        fun newInstance() = ShortcutTypeListFragment()
    }

    interface ShortcutTypeListFragmentListener {
        fun openLightList()
        fun openMoodList()
        fun openScheduleList()
        fun openOrganiserList()
        fun openSensorsList()
        fun openSwitchList()
        fun openPlugList()
        fun openGroupList()
    }

    override fun onAttach(context: Context) {
        // Fills the @Inject presenter field before the superclass attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        shortcutTypeListFragmentListener = context as ShortcutTypeListFragmentListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentShortcutTypeListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter wraps labelList itself rather than a copy, which keeps the
        // labelList.contains checks in the add methods in step with the rows on screen; context!!
        // throws if the fragment is detached.
        arrayShortcutTypesAdapter = ArrayAdapter(context!!, R.layout.list_item_shortcut_type, R.id.tvShortcutType, labelList)
        binding.lvShortcutTypes.adapter = arrayShortcutTypesAdapter

        binding.lvShortcutTypes.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, id: Long) {
                // Dispatch goes by the label text at the tapped row, not by its index, so the
                // order the presenter adds labels in does not matter. For example, if Moods was
                // added before Lights, tapping row 1 reads the Lights string and calls
                // openLightList. Text that matches no branch does nothing.
                when (labelList[position]) {
                    getString(R.string.lbl_lights) -> shortcutTypeListFragmentListener.openLightList()
                    getString(R.string.lbl_groups) -> shortcutTypeListFragmentListener.openGroupList()
                    getString(R.string.lbl_plugs) -> shortcutTypeListFragmentListener.openPlugList()
                    getString(R.string.lbl_switches_text) -> shortcutTypeListFragmentListener.openSwitchList()
                    getString(R.string.lbl_sensors) -> shortcutTypeListFragmentListener.openSensorsList()
                    getString(R.string.lbl_moods) -> shortcutTypeListFragmentListener.openMoodList()
                    // The organisers label opens the schedule list.
                    getString(R.string.lbl_organisers) -> shortcutTypeListFragmentListener.openScheduleList()
                    getString(R.string.lbl_sensors) -> shortcutTypeListFragmentListener.openSensorsList()
                }
            }
        }

        // Attached last, because presenter calls into the add and remove methods use the lateinit
        // adapter, which throws if it is read before assignment.
        shortcutTypeListFragmentPresenter.attachView(this)
    }

    override fun refresh(data: Bundle?) {
    }

    override fun getPresenter(): IShortcutTypeListFragmentContract.IShortcutTypeListFragmentPresenter {
        return shortcutTypeListFragmentPresenter
    }

    override fun onBackPressed() {
    }

    override fun addLightLabelInList() {
        // Each add method checks labelList first, so repeated presenter calls for the same type
        // still leave one row; the adapter's add also refreshes the ListView.
        if (!labelList.contains(getString(R.string.lbl_lights))) arrayShortcutTypesAdapter.add(getString(R.string.lbl_lights))
    }

    override fun addPlugLabelInList() {
        if (!labelList.contains(getString(R.string.lbl_plugs))) arrayShortcutTypesAdapter.add(getString(R.string.lbl_plugs))
    }

    override fun addSwitchLabelInList() {
        if (!labelList.contains(getString(R.string.lbl_switches_text))) arrayShortcutTypesAdapter.add(getString(R.string.lbl_switches_text))
    }

    override fun addSensorLabelInList() {
        if (!labelList.contains(getString(R.string.lbl_sensors))) arrayShortcutTypesAdapter.add(getString(R.string.lbl_sensors))
    }

    override fun addGroupLabelInList() {
        if (!labelList.contains(getString(R.string.lbl_groups))) arrayShortcutTypesAdapter.add(getString(R.string.lbl_groups))
    }

    override fun addMoodLabelInList() {
        if (!labelList.contains(getString(R.string.lbl_moods))) arrayShortcutTypesAdapter.add(getString(R.string.lbl_moods))
    }

    override fun addScheduleLabelInList() {
        if (!labelList.contains(getString(R.string.lbl_organisers))) arrayShortcutTypesAdapter.add(getString(R.string.lbl_organisers))
    }

    override fun removeMoodLabelFromList() {
        // Removing a label that is not present leaves the list unchanged.
        arrayShortcutTypesAdapter.remove(getString(R.string.lbl_moods))
    }

    override fun removeGroupLabelFromList() {
        arrayShortcutTypesAdapter.remove(getString(R.string.lbl_groups))
    }

    override fun removeLightLabelFromList() {
        arrayShortcutTypesAdapter.remove(getString(R.string.lbl_lights))
    }

    override fun removePlugLabelFromList() {
        arrayShortcutTypesAdapter.remove(getString(R.string.lbl_plugs))
    }

    override fun removeSwitchLabelFromList() {
        arrayShortcutTypesAdapter.remove(getString(R.string.lbl_switches_text))
    }

    override fun removeSensorLabelFromList() {
        arrayShortcutTypesAdapter.remove(getString(R.string.lbl_sensors))
    }

    override fun removeScheduleLabelFromList() {
        arrayShortcutTypesAdapter.remove(getString(R.string.lbl_organisers))
    }

    override fun removeAllFromList() {
        // Empties labelList and the shown rows at once, because the adapter owns that list.
        arrayShortcutTypesAdapter.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }
}
