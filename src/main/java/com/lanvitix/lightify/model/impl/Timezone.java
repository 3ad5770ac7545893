/*
 * Holds a time zone entry read by Gson: an offset in minutes stored as text, and a key naming a
 * string resource with city names. getOffsetMinutes and the static helpers turn offsets into
 * labels such as "GMT+01:00". The value 65535 marks "no offset" and formats as plain "GMT".
 */
package com.lanvitix.lightify.model.impl;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.logger.Logger;

/**
 * Timezone model class
 */
public class Timezone {

    private static Logger logger = new Logger(Timezone.class);

    @SerializedName(value = "offset")
    private String offset;

    @SerializedName(value = "cities")
    private String cities;

    /**
     * Get offset in minutes
     */
    public String getOffset() {
        return offset;
    }

    /**
     * Get cities.
     */
    public String getCities() {
        return cities;
    }

    /**
     * Get the localized string resource whose name is the cities value.
     */
    public String getLocalizedCities() {
        String cities = null;
        try {
            // Looks up, by reflection, the R.string field whose name equals cities. A null or
            // unknown name throws, which is logged and yields null.
            cities = MainApplication.getStringResource(R.string.class.getField(this.cities).getInt(null));
        } catch (Exception e) {
            logger.logError(e);
        }
        return cities;
    }

    public int getOffsetMinutes() {
        if (!TextUtils.isEmpty(offset)) {
            // A non-numeric offset throws NumberFormatException to the caller. An empty or null
            // one returns the 65535 marker.
            return Integer.valueOf(offset);
        }

        return 65535;
    }

    public static String getName(int offsetMinutes) {
        return formatGmtOffset(offsetMinutes);
    }

    /** The name of an offset given in minutes as text ("60" gives "GMT+01:00"). */
    public static String getName(String offsetMinutes) {
        // Empty text maps to the 65535 marker, giving "GMT". Non-numeric text throws from
        // parseInt.
        return TextUtils.isEmpty(offsetMinutes) ? formatGmtOffset(65535) : formatGmtOffset(Integer.parseInt(offsetMinutes));
    }

    public static String formatGmtOffset(int gmtOffsetMinutes) {
        if (gmtOffsetMinutes != 65535) {
            final StringBuilder tz = new StringBuilder();
            tz.append("GMT");
            final int absOffsetMinutes = Math.abs(gmtOffsetMinutes);
            // Works on the absolute value and adds the sign separately. Example: -330 gives 5
            // hours and 30 minutes, so "GMT-05:30".
            final int offsetNumerator = absOffsetMinutes / 60;
            final int offsetDenominator = absOffsetMinutes % 60;

            if (gmtOffsetMinutes < 0) {
                tz.append('-');
            } else {
                tz.append('+');
            }

            // Hours below 10 get a leading zero, and so do minutes. Whole hours end in ":00".
            if (offsetNumerator < 10) {
                tz.append('0');
            }
            tz.append(offsetNumerator);
            if (offsetDenominator != 0) {
                tz.append(':');
                if (offsetDenominator < 10) {
                    tz.append('0');
                }
                tz.append(offsetDenominator);
            } else {
                tz.append(":00");
            }
            return tz.toString();
        }
        return "GMT";
    }
}
