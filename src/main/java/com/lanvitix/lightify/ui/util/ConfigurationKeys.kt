/*
 * Holds a fixed set of string constants and has no methods. Because these are plain vals rather
 * than const, each one is read from the object at run time.
 */
package com.lanvitix.lightify.ui.util

object ConfigurationKeys {
    val keyCloud = "CLOUD"

    /**
     * The region codes are two-digit strings, so "02" here differs from the switch value "2"
     * below.
     */
    val keyRegionCodeDev = "00"
    val keyRegionCodeEurope = "01"
    val keyRegionCodeNafta = "02"
    val keyRegionCodeAustralia = "03"

    val server = "SERVER"
    val keyCCTNames = "CCT_NAMES"
    /**
     * The switch values are single-digit strings and are not consecutive: the four-button versions
     * use "4", "7" and "9".
     */
    val keyTwoButtonSwitch = "2"
    val keyThreeButtonSwitch = "3"
    val keyFourButtonSwitchV1 = "4"
    val keyFourButtonSwitchV2 = "7"
    val keyFourButtonSwitchV4 = "9"

    val Operation = "Operations"

    val keyFirmware = "FIRMWARE"
    val keyFAQ = "FAQ"
    val keyAbout = "ABOUT"

    val EmailSupport = "EMAIL_SUPPORT"
    val keySupportEmailTemplate = "SUPPORT_EMAIL_BODY_TEMPLATE"

    val keyFadeOnOffConfig = "FADE_ON_OFF_CONFIG"
    val keyPhysicalDefaultConfig = "PHYSICAL_DEFAULT_CONFIG"

    val keyUserGuide = "APP_USER_GUIDE"
    val keyOnboardingGuide = "ONBOARDING_GUIDE"
    val keyTimeZone = "timeZones"
    val admob = "ADMOB"
    val productConfigLink = "PRODUCT_CONFIG"
    val languagesSupportedByApp = "LANG_SUPPORTED_BY_APP"
    val notificationConfigLink = "NOTIFICATION_CONFIG"
    val nodeUpdateConfigLink = "NODE_UPDATE_CONFIG"
    val systemUpdateConfigLink = "SYSTEM_UPDATE_CONFIG"

    val termsAndConditions = "TERMS_AND_CONDITIONS"
}
