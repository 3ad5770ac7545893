package com.lanvitix.lightify.ui.view.modules

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics

// Builds the light, plug, switch and sensor sections and wires their expand/collapse clicks.
open class ModulesFragment : BaseFragment(),
    IViewModulesContract.IViewModulesViewMvpView, ViewModulesMoodsAdapter.MoodsItemListener,
    ViewModuleGroupsAdapter.GroupItemListener,
    ViewModulePlugsAdapter.PlugItemListener,
    ViewModuleLightsAdapter.LightItemListener,
    ModulesSearchSortFragment.IViewModulesListener, ViewModuleSwitchAdapter.SwitchItemListener,
    ViewModulesSensorAdapter.SensorItemListener, ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    private lateinit var plugListAdapter: ViewModulePlugsAdapter
    private lateinit var lightsAdapter: ViewModuleLightsAdapter
    private lateinit var switchListAdapter: ViewModuleSwitchAdapter
    private lateinit var sensorListAdapter: ViewModulesSensorAdapter
    private lateinit var rvLightList: RecyclerView
    private lateinit var rvPlugList: RecyclerView
    private lateinit var rvSwitchList: RecyclerView
    private lateinit var rvSensorList: RecyclerView
    private lateinit var tvLights: TextView
    private lateinit var tvPlugs: TextView
    /**
     * These stay null until their section is added, and findViewById also returns null when the id
     * is absent.
     */
    private var layoutModulesLightSection: LinearLayout? = null
    private var layoutModulesPlugsSection: LinearLayout? = null
    private var layoutModulesSwitchSection: LinearLayout? = null
    private var layoutModulesSensorSection: LinearLayout? = null
    private lateinit var imgLightsExpand: ImageView
    private lateinit var imgPlugsExpand: ImageView
    private lateinit var ivSwitchExpand: ImageView
    private lateinit var ivSensorExpand: ImageView
    private lateinit var tvSwitch: TextView
    private lateinit var tvSensor: TextView

    /**
     * Must run while the fragment is attached, since context!! throws otherwise, and after
     * lightsAdapter is set, since reading an unset lateinit throws. Each call appends one more
     * section.
     */
    override fun addLightListView() {
        // Inflating with a null parent drops the layout root's params, so they are set by hand
        // below.
        val inflatedView = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        // setMargins takes pixels, so 32 is not scaled for screen density.
        params.setMargins(32, 32, 32, 32)
        inflatedView.layoutParams = params
        rvLightList = inflatedView.findViewById(R.id.rvSectionItemList) as RecyclerView
        imgLightsExpand = inflatedView.findViewById(R.id.imgSectionExpand) as ImageView
        tvLights = inflatedView.findViewById(R.id.tvSectionName) as TextView
        tvLights.text = resources.getString(R.string.lbl_lights)
        val rlTitleLayout = inflatedView.findViewById<RelativeLayout>(R.id.sectionRowLayout)
        layoutModulesLightSection = inflatedView.findViewById<LinearLayout>(R.id.layoutModulesLightSection)
        // Visibility is read at click time, so the presenter learns whether the list is shown
        // right now and decides the toggle itself.
        rlTitleLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlLightClick(rvLightList.visibility == View.VISIBLE)
        })
        // Called before addView so the transition records the container without the section and
        // animates its arrival.
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        binding.listItemLayout.addView(inflatedView)
        val decorationWithBorder = BorderItemDecoration(context!!)
        rvLightList.layoutManager = LinearLayoutManager(activity)
        rvLightList.adapter = lightsAdapter
        // With nested scrolling off, this list does not share drag gestures with a scrolling
        // parent.
        rvLightList.isNestedScrollingEnabled = false
        rvLightList.addItemDecoration(decorationWithBorder)
    }

    /**
     * Builds the same section as addLightListView and needs plugListAdapter set first.
     */
    override fun addPlugListView() {
        val decorationWithBorder = BorderItemDecoration(context!!)
        val inflatedView = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        inflatedView.layoutParams = params
        rvPlugList = inflatedView.findViewById(R.id.rvSectionItemList) as RecyclerView
        imgPlugsExpand = inflatedView.findViewById(R.id.imgSectionExpand) as ImageView
        tvPlugs = inflatedView.findViewById(R.id.tvSectionName) as TextView
        tvPlugs.text = resources.getString(R.string.lbl_plugs)
        // Every section inflates the same layout, so they all share its view ids.
        layoutModulesPlugsSection = inflatedView.findViewById<LinearLayout>(R.id.layoutModulesLightSection)
        val rlTitleLayout = inflatedView.findViewById<RelativeLayout>(R.id.sectionRowLayout)
        rlTitleLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlPlugsClick(rvPlugList.visibility == View.VISIBLE)
        })
        // Size is not fixed because the list wraps its content, so its height follows the item
        // count.
        rvPlugList.setHasFixedSize(false)
        binding.listItemLayout.addView(inflatedView)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvPlugList.addItemDecoration(decorationWithBorder)
        rvPlugList.layoutManager = LinearLayoutManager(activity)
        rvPlugList.adapter = plugListAdapter
        rvPlugList.isNestedScrollingEnabled = false
    }

    /**
     * Builds the same section as addLightListView and needs switchListAdapter set first.
     */
    override fun addSwitchListView() {
        val decorationWithBorder = BorderItemDecoration(context!!)
        val inflatedView = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        inflatedView.layoutParams = params
        rvSwitchList = inflatedView.findViewById(R.id.rvSectionItemList) as RecyclerView
        ivSwitchExpand = inflatedView.findViewById(R.id.imgSectionExpand) as ImageView
        tvSwitch = inflatedView.findViewById(R.id.tvSectionName) as TextView
        tvSwitch.text = resources.getString(R.string.lbl_switches_text)
        layoutModulesSwitchSection = inflatedView.findViewById<LinearLayout>(R.id.layoutModulesLightSection)
        val rlTitleLayout = inflatedView.findViewById<RelativeLayout>(R.id.sectionRowLayout)
        rvSwitchList.setHasFixedSize(false)
        rlTitleLayout.setOnClickListener(ClickListenerWithAnalytics {
            modulesPresenterImpl.rlSwitchClick(rvSwitchList.visibility == View.VISIBLE)
        })
        binding.listItemLayout.addView(inflatedView)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvSwitchList.layoutManager = LinearLayoutManager(activity)
        rvSwitchList.adapter = switchListAdapter
        rvSwitchList.isNestedScrollingEnabled = false
        rvSwitchList.addItemDecoration(decorationWithBorder)
    }

    /**
     * Builds the same section as addLightListView and needs sensorListAdapter set first.
     */
    override fun addSensorListView() {
        val decorationWithBorder = BorderItemDecoration(context!!)
        val inflatedView = layoutInflater.inflate(R.layout.module_section_item_view, null)
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(32, 32, 32, 32)
        inflatedView.layoutParams = params
        rvSensorList = inflatedView.findViewById(R.id.rvSectionItemList) as RecyclerView
        ivSensorExpand = inflatedView.findViewById(R.id.imgSectionExpand) as ImageView
        tvSensor = inflatedView.findViewById(R.id.tvSectionName) as TextView
        tvSensor.text = resources.getString(R.string.lbl_sensors)
        layoutModulesSensorSection = inflatedView.findViewById<LinearLayout>(R.id.layoutModulesLightSection)
        val rlTitleLayout = inflatedView.findViewById<RelativeLayout>(R.id.sectionRowLayout)
        rvSensorList.setHasFixedSize(false)
        rlTitleLayout.setOnClickListener(ClickListenerWithAnalytics { modulesPresenterImpl.rlSensorClick(rvSensorList.visibility == View.VISIBLE) })
        binding.listItemLayout.addView(inflatedView)
        TransitionManager.beginDelayedTransition(binding.listItemLayout)
        rvSensorList.layoutManager = LinearLayoutManager(activity)
        rvSensorList.adapter = sensorListAdapter
        rvSensorList.isNestedScrollingEnabled = false
        rvSensorList.addItemDecoration(decorationWithBorder)
    }
}
