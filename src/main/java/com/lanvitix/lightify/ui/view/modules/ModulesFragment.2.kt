package com.lanvitix.lightify.ui.view.modules

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.util.NodeIconColor
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ModulesFragment : BaseFragment(), IViewModulesContract.IViewModulesViewMvpView, ViewModulesMoodsAdapter.MoodsItemListener, ViewModuleGroupsAdapter.GroupItemListener, ViewModulePlugsAdapter.PlugItemListener, ViewModuleLightsAdapter.LightItemListener, ModulesSearchSortFragment.IViewModulesListener, ViewModuleSwitchAdapter.SwitchItemListener, ViewModulesSensorAdapter.SensorItemListener, ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    private lateinit var lightsAdapter: ViewModuleLightsAdapter
    private lateinit var plugListAdapter: ViewModulePlugsAdapter
    private lateinit var groupListAdapter: ViewModuleGroupsAdapter
    private lateinit var moodListAdapter: ViewModulesMoodsAdapter
    private lateinit var switchListAdapter: ViewModuleSwitchAdapter
    private lateinit var sensorListAdapter: ViewModulesSensorAdapter
    private lateinit var unknownDeviceAdapter: ViewModuleUnknownDevicesAdapter

    private var animationCounter = 0
    private lateinit var rvLightList: RecyclerView

    /**
     * The adapters are lateinit, so this must run before initListeners or the reset callbacks.
     * Otherwise any access throws UninitializedPropertyAccessException.
     */
    private fun initRecyclerView() {
        lightsAdapter = ViewModuleLightsAdapter(activity!!, this)
        plugListAdapter = ViewModulePlugsAdapter(activity!!, this)
        switchListAdapter = ViewModuleSwitchAdapter(activity!!, this)
        sensorListAdapter = ViewModulesSensorAdapter(activity!!, this)
        groupListAdapter = ViewModuleGroupsAdapter(activity!!, this)
        moodListAdapter = ViewModulesMoodsAdapter(activity!!, this)
        unknownDeviceAdapter = ViewModuleUnknownDevicesAdapter(activity!!, this)

    }

    /**
     * The id selects the state to toggle, and the position selects the row to redraw. The position
     * must be the row that shows that id, or another row is rebound.
     */
    override fun resetGroupSwitchView(item: ImmutableGroup, position: Int) {
        groupListAdapter.toggle(item.id)
        groupListAdapter.notifyItemChanged(position)
    }

    /**
     * The toggle is applied before the icon is recolored and before the row is rebound, so both
     * see the new state.
     */
    override fun resetLightSwitchView(item: ImmutableNode, position: Int) {
        lightsAdapter.toggle(item.id)
        resetLightColor(position, item)
        lightsAdapter.notifyItemChanged(position)
    }

    override fun resetPlugSwitchView(item: ImmutableNode, position: Int) {
        plugListAdapter.toggle(item.id)
        plugListAdapter.notifyItemChanged(position)
    }

    // Resets the light icon color of the row at the given position
    private fun resetLightColor(position: Int, light: ImmutableNode) {
        // The row's view holder is null when it is not laid out, for example when scrolled off
        // screen. The icon is then left as it is, and no exception is thrown.
        val viewHolder = rvLightList.findViewHolderForLayoutPosition(position)
        val ivDeviceIcon = viewHolder?.itemView?.findViewById<ImageView>(R.id.ivDeviceIcon)

        // The layer is tinted with no_color first and then with the node's icon color, so the
        // second tint starts from a neutral base.
        var drawable: Drawable? = ContextCompat.getDrawable(activity!!, R.drawable.ic_sigle_light_layer)
        // Every activity!! here throws if the fragment is detached, so this must only run while it
        // is attached.
        drawable = UIUtils.changeLightColor(activity!!, drawable, ContextCompat.getColor(activity!!, R.color.no_color))

        val iconColor = NodeIconColor(activity!!, light).iconColor
        drawable = UIUtils.changeLightColor(activity!!, drawable, iconColor)
        ivDeviceIcon?.setImageDrawable(drawable)
    }

    override fun resetSensorToggleView(sensor: ImmutableNode, position: Int) {
        sensorListAdapter.toggle(sensor.id)
        sensorListAdapter.notifyItemChanged(position)
    }


    override fun resetMoodSwitchView(item: ImmutableMood, position: Int) {
        moodListAdapter.toggle(item.id)
        moodListAdapter.notifyItemChanged(position)
    }

    // Item Click Handling --------------------------------------------------------------
    private fun initListeners() {
        // Each long-click handler returns true, which consumes the gesture so it is not also
        // handled as a click.
        lightsAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode>() {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onLightActionClick(item, position)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.displayLightOptionMenu(item, position)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onLightRowClicked(item)
            }
        })

        plugListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode>() {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.switchOnOffClick(item, position)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.displayLightOptionMenu(item, position)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onLightRowClicked(item)
            }
        })

        groupListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableGroup>() {
            override fun onItemClicked(item: ImmutableGroup, position: Int) {
                modulesPresenterImpl.switchOnOffClick(item, position)
            }

            override fun onItemLongClicked(item: ImmutableGroup, position: Int): Boolean {
                modulesPresenterImpl.displayGroupOptionMenu(item, position)
                return true
            }

            override fun onRowClicked(item: ImmutableGroup, position: Int) {
                modulesPresenterImpl.onGroupRowClicked(item)
            }

        })

        // Mood rows hold a MoodModel, but the presenter receives its wrapped mood.
        moodListAdapter.setListener(object : OnRecyclerObjectClickListener<MoodModel>() {
            override fun onItemClicked(item: MoodModel, position: Int) {
                modulesPresenterImpl.applyClick(item.mood, position)
            }

            override fun onItemLongClicked(item: MoodModel, position: Int): Boolean {
                modulesPresenterImpl.displayMoodsOptionMenu(item.mood, position)
                return true
            }

            override fun onRowClicked(item: MoodModel, position: Int) {
                modulesPresenterImpl.onMoodRowClicked(item.mood)
            }
        })

        // A tap on the control and a tap on the row have the same effect for switches.
        switchListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode>() {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onSwitchRowClicked(item)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.displaySwitchOptionMenu(position, item)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onSwitchRowClicked(item)
            }
        })

        sensorListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode>() {
            // Sensors have no inline action, so only row taps and long presses reach the
            // presenter.
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                // Do Nothing
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.displaySensorOptionMenu(position, item)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onSensorRowClicked(item)
            }
        })

        // A tap on the item and a tap on the row open the same handling. Only a long press calls
        // onUnknownDeviceClick.
        unknownDeviceAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableNode>() {
            override fun onItemClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onUnknownDeviceRowClicked(item)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                modulesPresenterImpl.onUnknownDeviceClick(item, position)
                return true
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                modulesPresenterImpl.onUnknownDeviceRowClicked(item)
            }
        })


    }

    /**
     * The counter is raised once for each mood apply before the row is marked as in progress.
     */
    override fun setAnimationForApply(item: ImmutableMood, position: Int) {
        animationCounter++
        moodListAdapter.updateInProgressState(item, position)
    }

}
