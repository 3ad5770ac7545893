/*
 * Paints a filled, shadowed circle at the view's center and labels it with text or, once an image
 * is set, with that image scaled to a square. Dashed lines can run from the circle's edge to any
 * of the four view edges, chosen by styled attributes read in the constructor along with the
 * color. The three paints are set up in the constructor, reset on detach and set up again on
 * attach, so drawing after a re-attach relies on onAttachedToWindow. setPointColor and
 * setPointImage redraw, while the label and radius setters don't.
 */
package com.lanvitix.lightify.ui.customviews

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import com.lanvitix.lightify.R
import com.lanvitix.lightify.ui.util.UIUtils

class CustomCircleCurvePointView : View {
    /**
     * Label text, empty until setPointNumber or setDimLevel runs; the last of the two wins.
     */
    private var pointNumber = ""
    private val mTextSize: Float = UIUtils.convertDipToPixels(10f)
    /**
     * Radius in raw pixels; setRadius changes it without triggering a redraw.
     */
    private var RADIUS = 40f

    private var lineLeft = false
    private var lineRight = false
    private var lineTop = false
    private var lineBottom = false

    var p: Paint
    var color = 0
    private var linePaint: Paint
    private var textPaint: Paint

    constructor(context: Context) : this(context, null)

    constructor(
            context: Context, attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        // Attributes are read by position in the styleable array: color from 0, bottom from 1,
        // left, right and top from 2 to 4.
        val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.CustomCircleCurvePointViewAttributes, 0, 0
        )
        try {
            color = array.getColor(0, Color.GRAY)
            lineLeft = array.getBoolean(2, false)
            lineRight = array.getBoolean(3, false)
            lineTop = array.getBoolean(4, false)
            lineBottom = array.getBoolean(1, false)
        } finally {
            // Recycling in finally returns the TypedArray even if a read throws.
            array.recycle()
        }
        p = Paint()
        p.setColor(color)
        p.setShadowLayer(
                UIUtils.convertDipToPixels(1f), 0f, 0f,
                Color.BLACK
        )
        linePaint = Paint()
        linePaint.setColor(Color.BLACK)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 2f
        // Dashes of 11px drawn, 11px gap.
        linePaint.pathEffect = DashPathEffect(floatArrayOf(11f, 11f), 0f)
        setBackgroundColor(Color.TRANSPARENT)
        textPaint = Paint()
        textPaint.setColor(Color.BLACK)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = mTextSize
    }

    private var pointImage: Bitmap? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val xPos = width / 2
        val yPos = height / 2
        canvas?.drawCircle(xPos.toFloat(), yPos.toFloat(), RADIUS, p)
        when {
            pointImage != null -> {
                // The value from pxToDp on half the width becomes the side of a square scaled
                // bitmap, so the image's aspect ratio is not kept.
                val scaledPointImage = getScaledPointImage(UIUtils.pxToDp((0.5 * this.width).toInt()))
                if (scaledPointImage != null) {
                    canvas?.drawBitmap(
                            scaledPointImage,
                            xPos - scaledPointImage.width / 2f,
                            yPos - scaledPointImage.height / 2f,
                            p
                    )
                }
            }
            else -> {
                canvas?.drawText(
                        pointNumber, xPos.toFloat(),
                      (height / 1.7f), textPaint
                )
            }
        }

        // Lines start at the circle's edge, e.g. xPos 60 and RADIUS 40 draw from x 20 to x 0.
        if (lineLeft) {
            canvas?.drawLine(xPos - RADIUS, yPos.toFloat(), 0f, yPos.toFloat(), linePaint)
        }
        if (lineRight) {
            canvas?.drawLine(
                    xPos + RADIUS, yPos.toFloat(), width.toFloat(), yPos.toFloat(),
                    linePaint
            )
        }
        if (lineTop) {
            canvas?.drawLine(xPos.toFloat(), yPos - RADIUS, xPos.toFloat(), 0f, linePaint)
        }
        if (lineBottom) {
            canvas?.drawLine(
                    xPos.toFloat(), yPos + RADIUS, xPos.toFloat(),
                    height.toFloat(), linePaint
            )
        }
    }

    fun setPointColor(color: Int) {
        this.color = color
        p.color = color
        this.invalidate()
    }

    fun setRadius(radius: Float) {
        RADIUS = radius
    }

    fun setPointNumber(number: Int) {
        pointNumber = number.toString()
    }

    fun setDimLevel(dimLevel: String) {
        pointNumber = dimLevel
    }

    fun setPointImage(image: Bitmap) {
        pointImage = image
        invalidate()
    }

    /**
     * Creates a new scaled bitmap on every draw, or returns null when no image is set.
     */
    private fun getScaledPointImage(dimen: Int): Bitmap? {
        return if (pointImage != null) {
            Bitmap.createScaledBitmap(pointImage!!, dimen, dimen, false)
        } else {
            null
        }
    }

    /**
     * Restores what onDetachedFromWindow reset; the color comes from the field, so a setPointColor
     * call made while detached is kept.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        p.setColor(color)
        p.setShadowLayer(
                UIUtils.convertDipToPixels(1f), 0f, 0f,
                Color.BLACK
        )
        linePaint.setColor(Color.BLACK)
        linePaint.style = Paint.Style.STROKE
        linePaint.strokeWidth = 2f
        linePaint.pathEffect = DashPathEffect(floatArrayOf(11f, 11f), 0f)
        textPaint.setColor(Color.BLACK)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.textSize = mTextSize
    }

    /**
     * Resets all paints when detached; they are set up again on attach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        p.reset()
        linePaint.reset()
        textPaint.reset()
    }
}
