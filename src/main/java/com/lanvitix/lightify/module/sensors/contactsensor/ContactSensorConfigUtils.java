/*
 * Stateless static helpers for contact sensor configuration. A device is encoded as a typed id (a
 * one-letter type prefix plus its hex address) and turned back into a device by that prefix.
 * Durations are converted between seconds and "HHh:MMm:SSs" strings. Hour, minute and second
 * fields are parsed out of such strings, with 12-hour clock handling. Numeric action codes are
 * mapped to labels.
 */
package com.lanvitix.lightify.module.sensors.contactsensor;

import android.content.Context;
import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.utils.NumberFormatUtil;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class ContactSensorConfigUtils implements Serializable {

    private static final String SEPARATOR = ":";
    private static final String LIGHT_PREFIX = "d";
    private static final String GROUP_PREFIX = "g";
    private static final String SCENE_PREFIX = "s";
    private static final String HOUR_SUFFIX = "h";
    private static final String MINUTE_SUFFIX = "m";
    private static final String SECOND_SUFFIX = "s";
    private static final String ON = "on";
    private static final String OFF = "off";

    /**
     * Returns a typed id from the specified Device.
     */
    public static String getTypedId(AbstractDevice device) {
        if (device != null) {
            // Compares exact classes, so a subclass of Light, Group or Scene gets null, as does a
            // null device. For example, a Light with hex address "A1" gives "dA1".
            final Class deviceClass = device.getClass();

            if (deviceClass == Light.class) {
                return LIGHT_PREFIX + device.getHexAddress();
            } else if (deviceClass == Group.class) {
                return GROUP_PREFIX + device.getHexAddress();
            } else if (deviceClass == Scene.class) {
                return SCENE_PREFIX + device.getHexAddress();
            }
        }
        return null;
    }

    /**
     * Returns a matching Device from a typed id.
     */
    public static Light findDeviceByTypedId(String typedId) {
        Light eLight = null;
        // The first letter chooses the lookup. "d" searches lights by the remaining hex text,
        // while "g" and "s" search groups and scenes by name using the remaining text. A null id
        // or any other prefix returns null.
        if ((typedId != null) && typedId.startsWith(LIGHT_PREFIX)) {
            eLight = Devices.getInstance().findLightMatching(typedId.substring(LIGHT_PREFIX.length()));
        } else if ((typedId != null) && typedId.startsWith(GROUP_PREFIX)) {
            eLight = Devices.getInstance().findGroupByName(typedId.substring(GROUP_PREFIX.length()));
        } else if ((typedId != null) && typedId.startsWith(SCENE_PREFIX)) {
            eLight = Devices.getInstance().findSceneByName(typedId.substring(SCENE_PREFIX.length()));
        }
        return eLight;
    }

    public static String getTypeLabelId(AbstractDevice device) {
        if (device != null) {
            // Uses the same exact-class matching as getTypedId, but with the word prefixes
            // "device", "group" and "scene".
            final Class deviceClass = device.getClass();

            if (deviceClass == Light.class) {
                return "device" + device.getHexAddress();
            } else if (deviceClass == Group.class) {
                return "group" + device.getHexAddress();
            } else if (deviceClass == Scene.class) {
                return "scene" + device.getHexAddress();
            }
        }
        return null;
    }

    public static Group getSceneGroup(AbstractDevice device) {
        // The cast throws ClassCastException for any device that is not a Scene.
        return Devices.getInstance().findScene(((Scene) device).getGroupId2(), device.getStatus());
    }

    public static long timeToSeconds(int hours, int minutes, int seconds) {
        String time;
        NumberFormatUtil numberFormatUtil = NumberFormatUtil.INSTANCE;
        // Pads each part to two digits and parses the result in UTC, so the epoch milliseconds
        // equal the time elapsed since midnight. For example, (1, 30, 5) gives "01:30:05", which
        // is 5405000 ms and returns 5405.
        time = numberFormatUtil.formatToTwoDigits(hours) + SEPARATOR + numberFormatUtil.formatToTwoDigits(minutes) + SEPARATOR
                + numberFormatUtil.formatToTwoDigits(seconds);
        DateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = null;
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime() / 1000L;
    }

    public static long parseDurationSeconds(String duration) {
        // Expects three ":"-separated parts, each ending in its unit letter. For example,
        // "01h:30m:05s" splits into "01", "30" and "05", giving 3600 + 1800 + 5 = 5405.
        duration = duration.trim();
        String[] time = duration.split(SEPARATOR);
        String hours = time[0].split(HOUR_SUFFIX)[0];
        String minutes = time[1].split(MINUTE_SUFFIX)[0];
        String seconds = time[2].split(SECOND_SUFFIX)[0];
        return (Integer.parseInt(hours) * 3600)
                + (Integer.parseInt(minutes) * 60)
                + Integer.parseInt(seconds);
    }

    public static int parseHour(String durationFormat) {
        // Empty input or input without ":" gives 0. In 24-hour mode the number before "h" is
        // returned as is. Otherwise it is taken modulo 12, plus 12 when the string ends with the
        // PM text: a 12 with the PM text gives 12, and a 12 without it gives 0.
        return TextUtils.isEmpty(durationFormat)
                || !durationFormat.contains(SEPARATOR)
                ? 0
                : android.text.format.DateFormat.is24HourFormat(MainApplication.getAppContext())
                ? Integer.parseInt(durationFormat.split(SEPARATOR)[0].split(HOUR_SUFFIX)[0])
                : Integer.parseInt(durationFormat.split(SEPARATOR)[0].split(HOUR_SUFFIX)[0]) % 12
                        + (durationFormat.endsWith(MainApplication.getInstance().getString(R.string.pm_text)) ? 12 : 0);
    }

    public static int parseMinute(String durationFormat) {
        // In 12-hour mode, anything after a space in the minute part is dropped before the "m"
        // suffix is stripped.
        return TextUtils.isEmpty(durationFormat)
                || !durationFormat.contains(SEPARATOR)
                ? 0
                : Integer.parseInt(android.text.format.DateFormat.is24HourFormat(MainApplication.getAppContext())
                ? durationFormat.split(SEPARATOR)[1].split(MINUTE_SUFFIX)[0]
                : durationFormat.split(SEPARATOR)[1].split(" ")[0].split(MINUTE_SUFFIX)[0]);
    }

    public static int parseSecond(String durationFormat) {
        // Same as parseMinute but for the third part, so in 12-hour mode a trailing
        // space-separated suffix after the seconds is ignored.
        return TextUtils.isEmpty(durationFormat)
                || !durationFormat.contains(SEPARATOR)
                ? 0
                : Integer.parseInt(android.text.format.DateFormat.is24HourFormat(MainApplication.getAppContext())
                ? durationFormat.split(SEPARATOR)[2].split(SECOND_SUFFIX)[0]
                : durationFormat.split(SEPARATOR)[2].split(" ")[0].split(SECOND_SUFFIX)[0]);
    }

    public static int parseRawHour(String durationFormat) {
        // Like parseHour, but ignores the clock format and does no modulo or PM adjustment.
        return TextUtils.isEmpty(durationFormat)
                || !durationFormat.contains(SEPARATOR)
                ? 0
                : Integer.parseInt(durationFormat.split(SEPARATOR)[0].split(HOUR_SUFFIX)[0]);
    }

    public static int getHours(int timeInSeconds) {
        // These three split a second count into its fields. For example, 5405 gives 1 hour, 30
        // minutes and 5 seconds.
        return timeInSeconds / 3600;
    }

    public static int getMinutes(int timeInSeconds) {
        return (timeInSeconds % 3600) / 60;
    }

    public static int getSeconds(int timeInSeconds) {
        return timeInSeconds % 60;
    }

    public static String formatDuration(int timeInSeconds) {
        // Produces the form parseDurationSeconds reads back. For example, 5405 gives
        // "01h:30m:05s". Hours above 99 simply print more digits.
        int hours = timeInSeconds / 3600;
        int secondsLeft = timeInSeconds % 3600;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft % 60;
        return String.format("%02dh:%02dm:%02ds", hours, minutes, seconds);
    }

    public static String formatDurationWithUnits(int timeInSeconds) {
        // Produces exactly the same string as formatDuration.
        int hours = timeInSeconds / 3600;
        int secondsLeft = timeInSeconds % 3600;
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft % 60;
        return String.format("%02dh:%02dm:%02ds", hours, minutes, seconds);
    }

    public static String getStateLabel(Context context, int cmd) {
        // Code 1 is the "on" state label and code 2 the "off" state label. Any other code,
        // including 0 for no action, returns the literal "0".
        switch (cmd) {
            case 1:
                return context.getString(R.string.contact_sensor_device_state_on);
            case 2:
                return context.getString(R.string.contact_sensor_device_state_off);
            default:
                return "0";
        }
    }

    public static String getOnOffName(int onOffValue) {
        // Uses the same codes as getStateLabel, but returns the fixed strings "on" and "off"
        // instead of localised labels.
        switch (onOffValue) {
            case 1:
                return ON;
            case 2:
                return OFF;
            default:
                return "0";
        }
    }
}
