/*
 * Holds the settings a badge is drawn from: a color list, a center bitmap, an inner circle bitmap
 * with its radius, the center image size, the outer circle radius and stroke width, and two flags.
 * Setters return the same factory so that calls can chain, and most of them then call the optional
 * listener so its owner can react. Setters that load resources need a non-null context; without
 * one they do nothing, except setColors(Int), which still clears the colors.
 */
package com.lanvitix.lightify.ui.customviews.groupicon

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.drawable.Drawable
import com.lanvitix.lightify.ui.util.UIUtils

class BadgeFactory(
        val context: Context?,
        val onFactoryChangedListener: OnFactoryChangedListener?
) {

    /**
     * These are the defaults until the matching setters run; GroupIconRenderer passes values
     * already converted from dp to pixels.
     */
    companion object {
	    const val DEFAULT_OUTER_CIRCLE_STROKE_WIDTH = 10
	    const val DEFAULT_OUTER_CIRCLE_RADIUS = 120
	    const val DEFAULT_INNER_CIRCLE_IMAGE_RADIUS = 120
	    const val DEFAULT_CENTER_IMAGE_HEIGHT = 100
	    const val DEFAULT_CENTER_IMAGE_WIDTH = 100
    }

    /**
     * Null until a color setter succeeds; setColors(Int) clears it again when there is no context.
     */
    private var colorList: List<Int>? = null
    private var innerCircleImageRadius = DEFAULT_INNER_CIRCLE_IMAGE_RADIUS
    private var centerImageHeightPixels = DEFAULT_CENTER_IMAGE_HEIGHT
    private var centerImageWidthPixels  = DEFAULT_CENTER_IMAGE_WIDTH
    private var outerCircleRadiusPixels = DEFAULT_OUTER_CIRCLE_RADIUS
	private var outerCircleStrokeWidthPixels = DEFAULT_OUTER_CIRCLE_STROKE_WIDTH
    private var centerBitmap: Bitmap? = null
    private var innerCircleBitmap: Bitmap? = null
    /**
     * Both flags start false; setHasOuterCircle and setIsGrayedOut change them and notify the
     * listener.
     */
    private var isHasOuterCircle = false
    private var isGrayedOut = false

    interface OnFactoryChangedListener {
        fun onFactoryChanged()
    }

    fun getColors(): List<Int>? {
        return colorList
    }

    fun setIsGrayedOut(isGrayedOutLayer: Boolean) {
        isGrayedOut = isGrayedOutLayer
        notifyFactoryChanged()
    }

    fun IsGrayedOut(): Boolean {
        return isGrayedOut
    }

    /**
     * Replaces the whole list rather than appending to it, then notifies the listener.
     */
    fun setColors(colorList: ArrayList<Int>): BadgeFactory {
        resetColors()
        this.colorList = colorList
        notifyFactoryChanged()
        return this
    }

    /**
     * Clears the list first, so with a null context the factory ends with no colors and no
     * notification is sent.
     */
    fun setColors(colorResources: Int): BadgeFactory {
        resetColors()
        context?.let {
            this.colorList = it.resources.getIntArray(colorResources).toList()
            notifyFactoryChanged()
        }
        return this
    }

    private fun resetColors() {
        colorList = null
    }

    fun setCenterImageBitmap(centerBitmap: Bitmap?): BadgeFactory {
        this.centerBitmap = centerBitmap
        notifyFactoryChanged()
        return this
    }

    /**
     * Converts the vector resource to a bitmap through UIUtils; with a null context the previous
     * bitmap stays in place.
     */
    fun setCenterImageResource(resourceID: Int): BadgeFactory {
        context?.let {
            this.centerBitmap = UIUtils.getBitmapFromVectorDrawable(it, resourceID)
            notifyFactoryChanged()
        }
       return this
    }

	fun setCenterImageResourceWithColorFilter(resourceID: Int, colorFilter : ColorFilter): BadgeFactory {
		context?.let {
			this.centerBitmap = UIUtils.getBitmapFromVectorDrawableWithColorFilter(it, resourceID, colorFilter)
			notifyFactoryChanged()
		}
		return this
	}

    /**
     * Unlike the other center image setters, this one returns Unit, so it cannot be chained.
     */
    fun setCenterImageDrawable(drawable: Drawable?) {
        context?.let {
            this.centerBitmap = UIUtils.getBitmapFromVectorDrawable(it, drawable)
            notifyFactoryChanged()
        }
    }

    fun setCenterImageResource(resourceID: Int, imageCircleRadius: Float): BadgeFactory  {
        setCenterImageResource(resourceID)
        // TODO: clarify use imageCircleRadius (Optimize)
        notifyFactoryChanged()
        return this
    }

	fun setInnerCircleImageRadius(innerCircleRadius: Int): BadgeFactory {
		this.innerCircleImageRadius = innerCircleRadius
		notifyFactoryChanged()
		return this
	}

    fun hasCenterImage(): Boolean {
        return centerBitmap != null
    }

    fun getImageBitmap(): Bitmap? {
       return centerBitmap
    }

	/**
	 * Every notifying setter goes through here; with no listener set, nothing happens.
	 */
	private fun notifyFactoryChanged() {
		onFactoryChangedListener?.onFactoryChanged()
	}

    /**
     * Stores the width without notifying, so listeners only learn of it through a later notifying
     * call, such as a color or image setter.
     */
    fun setCenterImageWidth(centerImageWidth: Int): BadgeFactory {
       this.centerImageWidthPixels = centerImageWidth
        return this
    }

	fun setCenterImageHeight(centerImageHeight: Int): BadgeFactory {
		this.centerImageHeightPixels = centerImageHeight
		notifyFactoryChanged()
		return this
	}

	fun getCenterImageHeight(): Int {
		return centerImageHeightPixels
	}

	fun getCenterImageWidth(): Int {
		return centerImageWidthPixels
	}

    fun setInnerCircleImageResource(resourceID: Int): BadgeFactory {
        context?.let {
            this.innerCircleBitmap = UIUtils.getBitmapFromVectorDrawable(it, resourceID)
            notifyFactoryChanged()
        }
        return this
    }

    fun hasInnerCircleImage(): Boolean {
        return innerCircleBitmap != null
    }

    fun getInnerCircleImageRadius(): Int {
        return innerCircleImageRadius
    }

    fun getInnerCircleImageBitMap(): Bitmap? {
        return innerCircleBitmap
    }

    /**
     * Like the stroke width setter below, this stores the value without notifying the listener.
     */
    fun setOuterCircleRadius(outerCircleRadiusPixels: Int): BadgeFactory {
        this.outerCircleRadiusPixels = outerCircleRadiusPixels
        return this
    }

	fun setOuterCircleStrokeWidth(outerCircleStrokeWidthPixels: Int): BadgeFactory {
		this.outerCircleStrokeWidthPixels = outerCircleStrokeWidthPixels
		return this
	}

	fun getOuterCircleRadius(): Int {
		return outerCircleRadiusPixels
	}

	fun getOuterCircleStrokeWidth(): Int {
		return outerCircleStrokeWidthPixels
	}

    fun hasOuterCircle(): Boolean {
        return isHasOuterCircle
    }

    /**
     * Notifies the listener after the flag changes and returns the same factory for chaining.
     */
    fun setHasOuterCircle(flag: Boolean): BadgeFactory {
        isHasOuterCircle = flag
        notifyFactoryChanged()
        return this@BadgeFactory
    }

}
