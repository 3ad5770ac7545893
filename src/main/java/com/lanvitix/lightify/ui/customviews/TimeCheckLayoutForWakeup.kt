/*
 * Compound row for a wakeup time that inflates a label, a time text, a checkbox and an icon into
 * itself and forwards its setters and getters to those children. The constructors read the
 * checked, label and time attributes into the m-fields. onFinishInflate then copies those values
 * into the children and attaches the listeners. Checkbox changes reach the listener given to
 * setCheckChangeListener, except those made through setSilentlyChecked. Taps on either text view
 * go to the listener given to setOnClickListener.
 */
package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R

class TimeCheckLayoutForWakeup : LinearLayout {
    lateinit var tvTimeLabel: TextView
    lateinit var tvTime: TextView
    lateinit var checkboxTime: AppCompatCheckBox
    lateinit var iconTimeCheckLayout: ImageView
    private var viewClickListener: View.OnClickListener? = null
    private var onCheckChangeListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * True only while setSilentlyChecked changes the checkbox; the checkbox calls its change
     * listener synchronously inside that change, so the flag masks exactly that one notification.
     */
    private var isSilentlyChecking = false
    /**
     * Attribute values held until onFinishInflate copies them into the children; a missing label
     * or time attribute becomes an empty string, and a missing checked flag becomes false.
     */
    private var mTimeText: String = ""
    private var mLabelText: String = ""
    private var mIsChecked: Boolean = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        val attributes = context.obtainStyledAttributes(
            attr,
            R.styleable.TimeCheckLayout
        )
        // indices into R.styleable.TimeCheckLayout: 0 = checked, 2 = label, 3 = time
        mTimeText = attributes.getString(3) ?: ""
        mLabelText = attributes.getString(2) ?: ""
        mIsChecked = attributes.getBoolean(0, false)
        attributes.recycle()
        initView()
    }

    constructor(context: Context, attr: AttributeSet, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        val attributes = context.obtainStyledAttributes(
            attr,
            R.styleable.TimeCheckLayout
        )
        // indices into R.styleable.TimeCheckLayout: 0 = checked, 2 = label, 3 = time
        mTimeText = attributes.getString(3) ?: ""
        mLabelText = attributes.getString(2) ?: ""
        mIsChecked = attributes.getBoolean(0, false)
        attributes.recycle()
        initView()
    }

    /**
     * Every lateinit child field is assigned here, so this must run before any setter or getter;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    private fun initView() {
        inflate(context, R.layout.time_check_layout_for_wakeup, this)
        tvTimeLabel = findViewById<View>(R.id.tvTimeLabel) as TextView
        tvTime = findViewById<View>(R.id.tvTime) as TextView
        checkboxTime = findViewById<View>(R.id.checkboxTime) as AppCompatCheckBox
        iconTimeCheckLayout = findViewById<View>(R.id.iconTimeCheckLayout) as ImageView
    }

    /**
     * The framework calls this once the view has been inflated from XML, so the children get their
     * attribute values and listeners here rather than in the constructors.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        tvTimeLabel.text = mLabelText
        tvTime.text = mTimeText
        checkboxTime.isChecked = mIsChecked
        checkboxTime.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (!isSilentlyChecking) {
                    onCheckChangeListener?.onCheckedChanged(buttonView, isChecked)
                }
            }
        })
        // Both text views pass taps to the same external listener, with the tapped child as the
        // view argument.
        tvTime.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                viewClickListener?.onClick(v)
            }
        })
        tvTimeLabel.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View?) {
                viewClickListener?.onClick(v)
            }
        })
    }

    fun getTime(): String = tvTime.text.toString()
    fun isChecked(): Boolean = checkboxTime.isChecked
    fun setTime(timeStr: String){ tvTime.text = timeStr}
    fun setCheckBoxDrawable(drawable: Drawable){ checkboxTime.buttonDrawable = drawable}
    fun setIcon(resId: Int) {iconTimeCheckLayout.setImageResource(resId)}
    fun setTimeLabel(timeLbl: String) { tvTimeLabel.text = timeLbl }
    fun setTimeTextColor(color: Int) {tvTime.setTextColor(color)}
    fun setCheckChangeListener(checkChangeListener: CompoundButton.OnCheckedChangeListener) {
        onCheckChangeListener = checkChangeListener
    }

    fun setChecked(isChecked: Boolean) {
        checkboxTime.isChecked= isChecked
    }

    /**
     * The flag is cleared right after the change because the checkbox notifies synchronously, so
     * later changes are forwarded again.
     */
    fun setSilentlyChecked(isChecked: Boolean) {
        isSilentlyChecking = true
        checkboxTime.isChecked= isChecked
        isSilentlyChecking = false
    }
    fun setCheckable(isCheckable: Boolean) {
        checkboxTime.isEnabled = isCheckable
    }
    /**
     * Does not call super, so the container itself is not made clickable; the listener runs only
     * through the two text views wired in onFinishInflate.
     */
    override fun setOnClickListener(onClickListener: OnClickListener?) {
       viewClickListener = onClickListener
    }
    /**
     * The checkbox changes through the non-silent path, so the check-change listener hears the
     * uncheck; the checkbox's own enabled state is left as it is.
     */
    fun disableTimeView(){
        checkboxTime.isChecked = false
        tvTimeLabel.isEnabled = false
        tvTime.isEnabled = false
        iconTimeCheckLayout.isEnabled = false
    }
    /**
     * Mirrors disableTimeView, and the listener is notified of the check in the same way.
     */
    fun enableTimeView(){
        checkboxTime.isChecked = true
        tvTimeLabel.isEnabled = true
        tvTime.isEnabled = true
        iconTimeCheckLayout.isEnabled = true
    }
    /**
     * The checkbox stays enabled but stops taking taps and shows a different drawable; only the
     * label is re-enabled.
     */
    fun setNotCheckable(){
        checkboxTime.isClickable = false
        checkboxTime.setButtonDrawable(ContextCompat.getDrawable(context, R.drawable.ic_enabled_noneditable))
        tvTimeLabel.isEnabled = true
    }
}
