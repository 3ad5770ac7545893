/*
 * Shows a row made of a label, a time text and a checkbox, inflated from a layout into this
 * LinearLayout. The constructors read the XML attributes into private fields and then look up the
 * child views. onFinishInflate copies those fields onto the children and installs wrapper
 * listeners. The wrappers forward checkbox changes and text clicks to listeners stored through the
 * setters, read when each event fires, so a listener may be registered before or after inflation.
 * setSilentelyChecked raises a flag around a check change so the forwarding wrapper skips the
 * external callback.
 */
package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R

class TimeCheckLayout : LinearLayout {

    private var mTimeText: String = ""

    private var mLabelText: String = ""

    private var isCheckMarkVisible: Boolean = true

    private var mIsChecked: Boolean = false

    lateinit var checkboxTime: AppCompatCheckBox

    lateinit var tvTime: TextView

    lateinit var tvTimeLabel: TextView

    /**
     * Stored only here; invoked by the wrappers installed in onFinishInflate.
     */
    private var onCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var viewClickListener: View.OnClickListener? = null

    // Suppresses the external check listener while the state is changed programmatically
    private var isSilentlyChecking: Boolean = false


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TimeCheckLayout)
        // getString returns null for an unset attribute, so the text falls back to empty.
        mTimeText = ta.getString(3) ?: ""
        mLabelText = ta.getString(2) ?: ""
        mIsChecked = ta.getBoolean(0, false)
        isCheckMarkVisible = ta.getBoolean(1, true)
        // Recycled only after every attribute has been read.
        ta.recycle()
        // Runs after the attribute fields are filled; the children are applied to them later, in
        // onFinishInflate.
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TimeCheckLayout)
        mTimeText = ta.getString(3) ?: ""
        mLabelText = ta.getString(2) ?: ""
        mIsChecked = ta.getBoolean(0, false)
        isCheckMarkVisible = ta.getBoolean(1, true)
        ta.recycle()
        initView()
    }

    private fun initView() {
        // Attaches the inflated layout to this view, so the findViewById calls below find its
        // children.
        View.inflate(context, R.layout.time_check_layout, this)
        tvTimeLabel = findViewById(R.id.tvTimeLabel)
        tvTime = findViewById(R.id.tvTime)
        checkboxTime = findViewById(R.id.checkboxTime)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        tvTimeLabel.text = mLabelText
        tvTime.text = mTimeText
        checkboxTime.isChecked = mIsChecked
        checkboxTime.visibility = if (isCheckMarkVisible) View.VISIBLE else View.GONE

        // Checks the flag at event time, so any check change made while the flag is down reaches
        // the external listener.
        checkboxTime.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!isSilentlyChecking) {
                onCheckChangeListener?.onCheckedChanged(buttonView, isChecked)
            }
        }
        tvTime.setOnClickListener {
            viewClickListener?.onClick(it)
        }
        tvTimeLabel.setOnClickListener { viewClickListener?.onClick(it) }

    }

    fun getTime(): String {
        return tvTime.text.toString()
    }

    fun isChecked(): Boolean {
        return checkboxTime.isChecked
    }

    fun setTime(timeStr: String) {
        tvTime.text = timeStr
    }

    fun setCheckBoxDrawable(drawable: Drawable) {
        checkboxTime.setButtonDrawable(drawable)
    }

    fun setTimeLabel(timeLbl: String) {
        tvTimeLabel.text = timeLbl
    }

    fun setTimeTextColor(color: Int) {
        tvTime.setTextColor(color)
    }

    fun setCheckChangeListener(checkChangeListener: CompoundButton.OnCheckedChangeListener) {
        onCheckChangeListener = checkChangeListener
    }

    fun setChecked(isChecked: Boolean) {
        checkboxTime.isChecked = isChecked
    }

    /**
     * setChecked fires the change listener synchronously, so the flag must be up before the change
     * and lowered after it. For example, setSilentelyChecked(true) on an unchecked box runs the
     * wrapper with the flag up, and the external listener is skipped.
     */
    fun setSilentelyChecked(isChecked: Boolean) {
        isSilentlyChecking = true
        checkboxTime.isChecked = isChecked
        isSilentlyChecking = false
    }

    fun setCheckable(isCheckable: Boolean) {
        checkboxTime.isEnabled = isCheckable
    }

    /**
     * A null argument is ignored and keeps the previous listener. The listener is attached to the
     * two text views, not to this layout.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        if (onClickListener != null) {
            viewClickListener = onClickListener
        }
    }

    /**
     * Unchecks without the silent flag, so a registered check listener is notified when the state
     * actually changes.
     */
    fun disableTimeView() {
        checkboxTime.isChecked = false
        tvTimeLabel.isEnabled = false
        tvTime.isEnabled = false
    }

    fun enableTimeView() {
        checkboxTime.isChecked = true
        tvTimeLabel.isEnabled = true
        tvTime.isEnabled = true
    }

    /**
     * Blocks clicks but leaves the checkbox enabled, and swaps in a fixed drawable.
     */
    fun setNotCheckable() {
        checkboxTime.isClickable = false
        checkboxTime.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enabled_noneditable))
        tvTimeLabel.isEnabled = true
    }

}
