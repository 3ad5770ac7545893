package com.lanvitix.lightify.ui.view.modules

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.SortOrder
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import java.util.Locale
import javax.inject.Inject

class ModulesFragment : BaseFragment(),IViewModulesContract.IViewModulesViewMvpView,
    ViewModulesMoodsAdapter.MoodsItemListener,
    ViewModuleGroupsAdapter.GroupItemListener,ViewModulePlugsAdapter.PlugItemListener,
    ViewModuleLightsAdapter.LightItemListener, ModulesSearchSortFragment.IViewModulesListener,
    ViewModuleSwitchAdapter.SwitchItemListener,ViewModulesSensorAdapter.SensorItemListener,
    ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    @Inject
    lateinit var modulesPresenterImpl : IViewModulesContract.IViewModulesViewPresenter
    private lateinit var moodListAdapter: ViewModulesMoodsAdapter
    private lateinit var groupListAdapter: ViewModuleGroupsAdapter
    private lateinit var plugListAdapter: ViewModulePlugsAdapter
    private lateinit var lightsAdapter: ViewModuleLightsAdapter
    private lateinit var switchListAdapter: ViewModuleSwitchAdapter
    private lateinit var sensorListAdapter: ViewModulesSensorAdapter
    private lateinit var unknownDeviceAdapter: ViewModuleUnknownDevicesAdapter
    private lateinit var tvLights: TextView
    private lateinit var tvPlugs: TextView
    private lateinit var tvSwitch: TextView
    private lateinit var tvSensor: TextView
    private lateinit var tvUnknownDevice: TextView
    private lateinit var rvLightList: RecyclerView
    private lateinit var rvPlugList: RecyclerView
    private lateinit var rvSwitchList: RecyclerView
    private lateinit var rvSensorList: RecyclerView
    private lateinit var rvUnknownDeviceList: RecyclerView

    override fun displayFilterLightList(nodeList: List<ImmutableNode>) {
        lightsAdapter.apply {
            val lightList = nodeList.map { it.clone() }.toList()
            // An empty adapter gets its first load through setItems; once it holds items, later
            // loads go through setData. The check reads the adapter's current list, so an empty
            // result followed by a full one takes the setItems path again.
            if (list.isEmpty()) setItems(lightList) else setData(lightList)
        }
        // Runs after the adapter gets the new data, so the height matches the new item count.
        adjustListHeight(rvLightList)
        // Header shows the label plus the item count, for example "Lights (3)" for three nodes.
        // The digits follow the default locale.
        tvLights.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_lights), nodeList.size)
    }

    override fun displayPlugFilterList(plugList: List<ImmutableNode>) {
        plugListAdapter.apply {
            // Inside apply this local shadows the parameter; the header count below still reads
            // the parameter. Both have the same size, since map yields one item per node.
            val plugList = plugList.map { it.clone() }.toList()
            if (list.isEmpty()) setItems(plugList) else setData(plugList)
        }
        adjustListHeight(rvPlugList)
        tvPlugs.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_plugs), plugList.size)
    }

    override fun displaySwitchFilterList(sortedSwitchList: List<ImmutableNode>) {
        switchListAdapter.apply {
            val switchList = sortedSwitchList.map { it.clone() }.toList()
            if (list.isEmpty()) setItems(switchList) else setData(switchList)
        }
        adjustListHeight(rvSwitchList)
        tvSwitch.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_switches_text), sortedSwitchList.size)
    }


    override fun displaySensorFilterList(sensorList: List<ImmutableNode>) {
        sensorListAdapter.apply {
            val sensorsList = sensorList.map { it.clone() }.toList()
            if (list.isEmpty()) setItems(sensorsList) else setData(sensorsList)
        }
        adjustListHeight(rvSensorList)
        tvSensor.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_sensors), sensorList.size)
    }

    override fun displayUnknownDeviceFilterList(unknownDeviceList: List<ImmutableNode>) {
        unknownDeviceAdapter.apply {
            val unknownDevicesList = unknownDeviceList.map { it.clone() }.toList()
            if (list.isEmpty()) setItems(unknownDevicesList) else setData(unknownDevicesList)
        }
        adjustListHeight(rvUnknownDeviceList)
        tvUnknownDevice.text = String.format(Locale.getDefault(),"%s (%d)",
            resources.getString(R.string.lbl_unknown_device_list), unknownDeviceList.size)
    }

    /**
     * Shows the icon for the sort order in use.
     */
    override fun setFilterIcon(sortOrder : SortOrder){
        when(sortOrder) {
            SortOrder.Alphabetically -> {
                fragmentSearchSortModulesBinding.imgEnter.setImageDrawable(
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_alphabetically))
            }
            SortOrder.AlphabeticallyReverse -> {
                fragmentSearchSortModulesBinding.imgEnter.setImageDrawable(
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_reverse_alphabetically))
            }
            SortOrder.RecentlyAdded -> {
                fragmentSearchSortModulesBinding.imgEnter.setImageDrawable(
                    ContextCompat.getDrawable(activity!!, R.drawable.ic_last_added))
            }
            else-> {}
        }
    }

    override fun showHideResultScreen() {
        // Hides the no-result layout that showEmptyResultScreen shows.
        modulesNoSearchResultLayoutBinding.root.visibility = View.GONE
    }

    /**
     * Shows the no-result layout with the light icon tinted grey.
     */
    override fun showEmptyResultScreen() {
        modulesNoSearchResultLayoutBinding.root.visibility = View.VISIBLE
        // These non-null assertions throw if the fragment is not attached.
        val mDrawable = UIUtils.changeLightColor(activity!!,
            ContextCompat.getDrawable(context!!, R.drawable.ic_sigle_light_layer),
            Color.parseColor("#d8d8d8"))
        modulesNoSearchResultLayoutBinding.imageNode.setImageDrawable(mDrawable)
        modulesNoSearchResultLayoutBinding.root.setOnTouchListener { _, _ ->
            viewModulesListener.hideKeyBoard()
            // Returning false leaves the touch unconsumed, so the keyboard is hidden and the event
            // still reaches other handlers.
            false
        }
    }

    override fun onHomeClicked(item : ImmutableNode,position : Int) {
        modulesPresenterImpl.onNodeHomeClicked(item,position)
    }

    override fun openOptionDialog(item: ImmutableNode, position: Int) {
        modulesPresenterImpl.displayLightOptionMenu(item,position)
    }

    /**
     * A swipe on a group closes open swiped rows in every other list. The group list itself is not
     * closed here.
     */
    override fun onGroupSwipe(item: ImmutableGroup) {
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    /**
     * Same rule for a light swipe: every list except lights is closed.
     */
    override fun onLightSwipe(item: ImmutableNode) {
        groupListAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }
}
