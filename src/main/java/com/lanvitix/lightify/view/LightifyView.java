/*
 * Base text view for light controls that holds the device being controlled and the product
 * configuration, and works out the colour temperature range its subclasses use. The device comes
 * from setDevice and the configuration from the product-name constructor or setProductConfig.
 * getMinTemperature and getMaxTemperature check the device type first, then a product rule, then
 * the configured range, and fall back to 2700 and 6500 kelvin.
 */
package com.lanvitix.lightify.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.config.ProductConfig;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.Locale;

/**
 * Base class which holds references and context variables
 *
 */
public abstract class LightifyView extends TextView {

	protected Logger logger = new Logger(this.getClass());

	/**
	 * Device being controlled; a Group or Scene supplies its own temperature limits, which take
	 * priority over the product configuration.
	 */
	protected Light mCurrentDevice;

	private ProductConfig productConfig;

	/**
	 * Empty constructor
	 * @param context
	 */
	public LightifyView(Context context) {
		super(context);
	}

	/**
	 * Empty constructor
	 * @param context
	 * @param attrs
	 */
	public LightifyView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Empty constructor
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public LightifyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Empty constructor which initializes product config data.
	 * @param context
	 */
	public LightifyView(Context context, String mProductName) {
		super(context);
		// Looks the configuration up by product name in the shared Config; of the four
		// constructors, only this one sets it.
		setProductConfig(Config.getInstance().getProductConfig(mProductName));
	}


	/**
	 * Converts dp to pixels.
	 * @param dp
	 * @return
	 */
	protected float convertDipToPixels(float dp) {
		// density is pixels per dp, so 10 dp on a density 2.0 screen gives 20 px.
		return dp * getResources().getDisplayMetrics().density;
	}

	/**
	 * Getter for product config data
	 * @return
	 */
	public ProductConfig getProductConfig() {
		return productConfig;
	}

	/**
	 * Setter for product config data
	 * @param productConfig
	 */
	public void setProductConfig(ProductConfig productConfig) {
		this.productConfig = productConfig;
		if (productConfig != null) {
			logger.logInfo("product= " + productConfig.toString());
		}
	}

	protected int getMinTemperature() {
		int TEMP = 2700;
		try {

			// Group and Scene are checked first, so for them productConfig is never dereferenced
			// and may be null.
			if (mCurrentDevice != null && mCurrentDevice instanceof Group) {
				return ((Group) mCurrentDevice).getMinTemperature();
			} else if (mCurrentDevice != null && mCurrentDevice instanceof Scene) {
				return ((Scene) mCurrentDevice).getMinTemperature();
			}else if (productConfig.getZigbeeName().toLowerCase(Locale.ENGLISH).contains("flex rgbw")&& mCurrentDevice != null&&!mCurrentDevice.isDeviceSupported()) {
				
				return 2700;
			}
		} catch (Exception e) {
			// An exception in these checks, such as a null product name, is reported, and control
			// falls through to the configured range below.
			logger.reportError(e, true);
		}
		// A zero minimum in the configured range is treated as unset and gives 2700; this line
		// needs productConfig to be set.
		return productConfig.getRange().getMinTemperature() != 0 ? productConfig.getRange()
				.getMinTemperature() : TEMP;
	}

	protected int getMaxTemperature() {
		int TEMP = 6500;
		try {
			if (mCurrentDevice != null && mCurrentDevice instanceof Group) {
				return ((Group) mCurrentDevice).getMaxTemperature();
			} else if (mCurrentDevice != null && mCurrentDevice instanceof Scene) {
				return ((Scene) mCurrentDevice).getMaxTemperature();
			}else if (productConfig.getZigbeeName().toLowerCase(Locale.ENGLISH).contains("flex rgbw")&& mCurrentDevice != null&&!mCurrentDevice.isDeviceSupported()) {
				
				return 6500;
			}
		} catch (Exception e) {
			logger.reportError(e, true);
		}
		return productConfig.getRange().getMaxTemperature() != 0 ? productConfig.getRange()
				.getMaxTemperature() : TEMP;
	}

	public void setDevice(Light mCurrentDevice) {
		this.mCurrentDevice = mCurrentDevice;
	}


}
