/*
 * Builds Schedule objects from numbered pairs of DeviceSchedule entries in the cloud key-value
 * map. The odd-numbered entry holds the start event and the next one holds the end event.
 * parseSchedules walks ten pairs, and parseSchedule resolves the target device, group or scene in
 * devices, fills both events and reads optional curve details from the separate Curve entry named
 * in the start event. Pairs that give no schedule are collected and stored per device type in
 * devices. The parser is one shared instance whose deviceData field must be set by parseSchedules
 * before the curve helpers read it.
 */
package com.lanvitix.lightify.model.parser;

import android.text.TextUtils;
import android.util.Pair;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.model.impl.WeekdaysCircularQueue;
import com.lanvitix.lightify.module.features.DynamicCurveUtils;
import com.lanvitix.lightify.module.features.tvsimulation.ColorPalette;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.switchImpl.HexUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ScheduleParser extends DeviceParser
{

    public static final String SCHEDULE_KEY_PREFIX = "DeviceSchedule";

    public static final int MAX_SCHEDULE_INDEX = 20;

    public static final String CURVE_TYPE_VALUE = "schedulecurve";

    public static final String CURVE_KEY_PREFIX = "Curve";

    public static final int DEFAULT_FLAG = 1;

    private static ScheduleParser instance;

    private ArrayList<Schedule> schedules;  // Holds list of schedules. Includes start and end configs.

    private Map<String, String> deviceData;  // Holds all device data.

    private ArrayList<Pair<String, String>> emptyPairs;  // Holds the unused schedule index pairs.

    private Logger logger = new Logger(ScheduleParser.class);

    private ScheduleParser()
    {
        super();
    }

    public static ScheduleParser getInstance()
    {
        if (instance == null)
        {
            synchronized (ScheduleParser.class)
            {
                if (instance == null)
                    instance = new ScheduleParser();
            }
        }
        return instance;
    }

    /**
     * Returns a fresh list on each call, because resetState replaces both lists instead of
     * clearing them.
     */
    public ArrayList<Schedule> parseSchedules(CloudDeviceData deviceData, Devices devices)
    {
        // Reset state.
        resetState();
        loadFromCloud(deviceData);
        // Set the device data.
        this.deviceData = deviceData.getAttrValues();
        // Initialize formatter.
        DecimalFormat formatter = new DecimalFormat("00");
        // Go through each schedule.
        String index_start, index_end;
        // Steps by 2 from 1 to 19, giving the ten pairs "01"/"02" up to "19"/"20".
        for (int i = 1; i < MAX_SCHEDULE_INDEX; i += 2)
        {
            index_start = formatter.format(i);
            index_end = formatter.format(i + 1);
            String start = this.deviceData.get(SCHEDULE_KEY_PREFIX + index_start);
            String end = this.deviceData.get(SCHEDULE_KEY_PREFIX + index_end);
            Schedule schedule;
            // Both entries must be non-empty and parseSchedule must return a schedule; otherwise
            // the pair is recorded as free.
            if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && (schedule = this.parseSchedule(index_start, index_end, start, end, devices)) != null)
            {
                schedules.add(schedule);
            }
            else
            {
                addEmptyPair(index_start, index_end);
            }
        }
        logger.logInfo("ScheduleParser: Empty schedule index pairs count: " + emptyPairs.size());
        // The map keeps this list object; the next call starts a new one.
        devices.getPairsByGateway().put(getDeviceType(), emptyPairs);
        return schedules;
    }

    private void addEmptyPair(String index_start, String index_end)
    {
        Pair pair = new Pair(index_start, index_end);
        emptyPairs.add(pair);
    }

    private void resetState()
    {
        if (schedules == null)
        {
            schedules = new ArrayList<>();
        }
        else
        {
            schedules = new ArrayList<>();
        }

        if (emptyPairs == null)
        {
            emptyPairs = new ArrayList<>();
        }
        else
        {
            emptyPairs = new ArrayList<>();
        }
        reset();
    }

    /**
     * Turns the decimal day mask into seven flags, bit 0 first: "5" sets bits 1 and 4, giving [1,
     * 0, 1, 0, 0, 0, 0]. The loop stops once the bit passes the mask, so higher flags stay 0. An
     * empty mask or "0" gives all zeros.
     */
    private int[] toArgbHex(String preset)
    {
        int decNumber;
        int intPreset, divider;
        int[] daysOfWeekArray = new int[7];

        if (!TextUtils.isEmpty(preset))
        {
            intPreset = Integer.valueOf(preset);
            divider = 1;
            for (int i = 1; i <= intPreset; i *= 2)
            {
                decNumber = intPreset & i;
                if ((decNumber) == i)
                    daysOfWeekArray[divider - 1] = 1;
                else
                    daysOfWeekArray[divider - 1] = 0;
                divider++;
            }
        }

        return daysOfWeekArray;
    }

    /**
     * Copies the day flags into a fresh seven-day queue and shifts it right one step at a time, up
     * to six times. It returns the number of shifts after which the queue's bitmap equals flagVal,
     * or 0 if none matches.
     */
    private int findDayOffset(int flagVal, int[] weeklyArrayBinaryMap)
    {
        //Sets the days to this Queue
        WeekdaysCircularQueue queue = new WeekdaysCircularQueue(7);
        queue.setDays(weeklyArrayBinaryMap);
        for (int i = 1; i < 7; i++)
        {
            queue.shiftRight();
            int weekDaysBinaryMapCmp = queue.getWeekdaysBinaryMap();
            if (weekDaysBinaryMapCmp == flagVal)
            {
                return i;
            }
        }
        return 0;
    }

    /**
     * The check ignores case, so "Enable" and "ENABLE" both count.
     */
    private boolean isEnabled(String enabledVal)
    {
        return enabledVal.equalsIgnoreCase("enable");
    }

    /**
     * @param deviceArray
     * @return Its a device or group or a scene?
     */
    private Light resolveTarget(String[] deviceArray, int deviceType, Devices devices)
    {
        // Identifier checks run in the order device, group, scene, and the last two characters are
        // the id, so a group identifier ending in "03" looks up group "03". Text containing none
        // of the three words returns null, which makes parseSchedule drop the pair.
        String identifier = deviceArray[3];
        Light light = null;
        /* If this is a device */
        if (identifier.contains("device"))
            light = devices.findLightByNameAndId(identifier.substring(identifier.length() - 2), deviceType);
        /* If this is a Group */
        else if (identifier.contains("group"))
            light = devices.findGroupByNameAndId(identifier.substring(identifier.length() - 2), deviceType);
            /* If this is a scene */
        else if (identifier.contains("scene"))
            light = devices.findScene(deviceType, identifier.substring(identifier.length() - 2));
        return light;
    }

    private Schedule parseSchedule(String index_start, String index_end, String start, String end, Devices devices)
    {
        Schedule schedule = null;
        /**
         * startArray: [enable/disable, dayMask, time, identifier, curve type, curve key]
         *                 0               1       2        3           4           5
         */
        String[] startArray = start.split(",");
        // A start entry with fewer than five fields leaves schedule null, so the pair is recorded
        // as free.
        if (startArray.length >= 5)
        {
            /* create */
            schedule = new Schedule();
            copyFieldsTo(schedule);
            /* resolve the device on which the schedule is set */
            Light target = resolveTarget(startArray, schedule.getDeviceType(), devices);
            if (target == null)
                return null; // this schedule is not valid because the target device, group or scene doesn't exist;
            /* set the target, we re-use the light class for groups and scenes */
            schedule.setDevice(target);
            /* add the schedule to the devices schedule list */
            String txt = MainApplication.getStringResource(R.string.scheduler_header_text);
            // The schedule name is also appended to the target's schedule list, so the devices
            // model changes as a side effect of parsing.
            String scheduleName = schedule.getDeviceType() + "," + txt + "," + index_start;
            schedule.setIdentifier(scheduleName);
            target.getSchedules().add(scheduleName);
            /* initialize the schedule's start event (on) */
            schedule.getStartEvent().setIndex(index_start);
            // Time, day mask and weekday flags all come from the start entry. A blank time, or one
            // starting with S or R, becomes "0000".
            schedule.getStartEvent().setTime(normalizeTimeCode(startArray[2]));
            schedule.getStartEvent().setDayMask(Integer.valueOf(startArray[1]));
            schedule.getStartEvent().getWeekdaysQueue().setDays(toArgbHex(startArray[1]));
            schedule.setEnabled(isEnabled(startArray[0]));
            /* initialize the schedule's curve data, which is stored in a separate Curve entry */
            if (startArray.length > 5 && startArray[4].equals(CURVE_TYPE_VALUE))
            {
                // Field 5 is the key suffix of the Curve entry. Position 1 also stores
                // getCurveLevel as the timezone offset; positions 2 and 4 store getAgility as the
                // device index; and position 4 also stores the colour palette.
                schedule.setPosition(getCurveType(startArray[5]));
                // Get the curve lengths.
                if (schedule.getPosition() == 1)
                    schedule.setTimezoneOffset(getCurveLevel(startArray[5]));
                schedule.setTitle(startArray[5]);
                if (schedule.getPosition() == 4 || schedule.getPosition() == 2)
                {
                    schedule.setDeviceIndex(getAgility(startArray[5]));
                    if (schedule.getPosition() == 4)
                        schedule.setPalette(getColorPalette(startArray[5]));
                }
            }
            else
            {
                schedule.setPosition(0);
            }
            /* initialize the schedule's end event (off) */
            schedule.getEndEvent().setIndex(index_end);
            // The only caller passes a non-empty end, so this test holds there. An end entry with
            // fewer than three fields leaves the end time and day mask unset and reports an error.
            if (!TextUtils.isEmpty(end))
            {
                /**
                 * endArray: [enable/disable, dayMask, time]
                 *               0               1       2
                 */
                String[] endArray = end.split(",");
                if (endArray.length >= 3)
                {
                    schedule.getEndEvent().setTime(normalizeTimeCode(endArray[2]));
                    schedule.getEndEvent().setDayMask(Integer.valueOf(endArray[1]));
                    schedule.getEndEvent().getWeekdaysQueue().setDays(toArgbHex(endArray[1]));
                }
                else
                {
                    logger.logDebug("endArray seems to have length less than 3, this may be a problem?");
                    logger.reportError(new Exception("endArray seems to have length less than 2, this may be a problem? array=" + endArray), true);
                }
            }

        }
        return schedule;
    }

    private String normalizeTimeCode(String original)
    {
        if (StringUtils.isNotBlank(original))
        {
            // Blank input and codes starting with S or R, in either case, become "0000"; any other
            // text is returned unchanged.
            if (original.toUpperCase().startsWith("S") || original.toUpperCase().startsWith("R"))
            {
                original = "0000";
            }
        }
        else
        {
            original = "0000";
        }
        return original;
    }

    /**
     * The Curve entry must have exactly four comma fields, and the fourth is the type. A missing
     * entry or any other field count gives 1, and a non-numeric fourth field throws out of
     * parseSchedule.
     */
    private int getCurveType(String hexkey)
    {
        int type = 1;
        String curveKey = CURVE_KEY_PREFIX + hexkey;
        String curveData = deviceData.get(curveKey);
        if (curveData != null)
        {
            String[] array = curveData.split(",");
            if (array.length == 4)
            {
                String val = array[3];
                type = Integer.parseInt(val);
            }
        }
        return type;
    }

    private int getCurveLevel(String hexkey)
    {
        int duration = -1;
        String curveKey = CURVE_KEY_PREFIX + hexkey;
        String curveData = deviceData.get(curveKey);
        if (curveData != null)
        {
            String[] array = curveData.split(",");
            if (array.length == 4)
            {
                String data = array[0];
                if (data != null)
                {
                    try
                    {
                        // Data is in base64. Convert it to hex.
                        String hex = HexUtil.base64ToHex(data);
                        // Hex characters 18 to 25 are taken, and the last two of them hold the
                        // length byte. Example: "1E" is 30, and 30 × 14 / 60 = 7.0 rounds to 7. A
                        // decoded hex of 26 characters or fewer, or any exception, returns -1.
                        if (hex.length() > 26)
                        {
                            // Get the segment of HEX code that contains the curve length.
                            data = hex.substring(18, 26);
                            // Properly checking.
                            if (data != null && data.length() == 8)
                            {
                                // Get curve length part.
                                String lengthHex = data.substring(6, 8);
                                int lengthDec = Integer.parseInt(lengthHex, 16);
                                // Each step is 0.23 minutes. So multiply the initial value by 14 and divide by 60.
                                duration = Math.round((lengthDec * 14) / 60f);
                            }
                        }
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
        }
        return duration;
    }

    private int getAgility(String hexkey)
    {
        int agility = -1;

        String key = CURVE_KEY_PREFIX + hexkey;
        String curveData = deviceData.get(key);
        try
        {
            String[] array = curveData.split(",");
            String hex = HexUtil.base64ToHex(array[0]);
            // The agility is the byte at hex characters 32 and 33 of the decoded first field. A
            // missing entry or a shorter hex string is caught and returns -1.
            agility = HexUtil.parseHexInt(hex.substring(32, 34));

        }
        catch (Exception e)
        {
            logger.logError(e);
        }
        logger.logInfo("Agility::" + agility);
        return agility;
    }

    private ColorPalette getColorPalette(String hexkey)
    {
        ColorPalette palette = null;

        String key = CURVE_KEY_PREFIX + hexkey;
        String curveData = deviceData.get(key);
        try
        {
            String[] array = curveData.split(",");
            // The third field of the Curve entry names the palette; any exception leaves the
            // result null.
            palette = DynamicCurveUtils.getPaletteForName(array[2]);
        }
        catch (Exception e)
        {
            logger.logError(e);
        }
        return palette;
    }

}
