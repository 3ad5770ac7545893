package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import javax.inject.Inject

/**
 * Each swipe callback closes every list's open rows except the list that was swiped, so at most
 * one list keeps a row open.
 */
class ModulesFragment: BaseFragment(), IViewModulesContract.IViewModulesViewMvpView,
        ViewModulesMoodsAdapter.MoodsItemListener, ViewModuleGroupsAdapter.GroupItemListener,
        ViewModulePlugsAdapter.PlugItemListener, ViewModuleLightsAdapter.LightItemListener, ModulesSearchSortFragment.IViewModulesListener,
        ViewModuleSwitchAdapter.SwitchItemListener,ViewModulesSensorAdapter.SensorItemListener,
        ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    /**
     * Only decremented here, once per setCounterForApplyAnimation call, with no lower bound.
     */
    private var animationCounter = 0
    /**
     * All six adapters and unknownDeviceAdapter must be assigned before any swipe callback runs.
     * Otherwise closeAllItems throws UninitializedPropertyAccessException.
     */
    private lateinit var lightsAdapter: ViewModuleLightsAdapter
    private lateinit var groupListAdapter: ViewModuleGroupsAdapter
    private lateinit var moodListAdapter: ViewModulesMoodsAdapter
    private lateinit var plugListAdapter: ViewModulePlugsAdapter
    private lateinit var switchListAdapter : ViewModuleSwitchAdapter
    private lateinit var sensorListAdapter : ViewModulesSensorAdapter
    private lateinit var rvSwitchList: RecyclerView
    private lateinit var rvSensorList: RecyclerView
    /**
     * Nullable so the hide and show calls do nothing when the section view is absent.
     */
    private var layoutModulesSwitchSection: LinearLayout? = null
    private var layoutModulesSensorSection: LinearLayout? = null
    private lateinit var unknownDeviceAdapter: ViewModuleUnknownDevicesAdapter

    @Inject
    lateinit var modulesPresenterImpl: IViewModulesContract.IViewModulesViewPresenter

    // A swipe in one list closes the open rows of the other lists
    override fun onPlugSwipe(item: ImmutableNode) {
        groupListAdapter.closeAllItems()
            lightsAdapter.closeAllItems()
            moodListAdapter.closeAllItems()
            switchListAdapter.closeAllItems()
            sensorListAdapter.closeAllItems()
            unknownDeviceAdapter.closeAllItems()
    }

    /**
     * Leaves switchListAdapter alone so the row being swiped stays open.
     */
    override fun onSwitchSwipe(item: ImmutableNode) {
        groupListAdapter.closeAllItems()
        lightsAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    /**
     * Leaves sensorListAdapter alone so the row being swiped stays open.
     */
    override fun onSensorSwipe(item: ImmutableNode) {
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        groupListAdapter.closeAllItems()
        moodListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    override fun onSensorToggle(item: ImmutableNode, position: Int,state:Boolean) {
        modulesPresenterImpl.onSensorToggle(item,position,state)
    }

    override fun hideSwitchSection() {
        layoutModulesSwitchSection?.visibility = View.GONE
    }
    override fun hideSensorSection() {
        layoutModulesSensorSection?.visibility = View.GONE
    }
    override fun showSwitchSection() {
        // Visibility is written only when it changes, so repeated calls leave a visible section
        // untouched.
        if (layoutModulesSwitchSection?.visibility != View.VISIBLE) {
            layoutModulesSwitchSection?.visibility = View.VISIBLE
        }
    }
    override fun showSensorSection() {
        if (layoutModulesSensorSection?.visibility != View.VISIBLE) {
            layoutModulesSensorSection?.visibility = View.VISIBLE
        }
    }
    /**
     * Leaves moodListAdapter alone so the row being swiped stays open.
     */
    override fun onMoodSwipe(item: ImmutableMood) {
        groupListAdapter.closeAllItems()
        lightsAdapter.closeAllItems()
        plugListAdapter.closeAllItems()
        switchListAdapter.closeAllItems()
        sensorListAdapter.closeAllItems()
        unknownDeviceAdapter.closeAllItems()
    }

    override fun setCounterForApplyAnimation() {
        animationCounter--
    }

    override fun openOptionSwitchDialog(position: Int, item: ImmutableNode) {
        modulesPresenterImpl.displaySwitchOptionMenu(position,item)
    }
    override fun openOptionSensorDialog(position: Int, item: ImmutableNode) {
        modulesPresenterImpl.displaySensorOptionMenu(position,item)
    }

    override fun openSwitchOptionMenu(position: Int, immutableNode: ImmutableNode) {
        // getChildAt counts only attached child views and returns null past them. In that case no
        // row is closed. Every child must be a SwipeLayout, or the cast throws.
        val v: View? = rvSwitchList.getChildAt(position)
        v?.let {
            (it as SwipeLayout).close()
        }
        val bottomOptionMenu = BottomOptionMenu()
        // activity!! throws if the fragment is no longer attached when the menu opens.
        val bottomMenuDialogSwitch: Dialog = bottomOptionMenu.getBottomMenuDialog(activity!!, R.layout.layout_bottom_sheet_delete_switch)
        val tvSwitchName: TextView = bottomMenuDialogSwitch.findViewById(R.id.tv_switch_name)
        tvSwitchName.text = immutableNode.name
        // Every action dismisses the sheet before acting, so it never stays open behind the next
        // screen.
        bottomMenuDialogSwitch.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSwitch.dismiss()
        })
        bottomMenuDialogSwitch.findViewById<TextView>(R.id.tv_configure_switch).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSwitch.dismiss()
            modulesPresenterImpl.doOnConfigureSwitchClick(immutableNode)
        })
        val addShortcut = bottomMenuDialogSwitch.findViewById<TextView>(R.id.tv_add_to_shortcut)
        // Only a node not yet in shortcuts gets the accent color and enabled state. Otherwise the
        // layout's own state stays.
        if(!immutableNode.isAddedToShortcut) {
            addShortcut.setTextColor(ContextCompat.getColor(activity!!,R.color.accent))
            addShortcut.isEnabled = true
        }
        addShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSwitch.dismiss()
            viewModulesListener.addToShortcut(immutableNode)
        })
        bottomMenuDialogSwitch.findViewById<TextView>(R.id.tv_delete).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSwitch.dismiss()
            modulesPresenterImpl.doDeleteSwitchClick(immutableNode)
        })
    }

    override fun showDeleteSensorDialog(item: ImmutableNode) {
        // Sensors reuse the light delete dialog.
        openDeleteLightDialog(item)
    }

    override fun openSensorOptionMenu(position: Int, item: ImmutableNode) {
        val v: View? = rvSensorList.getChildAt(position)
        v?.let {
            (it as SwipeLayout).close()
        }
        val bottomOptionMenu = BottomOptionMenu()
        val bottomMenuDialogSensor: Dialog = bottomOptionMenu.getBottomMenuDialog(activity!!,
                R.layout.layout_bottom_sheet_sensor_dialog)
        // Name, configure and delete are looked up inside linearLayoutSensor. Shortcut and cancel
        // are looked up on the dialog root.
        val llDialogSensor: LinearLayout = bottomMenuDialogSensor.findViewById(R.id.linearLayoutSensor)
        val tvSensorName: TextView = llDialogSensor.findViewById(R.id.tv_sensor_name)
        tvSensorName.text = item.name
        llDialogSensor.findViewById<TextView>(R.id.tv_configure_sensor).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSensor.dismiss()
            navigateToSensorConfigOverview(item)
        })

        val addShortcut: TextView = bottomMenuDialogSensor.findViewById(R.id.tv_add_to_shortcut)
        if(!item.isAddedToShortcut) {
            addShortcut.setTextColor(ContextCompat.getColor(activity!!,R.color.accent))
            addShortcut.setEnabled(true)
        }
        addShortcut.setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSensor.dismiss()
            viewModulesListener.addToShortcut(item)
        })


        llDialogSensor.findViewById<TextView>(R.id.tv_delete).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSensor.dismiss()
            modulesPresenterImpl.onDeleteSensorClick(item)
        })
        bottomMenuDialogSensor.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(ClickListenerWithAnalytics {
            bottomMenuDialogSensor.dismiss()
        })
    }

}
