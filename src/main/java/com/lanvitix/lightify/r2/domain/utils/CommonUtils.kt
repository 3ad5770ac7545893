/*
 * Holds shared constants: a comma delimiter, a NUL terminator, SSID and gateway name prefixes, and
 * a string encoding name.
 */
package com.lanvitix.lightify.r2.domain.utils

object CommonUtils
{
    const val DELIMITER_COMMA = ","

    const val NULL_TERMINATOR = "\u0000"

    const val LIGTIFY_SSID_PREFIX = "Lightify-"
    const val LIGTIFY_GW_PREFIX = "OSR"

    const val GATEWAY_STRING_ENCODING = "UTF-8"
}
