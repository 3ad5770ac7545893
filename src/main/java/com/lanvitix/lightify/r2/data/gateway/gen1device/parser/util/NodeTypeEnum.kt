package com.lanvitix.lightify.r2.data.gateway.gen1device.parser.util

// Node Types Enum is to identify
// the different types of switches and sensors
// of local Gen 1 devices
enum class NodeTypeEnum (val type: Int) {
    /**
     * Codes are not ascending: FOUR_BTN_SWITCH (0x41) sits between the two-button and three-button
     * codes.
     */
    TWO_BTN_SWITCH(0x40),
    THREE_BTN_SWITCH(0x42),
    FOUR_BTN_SWITCH(0x41),
    MOTION_CONTACT_SENSOR(0x20),
    MOTION_DAYLIGHT_SENSOR(0x21)
}
