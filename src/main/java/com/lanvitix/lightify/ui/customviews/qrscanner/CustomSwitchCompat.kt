package com.lanvitix.lightify.ui.customviews.qrscanner

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat

/**
 * Custom switch class to override {@link CompoundButton#setOnCheckedChangeListener( listener)}
 * to allow silent toggling without events triggering
 */
class CustomSwitchCompat : SwitchCompat {

    /**
     * Holds the last non-null listener so it can be re-attached after a silent change. It is unset
     * until one is given.
     */
    private lateinit var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    }

    /**
     * Overrides {@link CompoundButton#setOnCheckedChangeListener( listener)} to store a extra reference
     * @param listener
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        // A null listener clears the active one but is not stored, so the previous listener comes
        // back after silentlySetChecked.
        if (listener != null) {
            mOnCheckedChangeListener = listener
        }

        super.setOnCheckedChangeListener(listener)
    }

    fun silentlySetChecked(checked: Boolean) {
        // Detach the listener so setChecked fires no callback, then restore it. This throws if no
        // listener was ever set.
        toggleListener(false)

        super.setChecked(checked)

        toggleListener(true)
    }

    /**
     * Sets state of toggle check listener
     * @param isSet
     */
    private fun toggleListener(isSet: Boolean) {
        if (isSet) {
            super.setOnCheckedChangeListener(mOnCheckedChangeListener)
        } else {
            super.setOnCheckedChangeListener(null)
        }
    }
}
