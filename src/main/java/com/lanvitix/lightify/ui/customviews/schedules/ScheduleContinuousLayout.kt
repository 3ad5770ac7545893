/*
 * Inflates the schedule continuous-activity layout into itself with horizontally centred children;
 * it holds no state and exposes no methods beyond the RelativeLayout constructors.
 */
package com.lanvitix.lightify.ui.customviews.schedules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import com.lanvitix.lightify.R

class ScheduleContinuousLayout : RelativeLayout {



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
     * Every constructor calls this, so inflation happens however the view is created.
     */
    private fun initView() {
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.schedule_continuous_activity_layout, this)
    }
    }
