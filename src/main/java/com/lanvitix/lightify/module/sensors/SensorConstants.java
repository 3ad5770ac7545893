/*
 * Shared state values, slot limits and intent extra keys used by the sensor screens and tasks.
 */
package com.lanvitix.lightify.module.sensors;

public class SensorConstants {
    public static final String ON_STATE_VALUE = "1";
    public static final String OFF_STATE_VALUE = "0";
    /**
     * ALL_STATE_VALUE and DEFAULT_STATE_VALUE equal ON_STATE_VALUE, so string comparisons cannot
     * tell these three apart.
     */
    public static final String ALL_STATE_VALUE = "1";
    public static final String DEFAULT_STATE_VALUE = "1";
    public static final int DEFAULT_ACTIVITY_SLOT = 1;
    public static final int MAX_ACTIVITY_SLOTS = 11;
    public static final int MAX_RULE_SLOTS = 12;
    public static final String EXTRA_SENSOR_ITEM = "sensor_item";
    public static final String EXTRA_DEVICE_ID = "device_id";
    public static final String EXTRA_DEVICE = "device";
    public static final String EXTRA_SENSOR_RULE = "sensor_rule";
    public static final String EXTRA_ACTIVITY_SLOT_NUMBER = "activity_slot_number";
    public static final String UNSET_COLOR_VALUE = "FFFF";
}
