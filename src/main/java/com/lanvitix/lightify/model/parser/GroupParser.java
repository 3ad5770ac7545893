/*
 * Builds the groups of one gateway from its cloud record. A membership mask for each light says
 * which groups that light belongs to, and a status string for each group gives its colour,
 * brightness and on state. parse resets the working fields with initState, loads the inherited
 * record fields and keeps the attribute map in dataMap for the helpers. assignGroupMembers creates
 * each group when the first light is added to it, so only groups that hold a light are returned.
 * applyGroupStatus then fills in their status and stores this gateway's unused numbers from 01 to
 * 16 in devices.
 */
package com.lanvitix.lightify.model.parser;

import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GroupParser extends DeviceParser {

    private static GroupParser instance;
    private Logger logger = new Logger(GroupParser.class);
    /**
     * Group numbers 01 to 16 that no returned group uses yet; this list is handed to devices at
     * the end of applyGroupStatus.
     */
    private ArrayList<String> emptyGroupNumbers;
    private DecimalFormat twoDigitFormat;
    /**
     * Groups keyed by their two-digit number, in creation order.
     */
    private Map<String, Group> groupsByNumber;
    private Map<String, String> dataMap;

    private GroupParser() {
    }

    public static GroupParser getInstance() {
        if (instance == null) {
            synchronized (GroupParser.class) {
                if (instance == null) {
                    instance = new GroupParser();
                }
            }
        }
        return instance;
    }

    public List<Group> parse(CloudDeviceData cloudDevice, Devices devices) {
        initState();
        loadFromCloud(cloudDevice);
        // Stores the record's device type in the static Group.counter before any group is created.
        Group.counter = getDeviceType();
        dataMap = cloudDevice.getAttrValues();
        assignGroupMembers(devices);

        final ArrayList<Group> groups = new ArrayList<>(groupsByNumber.values());
        applyGroupStatus(groups,devices);

        return groups;
    }

    private String getAttribute(String input) {
        return dataMap.get(input);
    }

    private void applyGroupStatus(List<Group> groups, Devices devices) {

        for (final Group group : groups) {
            final String deviceIdentifier = "GroupStatus" + group.getHexAddress();
            final String groupStatus = getAttribute(deviceIdentifier);

            updateGroupType(group);

            if (!TextUtils.isEmpty(groupStatus)) {
                // Needs at least seven fields: 3 is the on flag ("1" means on), 4 brightness, 5
                // temperature and 6 a decimal RGBW colour. With nine or more fields, 7 is
                // reachable (1) and 8 is the colour mode, where 2 maps to 4 and anything else to
                // 3.
                final String[] groupStatusArray = groupStatus.split(",");
                group.setColor(parseColor(groupStatusArray[6]));
                group.setBrightness(Integer.valueOf(groupStatusArray[4]));
                group.setTemp(Integer.valueOf(groupStatusArray[5]));
                group.setOn(groupStatusArray[3].equals("1"));
                if (groupStatusArray.length >= 9) {
                    group.setReachable(Integer.valueOf(groupStatusArray[7]) == 1 ? true : false);
                    group.setColorMode(Integer.parseInt(groupStatusArray[8]) == 2 ? 4 : 3);
                }
            }
            // Removing the number marks it as used; numbers above 16 are not in the list and
            // remove nothing.
            emptyGroupNumbers.remove(group.getHexAddress());
        }

        logger.logInfo("Empty groups available for usage: " + emptyGroupNumbers.size());

        // The remaining numbers are stored under this gateway's device type.
        devices.getGroupNamesByGateway().put(getDeviceType(), emptyGroupNumbers);
    }

    // Derives the group type from the sub types of its lights: 10, 2 or 8 for mixed
    // capabilities, 4 for other colour-capable lights, 0 when none is.
    public void updateGroupType(final Group group) {
        try {
            // A null light list throws here; the exception is logged and the group keeps its
            // previous type and on flag.
            final List<Light> allLightsByGroup = group.getLights();
            boolean rgbFound = false;
            boolean zwsFound = false;
            boolean wwFound = false;
            int offLights = 0;
            for (final Light light : allLightsByGroup) {
                offLights += (light.isOn() ? 0 : 1);
                if (light.getSubType() == Light.TYPE_COLOR) {
                    wwFound = true;
                    rgbFound = true;
                } else if (light.getSubType() == Light.TYPE_RGBW) {
                    wwFound = true;
                    zwsFound = true;
                    rgbFound = true;
                } else if (light.getSubType() == Light.TYPE_TUNABLE_WHITE) {
                    wwFound = true;
                    zwsFound = true;
                } else if (light.getSubType() == Light.TYPE_DIMMABLE) {
                    wwFound = true;
                }
            }

            // Example: a colour light plus a tunable white light sets all three flags and gives
            // 10. Only dimmable lights leave the default 4, and no recognised sub type, or no
            // lights at all, gives 0.
            int groupType = 4;
            if (wwFound) {
                if (zwsFound && rgbFound) {
                    groupType = 10;
                } else if (zwsFound) {
                    groupType = 2;
                } else if (rgbFound) {
                    groupType = 8;
                }
            } else {
                groupType = 0;
            }

            group.setGroupType(groupType);
            // True when at least one light is on. An empty group gives false, since 0 off lights
            // equals its size of 0.
            group.setAnyLightOn(offLights != allLightsByGroup.size());

        } catch (Exception ex) {
            logger.logError(ex);
        }


    }

    private void initState() {
        twoDigitFormat = new DecimalFormat("00");
        groupsByNumber = new LinkedHashMap<>();
        final String groups = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16";
        final List<String> groupsList = Arrays.asList(groups.split(","));
        // The list is copied into a new ArrayList because the list from Arrays.asList has a fixed
        // size and would reject the removals in applyGroupStatus. A fresh copy on each call also
        // leaves the list handed to devices earlier untouched.
        emptyGroupNumbers = new ArrayList<>(groupsList);
    }

    private Group createGroup(String deviceNumber) {
        final Group group = new Group();
        copyFieldsTo(group);
        group.setHexAddress(deviceNumber);
        final String defaultGroupName = MainApplication.getLocalizedString(R.string.group_name_default);
        // The zone id reads the two-digit number as hex, so group "10" gives bytes 0x10, 0x00.
        final String combinedName = getDeviceType() + "," + defaultGroupName + "," + deviceNumber;
        group.setCombinedName(combinedName);
        group.setZoneId(zoneIdToBytes(deviceNumber));

        final String groupName = "GroupName" + deviceNumber;
        final String groupNameSuffix = dataMap.get(groupName);
        // Uses the GroupNameNN attribute when it is set, otherwise the default name followed by
        // the number.
        group.setDisplayName((TextUtils.isEmpty(groupNameSuffix) ? defaultGroupName + " " + deviceNumber : groupNameSuffix));

        group.restoreLights(new ArrayList<Light>());
        return group;
    }

    private void assignGroupMembers(Devices devices) {
        // Checks the mask attributes DeviceGroupMembers01 to DeviceGroupMembers50; the number in
        // each key identifies a light, not a group.
        for (int groupNumber = 1; groupNumber <= 50; groupNumber++) {
            String groupDecimal;
            if (groupNumber < 10) {
                groupDecimal = twoDigitFormat.format(groupNumber);
            } else {
                groupDecimal = String.valueOf(groupNumber);
            }

            final String propertyName = "DeviceGroupMembers" + groupDecimal;
            final String binaryString = dataMap.get(propertyName);

            logger.logInfo(propertyName + "::" + binaryString);

            if (!TextUtils.isEmpty(binaryString)) {
                // A non-numeric mask throws NumberFormatException out of parse, and a zero mask
                // adds the light to no group.
                int binaryValue = Integer.valueOf(binaryString);
                logger.logInfo("Binary Int: " + propertyName + "::"
                                       + binaryValue);
                // The cloud stores the mask as a signed 16-bit value
                if (binaryValue < 0) {
                    // Example: -32768 becomes 32768, the 16th bit, so that light joins group 16,
                    // while -1 becomes 65535 and selects all 16 groups.
                    binaryValue = UNSIGNED_SHORT_RANGE + binaryValue;
                }
                logger.logInfo("final Binary Int: " + propertyName
                                       + "::" + binaryValue);
                if (binaryValue > 0) {
                    assignLightsByMask(binaryValue, groupDecimal, devices);
                }
            }
        }
    }

    private void assignLightsByMask(int binaryValue, String groupDecimal, Devices devices) {
        int lightIndex = 1;
        // Example: a mask of 5 has bits 1 and 3 set, so lightIndex 1 and 3 match and the light
        // joins groups "01" and "03". The loop stops once bitValue passes the mask.
        for (int bitValue = 1; bitValue <= binaryValue; bitValue = bitValue * 2) {
            // Each set bit selects the group with the matching index
            final int maskedValue = binaryValue & bitValue;

            if (maskedValue == bitValue) {
                final String deviceNumber = twoDigitFormat.format(lightIndex);
                // The lookup uses the mask's key number, so every set bit adds the same light to a
                // different group.
                final Light device = devices.findLightMatching(groupDecimal);
                if (device != null) {
                    addLightToGroup(device, deviceNumber);
                } else {
                    logger.logError(new Exception("Device cannot be null for cloud deviceNumber=" + groupDecimal));
                }
            }
            lightIndex++;
        }
    }

    private void addLightToGroup(Light light, String groupDecimal) {
        // The second argument is the group number. Its group is created on first use, so a group
        // only exists once a light has been added to it.
        Group group = groupsByNumber.get(groupDecimal);
        if (group == null) {
            group = createGroup(groupDecimal);
            group.setLights(new ArrayList<Light>());
            groupsByNumber.put(groupDecimal, group);
        }
        final List<Light> lightsInGroup = group.getLights();
        lightsInGroup.add(light);
        logger.logWarning("added light " + light.getActionPrefix() + " to group " + group.getActionPrefix());
    }

}
