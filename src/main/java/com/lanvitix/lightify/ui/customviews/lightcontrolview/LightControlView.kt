/*
 * Base text view for light controls that holds an optional ProductConfig and derives a temperature
 * range from it.
 */
package com.lanvitix.lightify.ui.customviews.lightcontrolview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.lanvitix.lightify.r2.device.config.ProductConfig
import com.lanvitix.lightify.ui.customviews.lightifyview.INodeInfo

abstract class LightControlView : AppCompatTextView {
    open var productConfig: ProductConfig? = null
    private var mCurrentDevice: INodeInfo? = null

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context) : super(context)

    constructor(context: Context, config: ProductConfig) : super(context) {
        productConfig = config
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)


    /**
     * Scales by display density: 16 at density 2.0 gives 32.
     */
    protected fun convertDipToPixels(value: Float): Float {
        return value * this.resources.displayMetrics.density
    }

    protected val minTemperature: Int
        get() {
            // The config's range is used only when hasValidRange() is true and the bound is
            // non-null; otherwise this falls back to 2700, and maxTemperature likewise falls back
            // to 6500.
            return if (productConfig?.hasValidRange() == true) productConfig?.range?.min
                ?: 2700 else 2700
        }

    protected val maxTemperature: Int
        get() {
            return if (productConfig?.hasValidRange() == true) productConfig?.range?.max
                ?: 6500 else 6500
        }

    open fun setDevice(device: INodeInfo) {
        mCurrentDevice = device
    }
}
