/*
 * Turns the flat key-value map from the cloud into Light objects. parseLights resets the shared
 * state, loads common fields through loadFromCloud and reads the favourites entry. It then scans
 * the numbered DeviceInfo slots and hands each filled one to toArgbHex, which combines the
 * DeviceInfo, DeviceStatus, SwitchConfig, DeviceGroupMembers and DeviceName entries that share the
 * same two-digit number. The parser is one shared instance whose deviceData and lights fields
 * persist across calls, so toArgbHex and parseGroupMembers only work after parseLights has set
 * deviceData. After the scan, device numbers are assigned, the list is sorted and a name update is
 * scheduled.
 */
package com.lanvitix.lightify.model.parser;

import android.text.TextUtils;

import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.UpdateLightNames;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.favorites.Favourites;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.DeviceNameUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.StringUtil;
import com.lanvitix.lightify.utils.battery.SensorBatteryParser;
import com.lanvitix.lightify.r2.SwitchBatteryParser;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class LightParser extends DeviceParser
{

    public static final String TUNABLE_WHITE_MODEL = "LIGHTIFY A19 Tunable White";

    public static final String DEVICE_NAME_KEY = "DeviceName";

    private final String statusKey = "DeviceStatus";

    private final String infoKey = "DeviceInfo";

    private final String totalCountKey = "DeviceTotalCount";

    private final String switchConfigKey = "SwitchConfig";

    private final String onlineValue = "online";

    private final String separator = ",";

    private Logger logger = new Logger(LightParser.class);

    private static LightParser instance;

    private Map<String, String> deviceData;  // Stores device data.

    private ArrayList<Light> lights;  // Stores Light device info.

    private LightParser()
    {
        super();
    }

    /**
     * Creates the instance on first use under the class lock. Every later call returns the same
     * object, so all callers share its lights list and device data.
     */
    public static LightParser getInstance()
    {
        if (instance == null)
        {
            synchronized (LightParser.class)
            {
                if (instance == null)
                    instance = new LightParser();
            }
        }
        return instance;
    }

    /**
     * Converts device data into Light objects.
     *
     * @param cloudDeviceData The data collected from the cloud.
     * @param devices         The model with data of all devices.
     */
    public ArrayList<Light> parseLights(CloudDeviceData cloudDeviceData, Devices devices)
    {
        // Reset references.
        resetState();
        loadFromCloud(cloudDeviceData);
        // The map is kept in a field so that toArgbHex and parseGroupMembers can read the entries
        // for each slot.
        deviceData = cloudDeviceData.getAttrValues();

        //To populate the favourites Group
        String favouriteJsonStr = deviceData.get("Favorites");
        // Favourites on devices are only replaced when the entry has text. A missing or empty
        // entry leaves whatever devices already holds.
        if (!TextUtils.isEmpty(favouriteJsonStr))
        {
            Favourites favourites = Favourites.parse(favouriteJsonStr);
            devices.setFavourites(favourites);
        }

        // Get the number of lights.
        int currentLightIndex = 0;
        int totalLights = 0;
        String lightCountStr = deviceData.get(totalCountKey);
        // A blank count leaves totalLights at 0. Since currentLightIndex is at least 1 when
        // compared, the early stop then never fires and all 50 slots are scanned. A non-numeric
        // count throws NumberFormatException out of this method.
        if (StringUtils.isNotBlank(lightCountStr))
            totalLights = Integer.valueOf(lightCountStr);
        // Read the lights.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        String lightNumber;

        long startReadingLights = System.currentTimeMillis();

        // Slots run from "01" to "50" because the "00" pattern pads to two digits, so 7 becomes
        // "07". Filled slots may have gaps: with a count of 3 and lights in slots 02, 05 and 09,
        // the loop stops right after slot 09.
        for (int i = 1; i <= 50; i++)
        {
            lightNumber = decimalFormat.format(i);
            if (StringUtils.isNotBlank(deviceData.get(infoKey + lightNumber)))
            {
                // The info entry was just checked, so toArgbHex returns a Light here. A malformed
                // entry makes it throw, and the exception leaves parseLights with the list only
                // partly filled.
                Light light = toArgbHex(lightNumber);
                if (light != null)
                {
                    lights.add(light);
                    currentLightIndex++;
                    if (currentLightIndex == totalLights)
                        break;
                }
            }
        }
        long endReadingLights = System.currentTimeMillis();

        logger.logWarning("performance: parsing lights: took (millis): " + (endReadingLights - startReadingLights));

        // Log the final names of the lights.

        DeviceNameUtil.assignDeviceNumbers();
        // Sorting uses the natural ordering of Light, so the names logged below appear in sorted
        // order.
        Collections.sort(lights);

        for (Light l : lights)
        {
            logger.logWarning(DEVICE_NAME_KEY + "::" + l.getName());
        }
        // Update the light names if required.
        UpdateLightNames.getInstance().scheduleUpdate();
        // The returned list is this parser's own field, so the next parseLights call clears and
        // refills the same object a caller may still hold.
        return lights;
    }

    /**
     * Resets the state and object references.
     */
    private void resetState()
    {
        // The list is created once and then cleared on each later call rather than replaced.
        if (lights == null)
        {
            lights = new ArrayList<Light>();
        }
        else
        {
            lights.clear();
        }
        reset();
    }

    /**
     * Generates a Light object out of data read from gateway.
     *
     * @param number The number of the light in context.
     * @return The Light object.
     */
    private Light toArgbHex(String number)
    {
        // Info fields are read by position: 0 is the node id, also turned into the byte address; 1
        // is the manufacturer; 3 the firmware version; 4 the model name; and 5 the device type,
        // read as hex by parseDeviceType. An entry with fewer than five fields throws
        // ArrayIndexOutOfBoundsException.
        Light light = null;
        // If information about the light is present, process it.
        String infoContent = deviceData.get(infoKey + number);
        if (StringUtils.isNotBlank(infoContent))
        {
            // Instantiate a new light.
            light = new Light();
            copyFieldsTo(light);
            // Parse light info.
            String[] infoArray = infoContent.split(separator);
            // Assign the info.
            light.setNodeId(infoArray[0]);
            light.setAddress(nodeIdToBytes(infoArray[0]));
            light.setManufacturer(infoArray[1]);
            light.setModelName(infoArray[4]);
            light.setFirmwareVersion(infoArray[3]);
            light.setLightType(parseDeviceType(infoArray));
            // The identifier joins the device type, this default name and the slot number with
            // commas, so the slot part for slot 7 is "07".
            String defaultName = DeviceNameUtil.getDefaultName(light, null);
            // Set the identifier.
            light.setIdentifier(light.getDeviceType() + separator + defaultName + separator + number);
            // Parse status info, if any.
            String statusContent = deviceData.get(statusKey + number);
            // Check if values of status obtained properly.
            if (StringUtils.isNotBlank(statusContent))
            {
                // Status fields 0 and 1 hold the id and the online text. The light counts as
                // online only when isAvailable is already true and field 1 equals "online"
                // exactly. For plain lights, field 3 is on when "1", field 4 is brightness unless
                // TYPE_ON_OFF, field 5 is colour temperature for RGBW and tunable white, and field
                // 6 is colour for RGBW and colour types.
                String[] statusArray = statusContent.split(separator);
                // Assign ID and online status.
                light.setId(statusArray[0]);
                light.setOnline(light.isAvailable() && statusArray[1].equals(onlineValue));


                // Smart switch status layout: 3 is switch status, 4 the raw battery value, 5 the
                // state mask, 6 the maximum battery voltage, 7 the voltage and 8 the sleep timer.
                // The raw battery value goes through SensorBatteryParser or SwitchBatteryParser
                // depending on usesSensorBattery.
                if (light.isSmartSwitch())
                {
                    //For Smart Switch
                    light.setSwitchStatus(statusArray[3]);
                    logger.logInfo("Value :"+statusArray[4]);

                    if (light.usesSensorBattery())
                    {

                        light.setBatteryLevel(new SensorBatteryParser(), Integer.valueOf(statusArray[4]));
                    }
                    else
                    {
                        light.setBatteryLevel(new SwitchBatteryParser(), Integer.valueOf(statusArray[4]));
                    }

                    light.setStateMask(statusArray[5]);
                    int maxBatteryVoltage = 0;
                    try
                    {
                        // A missing or non-numeric maximum voltage is reported and left at 0,
                        // which also suppresses the percentage below. Fields 7 and 8 are still
                        // parsed without a guard.
                        maxBatteryVoltage = Integer.valueOf(statusArray[6]);
                    }
                    catch (Exception e)
                    {
                        logger.reportError(e, true);
                    }

                    light.setMaxBatteryVoltage(maxBatteryVoltage);
                    light.setBatteryVoltage(Long.valueOf(statusArray[7]));
                    long sleepTimer = Long.valueOf(statusArray[8]);
                    light.setSleepTimer(sleepTimer);
                    // The guard keeps a zero maximum out of the float division, which would
                    // otherwise yield Infinity or NaN before the int cast.
                    if (sleepTimer > 0 && maxBatteryVoltage > 0)
                    {
                        // The divisor is the maximum voltage. For example, voltage 2900 and
                        // maximum 3000 give 96.67, truncated to 96.
                        light.setBatteryPercentage((int) (light.getBatteryVoltage() * 100.0F / maxBatteryVoltage));
                    }



                    // The raw SwitchConfig entry for the same slot is stored first, then
                    // applySwitchConfig is called. A missing entry passes null.
                    light.setSwitchConfig(deviceData.get(switchConfigKey + number));
                    light.applySwitchConfig();


                }
                else if (!light.isSensor())
                {
                    // Parse set on/off.
                    light.setEnabled(statusArray[3].equals("1"));
                    // Parse brightness.
                    if (light.getLightType() != Light.TYPE_ON_OFF)
                        light.setBrightness(Integer.valueOf(statusArray[4]));
                    // Parse color temperature.
                    if (light.getLightType() == Light.TYPE_RGBW || light.getLightType() == Light.TYPE_TUNABLE_WHITE)
                        light.setColorTemperature(Integer.valueOf(statusArray[5]));
                    // Parse color.
                    if (light.getLightType() == Light.TYPE_RGBW || light.getLightType() == Light.TYPE_COLOR)
                        light.setColor(parseColor(statusArray[6]));
                }

                // Sensor status layout: 2 is active, 3 triggered, 4 the battery level, 5 the state
                // mask (also decoded into bits below), 6 the config bits, 7 the maximum voltage, 8
                // the voltage, 9 the sleep timer, 10 the temperature enable flag, and 11 the
                // temperature or raw value.
                if (light.isSensor())
                {
                    light.setSensorActive(statusArray[2].equals("1"));
                    light.setSensorTriggered(statusArray[3].equals("1"));
                    // Parse battery %.
                    light.setSensorBatteryLevel(new SensorBatteryParser(), Integer.parseInt(statusArray[4]));

                    light.setStateMask(statusArray[5]);

                    // Any failure in this block, such as a status with fewer than 11 fields, is
                    // reported and skips the rest of it, leaving temperature support unset. The
                    // battery block below still runs.
                    try
                    {
                        //Parse Sensor temperature enable
                        light.setEnabled(statusArray[10].equals("1"));
                        logger.logInfo("SensorConfigEnable:"+light.isEnabled());


                        if (statusArray.length >= 12)
                        {

                            if (!light.hasRawSensorValue())
                            {
                                // A value whose hex form is "FFFF" marks temperature as
                                // unsupported. For example, "65535" gives "ffff" and turns it off.
                                light.setTemperatureSupported((Integer.toHexString(Integer.parseInt(statusArray[11])).equalsIgnoreCase("FFFF") ? false : true));
                                logger.logInfo("SensorTemperatureSupported:" +  Integer.toHexString(Integer.parseInt(statusArray[11])));
                                if (light.isTemperatureSupported())
                                {
                                    // The raw value is divided by 100 with integer division, so
                                    // "2150" gives 21. The truncated Celsius value is then
                                    // converted when the app region equals the region of
                                    // getNaftaCloudConfig.
                                    light.setTemperature(Integer.parseInt(statusArray[11]) / 100);
                                    if (LightifyUtility.getRegion().equals(Config.getInstance().getNaftaCloudConfig().getRegion()))
                                    {
                                        light.setTemperature(LightifyUtility.celsiusToFahrenheit(light.getTemperature()));
                                    }
                                    logger.logInfo("SensorTemperatureSupported:" +  light.getTemperature());
                                }

                            }
                            else
                            {
                                // For devices with a raw sensor value, field 11 is stored as that
                                // value and temperature stays off.
                                light.setTemperatureSupported(false);
                                light.setRawSensorValue(Integer.parseInt(statusArray[11]));
                            }

                        }
                        else
                        {
                            light.setTemperatureSupported(false);
                        }


                    }
                    catch (Exception e)
                    {
                        logger.reportError(e, true);

                    }
                    // Parsed in its own try, so a failure here does not undo the temperature
                    // fields. A failure part way through leaves the later battery fields unset.
                    try
                    {

                        // toDigits turns the hex masks into bit lists, least significant bit
                        // first.
                        light.setStateBits(toDigits(statusArray[5]));
                        light.setConfigBits(toDigits(statusArray[6]));
                        int maxBatteryVoltage = Integer.valueOf(statusArray[7]);
                        light.setMaxBatteryVoltage(maxBatteryVoltage);
                        light.setBatteryVoltage(Long.valueOf(statusArray[8]));
                        long sleepTimer = Long.valueOf(statusArray[9]);
                        light.setSleepTimer(sleepTimer);
                        if (sleepTimer > 0 && maxBatteryVoltage > 0)
                        {
                            // For example, a maximum of 3300 and a voltage of 3000 give 90.9,
                            // stored as 90.
                            light.setBatteryPercentage((int) (light.getBatteryVoltage() * 100.0F / maxBatteryVoltage));
                        }
                    }
                    catch (Exception e)
                    {
                        logger.reportError(e, true);
                    }

                    // Parse switch configurations
                    light.setSensorConfig(deviceData.get(switchConfigKey + number));
                }

                else
                {

                    // This branch runs for every device that is not a sensor, smart switches
                    // included. A smart switch status with 12 or more fields therefore has its
                    // maximum voltage, voltage and sleep timer set again from fields 9 to 11.
                    boolean hasPer = false;
                    int maxBatteryVoltage = 0;
                    if (statusArray.length >= 12)
                    {
                        maxBatteryVoltage = Integer.valueOf(statusArray[9]);
                        light.setMaxBatteryVoltage(maxBatteryVoltage);
                        light.setBatteryVoltage(Long.valueOf(statusArray[10]));
                        long sleepTimer = Long.valueOf(statusArray[11]);
                        light.setSleepTimer(sleepTimer);
                        if (sleepTimer > 0 && maxBatteryVoltage > 0)
                        {
                            light.setBatteryPercentage((int) (light.getBatteryVoltage() * 100.0F / maxBatteryVoltage));
                        }
                    }

                    // Field 7 equal to 1 marks a peer. With fewer than 9 fields, the peer flag is
                    // not set.
                    if (statusArray.length >= 9)
                    {
                        hasPer = Integer.valueOf(statusArray[7]) == 1 ? true : false;
                        light.setHasPeer(hasPer);
                    }
                    // Only a 13th field gives a peer count: a count of 2 selects mode 4, and any
                    // other count selects mode 3.
                    if (statusArray.length > 12)
                    {
                        int peerCount = Integer.parseInt(statusArray[12]);
                        light.setMode(peerCount == 2 ? 4 : 3);
                    }

                }

            }


            // Group members are read for every light, whether or not it had a status entry.
            light.setGroupMembers(parseGroupMembers(number));

            // Set the device name.
            String deviceName = deviceData.get(DEVICE_NAME_KEY + number);
            // A blank or missing name is flagged, and registerDeviceName returns the readable name
            // that is stored.
            light.setNameMissing(StringUtils.isBlank(deviceName));

            String readableName = DeviceNameUtil.registerDeviceName(light, deviceName, light.getModelCode());
            light.setName(readableName);

            // Requires the id to be numeric. An id of zero, such as "00", is replaced by the slot
            // number, for example "07".
            int count = Integer.parseInt(light.getId());
            
            if (count == 0)
                light.setId(number);

        }
        return light;
    }

    private int parseDeviceType(String[] infoArray)
    {
        // A model name containing TUNABLE_WHITE_MODEL short-circuits to type 2 without reading
        // field 5. Otherwise field 5 is read as hex, so "0A" gives 10.
        if (infoArray[4].contains(TUNABLE_WHITE_MODEL))
        {
            return 2;
        }
        else
        {
            return Integer.valueOf(infoArray[5], 16);
        }
    }

    /**
     * The stored value is signed, and negatives are shifted into the unsigned 16-bit range, so -2
     * becomes 65534. A missing or empty entry gives 0, and a non-numeric one throws.
     */
    private int parseGroupMembers(String number)
    {
        String data = deviceData.get("DeviceGroupMembers" + number);
        int intVal = 0;
        if (!TextUtils.isEmpty(data))
        {
            intVal = Integer.valueOf(data);
            if (intVal < 0)
            {
                intVal = 65536 + intVal;
            }

        }
        logger.logInfo("DeviceGroupMembers" + number + ", value: " + data);
        return intVal;
    }

    /**
     * Bits come from StringUtil.hexToBinary and are added from the last character back, so index 0
     * is the least significant bit. If hexToBinary returned "110", the list would be [0, 1, 1].
     * Null or empty input gives an empty list.
     */
    private ArrayList<Integer> toDigits(String data)
    {
        ArrayList<Integer> d = new ArrayList<>();
        if (data != null && !data.isEmpty())
        {
            String dd = StringUtil.hexToBinary(data);
            for (int i = dd.length() - 1; i >= 0; i--)
            {
                d.add(Integer.parseInt("" + dd.charAt(i)));
            }
        }
        return d;
    }


}
