/*
 * Abstract text view base that converts dips to pixels and reports temperature bounds: when a
 * device is set and its cct is readable, both getters return that cct, otherwise they fall back to
 * the product config range.
 */
package com.lanvitix.lightify.ui.view.base

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode

abstract class PickerView : AppCompatTextView {
    var productConfig: ProductConfig? = null
    private var mCurrentDevice: ImmutableNode? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    )

    protected fun convertDipToPixels(dips: Float): Float {
        // Scales by display density, so 10 dips at density 2.0 gives 20 pixels.
        return dips * resources.displayMetrics.density
    }

    fun setDevice(device: ImmutableNode) {
        this.mCurrentDevice = device
    }

    protected fun getMinTemperature(): Int {
        try {
            this.mCurrentDevice?.let {
                return it.status.cct
            }
        } catch (ignore: Exception) {
        }
        // Reached when no device is set or reading its cct throws; productConfig must then be
        // non-null. A zero min yields 2700.
        return if (productConfig!!.range.min == 0) 2700
        else productConfig!!.range.min
    }

    protected fun getMaxTemperature(): Int {
        try {
            this.mCurrentDevice?.let {
                return it.status.cct
            }
        } catch (ignore: Exception) {
        }
        // A zero max yields 6500.
        return if (productConfig!!.range.max == 0) 6500
        else productConfig!!.range.max
    }
}
