/*
 * Holds two model-name string constants available as compile-time values.
 */
package com.lanvitix.lightify.r2.data.cloud.parser.utils

object ModelNamesHelper {
    const val MODEL_NAME_ALL_ZERO = "000000"
    const val CONTACT_SENSOR = "Contact Sensor-A"
}
