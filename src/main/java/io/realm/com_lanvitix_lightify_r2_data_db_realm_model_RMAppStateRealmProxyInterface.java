/*
 * Declares a get and set method pair for each field of an app-state record: current user and login
 * flags, stored credentials, the selected device and its Wi-Fi details, location and GPS flags,
 * notification data, offline mode and config strings. In each pair, the getter's return type
 * matches the setter's argument type, and the two share a name after the realmGet$ or realmSet$
 * prefix.
 */
package io.realm;

/**
 * The interface has no state and no default bodies, so an implementing class holds all the values.
 */
public interface com_lanvitix_lightify_r2_data_db_realm_model_RMAppStateRealmProxyInterface {
    /**
     * The int, long and boolean accessors use primitives, so those fields cannot hold null, unlike
     * the String ones.
     */
    public int realmGet$currentUserId();
    public void realmSet$currentUserId(int value);
    public boolean realmGet$isUserLogged();
    public void realmSet$isUserLogged(boolean value);
    public boolean realmGet$userStayOnStatus();
    public void realmSet$userStayOnStatus(boolean value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$userEmail();
    public void realmSet$userEmail(String value);
    public String realmGet$userPassword();
    public void realmSet$userPassword(String value);
    public String realmGet$deviceSSID();
    public void realmSet$deviceSSID(String value);
    public String realmGet$deviceWifiPassword();
    public void realmSet$deviceWifiPassword(String value);
    public int realmGet$currentDeviceId();
    public void realmSet$currentDeviceId(int value);
    public boolean realmGet$isLocationPermissionAsked();
    public void realmSet$isLocationPermissionAsked(boolean value);
    public boolean realmGet$isLocationPermissionGranted();
    public void realmSet$isLocationPermissionGranted(boolean value);
    public boolean realmGet$isGpsEnabled();
    public void realmSet$isGpsEnabled(boolean value);
    public String realmGet$notificationToken();
    public void realmSet$notificationToken(String value);
    public String realmGet$deviceSerialNumber();
    public void realmSet$deviceSerialNumber(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    public String realmGet$devicePassword();
    public void realmSet$devicePassword(String value);
    public String realmGet$deviceRegionCode();
    public void realmSet$deviceRegionCode(String value);
    /**
     * Both timestamp fields are long values, and the interface sets no unit or range for them.
     */
    public long realmGet$gatewayUpdateTimeStamp();
    public void realmSet$gatewayUpdateTimeStamp(long value);
    public boolean realmGet$isDeviceUpdateNotified();
    public void realmSet$isDeviceUpdateNotified(boolean value);
    public long realmGet$timestampForNotification();
    public void realmSet$timestampForNotification(long value);
    public boolean realmGet$isOfflineMode();
    public void realmSet$isOfflineMode(boolean value);
    public String realmGet$systemUpdateConfig();
    public void realmSet$systemUpdateConfig(String value);
    /**
     * pkey is a String like the other text fields, and nothing here marks it as unique.
     */
    public String realmGet$pkey();
    public void realmSet$pkey(String value);
    public boolean realmGet$isUserFirstTimeOnBoarding();
    public void realmSet$isUserFirstTimeOnBoarding(boolean value);
    public boolean realmGet$isHomeSectionsSwapped();
    public void realmSet$isHomeSectionsSwapped(boolean value);
    /**
     * coachConfig, like systemUpdateConfig, is a plain String, and the interface enforces no
     * structure on it.
     */
    public String realmGet$coachConfig();
    public void realmSet$coachConfig(String value);
}
