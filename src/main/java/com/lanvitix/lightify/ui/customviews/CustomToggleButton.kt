package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox

/**
 * CustomToggleButton extends from [AppCompatCheckBox].
 * The state of the toggle button is changed by calling [.setChecked].
 * In some cases we do not want to perform extra actions when the toggle button state is changed programmatically
 * (e.g.: appearance is changed to fit to the content). This can be done by calling
 * [.silentlySetChecked] when changing the state to be invoked.
 */

class CustomToggleButton : AppCompatCheckBox {
    private var mOnCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * A null listener detaches the current one but is not remembered; the last non-null one is
     * still reattached by silentlySetChecked.
     */
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        if (listener != null)
            mOnCheckedChangeListener = listener

        super.setOnCheckedChangeListener(listener)
    }

    /**
     * This method is used to change the toggle button state in such a way that when the method is called,
     * the associated listener will not be notified of the changed state.
     * @param checked The state.
     */
    fun silentlySetChecked(checked: Boolean) {
        // The listener is detached before setChecked because CompoundButton notifies it from
        // within setChecked.
        toggleListener(false)
        super.setChecked(checked)
        toggleListener(true)
    }

    private fun toggleListener(isSet: Boolean) {
        // If no listener was ever set, reattaching leaves none.
        if (isSet && mOnCheckedChangeListener != null){
            super.setOnCheckedChangeListener(mOnCheckedChangeListener)
        }
        else{
            super.setOnCheckedChangeListener(null)
        }
    }
}
