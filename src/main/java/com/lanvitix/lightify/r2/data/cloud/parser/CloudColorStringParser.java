/*
 * Converts a decimal colour number into an ARGB hex string by moving its last byte to the front,
 * and turns hex text into an opaque Android colour int.
 */
package com.lanvitix.lightify.r2.data.cloud.parser;

import android.graphics.Color;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class CloudColorStringParser {

    /**
     * Example: "4278190335" is ff0000ff in hex, so alpha "ff" moves ahead of "ff0000" to give
     * "#ffff0000"; hex longer than eight digits keeps only its low eight.
     */
    public static String toHexARGB(String colorAsString) {
        Long aLong = Long.valueOf(colorAsString);

        String hex = Long.toHexString(aLong);

        if (hex.length() < 8) {
            hex = StringUtils.leftPad(hex, 8, '0');
        } else if (hex.length() > 8) {
            hex = hex.substring(hex.length() - 8);
        }

        // The last byte is the alpha value; it is moved to the front
        String rgb = hex.substring(0, 6);
        String alpha = hex.substring(6);

        return String.format(Locale.ENGLISH, "#%s%s", alpha, rgb);
    }

    /**
     * Only the first six digits count, so "#ff0000ff" becomes "ff0000", full-alpha red; non-hex
     * text makes parseColor throw.
     */
    public static int fromHexToInt(String colorAsString){
        String correctString = colorAsString.replace("#", "").trim();

        if (correctString.length() < 6) {
            correctString = StringUtils.leftPad(correctString, 6, '0');
        } else if (correctString.length() > 6) {
            correctString = correctString.substring(0, 6);
        }

        return Color.parseColor("#" + correctString);
    }
}
