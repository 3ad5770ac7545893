/*
 * Declares the accessor contract for a stored device record: each persisted field has a realmGet$
 * reader and a matching realmSet$ writer. The readers come first and the writers follow in the
 * same field order, so a field added to one list needs its partner in the other. Primitive fields
 * always hold a value. The boxed Integer and Boolean fields can also be null.
 */
package io.realm;

public interface com_lanvitix_lightify_r2_data_db_realm_model_RMDeviceRealmProxyInterface {
    public int realmGet$id();
    public int realmGet$typeId();
    public String realmGet$typeName();
    public String realmGet$name();
    public String realmGet$wifiKey();
    public int realmGet$associatedUserId();
    public boolean realmGet$isOnline();
    public long realmGet$epochTime();
    public String realmGet$mc200Version();
    public String realmGet$minMC200Supported();
    public String realmGet$mc200VersionURL();
    public String realmGet$mc200NewVersion();
    public String realmGet$mc200VersionNewURL();
    /**
     * Returns a boxed Integer, unlike the int fields, so callers must check for null first;
     * automatic unboxing of null throws NullPointerException.
     */
    public Integer realmGet$mc200UpdateStatus();
    public String realmGet$mz100Version();
    public String realmGet$minMZ100Supported();
    public String realmGet$mz100VersionURL();
    public String realmGet$mz100NewVersion();
    public String realmGet$mz100VersionNewURL();
    public Integer realmGet$mz100UpdateStatus();
    /**
     * Boolean rather than boolean gives three outcomes, true, false or null; testing it directly
     * in an if statement throws when it is null.
     */
    public Boolean realmGet$remoteUpdate();
    /**
     * These long values are fixed only to a 64-bit width; nothing here defines their unit or
     * origin.
     */
    public long realmGet$timeElapsedForMC200();
    public long realmGet$timeElapsedForMZ100();
    public long realmGet$lastTimeStampForNotifyUpdate();
    public long realmGet$mc200VersionURLTimeStamp();
    public long realmGet$mz100VersionURLTimeStamp();
    public String realmGet$featureChangLog();
    public String realmGet$sunriseSunsetTime();
    public String realmGet$sysOtaChipName3();
    public String realmGet$currentSystemConfig();
    public String realmGet$advertisementConfig();
    /**
     * gatewayDST and gatewayReady are also boxed Boolean and can read as null.
     */
    public Boolean realmGet$gatewayDST();
    public String realmGet$gatewayLocation();
    public Boolean realmGet$gatewayReady();
    public String realmGet$gatewayTimezone();
    public String realmGet$gatewayLanSettings();
    public String realmGet$gatewayWifiSettings();
    public String realmGet$staticPresets();
    public String realmGet$systemUpdateConfig();
    /**
     * Writers begin here, one for each reader above and in the same order; each takes the type its
     * reader returns, so the setter of a boxed field accepts null.
     */
    public void realmSet$id(int value);
    public void realmSet$typeId(int value);
    public void realmSet$typeName(String value);
    public void realmSet$name(String value);
    public void realmSet$wifiKey(String value);
    public void realmSet$associatedUserId(int value);
    public void realmSet$isOnline(boolean value);
    public void realmSet$epochTime(long value);
    public void realmSet$mc200Version(String value);
    public void realmSet$minMC200Supported(String value);
    public void realmSet$mc200VersionURL(String value);
    public void realmSet$mc200NewVersion(String value);
    public void realmSet$mc200VersionNewURL(String value);
    public void realmSet$mc200UpdateStatus(Integer value);
    public void realmSet$mz100Version(String value);
    public void realmSet$minMZ100Supported(String value);
    public void realmSet$mz100VersionURL(String value);
    public void realmSet$mz100NewVersion(String value);
    public void realmSet$mz100VersionNewURL(String value);
    public void realmSet$mz100UpdateStatus(Integer value);
    public void realmSet$remoteUpdate(Boolean value);
    public void realmSet$timeElapsedForMC200(long value);
    public void realmSet$timeElapsedForMZ100(long value);
    public void realmSet$lastTimeStampForNotifyUpdate(long value);
    public void realmSet$mc200VersionURLTimeStamp(long value);
    public void realmSet$mz100VersionURLTimeStamp(long value);
    public void realmSet$featureChangLog(String value);
    public void realmSet$sunriseSunsetTime(String value);
    public void realmSet$sysOtaChipName3(String value);
    public void realmSet$currentSystemConfig(String value);
    public void realmSet$advertisementConfig(String value);
    public void realmSet$gatewayDST(Boolean value);
    public void realmSet$gatewayLocation(String value);
    public void realmSet$gatewayReady(Boolean value);
    public void realmSet$gatewayTimezone(String value);
    public void realmSet$gatewayLanSettings(String value);
    public void realmSet$gatewayWifiSettings(String value);
    public void realmSet$staticPresets(String value);
    public void realmSet$systemUpdateConfig(String value);
}
