/*
 * Inflates a schedule device-selection layout into itself, centred horizontally, and exposes
 * setters that write the device name and description into its two TextViews.
 */
package com.lanvitix.lightify.ui.customviews.schedules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.lanvitix.lightify.R

/**
 * A custom UI element which shows the selected device name
 * and its description for a schedule
 */
class DeviceSelectionLayoutForSchedule : RelativeLayout {

    /**
     * Assigned in initView, which every constructor calls, so they are ready once construction
     * returns.
     */
    lateinit var  selectDeviceSchedule : TextView
    lateinit var  tvSelectDeviceDescription : TextView

    constructor(context: Context) : super(context){
        initView()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    {
        initView()
    }
    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle)
    {
        initView()
    }

    private fun initView(){
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.schedule_device_selection_layout, this)
        // The casts throw if the inflated layout has no view with these ids.
        selectDeviceSchedule = findViewById(R.id.selectDeviceSchedule) as TextView
        tvSelectDeviceDescription = findViewById(R.id.tvSelectDeviceDescription) as TextView
    }

    /**
     * Each setter overwrites the previous text.
     */
    fun setDeviceName(name : String){
        selectDeviceSchedule.text = name
    }

    fun setDeviceDescription(description: String) {
        tvSelectDeviceDescription.text = description
    }

}
