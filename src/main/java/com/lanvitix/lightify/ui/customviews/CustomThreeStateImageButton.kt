package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageButton

import com.lanvitix.lightify.R

/**
 * The view is its own click listener, so setting another click listener replaces the toggle
 * behaviour.
 */
class CustomThreeStateImageButton : AppCompatImageButton, View.OnClickListener {
    override fun onClick(v: View?) {
        mChecked = !mChecked
        changeState()
    }

    companion object {
        @JvmField
        val CHECKED = R.attr.state_checked

        @JvmField
        val UNCHECKED = R.attr.state_unchecked

        @JvmField
        val NOT_SUPPORTED = R.attr.state_not_supported
    }

    var mChecked: Boolean = false
    private var mStateIndex: Int = 0
    private var isSupported = true

    private val DIVIDING_FACTOR = 2
    private var mStates: IntArray? = intArrayOf(UNCHECKED, CHECKED, NOT_SUPPORTED)

    private var mListener: OnStateChangedListener? = null
    private var mCheckChangeListener: OnCheckChangedListener? = null

    constructor(context: Context) : super(context) {
        initView()
        setOnClickListener(this);
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
        setOnClickListener(this);

    }

    private fun initView() {
        // Clearing the background leaves only the image and its state drawables visible.
        background = null
    }

    /**
     * Sets the state of the widget
     * @param isChecked is a boolean value which indicates if the switch
     * is to be turned ON or OFF
     */
    fun setChecked(isChecked: Boolean) {
        mChecked = isChecked
        notifyStateChanged(isChecked)
    }

    fun setSupportedState(isSupported: Boolean) {
        this.isSupported = isSupported
        refreshDrawableState()
    }

    fun getSupportState(): Boolean = isSupported

    /**
     * Refreshes state of the widget
     * @param isChecked checked?
     */
    private fun notifyStateChanged(isChecked: Boolean) {
        mStateIndex = getStateIndex(isChecked)
        refreshDrawableState()
    }

    /**
     * Returns index of the state. 0 is for Unchecked, 1 is for Checked and
     * 2 is for Unsupported (desaturated state).
     * @param checked checked?
     * @return index of the state in the array.
     */
    private fun getStateIndex(checked: Boolean): Int {
        return if (checked)
            // mStates is filled by its initializer and again in onCreateDrawableState.
            mStates!!.indexOf(CHECKED)
        else
            mStates!!.indexOf(UNCHECKED)
    }

    /**
     * Moves to the next state, toggling between Unchecked and Checked.
     */
    private fun changeState() {
        // The index cycles between 0 (UNCHECKED) and 1 (CHECKED) and never reaches 2: (1 + 1) % 2
        // = 0.
        mStateIndex = (mStateIndex + 1) % DIVIDING_FACTOR
        if (mListener != null) {
            // The listener receives the state attribute id from mStates, not the index.
            mListener!!.onStateChanged(mStates!![mStateIndex])
        }
        if (mCheckChangeListener != null) {
            mCheckChangeListener!!.onCheckChange(mChecked)
        }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved for the custom state merged in below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        // This order fixes the index mapping 0 unchecked, 1 checked, 2 not supported that
        // getStateIndex and the modulo step rely on.
        mStates = intArrayOf(UNCHECKED, CHECKED, NOT_SUPPORTED)
        if (!isSupported) {
            // Unsupported overrides the checked look, but mStateIndex is kept, so re-enabling
            // support restores it.
            mergeDrawableStates(drawableState, intArrayOf(mStates!![mStates!!.indexOf(NOT_SUPPORTED)]))
        } else {
            mergeDrawableStates(drawableState, intArrayOf(mStates!![mStateIndex]))
        }
        return drawableState
    }

    /**
     * Set state change listener
     * @param stateChangedListener to be set
     */
    fun setOnStateChangedListener(stateChangedListener: OnStateChangedListener) {

        // Only one listener is kept; a new one replaces it.
        this.mListener = stateChangedListener
    }

    /**
     * Set check change listener
     * @param onCheckChangedListener to be set
     */
    fun setOnCheckChangedListener(onCheckChangedListener: OnCheckChangedListener) {
        this.mCheckChangeListener = onCheckChangedListener
    }

    interface OnStateChangedListener {
        fun onStateChanged(state: Int)
    }

    interface OnCheckChangedListener {
        fun onCheckChange(isChecked: Boolean)
    }
}
