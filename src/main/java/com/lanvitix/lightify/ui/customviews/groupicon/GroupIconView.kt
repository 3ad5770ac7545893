/*
 * Custom view that layers a circle-clipped image, a segmented colored ring and a center image into
 * one badge. XML attributes are copied into a BadgeFactory, which holds the images, sizes and
 * colors; the view listens to it and rebuilds its draw managers on each change. onDraw has each
 * existing manager paint its part from current factory values, and setGrayedOut desaturates the
 * whole view through a layer paint.
 */
package com.lanvitix.lightify.ui.customviews.groupicon

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.lanvitix.lightify.R

class GroupIconView @JvmOverloads constructor(
    context: Context, private val attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), BadgeFactory.OnFactoryChangedListener {

    val badgeFactory: BadgeFactory

    private var imageDrawManager: CenterImageDrawManager? = null
    private var innerCircleImageDrawManager: InnerImageCircleDrawManager? = null
    private var outerCircleImageDrawManager: OuterCircleDrawManager? = null

    private val grayscalePaint: Paint
    var cm = ColorMatrix()

    /**
     * The factory must exist before initAttributes fills it and before initFactory reads it, so
     * these calls must stay in this order.
     */
    init {
        badgeFactory = BadgeFactory(context, this)
        initAttributes()
        initFactory()

        //grayout icon
        cm.setSaturation(0F)
        // Saturation 0 turns each color into its gray value whenever this paint is used as the
        // layer paint.
        grayscalePaint = Paint()
        grayscalePaint.colorFilter = ColorMatrixColorFilter(cm)
    }

    /**
     * Managers are created only for the parts the factory reports; onDraw skips any part whose
     * manager is null.
     */
    private fun initFactory() {


        if (badgeFactory.hasCenterImage()) {
            imageDrawManager = CenterImageDrawManager(
                badgeFactory.getCenterImageHeight(), badgeFactory.getCenterImageWidth()
            )
        }

        if (badgeFactory.hasInnerCircleImage()) {
            innerCircleImageDrawManager = InnerImageCircleDrawManager(
                badgeFactory.getInnerCircleImageRadius()
            )
        }

        if (badgeFactory.hasOuterCircle()) {
            outerCircleImageDrawManager = OuterCircleDrawManager(
                badgeFactory.getOuterCircleRadius(),
                badgeFactory.getOuterCircleStrokeWidth()
            )
        }
    }

    private fun initAttributes() {
        // Attributes are read by literal index, so each index must match the attribute order of
        // the GroupIconView styleable.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.GroupIconView, 0, 0
        )
        try {
            // -1 means the attribute is unset, and then the factory gets no image; the size
            // defaults below are raw pixels.
            val centerImage = typedArray.getResourceId(1, -1)
            val centerImageWidth = typedArray.getDimensionPixelSize(2, 100)
            val centerImageHeight = typedArray.getDimensionPixelSize(0, 100)

            val innerCircleImage = typedArray.getResourceId(3, -1)
            val innerCircleSize = typedArray.getDimensionPixelSize(4, 120)

            val outerCircleRadius =
                typedArray.getDimensionPixelSize(5, 120)
            val outerCircleStrokeWidth =
                typedArray.getDimensionPixelSize(6, 10)

            if (centerImage != -1) {
                badgeFactory.setCenterImageResource(centerImage)
            }

            if (innerCircleImage != -1) {
                badgeFactory.setInnerCircleImageResource(innerCircleImage)
            }

            badgeFactory.setCenterImageWidth(centerImageWidth)
            badgeFactory.setCenterImageHeight(centerImageHeight)
            badgeFactory.setInnerCircleImageRadius(innerCircleSize)
            badgeFactory.setOuterCircleRadius(outerCircleRadius)
            badgeFactory.setOuterCircleStrokeWidth(outerCircleStrokeWidth)

        } finally {
            // This runs in finally so the TypedArray is recycled even if a setter throws.
            typedArray.recycle()
        }
    }

    /**
     * Later draws cover earlier ones: the circular image comes first, then the ring, then the
     * center image on top.
     */
    override fun onDraw(canvas: Canvas?) {

        canvas?.let { it1 ->
            badgeFactory.getInnerCircleImageBitMap()?.let { innerCircleImageDrawManager?.drawBitmapImage(it1, it) }
        }

        canvas?.let {
            outerCircleImageDrawManager?.drawCircle(
                it,
                badgeFactory.getOuterCircleRadius(),
                badgeFactory.getOuterCircleStrokeWidth(),
                badgeFactory.getColors()
            )
        }

        canvas?.let { it1 ->
            badgeFactory.getImageBitmap()?.let { imageDrawManager?.drawBitmapImage(it1, it) }
        }

        super.onDraw(canvas)
    }

    /**
     * The hardware layer is composited through grayscalePaint's filter; LAYER_TYPE_NONE removes
     * the layer and its paint.
     */
    fun setGrayedOut(grayedOut: Boolean) {
        if (grayedOut) {
            // Draw the view using the grayscale Paint object
            this.setLayerType(LAYER_TYPE_HARDWARE, grayscalePaint)
        } else {
            // Draw normally
            this.setLayerType(LAYER_TYPE_NONE, null)
        }
    }

    /**
     * The managers are rebuilt so that new center and inner-circle sizes take effect on later
     * draws.
     */
    override fun onFactoryChanged() {
        initFactory()
    }
}
