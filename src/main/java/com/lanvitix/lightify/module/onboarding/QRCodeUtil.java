/*
 * Checks that a gateway device code is an 11-character part number starting with OSR00 to OSR03
 * (any case), one hyphen and a 2-character suffix, for example OSR01234567-AB.
 */
package com.lanvitix.lightify.module.onboarding;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class QRCodeUtil {
	public static final String SEPARATOR = "-";

	public static boolean isValidDeviceCode(String deviceCode) {
		boolean valid = false;
		if (!StringUtils.isBlank(deviceCode)) {
			String deviceCodeSplit[] = deviceCode.split(SEPARATOR);
			// The 14-character total rejects extra hyphens that split drops, such as a trailing
			// one.
			if (deviceCodeSplit.length == 2 && deviceCode.length() == 14
					&& deviceCodeSplit[0].length() == 11
					&& deviceCodeSplit[1].length() == 2) {
				String partNumberText = deviceCodeSplit[0]
						.toUpperCase(Locale.ENGLISH);
				if (partNumberText.startsWith("OSR00")
						|| partNumberText.startsWith("OSR01")
						|| partNumberText.startsWith("OSR02")
						|| partNumberText.startsWith("OSR03")) {
					valid = true;
				}
			}
		}

		return valid;
	}
}
