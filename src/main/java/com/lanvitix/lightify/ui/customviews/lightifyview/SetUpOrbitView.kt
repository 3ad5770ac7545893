/*
 * Creates a LightSettingsView from one controllable item's state, adds it to a RelativeLayout root
 * so that it fills the parent, and keeps it. Later calls can then push new state, CCT names or a
 * state reset into that view. getNodeInfo adapts ImmutableNode status fields and ImmutableGroup
 * getters to INodeInfo for both setup and updates.
 */
package com.lanvitix.lightify.ui.customviews.lightifyview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.lanvitix.lightify.r2.device.config.FriendlyCCTNameConfig
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.customviews.lightcontrolview.LightSettingsView

class SetUpOrbitView() {

    /**
     * Set only by setupNodeOrbitView, which must run before any other method here.
     */
    private lateinit var mLightSettingsView: LightSettingsView

    /**
     * Throws if productConfig is null or root is not a RelativeLayout; listeners are attached and
     * the view enabled only after it is added to root.
     */
    @Throws(Exception::class)
    fun setupNodeOrbitView(item : IControllableItem , productConfig : ProductConfig?, root: View,
                                       lightSettingChangedListener: LightSettingsView.OnLightSettingChangedListener,
                                       realTimeListener :LightSettingsView.OnLightSettingsChangedRealTime,
                                       activity : Activity) {

        val nodeInfo = getNodeInfo(item)
        mLightSettingsView  = LightSettingsView(activity, root as ViewGroup, productConfig!!, nodeInfo.getColor(), nodeInfo.getDimLevel(),
                nodeInfo.getTemperature(), nodeInfo.isOn())
        mLightSettingsView.setDevice(nodeInfo)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        (root as RelativeLayout).addView(mLightSettingsView, params)

        mLightSettingsView.setOnLightSettingChangedListener(lightSettingChangedListener)
        mLightSettingsView.setOnLightSettingChangedRealTimeListener(realTimeListener)
        mLightSettingsView.isEnabled = true

    }

    /**
     * Drops the update entirely while the view reports an operation in progress; values arriving
     * then are not queued.
     */
    fun updateSettings(node: IControllableItem) {
        if (!(mLightSettingsView.isOperationInProgress)) {
            val nodeInfo = getNodeInfo(node)
            mLightSettingsView.onDeviceSettingsUpdated(nodeInfo.getColor(), nodeInfo.getDimLevel(), nodeInfo.getTemperature(), nodeInfo.isOn())
        }
    }

    /**
     * Only detaches the view; the reference stays, so later calls still reach the detached view.
     */
    fun resetOrbitView(root : ViewGroup){
        root.removeView(mLightSettingsView)
    }

    /**
     * The returned object holds the item itself, not copied values, so each getter reads the item
     * at call time; other item types yield 0 or false.
     */
    private fun getNodeInfo(item : IControllableItem): INodeInfo {
        return   object : INodeInfo {
            override fun getColor(): Int {
                return if(item is ImmutableNode)
                    item.status.getColor()
                else if(item is ImmutableGroup)
                    item.getColor()
                else
                    0
            }

            override fun getDimLevel(): Int {
                return if(item is ImmutableNode)
                    item.status.dim
                else if(item is ImmutableGroup)
                    item.getDimLevel()
                else
                    0
            }

            override fun getTemperature(): Int {
                if(item is ImmutableNode){
                    // Node temperature is clamped into the node's configured range, e.g. with
                    // range 2700..6500 a cct of 2000 becomes 2700 and 7000 becomes 6500; group
                    // values are passed through without clamping here.
                    var temperature = item.status.cct
                    //Min Max Cap cct
                    if(temperature < item.config.range.min )
                        temperature = item.config.range.min
                    if(temperature > item.config.range.max )
                        temperature = item.config.range.max
                    return  temperature
                }else if(item is ImmutableGroup){
                    return item.getCctValue()
                }
                return  0
            }

            override fun isOn(): Boolean {
                return if(item is ImmutableNode)
                    item.status.isOn
                else if(item is ImmutableGroup)
                    item.isOn()
                else
                    false
            }

            /**
             * Same fixed string for every item, whatever its state.
             */
            override fun getVersion(): String {
                return "01020312"
            }
        }

    }

    fun setCCTNameList(names : List<FriendlyCCTNameConfig>) {
        mLightSettingsView.setCCTNameList(names)
    }

    fun resetOrbitViewState(){
        mLightSettingsView.resetOrbitViewState()
    }

}
