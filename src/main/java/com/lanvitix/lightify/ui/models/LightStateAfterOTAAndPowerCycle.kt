/*
 * Maps each light behaviour after an update or power cycle to an integer code.
 */
package com.lanvitix.lightify.ui.models

enum class LightStateAfterOTAAndPowerCycle(val value: Int) {
    ON(0x03),
    OFF(0x01),
    RETAIN_STATUS(0x02);
}
