/*
 * A RelativeLayout that inflates a progress bar with a text label into itself and shows progress
 * as a percentage. Styled attributes give a default label, a text colour and a spacing, and the
 * default label replaces the layout's text only if it is not blank. setProgress makes the
 * container visible, updates the bar and text, and reports the bar's value to the one registered
 * listener. The lateinit views are assigned during construction, so setProgress and
 * setProgressText work on views built in code as well as inflated ones.
 */
package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.UIUtils

class CustomHorizontalProgressbar : RelativeLayout {

    interface OnProgressChangeListener{
        fun onProgressUpdate(progress: Int)
    }

    private lateinit var relativeLayoutProgress: RelativeLayout
    private lateinit var progressBar: ProgressBar
    private lateinit var progressTextView: TextView
    private var defaultProgressTextColor: Int = Color.BLACK
    private var defaultProgressText: String? = null
    /**
     * Default gap of 16dp in pixels, replaced by styled attribute index 4 when that is set.
     */
    private var widthBetweenProgressbarAndText: Int = UIUtils.dpToPx(16)
    private var progressChangeListener: OnProgressChangeListener? = null

    constructor(context: Context): super(context){
        initializeViews(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs){
        initializeViews(context, attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int): super(context, attrs, defStyle) {
        initializeViews(context, null, defStyle)
    }

    /**
     * Matches one or more ASCII digits.
     */
    val RegexNumberPattern: String = "[0-9]+"

    private fun initializeViews(context: Context, attrs: AttributeSet?, defStyle: Int) {
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Attribute indices within R.styleable.CustomHorizontalProgressbar
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CustomHorizontalProgressbar, defStyle, 0)
        // Index 2 is the text colour, with black as the default. Index 1 is the label, which is
        // null when unset. Index 4 is a dimension rounded to whole pixels.
        defaultProgressTextColor = typedArray.getColor(2, defaultProgressTextColor)
        defaultProgressText = typedArray.getString(1)
        widthBetweenProgressbarAndText = typedArray.getDimensionPixelSize(4, widthBetweenProgressbarAndText)

        // Returns the TypedArray to the pool, so it must not be read after this call.
        typedArray.recycle()

        // Inflating with this as root attaches the layout's children to this RelativeLayout; they
        // are looked up right after, so views created in code have them too.
        inflater.inflate(R.layout.custom_horizontal_progressbar_view, this)
        relativeLayoutProgress = findViewById(R.id.relativeLayoutProgress)
        progressBar = findViewById(R.id.progressBar)
        progressTextView = findViewById(R.id.progressText)
    }

    /**
     * setProgress and setProgressText need the lateinit views, assigned in initializeViews and again here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        relativeLayoutProgress = findViewById(R.id.relativeLayoutProgress)
        progressBar = findViewById(R.id.progressBar)
        progressTextView = findViewById(R.id.progressText)
        // A null or blank default keeps whatever text the layout already defines.
        if(!defaultProgressText.isNullOrBlank()){
            progressTextView.text = defaultProgressText
        }
    }

    fun setProgress(progress:Int){
        relativeLayoutProgress.visibility = View.VISIBLE
        progressBar.progress = progress
        // The listener gets the bar's stored value, which ProgressBar clamps to its range. With a
        // max of 100, setProgress(150) reports 100 while the text below shows "150%".
        progressChangeListener?.onProgressUpdate(progressBar.progress)
        progressTextView.text = progress.toString() + "%"
    }

    fun setProgressText(progressText: String) {
        progressTextView.text = progressText
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun addOnProgressChangeListener(listener: OnProgressChangeListener){
        progressChangeListener = listener
    }
}
