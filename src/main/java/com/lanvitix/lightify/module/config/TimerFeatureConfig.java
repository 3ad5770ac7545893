package com.lanvitix.lightify.module.config;

/**
 * Timer thresholds read from MIN_SOC1 and MIN_SOC2; either is null when its key is absent.
 */
public class TimerFeatureConfig extends MinSocConfig {
}
