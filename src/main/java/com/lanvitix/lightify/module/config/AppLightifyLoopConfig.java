package com.lanvitix.lightify.module.config;

/**
 * Gson fills these from MIN_SOC1 and MIN_SOC2. A missing key leaves that minimum null when
 * VersionRanger compares it.
 */
public class AppLightifyLoopConfig extends MinSocConfig {
}
