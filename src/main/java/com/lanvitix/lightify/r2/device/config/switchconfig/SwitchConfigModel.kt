/*
 * Maps a switch configuration JSON object onto private nullable fields from its "name",
 * "default_config" and "config_commands_parameters" keys. Callers read them through getter
 * properties, and any missing key stays null.
 */
package com.lanvitix.lightify.r2.device.config.switchconfig

import com.google.gson.annotations.SerializedName

data class SwitchConfigModel(
        @SerializedName("name")
        private val switchName: String? = null,
        @SerializedName("default_config")
        private val defaultConfig: DefaultSwitchConfig? = null,

        @SerializedName("config_commands_parameters")
        private val defaultConfigCommands: DefaultSwitchConfigCommand? = null
) {
    val getSwitchName: String?
        get() = switchName
    val getDefaultSwitchConfig: DefaultSwitchConfig?
        get() = defaultConfig
    val getDefaultConfigCommands: DefaultSwitchConfigCommand?
        get() = defaultConfigCommands
}
