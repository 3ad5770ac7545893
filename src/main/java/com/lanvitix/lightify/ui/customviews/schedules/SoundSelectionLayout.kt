/*
 * Inflates the sound selection layout into itself and centres its children horizontally; it keeps
 * no state and adds no methods of its own.
 */
package com.lanvitix.lightify.ui.customviews.schedules

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.RelativeLayout
import com.lanvitix.lightify.R

/**
 * Contains the sound selection layout
 */
class SoundSelectionLayout : RelativeLayout {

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
     * Called by all three constructors, so code and XML creation inflate the same content.
     */
    private fun initView() {
        gravity = Gravity.CENTER_HORIZONTAL
        inflate(context, R.layout.sound_selection_layout, this)
    }



}
