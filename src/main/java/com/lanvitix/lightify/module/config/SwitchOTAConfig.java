package com.lanvitix.lightify.module.config;

/**
 * Bound from SWITCH_OTA: the gateway firmware (both SoCs) from which the switch firmware update is supported.
 */
public class SwitchOTAConfig extends MinSocConfig {
}
