/*
 * Inflates the sunrise/sunset alert layout into itself and centres children horizontally, with no
 * state or methods beyond construction.
 */
package com.lanvitix.lightify.ui.customviews.schedules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import com.lanvitix.lightify.R

/**
 * A custom UI element which contains the sunrise/sunset alert layout
 */
class SunriseSunsetAlertLayout : RelativeLayout {

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(context, attr, defStyle) {
        initView()
    }

    /**
     * All three constructors call this, so the view inflates its content the same way whether
     * built in code or from XML attributes.
     */
    private fun initView() {
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.sunrise_sunset_alert_layout, this)
    }

}
