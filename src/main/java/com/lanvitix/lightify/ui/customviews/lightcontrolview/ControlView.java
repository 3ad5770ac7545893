/*
 * Base for custom light-control views. It holds a ProductConfig and an INodeInfo device, both set
 * after construction, converts dip sizes to pixels, and supplies a color-temperature range with
 * defaults. The product config must be set, through the constructor or setter, before either
 * temperature getter runs.
 */
package com.lanvitix.lightify.ui.customviews.lightcontrolview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.lanvitix.lightify.r2.device.config.ProductConfig;
import com.lanvitix.lightify.ui.customviews.lightifyview.INodeInfo;

public abstract class ControlView extends View {
    private ProductConfig productConfig;
    protected INodeInfo nodeInfo;

    public ControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ControlView(Context context) {
        super(context);
    }

    public ControlView(Context context, ProductConfig product) {
        super(context);
        this.setProductConfig(product);
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected float convertDipToPixels(float dip) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Scales by display density, so 148 dip at density 2.0 gives 296 px.
        return dip * (metrics.density);
    }

    public ProductConfig getProductConfig() {
        return this.productConfig;
    }

    public void setProductConfig(ProductConfig productConfig) {
        this.productConfig = productConfig;
        // A null config is still stored; only a non-null one is logged.
        if (productConfig != null) {
            Log.d(this.getClass().getName(), "product= " + productConfig.toString());
        }
    }

    protected int getMinTemperature() {
        // A minimum of 0 counts as unset and becomes 2700; a null productConfig throws
        // NullPointerException here.
        return this.productConfig.getRange().getMin() == 0 ? 2700 : this.productConfig.getRange().getMin();
    }

    protected int getMaxTemperature() {
        // A maximum of 0 counts as unset and becomes 6500.
        return this.productConfig.getRange().getMax() == 0 ? 6500 : this.productConfig.getRange().getMax();
    }

    public void setDevice(INodeInfo nodeInfo) {
        this.nodeInfo = nodeInfo;
    }
}
