package com.lanvitix.lightify.r2.device.config

/**
 * Process-wide product config string that starts empty and changes only through
 * refreshProductConfig.
 */
object AppConfigObject {
    var productConfigString: String = ""
        private set

    fun refreshProductConfig(configString: String) {
        productConfigString = configString
    }
}
