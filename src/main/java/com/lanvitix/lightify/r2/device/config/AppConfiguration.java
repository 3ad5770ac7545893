/*
 * Supplies the app's fixed limits, defaults and identifiers, plus settings read as JSON through
 * ConfigurationFactory and decoded with Gson. The constructor parses the cloud environment list,
 * friendly CCT names, user and onboarding guides, product list and time-zone list once into
 * fields, so their getters return cached data. The server, FAQ, link, dim-level and other readers
 * decode their entries on every call instead. Cloud lookups such as getDefaultCloud,
 * getCloudForRegion and getRegionConfig scan the cached cloudList by region code. The product list
 * is the only field changed after construction: getProducts builds it under a lock on the class
 * object, getProductForModel searches it, and refreshProductConfig clears and rebuilds it.
 */
package com.lanvitix.lightify.r2.device.config;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lanvitix.lightify.r2.domain.ads.AdsConfigObject;
import com.lanvitix.lightify.r2.domain.ads.AdsVisibilityConfig;
import com.lanvitix.lightify.r2.domain.ads.IAdsConfig;
import com.lanvitix.lightify.r2.domain.config.LokaliseConfig;
import com.lanvitix.lightify.r2.domain.device.IAppConfiguration;
import com.lanvitix.lightify.r2.domain.device.ICloudEnvironment;
import com.lanvitix.lightify.r2.domain.device.ILogger;
import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;
import com.lanvitix.lightify.r2.domain.uimodel.ImmutablePreset;
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum;
import com.lanvitix.lightify.r2.domain.uimodel.ScreenIdEnum;
import com.lanvitix.lightify.r2.domain.uimodel.TimeModel;
import com.lanvitix.lightify.r2.domain.uimodel.TimeSelectionType;
import com.lanvitix.lightify.ui.util.ConfigurationKeys;
import com.lanvitix.lightify.ui.view.acknowledgement.AcknowledgementJsonModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AppConfiguration implements IAppConfiguration {

    /**
     * Returned unchanged by getSkipCount, which is its only use in this class.
     */
    private static final int EXPONENTIAL_SKIP_COUNT = 10;

    /**
     * Filled by field injection, which under JSR-330 happens only after the constructor has
     * returned; the methods that log use it when reading or decoding configuration fails.
     */
    @Inject
    ILogger logger;

    /**
     * These fixed limits and defaults are returned unchanged by the matching getters at the end of
     * the class. Only a few are also used inside it, such as the CCT bounds applied to product
     * ranges and the region names and codes used to pick clouds and update links.
     */
    private final int MAX_SUPPORTED_MOOD_COUNT = 32;
    private final int MAX_SUPPORTED_MOOD_COUNT_ON_GROUP = 8;
    private final int MAX_NAME_LENGTH_FOR_MOOD = 15;
    private final int MAX_GROUP_COUNT = 16;
    private final int MAX_PRESET_COUNT = 35;
    private final int MAX_CUSTOM_DYNAMIC_CURVE_COUNT = 10;
    private final int MAX_SUPPORTED_NODE_ON_GROUP_COUNT = 8;
    private final int MAX_PRESET_NAME_LENGTH = 15;
    private final int MAX_NODE_NAME_LENGTH = 15;
    private final int MAX_SHORTCUT_LIMIT = 100;
    /**
     * Durations are kept in milliseconds: 15 minutes converts to 900000 here, the 90 seconds for
     * device updates below to 90000, and the 3 minutes for gateway reconfiguration to 180000.
     */
    private final long MAX_TIME_LIMIT_FOR_GATEWAY_UPDATE = TimeUnit.MINUTES.toMillis(15);
    private final int MAX_SWITCH_COUNT = 15;
    private final long TIME_DURATION_TO_SHOW_SUCCESS_MESSAGE = 3000L;
    private final int ZB_LIGHT_URL_COUNT = 50;
    private final int MAX_SCHEDULE_NAME_COUNT = 16;
    private final int MAX_ORGANISER_COUNT = 20;
    /**
     * Read from the named JVM system property when this object is created, falling back to the
     * literal default when the property is unset; getDefaultGWIP wraps the result.
     */
    private final String DEFAULT_GW_IP = System.getProperty("lightify.gateway.ip", "192.168.10.1");
    private final int MAX_WAKE_UP_COUNT = 20;
    /**
     * Together with DEFAULT_MINIUTS this gives the wake-up start time of 07:00 built by
     * getDefaultStartTimeForWakeUp.
     */
    private final int DEFAULT_START_TIME_FOR_WAKE = 7;
    private final int DEFAULT_MINIUTS = 0;
    private final int DEFAULT_WAKE_UP_DELTA = 20;
    private final int DEFAULT_MINIMUM_DELTA = 1;
    private final int MAX_DELTA_FOR_WAKEUP = 59;
    /**
     * Agility deltas for vacation mode: default 60, with MIN_DELTA_AGILITY_FOR_VACATION of 5 and
     * MAX_DELTA_AGILITY_FOR_VACATION of 120 exposed as bounds; this class only returns them and
     * checks no value against them.
     */
    private final int DEFAULT_DELTA_AGILITY_FOR_VACATION = 60;
    private final int MAX_DELTA_AGILITY_FOR_VACATION = 120;
    private final int MIN_DELTA_AGILITY_FOR_VACATION = 5;
    private final int TIME_BASE_FOR_VACATION = 2;
    private final int DEFAULT_START_TIME_HOUR_FOR_TV_SIMULATION = 17;
    private final int DEFAULT_START_TIME_MINUTE_FOR_TV_SIMULATION = 0;
    private final int DEFAULT_END_TIME_HOUR_FOR_TV_SIMULATION = 23;
    private final int DEFAULT_END_TIME_MINUTE_FOR_TV_SIMULATION = 0;
    private final int MAX_MOTION_SENSOR_ACTIVITY_COUNT = 4;
    private final int MAX_CONTACT_SENSOR_ACTIVITY_COUNT = 1;
    private final int MAX_SENSOR_NAME_LENGTH = 15;
    private final int MAX_SENSOR_ACTIVITY_NAME_LENGTH = 15;
    private final int DEFAULT_MOTION_VALUE_FOR_CORRIDOR = 90;
    private final int DEFAULT_NO_MOTION_VALUE_FOR_CORRIDOR = 10;
    private final int DEFAULT_START_TIME_FOR_VACATION = 17;
    private final int DEFAULT_END_TIME_FOR_VACATION = 23;
    private final long MAX_TIME_LIMIT_DEVICE_UPDATE = TimeUnit.SECONDS.toMillis(90);
    private final int MAX_PASSWORD_LENGTH = 60;
    private final int MIN_PASSWORD_LENGTH = 6;
    /**
     * Unlike its neighbours this field is not final, but nothing in this class reassigns it;
     * getKeepMeUpdatedEmail returns it as is.
     */
    private String keepMeUpdatedEmail = "updates@newsletter.example";
    private final long MAX_TIME_FOR_GATEWAY_RECONFIG = TimeUnit.MINUTES.toMillis(3);
    private final int SUCCESS_OPERATION_COUNT_FOR_RATING = 5;
    private final int MAX_WIDGET_COUNT = 15;
    private final int OPERATION_START_COUNT = 30;
    private final int CANCEL_TARGET_COUNT = 5;
    private final String MOOD_ID_PREFIX = "scene";
    private final String GROUP_ID_PREFIX = "group";
    private final String NODE_ID_PREFIX = "device";
    private final String NODE_STATUS_PREFIX = "DeviceStatus";
    private final String ID_ALL_DEVICES = "All Devices";
    private final String SCHEDULE_ID_PREFIX = "schedule";
    private final int MINIMUM_OPERATION_USED_COUNT = 5;
    private final String SHORTCUT_ERROR_CODE = "-101";
    private final int MAX_NODE_COUNT = 50;
    /**
     * Numeric status ids returned by the three light-update getters: on is 3, retain is 2 and off
     * is 1.
     */
    private final int LIGHT_UPDATE_ON_STATE = 3;
    private final int LIGHT_UPDATE_RETAIN_STATE = 2;
    private final int LIGHT_UPDATE_OFF_STATE = 1;
    private final String ADD_MOB_VERSION = "ADMOB_APP_ID_PLACEHOLDER";
    /**
     * Returned both by getFloatingBannerDuration and by getDurationToShowDeviceUpdate, so changing
     * it changes both durations.
     */
    private final long FLOATING_BANNER_DURATION = 3000L;
    private final String GETEWAY_INVALID_TIMEZONE = "65535";
    /**
     * Region names are compared with the lower-cased default time-zone ID in getDefaultCloud,
     * which lower-cases CANADA_REGION and MEXICO_REGION where they are used. The two-digit codes
     * are compared with the region codes of the parsed cloud environments and also decide which
     * update link the link getters return.
     */
    private final String AMERICA_REGION = "america";
    private final String US_REGION = "us";
    private final String AUSTRALIA_REGION = "australia";
    private final String CANADA_REGION = "Canada";
    private final String MEXICO_REGION = "Mexico";
    private final String NAFTA_REGION_CODE = "02";
    private final String AUSTRALIA_REGION_CODE = "03";
    private final String EUROPE_REGION_CODE = "01";
    /**
     * Upper bound in minutes, 999, returned by getMaxSunriseSunsetOffsetValue.
     */
    private final int MAX_SUNRISE_SUNSET_OFFSET_IN_MINUTES = 999;
    /**
     * Stored boxed; widgetRefreshTime unboxes it to a primitive long on each call.
     */
    private final Long WIDGET_REFRESH_TIME = 3000L;
    private final String INVALID_GATEWAY_VERSION = "0.0.0.0";
    private final int DEFAULT_CURVE_POINT_DURATION = 10;
    private final int DEFAULT_CURVE_POINT_DIM = 100;
    private final int MAX_CUSTOM_CURVE_POINT_COUNT = 14;
    private final int MAX_K_V_PAIR_COUNT = 256;
    private final int MAX_NODE_IN_GROUP_COUNT = 42;
    private final int DEFAULT_OFFSET_FOR_END_TIME_WEKEUP = 40;
    private final int MAX_DIM_LEVEL_IN_PERCENTAGE = 100;
    private final int MAX_DIM_LEVEL_FOR_EXECUTION = 255;
    /**
     * Also used as the fallback CCT range for products: getProducts replaces a parsed min of 0
     * with 2700 and a parsed max of 0 with 6500.
     */
    private final int MAX_DEFAULT_CCT = 6500;
    private final int MIN_DEFAULT_CCT = 2700;
    private final int MAX_SUPPORTED_MOOD_COUNT_ON_NODE = 16;
    /**
     * Source of every JSON element read here and of the shared Gson instance returned by getGson;
     * it is assigned first in the constructor because every parse step reads through it.
     */
    private ConfigurationFactory configurationFactory;
    private AcknowledgementFactory acknowledgementFactory;
    private final String NOTIFICATION_DEBUG_PATH = "debug/";
    private final int CLOUD_MULTI_ATTRIBUTE_SET_LIMIT = 15;
    private final int PAIRING_WINDOW_DURAITON = 240;
    /**
     * Profile ids and names used by getProfileById to turn a profile id into the profile name that
     * getProductForModel compares with a ProductConfig's profile.
     */
    private final String PROFILE_ID_ZHA = "0104";
    private final String PROFILE_ID_ZLL = "C05E";
    private final String PROFILE_ID_Z3_0 = "0104";
    private final String PROFILE_ZHA = "ZHA";
    private final String PROFILE_ZLL = "ZLL";
    private final String PROFILE_ID_Z_3_0 = "Z3.0";
    private final String OFFLINE_USER_PREFIX = "offline_user@";
    private final long LOOSE_LOCAL_CONNECTION_TIMEOUT = 15000L;
    private final long GATEWAY_REBOOT_SUCCESS_DELAY = 10000L;
    /**
     * Filled once by the constructor's parse steps and then returned directly by their getters;
     * only productConfigList is ever reset, by refreshProductConfig, and then rebuilt by
     * getProducts.
     */
    private List<ICloudEnvironment> cloudList;
    private List<TimeZoneConfig> timeZoneConfigList;
    private List<FriendlyCCTNameConfig> friendlyCCTNameConfigList;
    private List<ProductConfig> productConfigList;
    private OnboardingGuideConfig onboardingGuideConfig;
    private UserGuideConfig userGuideConfig;

    /**
     * All six parse steps run eagerly here, so any exception from reading or decoding
     * configuration escapes construction. None of them reads another's result, so their order only
     * decides which failure surfaces first.
     */
    @Inject
    public AppConfiguration(ConfigurationFactory configurationFactory, AcknowledgementFactory acknowledgementFactory) {
        this.configurationFactory = configurationFactory;
        this.acknowledgementFactory = acknowledgementFactory;
        parseCloudEnvironment();
        parseFriendlyCCTNameConfigList();
        parseUserGide();
        parseOnboardingGuide();
        // Called only to fill productConfigList; the returned list is dropped.
        getProducts();
        parseTimeZoneList();
    }

    /**
     * Unlike the other parsers, this reads the time-zone list through getJsonTimeZoneList rather
     * than the common configuration. If that element is null, Gson's fromJson returns null, and
     * getTimeZoneConfigList then hands null to its callers.
     */
    private void parseTimeZoneList() {
        String keyTimeZone = ConfigurationKeys.INSTANCE.getKeyTimeZone();
        JsonElement cloudObject = configurationFactory.getJsonTimeZoneList(keyTimeZone);
        // The anonymous TypeToken subclass keeps the generic element type at run time, which
        // erasure would drop; with a raw list type Gson would fill the list with maps instead of
        // TimeZoneConfig objects.
        Type cloudEListType = new TypeToken<ArrayList<TimeZoneConfig>>() {
        }.getType();
        this.timeZoneConfigList = configurationFactory.getGson().fromJson(cloudObject, cloudEListType);
    }

    private void parseCloudEnvironment() {
        String keyCloud = ConfigurationKeys.INSTANCE.getKeyCloud();
        JsonElement cloudObject = configurationFactory.getJsonObjectFromCommonConfiguration(keyCloud);
        // The list is decoded as the concrete CloudEnvironment class because Gson cannot
        // instantiate the ICloudEnvironment interface that cloudList is declared with.
        Type cloudEListType = new TypeToken<ArrayList<CloudEnvironment>>() {
        }.getType();
        this.cloudList = configurationFactory.getGson().fromJson(cloudObject, cloudEListType);
    }

    private void parseFriendlyCCTNameConfigList() {
        String keyStr = ConfigurationKeys.INSTANCE.getKeyCCTNames();
        JsonElement cloudObject = configurationFactory.getJsonObjectFromCommonConfiguration(keyStr);
        Type cloudEListType = new TypeToken<ArrayList<FriendlyCCTNameConfig>>() {
        }.getType();
        this.friendlyCCTNameConfigList = configurationFactory.getGson().fromJson(cloudObject, cloudEListType);
    }

    private void parseUserGide() {
        String keyStr = ConfigurationKeys.INSTANCE.getKeyUserGuide();
        // getAsJsonObject throws IllegalStateException if the entry is not a JSON object. Decoding
        // uses a fresh default Gson rather than configurationFactory.getGson(), so any settings on
        // that shared instance do not apply to the guide.
        JsonObject jsonObject = configurationFactory.getJsonObjectFromCommonConfiguration(keyStr).getAsJsonObject();
        userGuideConfig = new Gson().fromJson(jsonObject, UserGuideConfig.class);
    }

    private void parseOnboardingGuide() {
        String keyStr = ConfigurationKeys.INSTANCE.getKeyOnboardingGuide();
        // Same steps as parseUserGide, applied to the onboarding guide entry.
        JsonObject jsonObject = configurationFactory.getJsonObjectFromCommonConfiguration(keyStr).getAsJsonObject();
        onboardingGuideConfig = new Gson().fromJson(jsonObject, OnboardingGuideConfig.class);
    }

    /**
     * Chooses the cloud from the device's default time zone ID, lower-cased and matched by
     * substring, except "us", which must be the "us/" prefix. Example: "America/New_York" contains
     * "america", so the environment with region code "02" is returned, while "Europe/Brussels"
     * goes to "01". Australia is tested first. Any ID that passes neither test goes to region "01".
     * Returns null if cloudList has no environment with the chosen code; no other region is tried.
     */
    @Override
    public ICloudEnvironment getDefaultCloud() {
        TimeZone tz = TimeZone.getDefault();
        if (tz.getID().toLowerCase().contains(AUSTRALIA_REGION)) {
            for (ICloudEnvironment environment : cloudList) {
                if (environment.getRegionCode().equalsIgnoreCase(AUSTRALIA_REGION_CODE)) {
                    return environment;
                }
            }
        } else if (tz.getID().toLowerCase().contains(AMERICA_REGION) || tz.getID().toLowerCase().startsWith(US_REGION + "/") || tz.getID().toLowerCase().contains(CANADA_REGION.toLowerCase()) || tz.getID().toLowerCase().contains(MEXICO_REGION.toLowerCase())) {
            for (ICloudEnvironment environment : cloudList) {
                if (environment.getRegionCode().equalsIgnoreCase(NAFTA_REGION_CODE)) {
                    return environment;
                }
            }
        } else {
            for (ICloudEnvironment environment : cloudList) {
                if (environment.getRegionCode().equalsIgnoreCase(EUROPE_REGION_CODE)) {
                    return environment;
                }
            }
        }
        return null;
    }

    @Override
    public String getDefaultEchoAdaptor() {
        // Ignores the device's time zone: the eco adapter URL always comes from the first
        // environment with region code 02, and null is returned when cloudList has none.
        for (ICloudEnvironment environment : cloudList) {
            if (environment.getRegionCode().equalsIgnoreCase(NAFTA_REGION_CODE)) {
                return environment.getEcoAdapterUrl();
            }
        }
        return null;
    }

    @Override
    public ICloudEnvironment getDEVCloud() {
        for (ICloudEnvironment environment : cloudList) {
            // The entry returned is the first one whose region code is "00", written here as a
            // literal rather than a constant; null when cloudList has no such entry.
            if (environment.getRegionCode().equalsIgnoreCase("00")) {
                return environment;
            }
        }
        return null;
    }

    @Override
    public ICloudEnvironment getCloudForRegion(String regionCode) {
        // Returns the first environment whose region code matches ignoring case, so "02" finds the
        // entry coded "02". A null regionCode matches nothing, because equalsIgnoreCase is false
        // for null, and the result is then null.
        for (ICloudEnvironment environment : cloudList) {
            if (environment.getRegionCode().equalsIgnoreCase(regionCode)) {
                return environment;
            }
        }
        return null;
    }

    @Override
    public String getRegionCodeBaseOnDisplayName(String regionDisplayName) {
        // Starts from the region code ConfigurationKeys holds for NAFTA and returns it both for a
        // null display name and when no environment's display name matches ignoring case;
        // otherwise the first matching environment's region code wins.
        String regionCode = ConfigurationKeys.INSTANCE.getKeyRegionCodeNafta();
        if (null == regionDisplayName) {
            return regionCode;
        }
        for (ICloudEnvironment environment : cloudList) {
            if (environment.getDisplayName().equalsIgnoreCase(regionDisplayName)) {
                return environment.getRegionCode();
            }
        }
        return regionCode;
    }

    @Override
    public List<ICloudEnvironment> getCloudList() {
        // Returns the cached list itself, not a copy, so a caller that changes it changes what
        // every cloud lookup in this class sees.
        return cloudList;
    }

    @Override
    public List<FriendlyCCTNameConfig> getFriendlyCCTNames() {
        return this.friendlyCCTNameConfigList;
    }

    @Override
    public ServerConfig getServerConfig() {
        // Read and decoded on every call, not cached; getAppId goes through this as well.
        String keyServer = ConfigurationKeys.INSTANCE.getServer();
        JsonElement server = configurationFactory.getJsonObjectFromCommonConfiguration(keyServer);
        return configurationFactory.getGson().fromJson(server, ServerConfig.class);
    }

    @Override
    public String getAdMobUnit() {
        // The entry is decoded on every call and only its unit id is kept; if the entry decodes to
        // null, the getUnitId call throws NullPointerException.
        String admob = ConfigurationKeys.INSTANCE.getAdmob();
        JsonElement adMobConfig = configurationFactory.getJsonObjectFromCommonConfiguration(admob);
        return configurationFactory.getGson().fromJson(adMobConfig, AdMobConfig.class).getUnitId();
    }

    @Override
    public ProductConfig getProductForModel(String modelId, String profileId) {
        // An unknown or null profile id yields null, which makes the loop below accept the first
        // product with a matching model name whatever its profile.
        String profileValue = getProfileById(profileId);
        // Read into a local once, so the emptiness check and the loop work on one list even if
        // refreshProductConfig replaces productConfigList meanwhile.
        List<ProductConfig> products = productConfigList;
        // A null cache here means refreshProductConfig has cleared it; taking the class lock waits
        // for that refresh, and getProducts then returns the rebuilt list.
        if (products == null) {
            synchronized (AppConfiguration.class) {
                products = getProducts();
            }
        }
        if (!products.isEmpty()) {
            try {
                // Products are tried in the order of the product JSON object's entries. Example:
                // model "A" with profile id "C05E" maps to "ZLL" and returns the first product
                // named "A" whose profile equals "ZLL" ignoring case; with profile id null it
                // returns the first product named "A".
                for (ProductConfig config : products) {
                    if (config != null && modelId.equals(config.getZigbeeName())) {
                        if (profileValue == null) {
                            return config;
                        } else {
                            if (profileValue.equalsIgnoreCase(config.getProfile())) {
                                return config;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in the loop, including the NullPointerException from a null
                // modelId, is logged and the method falls through to return null.
                logger.error(e);
            }
        }
        return null;
    }

    private String getProfileById(String profileId) {
        if (profileId == null) {
            return null;
        }
        // A switch on a String compares with equals, so ids are case-sensitive: "c05e" is not
        // recognised and gives null, the same as an unknown id.
        switch (profileId) {
            case PROFILE_ID_Z_3_0:
                return PROFILE_ID_ZHA;
            case PROFILE_ID_ZLL:
                return PROFILE_ZLL;
            case PROFILE_ID_ZHA:
                return PROFILE_ZHA;
            default:
                return null;
        }
    }

    @Override
    public List<ProductConfig> getProducts() {

        // Fast path: once built, the same list object is returned without locking until
        // refreshProductConfig clears it.
        if (null != productConfigList) {
            return productConfigList;
        }
        try {
            // The lock is the class object, shared by every AppConfiguration instance and by
            // getProductForModel and refreshProductConfig. The second null check stops a thread
            // that waited on the lock from parsing again after another thread has already built
            // the list.
            synchronized (AppConfiguration.class) {
                if (null == productConfigList) {
                    // The product source must be a JSON object; only its values are decoded, each
                    // as one ProductConfig, and its keys are ignored.
                    JsonObject productObject = configurationFactory.getJsonProductList().getAsJsonObject();
                    // The list is assigned before it is filled, so if decoding throws part-way it
                    // stays non-null and partly filled, and later calls return it from the fast
                    // path without parsing again.
                    productConfigList = new ArrayList<>();
                    Gson gson = new Gson();
                    for (Map.Entry<String, JsonElement> entry : productObject.entrySet()) {
                        ProductConfig productConfig = gson.fromJson(entry.getValue(), ProductConfig.class);
                        // Example: a range parsed as min 0 and max 4000 becomes 2700 to 4000; one
                        // parsed as 3000 to 0 becomes 3000 to 6500.
                        if (productConfig.getRange().getMin() == 0) {
                            productConfig.getRange().setMin(MIN_DEFAULT_CCT);
                        }
                        if (productConfig.getRange().getMax() == 0) {
                            productConfig.getRange().setMax(MAX_DEFAULT_CCT);
                        }
                        productConfigList.add(productConfig);
                    }
                }
            }
        } catch (Exception e) {
            // Every failure, whatever its cause, is logged and rethrown as
            // IllegalArgumentException with this fixed message; the original exception is not
            // attached as its cause.
            logger.error(e);
            throw new IllegalArgumentException("products.json file most probably does NOT contain the DEFAULT product, so cannot create temperature view on UI");
        }
        return productConfigList;
    }

    @Override
    public List<ImmutablePreset> getSystemPresets() {
        // A new list is built on every call, so a caller may change it without affecting later
        // calls; the three presets are fixed here rather than read from configuration.
        List<ImmutablePreset> sysPresets = new ArrayList<>();
        sysPresets.add(new ImmutablePreset(1, "Active", "", 6500, 100, true, 1234L));
        sysPresets.add(new ImmutablePreset(2, "Plant Light", "#991a4c", 0, 100, false, 12345L));
        sysPresets.add(new ImmutablePreset(3, "Relax", "", 2700, 100, true, 123L));
        return sysPresets;
    }

    @Override
    public String getFirmwareChangeLogBaseURL() {
        String keyStr = ConfigurationKeys.INSTANCE.getKeyFirmware();
        // Read and decoded on each call; only the change-log base URL of the firmware entry is
        // returned.
        JsonElement firmware = configurationFactory.getJsonObjectFromCommonConfiguration(keyStr);
        Type listType = new TypeToken<Firmware>() {
        }.getType();
        return ((Firmware) configurationFactory.getGson().fromJson(firmware, listType)).getChangeLogBaseURL();
    }

    @Override
    public TimeModel getDefaultStartTimeForWakeUp() {
        // 07:00 with manual time selection: DEFAULT_START_TIME_FOR_WAKE is 7 and DEFAULT_MINIUTS
        // is 0.
        return new TimeModel(DEFAULT_START_TIME_FOR_WAKE, DEFAULT_MINIUTS, TimeSelectionType.MANUAL);
    }

    @Override
    public ServiceInfoModel getDefaultGWIP() {
        // The label is fixed; the address is DEFAULT_GW_IP, taken from the system property or its
        // default when this object was created.
        return new ServiceInfoModel("direct-connection", DEFAULT_GW_IP);
    }

    @Override
    public TimeModel getDefaultStartTimeForTVSimulation() {
        // TV simulation defaults to the window 17:00 to 23:00, built by this method and
        // getDefaultEndTimeForTVSimulation, each with manual time selection.
        return new TimeModel(DEFAULT_START_TIME_HOUR_FOR_TV_SIMULATION, DEFAULT_START_TIME_MINUTE_FOR_TV_SIMULATION, TimeSelectionType.MANUAL);
    }

    @Override
    public TimeModel getDefaultEndTimeForTVSimulation() {
        return new TimeModel(DEFAULT_END_TIME_HOUR_FOR_TV_SIMULATION, DEFAULT_END_TIME_MINUTE_FOR_TV_SIMULATION, TimeSelectionType.MANUAL);
    }

    @Override
    public int getMaxSensorActivityCount(NodeTypeEnum type) {
        // Only a contact sensor gets 1; any other type, including null, gets the motion sensor
        // limit of 4.
        return type == NodeTypeEnum.CONTACT_SENSOR ? MAX_CONTACT_SENSOR_ACTIVITY_COUNT : MAX_MOTION_SENSOR_ACTIVITY_COUNT;
    }


    @Override
    public TimeModel getDefaultStartTimeForVacation() {
        // Vacation defaults to 17:00 to 23:00; the minute is the literal 0 in both builders.
        return new TimeModel(DEFAULT_START_TIME_FOR_VACATION, 0, TimeSelectionType.MANUAL);
    }

    @Override
    public TimeModel getDefaultEndTimeForVacation() {
        return new TimeModel(DEFAULT_END_TIME_FOR_VACATION, 0, TimeSelectionType.MANUAL);
    }

    @Override
    public FAQConfig getFAQ() {
        // Like getAbout and getSupportEmailBodyTemplate below, this reads the entry and decodes it
        // with a fresh Gson on every call, and throws IllegalStateException from getAsJsonObject
        // if the entry is not a JSON object.
        String keyFAQ = ConfigurationKeys.INSTANCE.getKeyFAQ();
        JsonObject jsonFaqElements = configurationFactory.getJsonObjectFromCommonConfiguration(keyFAQ).getAsJsonObject();
        return new Gson().fromJson(jsonFaqElements, FAQConfig.class);
    }

    @Override
    public AboutConfig getAbout() {
        String keyAbout = ConfigurationKeys.INSTANCE.getKeyAbout();
        JsonObject jsonAbout = configurationFactory.getJsonObjectFromCommonConfiguration(keyAbout).getAsJsonObject();
        return new Gson().fromJson(jsonAbout, AboutConfig.class);
    }

    @Override
    public String getSupportEmailAddress() {
        String key = ConfigurationKeys.INSTANCE.getEmailSupport();
        // Returned as a plain string from the common configuration, with no decoding step.
        return configurationFactory.getStringFromCommonConfig(key);
    }

    @Override
    public SupportEmailBodyConfig getSupportEmailBodyTemplate() {
        String keySupportBody = ConfigurationKeys.INSTANCE.getKeySupportEmailTemplate();
        JsonObject jsonObject = configurationFactory.getJsonObjectFromCommonConfiguration(keySupportBody).getAsJsonObject();
        return new Gson().fromJson(jsonObject, SupportEmailBodyConfig.class);
    }

    @Override
    public double getDefaultFadeOnOffDuration() {
        String key = ConfigurationKeys.INSTANCE.getKeyFadeOnOffConfig();
        // getAsJsonObject sits outside the try, so only a decoding failure falls back to a default
        // FadeOnOffConfig; a non-object entry still throws. After the fallback, the duration
        // returned is whatever FadeOnOffConfig's no-argument constructor leaves.
        JsonObject jsonObject = configurationFactory.getJsonObjectFromCommonConfiguration(key).getAsJsonObject();
        FadeOnOffConfig config;
        Gson gson = new Gson();
        try {
            config = gson.fromJson(jsonObject, FadeOnOffConfig.class);
        } catch (Exception e) {
            logger.error(e);
            config = new FadeOnOffConfig();
        }
        return config.getDuration();
    }

    @Override
    public List<AcknowledgementJsonModel> getAcknowledgementDetailsList() {
        // Delegates entirely to acknowledgementFactory; nothing is cached here.
        return acknowledgementFactory.getSoftwareList();
    }

    @Override
    public String getContactDoorOpenRegex() {
        // Matches a two-digit field, one of the states online, connecting or offline, the digit 1
        // and then any text, each separated by commas; for example "12,online,1,Kitchen" matches,
        // while "12,online,0,Kitchen" only matches the close pattern below.
        return "[0-9][0-9],(online|connecting|offline),1,(.*)";
    }

    @Override
    public String getContactDoorOpenMessage() {
        // A format template whose single %s placeholder takes one argument; the second
        // localisation argument is fixed to open.
        return "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Open_Door\",\"loc-args\":[\"%s\",\"open\"]}}}";
    }

    @Override
    public String getContactDoorCloseRegex() {
        // Same shape as the open pattern, except the third field must be 0.
        return "[0-9][0-9],(online|connecting|offline),0,(.*)";
    }

    @Override
    public String getContactDoorCloseMessage() {
        return "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Close_Door\",\"loc-args\":[\"%s\",\"close\"]}}}";
    }

    @Override
    public int getMinDimLevelForPhysicalDefault() {
        // Reads and decodes the same entry as getWarningDimLevel, independently on every call; a
        // decoding failure is logged and falls back to a default PhysicalDefaultConfig, while a
        // non-object entry still throws from getAsJsonObject.
        String key = ConfigurationKeys.INSTANCE.getKeyPhysicalDefaultConfig();
        JsonObject jsonObject = configurationFactory.getJsonObjectFromCommonConfiguration(key).getAsJsonObject();
        PhysicalDefaultConfig config;
        Gson gson = new Gson();
        try {
            config = gson.fromJson(jsonObject, PhysicalDefaultConfig.class);
        } catch (Exception e) {
            logger.error(e);
            config = new PhysicalDefaultConfig();
        }
        return config.getMinSupportedDimLevel();
    }

    @Override
    public int getWarningDimLevel() {
        // Same reading, decoding and fallback as getMinDimLevelForPhysicalDefault, returning the
        // warning level instead.
        String key = ConfigurationKeys.INSTANCE.getKeyPhysicalDefaultConfig();
        JsonObject jsonObject = configurationFactory.getJsonObjectFromCommonConfiguration(key).getAsJsonObject();
        PhysicalDefaultConfig config;
        Gson gson = new Gson();
        try {
            config = gson.fromJson(jsonObject, PhysicalDefaultConfig.class);
        } catch (Exception e) {
            logger.error(e);
            config = new PhysicalDefaultConfig();
        }
        return config.getWarningDimLevel();
    }

    @Override
    public int getRatingTargetCancelCount() {
        return CANCEL_TARGET_COUNT;
    }

    @Override
    public String getKeepMeUpdatedEmail() {
        return keepMeUpdatedEmail;
    }

    @Override
    public LokaliseConfig getLokalise() {
        // The key here is a literal string rather than one from ConfigurationKeys; a decoding
        // failure is logged and returns a new LokaliseConfig instead of throwing.
        JsonObject jsonObject = configurationFactory.getJsonObjectFromCommonConfiguration("LOKALISE").getAsJsonObject();
        Gson gson = new Gson();
        try {
            return gson.fromJson(jsonObject, LokaliseConfig.class);
        } catch (Exception e) {
            logger.error(e);
            return new LokaliseConfig();
        }
    }

    @Override
    public UserGuideConfig getUserGuideConfig() {
        // Both guide getters return what the constructor parsed; configuration changes after
        // construction are not seen.
        return userGuideConfig;
    }

    @Override
    public OnboardingGuideConfig getOnboardingGuide() {
        return onboardingGuideConfig;
    }

    @Override
    public int getAppId() {
        // Decodes the whole server entry on every call just to read its app id.
        return getServerConfig().getAppId();
    }

    @Override
    public ICloudEnvironment getRegionConfig(String regionCode) {
        // A null regionCode throws NullPointerException from isEmpty. An empty code or one with no
        // environment falls back to getDefaultCloud; for example "03" returns the region-03
        // environment when cloudList has one and the time-zone choice otherwise. For a found code
        // the lookup runs twice.
        if (!regionCode.isEmpty()) {
            if (null != getCloudForRegion(regionCode)) {
                return getCloudForRegion(regionCode);
            } else {
                return getDefaultCloud();
            }
        }
        return getDefaultCloud();
    }

    @Override
    public int getCurrentTermsNConditionVersion() {
        JsonObject jsonObject = configurationFactory.getJsonObjectFromCommonConfiguration(ConfigurationKeys.INSTANCE.getTermsAndConditions()).getAsJsonObject();
        TermsAndConditionConfig termNConditionConfig;
        Gson gson = new Gson();
        try {
            // A decoding failure is logged and falls back to a default TermsAndConditionConfig, so
            // the version returned is then whatever its no-argument constructor leaves.
            termNConditionConfig = gson.fromJson(jsonObject, TermsAndConditionConfig.class);
        } catch (Exception e) {
            logger.error(e);
            termNConditionConfig = new TermsAndConditionConfig();
        }
        return termNConditionConfig.getAcceptanceVersion();
    }

    @Override
    public List<TimeZoneConfig> getTimeZoneConfigList() {
        return timeZoneConfigList;
    }

    @Override
    public boolean isAdToBeShown(ScreenIdEnum screenId) {
        // Ad settings come from the AdsConfigObject singleton, read on each call, so changes there
        // apply at once; the global hide flag overrides every per-screen flag.
        IAdsConfig adsConfig = AdsConfigObject.INSTANCE.getAdsConfig();
        if (adsConfig.getHideAllAdsValue()) {
            return false;
        }
        AdsVisibilityConfig adsVisibilityConfig = adsConfig.getAdsVisibilityConfig();
        // Each screen maps to one visibility flag, and some screens share one: the two-, three-
        // and four-button switch overviews all use the switch overview banner, and the sensor and
        // contact sensor screens both use the sensor overview banner.
        if (screenId == ScreenIdEnum.DASHBOARD) {
            return adsVisibilityConfig.getHomeBanner();
        } else if (screenId == ScreenIdEnum.FOUR_BUTTON_SWITCH) {
            return adsVisibilityConfig.getSwitchOverviewBanner();
        } else if (screenId == ScreenIdEnum.THREE_BUTTON_SWITCH) {
            return adsVisibilityConfig.getSwitchOverviewBanner();
        } else if (screenId == ScreenIdEnum.TWO_BUTTON_SWITCH) {
            return adsVisibilityConfig.getSwitchOverviewBanner();
        } else if (screenId == ScreenIdEnum.SENSOR) {
            return adsVisibilityConfig.getSensorOverviewBanner();
        } else if (screenId == ScreenIdEnum.REORDER_SECTION) {
            return adsVisibilityConfig.getReorderSectionBanner();
        } else if (screenId == ScreenIdEnum.CREATE_GROUP) {
            return adsVisibilityConfig.getCreateGroupBanner();
        } else if (screenId == ScreenIdEnum.CREATE_MOOD) {
            return adsVisibilityConfig.getCreateMoodBanner();
        } else if (screenId == ScreenIdEnum.PAIR_DEVICES) {
            return adsVisibilityConfig.getAddDeviceBanner();
        } else if (screenId == ScreenIdEnum.STATIC_PRESET) {
            return adsVisibilityConfig.getLightsSettingsStaticPresetBanner();
        } else if (screenId == ScreenIdEnum.DYNAMIC_PRESET) {
            return adsVisibilityConfig.getLightsSettingsDynamicPresetBanner();
        } else if (screenId == ScreenIdEnum.SWITCH_CONFIGURATION) {
            return adsVisibilityConfig.getSwitchButtonConfigBanner();
        } else if (screenId == ScreenIdEnum.SWITCH_SELECT_FEATURE) {
            return adsVisibilityConfig.getSwitchButtonConfigBanner();
        } else if (screenId == ScreenIdEnum.EDIT_CREATE_SCHEDULE) {
            return adsVisibilityConfig.getSchedularBanner();
        } else if (screenId == ScreenIdEnum.WAKEUPLIGHT) {
            return adsVisibilityConfig.getWakeupLightBanner();
        } else if (screenId == ScreenIdEnum.VACATIONMODE) {
            return adsVisibilityConfig.getVacationModeBanner();
        } else if (screenId == ScreenIdEnum.TVSIMULATION) {
            return adsVisibilityConfig.getTVSimulationBanner();
        } else if (screenId == ScreenIdEnum.USERACCOUNT) {
            return adsVisibilityConfig.getUserAccountBanner();
        } else if (screenId == ScreenIdEnum.ACKNOWLEDGEMENTS) {
            return adsVisibilityConfig.getAcknowledgementBanner();
        } else if (screenId == ScreenIdEnum.SYSTEMSETTINGS) {
            return adsVisibilityConfig.getSystemSettingBanner();
        } else if (screenId == ScreenIdEnum.TIMEZONE) {
            return adsVisibilityConfig.getTimezoneBanner();
        } else if (screenId == ScreenIdEnum.DEVICEUPDATE) {
            return adsVisibilityConfig.getUpdatesBanner();
        } else if (screenId == ScreenIdEnum.FADEONOFF) {
            return adsVisibilityConfig.getFadeOnOffBanner();
        } else if (screenId == ScreenIdEnum.RESETSYSTEM) {
            return adsVisibilityConfig.getResetSystemBanner();
        } else if (screenId == ScreenIdEnum.APPLICATIONSETTINGS) {
            return adsVisibilityConfig.getApplicationSettingBanner();
        } else if (screenId == ScreenIdEnum.HELP) {
            return adsVisibilityConfig.getHelpBanner();
        } else if (screenId == ScreenIdEnum.DELETEPREFERENCES) {
            return adsVisibilityConfig.getDeletePreferenceBanner();
        } else if (screenId == ScreenIdEnum.LOCATION) {
            return adsVisibilityConfig.getLocationBanner();
        } else if (screenId == ScreenIdEnum.ADDITIONALLIGHTSETTINGS) {
            return adsVisibilityConfig.getAdditionalLightSettingBanner();
        } else if (screenId == ScreenIdEnum.TRACKINGANALYTICS) {
            return adsVisibilityConfig.getTrackingAndAnalyticsBanner();
        } else if (screenId == ScreenIdEnum.SHORTCUTS) {
            return adsVisibilityConfig.getShortcutsScreenBanner();
        } else if (screenId == ScreenIdEnum.ADDSHORTCUT) {
            return adsVisibilityConfig.getAddShortsScreenBanner();
        } else if (screenId == ScreenIdEnum.ADDSHORTCUT_LIGHT) {
            return adsVisibilityConfig.getAddShortcutsLightsBanner();
        } else if (screenId == ScreenIdEnum.ADDSHORTCUT_GROUP) {
            return adsVisibilityConfig.getAddShortcutsGroupsBanner();
        } else if (screenId == ScreenIdEnum.ADDSHORTCUT_MOOD) {
            return adsVisibilityConfig.getAddShortcutsMoodsBanner();
        } else if (screenId == ScreenIdEnum.ADDSHORTCUT_ORGANISER) {
            return adsVisibilityConfig.getAddShortcutsMoodsBanner();
        } else if (screenId == ScreenIdEnum.ADDSHORTCUT_PLUG) {
            return adsVisibilityConfig.getAddShortcutsPlugsBanner();
        } else if (screenId == ScreenIdEnum.ADDSHORTCUT_SWITCH) {
            return adsVisibilityConfig.getAddShortcutsSwitchesBanner();
        } else if (screenId == ScreenIdEnum.ADDSHORTCUT_SENSOR) {
            return adsVisibilityConfig.getAddShortcutsSensorBanner();
        } else if (screenId == ScreenIdEnum.REODER_BY_CATEGORY) {
            return adsVisibilityConfig.getReorderSectionBanner();
        } else if (screenId == ScreenIdEnum.HAMBERGER_MENU) {
            return adsVisibilityConfig.getHamburgerMenuBanner();
        } else if (screenId == ScreenIdEnum.LIGHT_STATUS_ON_OTA_UPDATE) {
            return adsVisibilityConfig.getLightStatusFirmwareUpdateBanner();
        } else if (screenId == ScreenIdEnum.LIGHT_STATUS_ON_POWERCYCLE) {
            return adsVisibilityConfig.getLightStatusAfterPowerCycleBanner();
        } else if (screenId == ScreenIdEnum.ADD_SENSOR) {
            return adsVisibilityConfig.getAddDevicesSensorBanner();
        } else if (screenId == ScreenIdEnum.ADD_SWITCH) {
            return adsVisibilityConfig.getAddDevicesSwitchBanner();
        } else if (screenId == ScreenIdEnum.CONTACT_SENSOR) {
            return adsVisibilityConfig.getSensorOverviewBanner();
        } else if (screenId == ScreenIdEnum.EDIT_GROUP) {
            return adsVisibilityConfig.getCreateGroupBanner();
        } else if (screenId == ScreenIdEnum.FAQ_INTERSTIAL) {
            return adsVisibilityConfig.getFAQInterstitialAd();
        } else if (screenId == ScreenIdEnum.USER_GUID_INTERSTIAL) {
            return adsVisibilityConfig.getUserGuildeInterstitialAd();
        } else if (screenId == ScreenIdEnum.ONBOARDING_INTERSTIAL) {
            return adsVisibilityConfig.getOnboardingGuildInterstitialAd();
        } else if (screenId == ScreenIdEnum.WAKEUP_INTERSTIAL) {
            return adsVisibilityConfig.getWakeUpLightSaveInterstialAd();
        } else if (screenId == ScreenIdEnum.VACATION_INTERSTIAL) {
            return adsVisibilityConfig.getVacationModeInterstitialAd();
        } else if (screenId == ScreenIdEnum.TVSIMULATION_INTERSTIAL) {
            return adsVisibilityConfig.getTVSimulationInterstitialAd();
        } else if (screenId == ScreenIdEnum.SCHEDULAR_INTERSTITIAL) {
            return adsVisibilityConfig.getSchedularInterstitialAd();
        } else if (screenId == ScreenIdEnum.MOTIONSENSOR_INTERSTITIAL) {
            return adsVisibilityConfig.getSensorAddConfigureActivityInterstitialAd();
        } else if (screenId == ScreenIdEnum.CONTACTSENSOR_INTERSTITIAL) {
            return adsVisibilityConfig.getSensorAddConfigureActivityInterstitialAd();
        } else if (screenId == ScreenIdEnum.COACHMARK_INTERSTITIAL) {
            return adsVisibilityConfig.getShowCoachmarkAgainInterstitialAd();
        } else if (screenId == ScreenIdEnum.SKIP_COACHMARK_INTERSTITIAL) {
            return adsVisibilityConfig.getSkipCoachmarkInterstitialAd();
        } else if (screenId == ScreenIdEnum.DEFAULT_ON_OFF_INTESTITIAL) {
            return adsVisibilityConfig.getLightSettingsInterstitialAd();
        } else if (screenId == ScreenIdEnum.LIGHT_DYNAMIC_PRESET) {
            return adsVisibilityConfig.getLightSettingsApplyDynamicPresetInterstitalAd();
        } else if (screenId == ScreenIdEnum.PLUG_DYNAMIC_PRESET) {
            return adsVisibilityConfig.getPlugSettingsApplyDynamicPresetInterstitalAd();
        } else if (screenId == ScreenIdEnum.GROUP_DYNAMIC_PRESET) {
            return adsVisibilityConfig.getGroupSettingConfigureDynamicPresetInterstitialAd();
        } else if (screenId == ScreenIdEnum.APPLY_MOOD_INTERSTITIAL) {
            return adsVisibilityConfig.getModuleListApplyMoodInterstitialAd();
        } else if (screenId == ScreenIdEnum.CREATE_MOOD_INTERSTITIAL) {
            return adsVisibilityConfig.getGroupSettingsCreateMoodInterstitialAd();
        } else if (screenId == ScreenIdEnum.DEVICE_UPDATE_INTERSTITIAL) {
            return adsVisibilityConfig.getDeviceUpdateInterstitialAd();
        } else if (screenId == ScreenIdEnum.GATEWAY_WIFI_UPDATE_INTERSTITIAL) {
            return adsVisibilityConfig.getWifiUpdateInterstitialAd();
        } else if (screenId == ScreenIdEnum.GATEWAY_ZIGBEE_UPDATE_INTERSTITIAL) {
            return adsVisibilityConfig.getZigbeeUpdateInterstitialAd();
        } else if (screenId == ScreenIdEnum.FOUR_BUTTON_SWITCH_CONFIG_SUCCESS) {
            return adsVisibilityConfig.getSaveSwitchConfigInterstialAd();
        } else if (screenId == ScreenIdEnum.THREE_BUTTON_SWITCH_CONFIG_SUCCESS) {
            return adsVisibilityConfig.getSaveSwitchConfigInterstialAd();
        } else if (screenId == ScreenIdEnum.TWO_BUTTON_SWITCH_CONFIG_SUCCESS) {
            return adsVisibilityConfig.getSaveSwitchConfigInterstialAd();
        } else if (screenId == ScreenIdEnum.FADEONOFF_INTERSTITIAL) {
            return adsVisibilityConfig.getFadeOnOffSaveInterstitialAd();
        } else if (screenId == ScreenIdEnum.LOCATION_INTERSTITIAL) {
            return adsVisibilityConfig.getLocationInterstitialAd();
        } else if (screenId == ScreenIdEnum.MOOD_SHORTCUT_APPLY_INTERSTITIAL) {
            return adsVisibilityConfig.getApplyMoodForShortcutInterstitialAd();
        } else if (screenId == ScreenIdEnum.MOOD_SHORTCUT_FREQUENTLYUSED_INTERSTITIAL) {
            return adsVisibilityConfig.getApplyMoodForFrequentlyUsedInterstitialAd();
        } else if (screenId == ScreenIdEnum.FIRMWARE_UPDATE_INTERSTITIAL) {
            return adsVisibilityConfig.getLightStatusAfterFirmwareUpdateInterstitialAd();
        } else if (screenId == ScreenIdEnum.POWERCYCLE_UPDATE_INTERSTITIAL) {
            return adsVisibilityConfig.getLightStatusAfterPowerCycleInterstitialAd();
        } else if (screenId == ScreenIdEnum.APPLY_MOOD_ON_MOOD_INTERSTITIAL) {
            return adsVisibilityConfig.getMoodSettingsApplyMoodInterstitialAd();
        } else if (screenId == ScreenIdEnum.APPLY_MOOD_ON_GROUP_INTERSTITIAL) {
            return adsVisibilityConfig.getGroupSettingsApplyMoodsInterstitialAd();
        }
        // Any screen not listed above, including a null screenId, shows no ad.
        return false;
    }

    @Override
    public String getProductConfigURL() {
        // Each link getter decodes its entry on every call and returns only the link.
        String key = ConfigurationKeys.INSTANCE.getProductConfigLink();
        JsonElement json = configurationFactory.getJsonObjectFromCommonConfiguration(key);
        return configurationFactory.getGson().fromJson(json, ProductConfigLink.class).getLink();
    }

    @Override
    public String getNotificationConfigURL() {
        String key = ConfigurationKeys.INSTANCE.getNotificationConfigLink();
        JsonElement json = configurationFactory.getJsonObjectFromCommonConfiguration(key);
        return configurationFactory.getGson().fromJson(json, NotificationConfigLink.class).getLink();
    }

    @Override
    public String getSystemUpdateConfigURL(String regionCode) {
        // Region codes 02 and 03 both get the NAFTA link and every other code, including 01, gets
        // the EMEA link; the comparison is exact, and a null regionCode throws
        // NullPointerException.
        String key = ConfigurationKeys.INSTANCE.getSystemUpdateConfigLink();
        JsonElement json = configurationFactory.getJsonObjectFromCommonConfiguration(key);
        SystemUpdateConfigLink configLink = configurationFactory.getGson().fromJson(json, SystemUpdateConfigLink.class);
        String naftaUrl = configLink.getLink_NAFTA();
        String emeaUrl = configLink.getLink_EMEA();
        return regionCode.equals(NAFTA_REGION_CODE) || regionCode.equals(AUSTRALIA_REGION_CODE) ? naftaUrl : emeaUrl;
    }

    @Override
    public void refreshProductConfig(String url) {
        // The shared config object is refreshed first. Then, under the class lock getProducts
        // uses, the cache is cleared so getProducts cannot return the old list, the factory
        // reloads the product JSON and the list is rebuilt. The lock is reentrant, so getProducts'
        // own synchronized block does not block here, and readers in getProductForModel that see
        // null wait for the rebuild.
        AppConfigObject.INSTANCE.refreshProductConfig(url);
        synchronized (AppConfiguration.class) {
            productConfigList = null;
            configurationFactory.refreshProductConfigJSON();
            getProducts();
        }
    }

    @Override
    public List<String> getSupportedLanguages() {
        String key = ConfigurationKeys.INSTANCE.getLanguagesSupportedByApp();
        // Read from the platform configuration, unlike the other entries here, and decoded on each
        // call into a list of strings.
        JsonElement languageList = configurationFactory.getJsonObjectFromPlatformConfiguration(key);
        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        return configurationFactory.getGson().fromJson(languageList, listType);
    }

    @Override
    public long widgetRefreshTime() {
        return WIDGET_REFRESH_TIME;
    }

    @Override
    public ICloudEnvironment getEMEACloud() {
        // Unlike getCloudForRegion, this throws NullPointerException when cloudList has no
        // region-01 entry instead of returning null; getNAFTACloud does the same for 02.
        return Objects.requireNonNull(getCloudForRegion(EUROPE_REGION_CODE));
    }

    @Override
    public ICloudEnvironment getNAFTACloud() {
        return Objects.requireNonNull(getCloudForRegion(NAFTA_REGION_CODE));
    }

    @Override
    public String getNodeUpdateConfigURL(String regionCode) {
        // Chooses between the two links with the same rule as getSystemUpdateConfigURL: 02 and 03
        // get the NAFTA link, anything else the EMEA link.
        String key = ConfigurationKeys.INSTANCE.getNodeUpdateConfigLink();
        JsonElement json = configurationFactory.getJsonObjectFromCommonConfiguration(key);
        NodeUpdateConfigLink configLink = configurationFactory.getGson().fromJson(json, NodeUpdateConfigLink.class);
        String naftaUrl = configLink.getLink_NAFTA();
        String emeaUrl = configLink.getLink_EMEA();
        return regionCode.equals(NAFTA_REGION_CODE) || regionCode.equals(AUSTRALIA_REGION_CODE) ? naftaUrl : emeaUrl;
    }

    @Override
    public int getCloudMultiAttributeSetLimit() {
        return CLOUD_MULTI_ATTRIBUTE_SET_LIMIT;
    }

    @Override
    public int getDefaultAgilityDeltaValueForVacation() {
        return DEFAULT_DELTA_AGILITY_FOR_VACATION;
    }

    @Override
    public int getDefaultCurvePointDim() {
        return DEFAULT_CURVE_POINT_DIM;
    }

    @Override
    public int getDefaultCurvePointDuration() {
        return DEFAULT_CURVE_POINT_DURATION;
    }

    @Override
    public int getDefaultDeltaValueForWakeup() {
        return DEFAULT_WAKE_UP_DELTA;
    }

    @Override
    public int getDefaultMaxCCT() {
        return MAX_DEFAULT_CCT;
    }

    @Override
    public int getDefaultMinCCT() {
        return MIN_DEFAULT_CCT;
    }

    @Override
    public int getDefaultMotionValueForCorridor() {
        return DEFAULT_MOTION_VALUE_FOR_CORRIDOR;
    }

    @Override
    public int getDefaultNoMotionValueForCorridor() {
        return DEFAULT_NO_MOTION_VALUE_FOR_CORRIDOR;
    }

    @Override
    public int getDefaultOffSetForWakeupEndTime() {
        return DEFAULT_OFFSET_FOR_END_TIME_WEKEUP;
    }

    @Override
    public String getDeviceStatusPrefix() {
        return NODE_STATUS_PREFIX;
    }

    @Override
    public long getDurationToShowDeviceUpdate() {
        // Uses the floating banner duration, 3000 ms, rather than a constant of its own.
        return FLOATING_BANNER_DURATION;
    }

    @Override
    public String getErrorCodeForShortcut() {
        return SHORTCUT_ERROR_CODE;
    }

    @Override
    public long getFloatingBannerDuration() {
        return FLOATING_BANNER_DURATION;
    }

    @Override
    public long getGatewayRebootTimeout() {
        return GATEWAY_REBOOT_SUCCESS_DELAY;
    }

    @Override
    public String getGroupIdPrefix() {
        return GROUP_ID_PREFIX;
    }

    @Override
    public String getIdForAllDevicesOption() {
        return ID_ALL_DEVICES;
    }

    @Override
    public String getInvalidGatewayVersion() {
        return INVALID_GATEWAY_VERSION;
    }

    @Override
    public int getLightUpdateOffStatusId() {
        return LIGHT_UPDATE_OFF_STATE;
    }

    @Override
    public int getLightUpdateOnStatusId() {
        return LIGHT_UPDATE_ON_STATE;
    }

    @Override
    public int getLightUpdateRetainStatusId() {
        return LIGHT_UPDATE_RETAIN_STATE;
    }

    @Override
    public long getLooseLocalModelTimeout() {
        return LOOSE_LOCAL_CONNECTION_TIMEOUT;
    }

    @Override
    public int getMaxAgilityDeltaValueForVacation() {
        return MAX_DELTA_AGILITY_FOR_VACATION;
    }

    @Override
    public int getMaxCustomCurvePointCount() {
        return MAX_CUSTOM_CURVE_POINT_COUNT;
    }

    @Override
    public int getMaxCustomDynamicCurveCount() {
        return MAX_CUSTOM_DYNAMIC_CURVE_COUNT;
    }

    @Override
    public int getMaxDeltaValueForWakeUp() {
        return MAX_DELTA_FOR_WAKEUP;
    }

    @Override
    public int getMaxDimLevelForExecution() {
        return MAX_DIM_LEVEL_FOR_EXECUTION;
    }

    @Override
    public int getMaxDimLevelInPercentage() {
        return MAX_DIM_LEVEL_IN_PERCENTAGE;
    }

    @Override
    public int getMaxGroupCount() {
        return MAX_GROUP_COUNT;
    }

    @Override
    public int getMaxKVPairCount() {
        return MAX_K_V_PAIR_COUNT;
    }

    @Override
    public int getMaxLimitForMoodsOnGroup() {
        return MAX_SUPPORTED_MOOD_COUNT_ON_GROUP;
    }

    @Override
    public int getMaxNameLengthForMood() {
        return MAX_NAME_LENGTH_FOR_MOOD;
    }

    @Override
    public int getMaxNameLengthForPreset() {
        return MAX_PRESET_NAME_LENGTH;
    }

    @Override
    public int getMaxNameLengthForSensor() {
        return MAX_SENSOR_NAME_LENGTH;
    }

    @Override
    public int getMaxNameLengthForSensorActivity() {
        return MAX_SENSOR_ACTIVITY_NAME_LENGTH;
    }

    @Override
    public int getMaxNodeCount() {
        return MAX_NODE_COUNT;
    }

    @Override
    public int getMaxNodeInGroupCount() {
        return MAX_NODE_IN_GROUP_COUNT;
    }

    @Override
    public int getMaxNodeNameLength() {
        return MAX_NODE_NAME_LENGTH;
    }

    @Override
    public int getMaxOrganiserCount() {
        return MAX_ORGANISER_COUNT;
    }

    @Override
    public int getMaxPasswordLength() {
        return MAX_PASSWORD_LENGTH;
    }

    @Override
    public int getMaxPresetCount() {
        return MAX_PRESET_COUNT;
    }

    @Override
    public int getMaxScheduleNameLengthCount() {
        return MAX_SCHEDULE_NAME_COUNT;
    }

    @Override
    public int getMaxShortcutLimit() {
        return MAX_SHORTCUT_LIMIT;
    }

    @Override
    public int getMaxSunriseSunsetOffsetValue() {
        return MAX_SUNRISE_SUNSET_OFFSET_IN_MINUTES;
    }

    @Override
    public int getMaxSupportedMoodCount() {
        return MAX_SUPPORTED_MOOD_COUNT;
    }

    @Override
    public int getMaxSupportedMoodCountOnNode() {
        return MAX_SUPPORTED_MOOD_COUNT_ON_NODE;
    }

    @Override
    public int getMaxSupportedNodeOnGroupCount() {
        return MAX_SUPPORTED_NODE_ON_GROUP_COUNT;
    }

    @Override
    public int getMaxSwitchCount() {
        return MAX_SWITCH_COUNT;
    }

    @Override
    public long getMaxTimeValueForGatewayReconfig() {
        // Three minutes expressed as 180000 ms.
        return MAX_TIME_FOR_GATEWAY_RECONFIG;
    }

    @Override
    public long getMaxTimeValueForGatewayUpdate() {
        return MAX_TIME_LIMIT_FOR_GATEWAY_UPDATE;
    }

    @Override
    public long getMaxTimeoutForDeviceUpdate() {
        return MAX_TIME_LIMIT_DEVICE_UPDATE;
    }

    @Override
    public int getMaxWakeUpCount() {
        return MAX_WAKE_UP_COUNT;
    }

    @Override
    public int getMaxWidgetCount() {
        return MAX_WIDGET_COUNT;
    }

    @Override
    public int getMinAgilityDeltaValueForVacation() {
        return MIN_DELTA_AGILITY_FOR_VACATION;
    }

    @Override
    public int getMinPasswordLength() {
        return MIN_PASSWORD_LENGTH;
    }

    /**
     * Returns DEFAULT_MINIMUM_DELTA, which is 1.
     */
    @Override
    public int getMiniMumDeltaValue() {
        return DEFAULT_MINIMUM_DELTA;
    }

    @Override
    public String getMoodIdPrefix() {
        return MOOD_ID_PREFIX;
    }

    @Override
    public String getNodeIdPrefix() {
        return NODE_ID_PREFIX;
    }

    @Override
    public String getOfflineUserPrefix() {
        return OFFLINE_USER_PREFIX;
    }

    @Override
    public int getOperationStartCount() {
        return OPERATION_START_COUNT;
    }

    @Override
    public int getPairingWindowDuration() {
        return PAIRING_WINDOW_DURAITON;
    }

    @Override
    public String getScheduleIdPrefix() {
        return SCHEDULE_ID_PREFIX;
    }

    @Override
    public int getSkipCount() {
        return EXPONENTIAL_SKIP_COUNT;
    }

    @Override
    public int getSuccessOperationsRatingCount() {
        return SUCCESS_OPERATION_COUNT_FOR_RATING;
    }

    @Override
    public int getTimeBaseForVacation() {
        // Returns the vacation time base of 2; this class attaches no unit to it and makes no use
        // of it.
        return TIME_BASE_FOR_VACATION;
    }

    @Override
    public String getTimeZoneInvalidValue() {
        return GETEWAY_INVALID_TIMEZONE;
    }

    @Override
    public int getZBLightURLCount() {
        return ZB_LIGHT_URL_COUNT;
    }

    @Override
    public int minimumOperationUsedCount() {
        // Returns 5, the same value as SUCCESS_OPERATION_COUNT_FOR_RATING and CANCEL_TARGET_COUNT
        // but held in its own constant, so each can change without the others.
        return MINIMUM_OPERATION_USED_COUNT;
    }
}
