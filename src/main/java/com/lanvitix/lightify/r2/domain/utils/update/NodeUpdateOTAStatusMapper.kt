/*
 * Holds raw node OTA status codes that getSwitchOTAStatus compares against as literals.
 */
package com.lanvitix.lightify.r2.domain.utils.update

object NodeUpdateOTAStatusMapper {
    const val NOT_STARTED = 0
    const val IN_PROGRESS = 1
    const val IN_QUEUE = 4
}
