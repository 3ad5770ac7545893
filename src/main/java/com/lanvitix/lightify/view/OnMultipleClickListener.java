/*
 * Click listener that counts rapid clicks and calls the abstract onClick(View, int) when the count
 * reaches the target. The count restarts when the gap between two clicks exceeds the allowed
 * delay.
 */
package com.lanvitix.lightify.view;

import android.view.View;

import com.lanvitix.lightify.module.logger.Logger;

public abstract class OnMultipleClickListener implements View.OnClickListener {

	private Logger logger = new Logger(OnMultipleClickListener.class);

	private long lastClickTimeMs = 0;

	private int clickCount = 0;

	private int maxDelayMsBetweenClicks = 1000;

	private int targetClickCount;

	/**
	 * 
	 * @param targetClickCount
	 * @param patternMaxDelayMs
	 *            max duration between each click(in ms) to make it valid within
	 *            the pattern
	 */
	public OnMultipleClickListener(int targetClickCount, int patternMaxDelayMs) {
		this.targetClickCount = targetClickCount;
		maxDelayMsBetweenClicks = patternMaxDelayMs;
	}

	public OnMultipleClickListener(int targetClickCount) {
		this(targetClickCount, 1000);
	}

	@Override
	public void onClick(View v) {

		try {
			final long currentTimeMs = System.currentTimeMillis();

			// A zero lastClickTimeMs marks the first click, which skips the gap test. With a
			// target of 3 and a delay of 1000 ms, clicks at 0, 400 and 900 ms fire on the third; a
			// click at 2500 ms restarts the count at 1.
			if (lastClickTimeMs > 0 && currentTimeMs - lastClickTimeMs > maxDelayMsBetweenClicks) {
				// restart counter
				clickCount = 0;
				lastClickTimeMs = 0;
			}

			clickCount++;

			lastClickTimeMs = currentTimeMs;

			logger.logWarning("multiple click count reached to " + clickCount);

			// The test is equality, so further quick clicks past the target do not fire again
			// until a pause resets the count.
			if (clickCount == targetClickCount) {
				onClick(v, clickCount);
			}
		} catch (Exception e) {
			logger.reportError(e, true);
		}
	}

	public abstract void onClick(View v, int clickCount);

}
