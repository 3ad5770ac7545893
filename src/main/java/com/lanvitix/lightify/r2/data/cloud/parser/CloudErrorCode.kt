package com.lanvitix.lightify.r2.data.cloud.parser

/**
 * Codes are not contiguous and device unavailability is 6, so match against each constant, not a
 * range.
 */
object CloudErrorCode {
    /** The user credentials are invalid  */
    val INVALID_USER_CREDENTIALS = 101

    /** The security token is invalid  */
    val INVALID_SECURITY_TOKEN = 106

    /** The resource was not found  */
    val RESOURCE_NOT_FOUND = 107

    /** The device is not available  */
    val DEVICE_NOT_AVAILABLE = 6

    /** The user does not exist  */
    val USER_NOT_EXIT = 111

    /** Invalid password format */
    val INVALID_PASSWORD_FORMAT = 329
}
