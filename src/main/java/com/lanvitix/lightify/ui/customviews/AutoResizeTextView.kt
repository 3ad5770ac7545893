/*
 * Shrinks a TextView's font so its text fits the view's inner width within a line limit, searching
 * for the largest size between zero and the size in effect at construction. Fitting runs on text
 * changes and layout changes through two listeners, which setTextEnabled adds or removes. It also
 * runs whenever the line limit, minimum size or precision changes. The isAutofitting flag lets the
 * overridden setTextSize tell fitted sizes apart from sizes set from outside; only the latter are
 * kept in resizeTextSize and restored when fitting is turned off. A fitted size smaller than
 * minTextSize is raised to it.
 */
package com.lanvitix.lightify.ui.customviews

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Editable
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.SingleLineTransformationMethod
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import com.lanvitix.lightify.R

class AutoResizeTextView(context: Context?, attrs: AttributeSet?) : TextView(context, attrs) {
    private val DEFAULT_MIN_TEXT_SIZE = 8
    private val DEFAULT_PRECISION = 0.5f

    /**
     * Scratch paint copied from the view's paint for each fit, so measuring at trial sizes does
     * not change the size the view draws with.
     */
    private var resizeTextPaint: TextPaint? = null
    /**
     * True only while autofit() runs; see setTextSize.
     */
    private var isAutofitting: Boolean = false
    private var isTextEnabled = false
    /**
     * Last text size in pixels set from outside fitting; setTextEnabled(false) restores it.
     */
    private var resizeTextSize: Float = 0.toFloat()
    /**
     * Upper bound of the search, taken once in init from the size then in effect; later
     * setTextSize calls do not change it.
     */
    private var maxTextSize: Float = 0.toFloat()
    /**
     * Floor in pixels applied to fitted sizes; readable publicly but changed only through
     * setMinTextSize or setRawMinTextSize.
     */
    var minTextSize: Float = 0.toFloat()
        private set
    /**
     * The search stops once the interval between low and high is narrower than this many pixels.
     */
    private var precision: Float = 0.toFloat()
    /**
     * Line limit used for fitting; kept in step with setLines and setMaxLines through
     * setMaxLinesCount.
     */
    private var textMaxLines: Int = 0

    private val mTextWatcher = AutofitTextWatcher()
    private val mOnLayoutChangeListener = AutofitOnLayoutChangeListener()

    init {
        init(context!!, attrs, 0)
    }

    /**
     * Seeds the sizes and line limit before attributes are read, because setMinTextSize and
     * setPrecision below call autofit() with these fields.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyle: Int) {

        val r = context.resources
        val scaledDensity = r.displayMetrics.scaledDensity

        resizeTextPaint = TextPaint()
        setRawTextSize(this.textSize)
        this.textMaxLines = resizableTextMaxLines
        // Default floor in scaled pixels, e.g. 8 × 2.0 = 16 px at a scaled density of 2.0.
        this.minTextSize = DEFAULT_MIN_TEXT_SIZE * scaledDensity
        this.maxTextSize = resizeTextSize
        this.precision = DEFAULT_PRECISION

        var textEnabled = true

        if (attrs != null) {
            val minTextSize = this.minTextSize
            val precision = this.precision

            val a = context.obtainStyledAttributes(
                    attrs, R.styleable.AutofitTextView, defStyle, 0)
            textEnabled = a.getBoolean(R.styleable.AutofitTextView_textEnabled, true)
            val newPrecision = a.getFloat(R.styleable.AutofitTextView_precision, precision)
            a.recycle()
            // When attributes are given, the floor is replaced by the font_size_9 dimension in
            // pixels rather than a value from the styleable.
            val min = resources.getDimensionPixelSize(R.dimen.font_size_9).toFloat()
            setMinTextSize(TypedValue.COMPLEX_UNIT_PX, min)
            setPrecision(newPrecision)
        }

        // isTextEnabled starts false, so passing true here registers both listeners and runs the
        // first fit; passing false changes nothing.
        setTextEnabled(textEnabled)
    }

    fun setRawTextSize(size: Float) {
        if (resizeTextSize != size) {
            resizeTextSize = size
        }
    }

    /**
     * A single-line transformation counts as one line regardless of maxLines.
     */
    val resizableTextMaxLines: Int
        get() {
            val transformationMethod = transformationMethod
            return if (transformationMethod != null && transformationMethod is SingleLineTransformationMethod) {
                1
            } else maxLines

        }

    fun setMaxLinesCount(maxlines: Int) {
        if (this.textMaxLines != maxlines) {
            this.textMaxLines = maxlines
            autofit()
        }
    }

    /**
     * Turning fitting off removes both listeners and restores resizeTextSize; repeated calls with
     * the same value do nothing.
     */
    fun setTextEnabled(textEnabled: Boolean) {
        if (isTextEnabled != textEnabled) {
            isTextEnabled = textEnabled
            if (textEnabled) {
                addTextChangedListener(mTextWatcher)
                addOnLayoutChangeListener(mOnLayoutChangeListener)
                autofit()
            } else {
                removeTextChangedListener(mTextWatcher)
                removeOnLayoutChangeListener(mOnLayoutChangeListener)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resizeTextSize)
            }
        }
    }

    /**
     * @param unit       The desired dimension unit.
     * @param minTextSize The desired size in the given units.
     */
    @SuppressLint("Override")
    fun setMinTextSize(unit: Int, minTextSize: Float) {
        // Falls back to system resources without a context, then converts to pixels, e.g. 10 dp at
        // density 2.0 becomes 20 px.
        var res = Resources.getSystem()
        if (context != null) {
            res = context.resources
        }
        setRawMinTextSize(TypedValue.applyDimension(unit, minTextSize, res.displayMetrics))
    }

    fun setRawMinTextSize(minTextSize: Float) {
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize
            autofit()
        }
    }

    fun getPrecision(): Float {
        return precision
    }

    fun setPrecision(precision: Float) {
        if (this.precision != precision) {
            this.precision = precision
            autofit()
        }
    }

    /**
     * Find the largest text size with the given paint in order to fit the text
     *
     * @param paint      The TextPaint object to determine the text size within
     * @param minTextSize The minimum desired text size
     * @param maxTextSize The maximum desired text size
     * @param maxLines    The maximum amount of lines allowed
     * @param precision   The amount of precision over the text size.
     */
    @SuppressLint("NewApi")
    private fun autofit(paint: TextPaint?, minTextSize: Float,
                        maxTextSize: Float, maxLines: Int, precision: Float) {
        var maxTextSize = maxTextSize
        // A non-positive or Integer.MAX_VALUE line limit leaves the text size as it is.
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            return
        }

        // Example: width 300 with 10 px padding on each side gives 280; before the view is
        // measured the width is 0 and fitting waits for a layout change.
        val targetWidth = width - paddingLeft - paddingRight

        if (targetWidth <= 0) {
            return
        }

        val text = text
        val method = transformationMethod

        // Measure the text as it is displayed, after any transformation method.
        val transformedText = if (method != null) method.getTransformation(text, this) else text

        var res = Resources.getSystem()
        if (context != null) {
            res = context.resources
        }

        val displayMetrics = res.displayMetrics

        // Copy the view's paint so typeface and other settings match, then start at the maximum
        // size.
        paint!!.set(getPaint())
        paint.textSize = maxTextSize
        // A single line that is too wide is shrunk directly, otherwise the wrapped line count decides
        if (maxLines == 1 && paint.measureText(transformedText, 0, transformedText.length) > targetWidth) {
            // Example: text measuring 350 px at 40 px against a 280 px target searches sizes
            // between 0 and 40.
            maxTextSize = getAutofitTextSize(transformedText, paint, targetWidth.toFloat(), maxLines, 0f,
                    maxTextSize, precision, displayMetrics)
        } else {
            // Multi-line text that already fits at the maximum size keeps that size.
            if (getLineCount(transformedText, paint, maxTextSize, targetWidth.toFloat(), displayMetrics) > maxLines) {
                maxTextSize = getAutofitTextSize(transformedText, paint, targetWidth.toFloat(), maxLines, 0f,
                        maxTextSize, precision, displayMetrics)
            }
        }
        if (maxTextSize < minTextSize) {
            maxTextSize = minTextSize
        }

        // The caller has set isAutofitting, so this fitted size is not stored as resizeTextSize.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize)
    }

    /**
     * Bisects between low and high, recursing into the half that holds the answer. Each call tries
     * the midpoint: more lines than allowed moves the search down, fewer moves it up, and exactly
     * maxLines compares the widest line, or the single line's measured width, with targetWidth.
     * Once high - low drops below precision it returns low. E.g. low 0, high 40 tries 20; if too
     * wide, it tries 10 in [0, 20], and so on.
     */
    private fun getAutofitTextSize(text: CharSequence, paint: TextPaint, targetWidth: Float,
                                   maxLines: Int, low: Float, high: Float, precision: Float,
                                   displayMetrics: DisplayMetrics): Float {
        var maxWidth = 0f

        val size = (low + high) / 2
        var layout: StaticLayout? = null
        var lineCount = 1

        // Pixel units pass the size through unchanged.
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                size, displayMetrics)

        // For one line no layout is built; lineCount stays 1, so only the width test decides.
        if (maxLines != 1) {
            layout = StaticLayout(text, paint, targetWidth.toInt(), Layout.Alignment
                    .ALIGN_NORMAL, 1.0f, 0.0f, true)
            lineCount = layout!!.lineCount
        }

        if (lineCount > maxLines) {
            // Too many lines, try smaller size
            return if (high - low < precision) {
                low
            } else getAutofitTextSize(text, paint, targetWidth, maxLines, low, size, precision,
                    displayMetrics)
        } else if (lineCount < maxLines) {
            return getAutofitTextSize(text, paint, targetWidth, maxLines, size, high, precision,
                    displayMetrics)
        } else {
            maxWidth = if (maxLines == 1) {
                paint.measureText(text, 0, text.length)
            } else {
                for (i in 0 until lineCount) {

                    // Track the widest line
                    if (layout!!.getLineWidth(i) > maxWidth) {
                        maxWidth = layout!!.getLineWidth(i)
                    }
                }
                maxWidth

            }

            return if (high - low < precision) {
                low
            } else if (maxWidth > targetWidth) {
                getAutofitTextSize(text, paint, targetWidth, maxLines, low, size, precision, displayMetrics)
            } else if (maxWidth < targetWidth) {
                getAutofitTextSize(text, paint, targetWidth, maxLines, size, high, precision, displayMetrics)
            } else {
                size
            }
        }


    }

    /**
     * Wraps the text at the given width with a StaticLayout using default line spacing and returns
     * how many lines it takes.
     */
    private fun getLineCount(text: CharSequence, paint: TextPaint, size: Float, width: Float,
                             displayMetrics: DisplayMetrics): Int {
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, displayMetrics)
        val layout = StaticLayout(text, paint, width.toInt(), Layout.Alignment.ALIGN_NORMAL, 1.0f,
                0.0f, true)
        return layout.lineCount
    }

    /**
     * Re size the font so the specified text fits in the text box assuming the
     * text box is the specified width.
     */

    private fun autofit() {
        // The flag stays set for the whole fit so the overridden setTextSize skips recording the
        // fitted size.
        isAutofitting = true
        autofit(resizeTextPaint, minTextSize, maxTextSize, textMaxLines, precision)
        isAutofitting = false
    }

    /**
     * @see TextView.setTextSize
     */
    override fun setTextSize(unit: Int, size: Float) {
        // The super call applies every size; only sizes set outside fitting are converted to
        // pixels and kept in resizeTextSize.
        super.setTextSize(unit, size)
        if (isAutofitting) {
            return
        }
        var res = Resources.getSystem()
        if (context != null) {
            res = context.resources
        }
        setRawTextSize(TypedValue.applyDimension(unit, size, res.displayMetrics))
    }

    /**
     * Keeps the fitting limit in step with the TextView's own limit and refits on change.
     */
    override fun setLines(lines: Int) {
        super.setLines(lines)
        setMaxLinesCount(lines)
    }

    override fun setMaxLines(maxlines: Int) {
        super.setMaxLines(maxlines)
        setMaxLinesCount(maxlines)
    }

    private inner class AutofitTextWatcher : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        /**
         * Refits on every text change.
         */
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            autofit()
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    private inner class AutofitOnLayoutChangeListener : View.OnLayoutChangeListener {
        override fun onLayoutChange(view: View, left: Int, top: Int,
                                    right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int,
                                    oldBottom: Int) {
            // Refits after every layout pass of this view, so a new width is taken into account.
            autofit()
        }

    }
}
