/*
 * Generates numbered default device names per product prefix, such as "Plug 03", from a static
 * table that maps Zigbee model names to configured prefixes. registerDeviceName runs for each
 * light first: named lights record their trailing number under their prefix, and unnamed ones are
 * queued. assignDeviceNumbers then gives each queued light the lowest number not yet used for its
 * prefix. Both maps are static and shared, and reset empties them before a new round.
 */
package com.lanvitix.lightify.utils;

import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.config.ProductConfig;
import com.lanvitix.lightify.module.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.commons.lang3.StringUtils;

public class DeviceNameUtil {

    private static Logger logger = new Logger(DeviceNameUtil.class);

    /**
     * Maps each prefix to the numbers already taken. TreeSet keeps them ascending, which the gap
     * search in assignDeviceNumbers relies on.
     */
    private static final Map<String, TreeSet<Integer>> usedNumbers = new LinkedHashMap<String, TreeSet<Integer>>();
    /**
     * Maps each prefix, in first-seen order, to the lights registered without a name; entries stay
     * after assignment until reset.
     */
    private static final Map<String, ArrayList<Light>> lightsByPrefix = new LinkedHashMap<String, ArrayList<Light>>();
    /**
     * Pads to at least two digits: 3 gives "03", and 123 stays "123".
     */
    private static final DecimalFormat numberFormat = new DecimalFormat("00");
    private static CaseInsensitiveMap productNames;

    static {
        productNames = new CaseInsensitiveMap();
        productNames.putLowerCase("Light", "Device");

        // Keys are lowercased, so a later config whose Zigbee name differs only in case replaces
        // the earlier prefix.
        for (ProductConfig config : Config.getInstance().getProductConfigs()) {

            if(config.getZigbeeName() != null) {
                productNames.putLowerCase(config.getZigbeeName(), config.getPrefix());
            } else {
                logger.logDebug("zigbee name cannot be NULL " + config.getDescription());
            }
        }
    }

    public static void assignDeviceNumbers() {
        Set<String> prefixes = lightsByPrefix.keySet();

        // Lights stay queued afterwards, so a second call without reset gives them fresh numbers
        // again.
        for (String s : prefixes) {
            ArrayList<Light> list = lightsByPrefix.get(s);
            if (list != null && !list.isEmpty()) {
                for (Light l : list) {
                    TreeSet<Integer> set = usedNumbers.get(s);
                    if (set == null) {
                        TreeSet<Integer> el = new TreeSet<>();
                        // new prefix - start numbering with 1
                        l.setDeviceName(formatName(getDeviceName(l), 1));
                        l.setNameGenerated(true);
                        el.add(1);
                        usedNumbers.put(s, el);
                    } else {
                        // prefix exists - take the first number after the consecutive run from 1
                        Iterator<Integer> iterator = set.iterator();
                        int lastNumber = 0;

                        // Walks the numbers from the lowest while each is one more than the last.
                        // Used {1, 2, 4} stops at 2, so the light gets 3; used {2, 3} stops at
                        // once and gives 1.
                        while (iterator.hasNext()) {
                            int currentNumber = iterator.next();
                            if (currentNumber - lastNumber == 1) {
                                lastNumber = currentNumber;
                            } else {
                                break;
                            }
                        }
                        final String s1 = getDefaultName(l, productNames.getLowerCase(l.getZigbeeName()));
                        lastNumber++;
                        l.setDeviceName(formatName(s1, lastNumber));
                        l.setNameGenerated(true);
                        set.add(lastNumber);
                    }
                }
            }
        }
    }

    public static void reset() {
        synchronized (usedNumbers) {
            usedNumbers.clear();
        }
        synchronized (lightsByPrefix) {
            lightsByPrefix.clear();
        }
    }

    public static String getDeviceName(Light light){
        return getDefaultName(light, productNames.getLowerCase(light.getZigbeeName()));
    }

    public static String getDefaultName(Light light, String name) {
        // A null or empty prefix falls back to a localized type label, checked in the order
        // switch, plug, sensor, then generic device.
        if (TextUtils.isEmpty(name)) {
            if (light.isSwitch()) {
                return MainApplication.getLocalizedString(R.string.lbl_switch);
            } else if (light.isPlug()) {
                return MainApplication.getLocalizedString(R.string.lbl_plug);
            } else if (light.isSensor()) {
                return MainApplication.getLocalizedString(R.string.lbl_sensor);
            } else {
                return MainApplication.getLocalizedString(R.string.lbl_device);
            }
        } else {
            return name;
        }
    }

    public static String generateName(Light light) {
        String prefix = getDefaultName(light, productNames.getLowerCase(light.getZigbeeName()));
        ArrayList<Light> list = lightsByPrefix.get(prefix);
        // The number is the queue length plus one and does not consult usedNumbers: two queued
        // Plug lights give "Plug 03". This method neither marks the name generated nor registers
        // it.
        final int maxNumber = list != null ? list.size() + 1 : 1;
        String deviceName = formatName(prefix, maxNumber);
        light.setDeviceName(deviceName);
        return deviceName;
    }

    private static String formatName(String deviceName, int maxNumber) {
        // The space is added only for names shorter than 13 characters: "Plug" and 3 give "Plug
        // 03", while a 13-character name gets the digits appended directly.
        return deviceName + (deviceName.length() < 13 ? " " : "") + numberFormat.format(maxNumber);
    }

    public static String registerDeviceName(Light light, String deviceName, String zigbeeName) {

        // isBlank treats null, empty and whitespace-only names alike; such lights get an empty
        // name back.
        if (StringUtils.isBlank((CharSequence) deviceName)) {
            // no device name yet - collect the light so that a number is assigned later
            final String currentPrefix = getDefaultName(light, productNames.getLowerCase(light.getZigbeeName()));
            ArrayList<Light> list = lightsByPrefix.get(currentPrefix);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.add(light);
            lightsByPrefix.put(currentPrefix, list);
            deviceName = "";
            logger.logWarning("DeviceName prefix when DeviceNameString is empty:" + currentPrefix);
        } else {
            // This prefix comes from the zigbeeName argument, while queued lights use the light's
            // own Zigbee name; recorded numbers only affect the queue when both give the same
            // prefix.
            final String prefix = getDefaultName(light, productNames.getLowerCase(zigbeeName));
            logger.logWarning("DeviceName prefix when DeviceNameString is NOT empty:" + prefix);

            // contains is case-sensitive and matches anywhere, so "Kitchen 5" under prefix "Plug"
            // records nothing.
            if (deviceName.contains(prefix)) {
                final int length = deviceName.length();
                try {
                    // All trailing digits are read. "Plug 12" registers 12, and a name ending in
                    // a non-digit registers nothing.
                    int start = length;
                    while (start > 0 && Character.isDigit(deviceName.charAt(start - 1))) {
                        start--;
                    }
                    int currentNumber = Integer.parseInt(deviceName.substring(start, length));
                    TreeSet<Integer> set = usedNumbers.get(prefix);
                    if (set == null) {
                        set = new TreeSet<>();
                    }
                    set.add(currentNumber);
                    usedNumbers.put(prefix, set);
                } catch (NumberFormatException e) {
                    logger.logDebug("DeviceName: cannot read device number for : " + deviceName);
                }
            }
        }
        return deviceName;
    }

}
