/*
 * Supplies bundled typefaces to views, mapping an integer font value to one of four font files
 * under the assets fonts folder. applyFont reads that value from the view's CustomFont style
 * attribute, gets the face from getTypeface and sets it on text views. getTypeface keeps each
 * loaded face in a map keyed by file name inside a lazily created singleton, so later requests
 * from any caller reuse it.
 */
package com.lanvitix.lightify.factory;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.HashMap;

public class FontFactory {

	private static FontFactory instance;
	private static Logger logger = new Logger(FontFactory.class);
	private HashMap<String, Typeface> typefaceCache;

	/**
	 * Each constant's toString gives its asset file name, and fontValue is the integer a view
	 * attribute holds; the values run from 0 to 3 but do not follow declaration order.
	 */
	public enum CustomFonts {
		BOLD(2) {
			@Override
			public String toString() {
				return "HelveticaNeueLTProBd.ttf";
			}
		},
		MEDIUM(1) {
			@Override
			public String toString() {
				return "HelveticaNeueLTProMd.ttf";
			}
		},
		ROMAN(3) {
			@Override
			public String toString() {
				return "HelveticaNeueLTProRoman.ttf";
			}
		},
		LITE(0) {
			@Override
			public String toString() {
				return "HelveticaNeueLTProLt.ttf";
			}
		};
		private int fontValue;

		private CustomFonts(int droidFontValue) {
			fontValue = droidFontValue;
		}

		public int getFontValue() {
			return fontValue;
		}

		/**
		 * Matches x against fontValue, e.g. 2 gives BOLD and 0 gives LITE; any value with no
		 * match, such as 7 or -1, also gives LITE.
		 */
		public static CustomFonts byOrdinal(int x) {
			for (CustomFonts customFonts : CustomFonts.values()) {
				if (customFonts.getFontValue() == x) {
					return customFonts;
				}
			}
			return LITE;
		}
	}

	private FontFactory() {
		typefaceCache = new HashMap<String, Typeface>();
	}

	/**
	 * Created on the first call and kept from then on, so all callers share one typeface cache.
	 */
	public static FontFactory getInstance() {
		if (instance == null) {
			instance = new FontFactory();
		}
		return instance;
	}

	/**
	 * Turns the value into a file name first, so every value that falls back to LITE shares LITE's
	 * cache entry; on a miss it loads fonts/ plus that name from assets and stores the result,
	 * e.g. value 1 loads MEDIUM's file once and later calls with 1 return the cached face.
	 */
	public Typeface getTypeface(Context context, int fontEnumOrdinal) {
		String fontName = CustomFonts.byOrdinal(fontEnumOrdinal).toString();
		logger.logInfo("font: " + fontName);
		Typeface typeface = typefaceCache.get(fontName);
		if (typeface == null) {
			logger.logVerbose("Creating typeface: " + fontName);
			AssetManager assets = context.getResources().getAssets();
			typeface = Typeface.createFromAsset(assets, "fonts/" + fontName);
			typefaceCache.put(fontName, typeface);
		}
		return typeface;
	}

	/**
	 * Applies the bundled font selected by the view's attributes on the given view.
	 */
	public void applyFont(View view, Context context, AttributeSet attrs) {

		int defaultValue = CustomFonts.LITE.getFontValue();
		if (attrs != null) {
			// Reads the CustomFont styleable from the view's XML attributes; index 0 is its first
			// attribute, and a view without that attribute keeps LITE's value.
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFont, 0, 0);
			try {
				defaultValue = ta.getInteger(0, CustomFonts.LITE.getFontValue());
			} finally {
				// Done in finally, so the TypedArray goes back to the system pool even if reading
				// throws; it must not be touched after this.
				ta.recycle();
			}
		}
		Typeface typeface = FontFactory.getInstance().getTypeface(context, defaultValue);
		// setting as typeface
		if (typeface != null) {
			// Views that are not text views are left unchanged.
			if (view instanceof TextView) {
				((TextView) view).setTypeface(typeface);
			} else if (view instanceof Button) {
				((Button) view).setTypeface(typeface);
			} else if (view instanceof EditText) {
				((EditText) view).setTypeface(typeface);
			} else if (view instanceof CheckBox) {
				((CheckBox) view).setTypeface(typeface);
			} else if (view instanceof RadioButton) {
				((RadioButton) view).setTypeface(typeface);
			}
		} else {
			logger.logDebug("if typeface is null dont apply font (rare case)");
		}
	}
}
