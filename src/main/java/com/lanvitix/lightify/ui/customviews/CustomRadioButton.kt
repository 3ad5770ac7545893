package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatRadioButton

/**
 * CustomRadioButton extends from [AppCompatRadioButton].
 * The state of the radio button is changed by calling [.setChecked].
 * In some cases we do not want to perform extra actions when the radio button state is changed programmatically
 * (e.g.: appearance is changed to fit to the content). This can be done by calling
 * [.silentlySetChecked] when changing the state to be invoked.
 */

class CustomRadioButton : AppCompatRadioButton {
    /**
     * Copy of the listener, kept so silentlySetChecked can reattach it after detaching it.
     */
    private var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Null is stored too, so a cleared listener stays cleared after silentlySetChecked.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        mOnCheckedChangeListener = listener
        super.setOnCheckedChangeListener(listener)
    }

    /**
     * This method is used to change the radio button state in such a way that when the method is called,
     * the associated listener will not be notified of the changed state.
     * @param checked The state.
     */
    fun silentlySetChecked(checked: Boolean) {
        // The listener is detached before setChecked because CompoundButton notifies it from
        // within setChecked; it is reattached right after.
        toggleListener(false)
        super.setChecked(checked)
        toggleListener(true)
    }

    private fun toggleListener(isSet: Boolean) {
        if (isSet) super.setOnCheckedChangeListener(mOnCheckedChangeListener)
        else super.setOnCheckedChangeListener(null)
    }
}
