/*
 * Loads the bundled config/config.json asset once, at construction, into a JsonObject and answers
 * the app's settings queries from it. Each top-level section becomes a typed object through Gson,
 * or a default-built object when its key is absent. A single static instance is created by init
 * and fetched by getInstance, and init also starts a thread that preloads the product list from
 * config/products.json. Product, timezone and build-info lookups reopen their own asset files
 * through a weakly held Context. Only the system settings and the product list are cached after
 * their first read; the other section getters parse again and return a fresh object on each call.
 */
package com.lanvitix.lightify.module.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Timezone;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.DeviceNameUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.r2.domain.ListOfAnyType;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Config {

    protected final Logger logger = new Logger(Config.class);

    /**
     * The Context is held weakly, so this long-lived instance does not keep it reachable; once it
     * is collected, get() returns null and the asset-reading methods fail inside their try blocks.
     */
    private WeakReference<Context> contextRef;
    /**
     * Parsed root of config/config.json, or an empty object when that file could not be read or
     * parsed, in which case getElement finds no key at all.
     */
    private JsonObject config;
    /**
     * Set by init and null until then, so getInstance and CloudConfig.getApplicationId rely on
     * init having run first.
     */
    private static Config instance;

    /**
     * Filled by getProductConfigs on its first successful load; it stays null after a failed load,
     * so the next call tries again.
     */
    private List<ProductConfig> products;
    /**
     * Filled by getSystemConfig on first use; later calls return this same object, so changes made
     * to it are seen by every caller of this instance.
     */
    private SystemConfig systemConfig;
    private static final String LANG_ENGLISH = "ENGLISH";
    private static final String LANG_GERMAN = "GERMAN";
    private static final String LANG_SPANISH = "SPANISH";
    private static final String LANG_FRENCH = "FRENCH";
    private static final String LANG_ITALIAN = "ITALIAN";

    /**
     * Top-level keys of config.json looked up through getElement; NAME, MIN and MAX below are
     * instead field names inside each CCT_NAMES entry, bound by CCTNameConfig.
     */
    private static final String SUPPORTED_LANGUAGES_KEY = "LANG_SUPPORTED_BY_APP";
    private static final String CCT_NAMES_KEY = "CCT_NAMES";
    private static final String NAME_KEY = "NAME";
    private static final String MIN_KEY = "MIN";
    private static final String MAX_KEY = "MAX";
    private static final String SWITCH_KEY = "SWITCH";
    private static final String LIGHTIFY_LOOP_KEY = "LIGHTIFY_LOOP";
    private static final String CCT_KEY = "CCT";
    private static final String TIMER_FEATURE_KEY = "TIMER_FEATURE";
    private static final String VACATION_MODE_KEY = "VACATION_MODE";

    private static final String MOTION_SENSOR_KEY = "MOTION_SENSOR";
    public static final String MOTION_SENSOR_CORRIDOR_SUPPORT_KEY = "MOTION_SENSOR_CORRIDOR_SUPPORT";
    private static final String TV_SIMULATION_KEY = "TV_SIMULATION";
    private static final String CONTACT_SENSOR_KEY = "CONTACT_SENSOR";

    private static final String MOTION_DAYLIGHT_SENSOR_KEY = "MOTION_DAYLIGHT_SENSOR";

    private static final String GROUP_DELETE_CMD_AND_SCENES_KEY = "GROUP_DELETE_WITH_SINGLE_CMD_AND_SCENES";
    private static final String GROUP_DELETE_CMD_KEY = "GROUP_DELETE_WITH_SINGLE_CMD";
    /**
     * Arrays read by getFactoryDefaultSwitchSetting, one per switch family, indexed by button
     * number minus one.
     */
    private static final String SWITCH_4B_DEFAULT_CONFIG_KEY = "SWITCH_4B_DEFAULT_CONFIG";

    private static final String SWITCH_4X_DEFAULT_CONFIG_KEY = "SWITCH_4X_DEFAULT_CONFIG";

    private static final String ANALYTICS_KEY = "ANALYTICS";
    /**
     * Field names inside the ANALYTICS section, bound by AnalyticsConfig; the _PROD pair is a
     * second, separate key and secret.
     */
    private static final String ANALYTICS_KEY_NAME = "KEY";
    private static final String ANALYTICS_SECRET_NAME = "SECRET";

    private static final String ANALYTICS_PROD_KEY_NAME = "KEY_PROD";
    private static final String ANALYTICS_PROD_SECRET_NAME = "SECRET_PROD";

    private static final String PUSH_MESSAGING_KEY = "PUSH_MESSAGING";
    private static final String SYSTEM_KEY = "SYSTEM";
    private static final String SWITCH_OTA_KEY = "SWITCH_OTA";
    private static final String SCENE_CREATE_CMD_KEY = "SCENE_CREATE_WITH_SINGLE_CMD";
    private static final String USER_GUIDE_KEY = "USER_GUIDE";
    private static final String DEFAULT_USER_GUIDE_KEY = "DEFAULT_USER_GUIDE";
    private static final String MOTION_DAYLIGHT_SENSOR_GUIDE_KEY = "MOTION_DAYLIGHT_SENSOR_GUIDE";

    /**
     * Gson target for the THIRD_PARTY section; crash reporting reads as off when either the
     * section or its field is missing.
     */
    public class ThirdParty {
        @SerializedName("CRASH_REPORTING")
        private boolean crashReporting = false;

        public boolean getCrashReporting() {
            return crashReporting;
        }
    }

    private static final String THIRD_PARTY_KEY = "THIRD_PARTY";

    /**
     * Gson target for the FORUM section; getUrl returns null when the section or its URL field is
     * missing.
     */
    public class Forum {
        @SerializedName("URL")
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    private static final String CRASH_REPORTING_KEY = "CRASH_REPORTING";
    /**
     * Field names inside the NEST_KEY section, bound by NestConfig.
     */
    private static final String NEST_CLIENT_ID_KEY = "CLIENT_ID";
    private static final String NEST_CLIENT_SECRET_KEY = "CLIENT_SECRET";
    private static final String NEST_REDIRECT_URL_KEY = "REDIRECT_URL";
    private static final String NEST_ECO_TRANSLATE_KEY = "IS_ECO_TRANSLATE";
    private static final String NEST_ECO_SYSTEM_NAME_KEY = "ECO_SYSTEM_NAME";
    private static final String NEST_AUTH_URL_KEY = "AUTH_URL";
    private static final String NEST_TOKEN_URL_KEY = "TOKEN_URL";

    /**
     * Field names inside each entry of the CLOUD object, bound by CloudConfig.
     */
    private static final String CLOUD_REGION_CODE_KEY = "REGION_CODE";
    private static final String URL_KEY = "URL";
    private static final String CLOUD_DISPLAY_NAME_KEY = "DISPLAY_NAME";
    private static final String CLOUD_ECO_ADAPTER_URL_KEY = "ECO_ADAPTER_URL";

    private static final String BLOCK_CLOUD_CONNECTION_KEY = "BLOCK_CLOUD_CONNECTION";

    /**
     * One cloud endpoint, deserialised from one entry of the CLOUD object; the region code is kept
     * as a string and matched with equals in getCloudConfigByRegionCode.
     */
    public class CloudConfig {

        @SerializedName(CLOUD_REGION_CODE_KEY)
        private String regionCode;

        @SerializedName(URL_KEY)
        private String url;

        @SerializedName(CLOUD_DISPLAY_NAME_KEY)
        private String displayName;

        @SerializedName(CLOUD_ECO_ADAPTER_URL_KEY)
        private String ecoAdapterUrl;

        /**
         * When the JSON sets this to true, getUrl and getServerUrl stop returning the configured
         * URL; getEcoAdapterUrl is not affected.
         */
        @SerializedName(BLOCK_CLOUD_CONNECTION_KEY)
        private boolean blockCloudConnection = false;

        public String getRegionCode() {
            return regionCode;
        }

        public String getUrl() {
            String urlValue = url;
            // a blocked cloud connection gets an unreachable address
            if (blockCloudConnection) {
                urlValue = "invalid-and-fake-url.somedomain/";
            }
            return urlValue;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getEcoAdapterUrl() {
            return ecoAdapterUrl;
        }

        /**
         * Integer.parseInt throws NumberFormatException when the region code is null or not a
         * decimal integer, for example "12a".
         */
        public int getRegionCodeNumber() {
            return Integer.parseInt(regionCode);
        }

        /**
         * getRegion and getCloudRegion return the same regionCode field as getRegionCode.
         */
        public String getRegion() {
            return regionCode;
        }

        public String getCloudRegion() {
            return regionCode;
        }

        public String getServerUrl() {
            // Delegates to getUrl, so the blocked-connection check applies here too.
            return getUrl();
        }

        /** The id the cloud knows the ecosystem application (Nest) by. */
        public String getApplicationId() {
            NestConfig nest = Config.getInstance().getNestConfig();
            // Goes through the static instance rather than the enclosing Config. An ecosystem name
            // from the NEST_KEY section wins; otherwise the fixed getNestName value is used. The
            // null check on nest covers a NEST value of JSON null, for which Gson returns null.
            return nest != null && nest.getEcoSystemName() != null ? nest.getEcoSystemName() : Config.getInstance().getNestName();
        }

        @Override
        public String toString() {

            // Region code and display name joined by one space, e.g. code "1" and name "Region A"
            // give "1 Region A".
            String format = "%s %s";
            return String.format(format, regionCode, displayName);
        }
    }

    /**
     * Credentials and endpoints for the external ecosystem link, bound from the NEST_KEY section;
     * every field is null or false when that section is absent.
     */
    public class NestConfig {

        @SerializedName(NEST_CLIENT_ID_KEY)
        private String clientId;

        @SerializedName(NEST_CLIENT_SECRET_KEY)
        private String clientSecret;

        @SerializedName(NEST_REDIRECT_URL_KEY)
        private String redirectUrl;

        @SerializedName(NEST_ECO_TRANSLATE_KEY)
        private boolean ecoTranslate;

        @SerializedName(NEST_ECO_SYSTEM_NAME_KEY)
        private String ecoSystemName;

        @SerializedName(NEST_AUTH_URL_KEY)
        private String authUrl;

        @SerializedName(NEST_TOKEN_URL_KEY)
        private String tokenUrl;

        public String getAuthUrl() {
            return authUrl;
        }

        public String getTokenUrl() {
            return tokenUrl;
        }

        public String getClientId() {
            return clientId;
        }

        public String getClientSecret() {
            return clientSecret;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public boolean getEcoTranslate() {
            return ecoTranslate;
        }

        public String getEcoSystemName() {
            return ecoSystemName;
        }
    }

    private static final String FORUM_KEY = "FORUM";
    private static final String NEST_KEY = "NEST";
    private static final String CLOUD_KEY = "CLOUD";
    private static final String NAFTA_KEY = "NAFTA";
    private static final String EU_KEY = "EU";

    private static final String FAQ_KEY = "FAQ";

    /**
     * Per-language FAQ addresses from the FAQ section, keyed by the LANG_ names; the ...Url
     * getters return the same fields as the plain language getters, and getDefaultUrl returns the
     * English entry.
     */
    public class FAQConfig {

        @SerializedName(LANG_ENGLISH)
        private String english;

        @SerializedName(LANG_GERMAN)
        private String german;

        @SerializedName(LANG_SPANISH)
        private String spanish;

        @SerializedName(LANG_FRENCH)
        private String french;

        @SerializedName(LANG_ITALIAN)
        private String italian;

        public String getEnglish() {
            return english;
        }

        public String getGerman() {
            return german;
        }

        public String getSpanish() {
            return spanish;
        }

        public String getFrench() {
            return french;
        }

        public String getItalian() {
            return italian;
        }

        public String getDefaultUrl() {
            return english;
        }

        public String getGermanUrl() {
            return german;
        }

        public String getSpanishUrl() {
            return spanish;
        }

        public String getFrenchUrl() {
            return french;
        }

        public String getItalianUrl() {
            return italian;
        }
    }

    /**
     * One named range from the CCT_NAMES array; getCctNameConfigFor treats min and max as
     * inclusive bounds.
     */
    public class CCTNameConfig {

        @SerializedName(NAME_KEY)
        private String name;

        @SerializedName(MIN_KEY)
        private int min;

        @SerializedName(MAX_KEY)
        private int max;

        public String getName() {
            return name;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        @Override
        public String toString() {
            // For example, name "Warm" with min 2700 and max 3000 prints as "Warm [2700, 3000]".
            String format = "%s [%d, %d]";
            return String.format(format, name, min, max);
        }
    }

    /**
     * Key and secret pairs from the ANALYTICS section; getAccountKey returns the non-production
     * key, not prodKey.
     */
    public class AnalyticsConfig {

        @SerializedName(ANALYTICS_KEY_NAME)
        private String key;

        @SerializedName(ANALYTICS_SECRET_NAME)
        private String secret;

        @SerializedName(ANALYTICS_PROD_KEY_NAME)
        private String prodKey;

        @SerializedName(ANALYTICS_PROD_SECRET_NAME)
        private String prodSecret;

        public String getKey() {
            return key;
        }

        public String getSecret() {
            return secret;
        }

        public String getProdKey() {
            return prodKey;
        }

        public String getProdSecret() {
            return prodSecret;
        }

        public String getAccountKey() {
            return key;
        }

        /** Seconds between two dispatches of the collected events. */
        public int getDispatchInterval() {
            return 30;
        }
    }

    /**
     * Private, so instances come only from init. A missing or malformed config.json is logged and
     * replaced by an empty object, so the getters that check for an absent key return their
     * defaults instead of failing.
     */
    private Config(Context context) {
        this.contextRef = new WeakReference<>(context);

        try {
            InputStream inputStream = context.getAssets().open("config/config.json");
            // getAsJsonObject throws when the root is an array or a primitive, which also lands in
            // the catch below.
            this.config = new JsonParser().parse(new InputStreamReader(inputStream)).getAsJsonObject();

        } catch (Exception e) {

            this.config = new JsonObject();
            this.logger.logError(e);
        }
    }

    /**
     * Each call replaces any earlier instance, so whatever the old one cached (products,
     * systemConfig) is dropped; getInstance returns the new instance as soon as it is assigned,
     * before the product list is loaded.
     */
    public static void init(Context context) {

        instance = new Config(context);
        // Preloads the product list off the calling thread, so a later getProductConfigs call can
        // find it cached. An IllegalArgumentException from that load is thrown on this background
        // thread, not to the caller of init.
        new Thread() {

            @Override
            public void run() {
                super.run();

                // The reset runs before the product preload, on the same background thread.
                DeviceNameUtil.reset();

                instance.getProductConfigs();
            }
        }.start();
    }

    public static Config getInstance() {
        return instance;
    }

    /**
     * An absent key yields null.
     */
    private String getStringValue(String key) {
        return getStringOrDefault(key, null);
    }

    /**
     * Only an absent key gives defaultValue; a key present with a JSON null or an object value
     * reaches getAsString, which throws rather than returning the default.
     */
    private String getStringOrDefault(String key, String defaultValue) {

        String value = defaultValue;
        JsonElement element = getElement(key);
        if (element != null) {
            value = element.getAsString();
        }
        return value;
    }

    /**
     * getAsBoolean parses a string primitive, so "true" in quotes also reads as true, while "yes"
     * reads as false.
     */
    private boolean getBooleanOrDefault(String key, boolean defaultValue) {

        boolean value = defaultValue;
        JsonElement element = getElement(key);
        if (element != null) {
            value = element.getAsBoolean();
        }
        return value;
    }

    /**
     * getAsInt parses a string primitive, so "5" reads as 5 and "abc" throws
     * NumberFormatException; a number such as 2.7 is truncated to 2.
     */
    private int getIntOrDefault(String key, int defaultValue) {

        int value = defaultValue;
        JsonElement element = getElement(key);
        if (element != null) {
            value = element.getAsInt();
        }
        return value;
    }

    /**
     * Looks only at top-level keys of config.json and returns null for an absent key, which the
     * section getters below turn into a default-built object.
     */
    private JsonElement getElement(String key) {
        return this.config.get(key);
    }

    /**
     * Like the section getters that follow, builds a new object from the parsed JSON on each call,
     * so edits to the result are not kept between calls.
     */
    public ThirdParty getThirdParty() {
        JsonElement element = getElement(THIRD_PARTY_KEY);
        if (element != null) {
            return new Gson().fromJson(element, ThirdParty.class);
        } else {
            return new ThirdParty();
        }
    }

    public Forum getForum() {
        JsonElement element = getElement(FORUM_KEY);
        if (element != null) {
            return new Gson().fromJson(element, Forum.class);
        } else {
            return new Forum();
        }
    }

    public NestConfig getNestConfig() {
        JsonElement element = getElement(NEST_KEY);
        if (element != null) {
            return new Gson().fromJson(element, NestConfig.class);
        } else {
            return new NestConfig();
        }
    }

    /**
     * Returns one CloudConfig per entry of the CLOUD object, in parse order, with the entry keys
     * discarded; the list is empty when CLOUD is absent.
     */
    public List<CloudConfig> getCloudConfigs() {
        List<CloudConfig> result = new ArrayList<>();
        JsonElement element = getElement(CLOUD_KEY);
        if (element != null) {
            Gson gson = new Gson();
            JsonObject jsonObject = element.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                CloudConfig cloudConfig = gson.fromJson(entry.getValue(), CloudConfig.class);
                result.add(cloudConfig);
            }
        }
        return result;
    }

    public FAQConfig getFaqConfig() {
        JsonElement element = getElement(FAQ_KEY);
        if (element != null) {
            return new Gson().fromJson(element, FAQConfig.class);
        } else {
            return new FAQConfig();
        }
    }

    /**
     * Each array element is read with getAsString, so the list keeps the file's order and any
     * duplicates.
     */
    public List<String> getSupportedLanguages() {
        JsonArray asJsonArray = getElement(SUPPORTED_LANGUAGES_KEY).getAsJsonArray();

        List<String> list = new ArrayList<>();
        for (int i = 0; i < asJsonArray.size(); i++) {
            list.add(asJsonArray.get(i).getAsString());
        }
        return list;
    }

    /**
     * Deserialises CCT_NAMES again on every call; an absent key gives an empty list.
     */
    public List<CCTNameConfig> getCctNameConfigs() {
        List<CCTNameConfig> result = new ArrayList<>();
        JsonElement element = getElement(CCT_NAMES_KEY);
        if (element != null) {
            Gson gson = new Gson();
            JsonArray asJsonArray = element.getAsJsonArray();
            for (int i = 0; i < asJsonArray.size(); i++) {
                JsonElement jsonElement = asJsonArray.get(i);
                CCTNameConfig cctNameConfig = gson.fromJson(jsonElement, CCTNameConfig.class);
                result.add(cctNameConfig);
            }
        }
        return result;
    }

    /**
     * Returns the first range in file order whose inclusive bounds contain measure, or null when
     * none does. With ranges [2700, 3500] and [3500, 5000], a measure of 3500 returns the first
     * range, because the loop breaks at the first match.
     */
    public CCTNameConfig getCctNameConfigFor(int measure) {
        CCTNameConfig result = null;
        List<CCTNameConfig> list = getCctNameConfigs();
        for (CCTNameConfig cctNameConfig : list) {

            if ((measure >= cctNameConfig.getMin()) && (measure <= cctNameConfig.getMax())) {
                result = cctNameConfig;
                break;
            }
        }
        return result;
    }

    public AppCCTConfig getAppCctConfig() {
        JsonElement element = getElement(CCT_KEY);
        if (element != null) {
            return new Gson().fromJson(element, AppCCTConfig.class);

        } else {
            return new AppCCTConfig();
        }
    }

    public AppLightifyLoopConfig getAppLightifyLoopConfig() {
        JsonElement element = getElement(LIGHTIFY_LOOP_KEY);
        if (element != null) {
            return new Gson().fromJson(element, AppLightifyLoopConfig.class);

        } else {
            return new AppLightifyLoopConfig();
        }
    }

    public TimerFeatureConfig getTimerFeatureConfig() {

        JsonElement element = getElement(TIMER_FEATURE_KEY);
        if (element != null) {
            return new Gson().fromJson(element, TimerFeatureConfig.class);

        } else {
            return new TimerFeatureConfig();
        }

    }

    public VacationModeConfig getVacationModeConfig() {

        JsonElement element = getElement(VACATION_MODE_KEY);
        if (element != null) {
            return new Gson().fromJson(element, VacationModeConfig.class);

        } else {
            return new VacationModeConfig();
        }
    }

    public MotionSensorConfig getMotionSensorConfig() {

        JsonElement element = getElement(MOTION_SENSOR_KEY);
        if (element != null) {
            return new Gson().fromJson(element, MotionSensorConfig.class);

        } else {
            return new MotionSensorConfig();
        }
    }

    public MotionDaylightSensorConfig getMotionDaylightSensorConfig() {

        JsonElement element = getElement(MOTION_DAYLIGHT_SENSOR_KEY);
        if (element != null) {
            return new Gson().fromJson(element, MotionDaylightSensorConfig.class);

        } else {
            return new MotionDaylightSensorConfig();
        }
    }

    public ContactSensorConfig getContactSensorConfig() {

        JsonElement element = getElement(CONTACT_SENSOR_KEY);
        if (element != null) {
            return new Gson().fromJson(element, ContactSensorConfig.class);

        } else {
            return new ContactSensorConfig();
        }
    }
    public DeleteGroupWithSingleCmdAndSceneConfig getDeleteGroupWithSingleCmdAndSceneConfig() {

        JsonElement element = getElement(GROUP_DELETE_CMD_AND_SCENES_KEY);
        if (element != null) {
            return new Gson().fromJson(element, DeleteGroupWithSingleCmdAndSceneConfig.class);

        } else {
            return new DeleteGroupWithSingleCmdAndSceneConfig();
        }
    }


    public DeleteGroupWithSingleCmdConfig getDeleteGroupWithSingleCmdConfig() {

        JsonElement element = getElement(GROUP_DELETE_CMD_KEY);
        if (element != null) {
            return new Gson().fromJson(element, DeleteGroupWithSingleCmdConfig.class);

        } else {
            return new DeleteGroupWithSingleCmdConfig();
        }

    }

    public TvSimulationConfig getTvSimulationConfig() {

        JsonElement element = getElement(TV_SIMULATION_KEY);
        if (element != null) {
            return new Gson().fromJson(element, TvSimulationConfig.class);

        } else {
            return new TvSimulationConfig();
        }
    }

    public AppSwitchConfig getAppSwitchConfig() {

        JsonElement element = getElement(SWITCH_KEY);
        if (element != null) {
            return new Gson().fromJson(element, AppSwitchConfig.class);

        } else {
            return new AppSwitchConfig();
        }
    }

    public SwitchOTAConfig getSwitchOtaConfig() {

        JsonElement element = getElement(SWITCH_OTA_KEY);
        if (element != null) {
            return new Gson().fromJson(element, SwitchOTAConfig.class);

        } else {
            return new SwitchOTAConfig();
        }
    }

    public MotionSensorCorridorSupportConfig getMotionSensorCorridorSupportConfig() {

        JsonElement element = getElement(MOTION_SENSOR_CORRIDOR_SUPPORT_KEY);
        if (element != null) {
            return new Gson().fromJson(element, MotionSensorCorridorSupportConfig.class);

        } else {
            return new MotionSensorCorridorSupportConfig();
        }
    }

    // ----- the forms the screens call -----

    /** The cloud of the region the user chose. */
    public CloudConfig getCloudConfig() {
        // Returns null when no CLOUD entry has that region code, and also when the CLOUD key is
        // absent.
        return getCloudConfigByRegionCode(LightifyUtility.getRegion());
    }

    /**
     * The wake-up light settings are read from the TIMER_FEATURE section.
     */
    public TimerFeatureConfig getWakeUpLightConfig() {
        return getTimerFeatureConfig();
    }

    /**
     * This getter and the ones below it only forward to the getter called in their body, so both
     * names yield the same section.
     */
    public AppLightifyLoopConfig getLightifyLoopConfig() {
        return getAppLightifyLoopConfig();
    }

    public AppSwitchConfig getSwitchConfig() {
        return getAppSwitchConfig();
    }

    public DeleteGroupWithSingleCmdAndSceneConfig getGroupDeleteWithSingleCmdAndScenesConfig() {
        return getDeleteGroupWithSingleCmdAndSceneConfig();
    }

    public DeleteGroupWithSingleCmdConfig getGroupDeleteWithSingleCmdConfig() {
        return getDeleteGroupWithSingleCmdConfig();
    }

    public CreateSceneWithSingleCmdConfig getSceneCreateWithSingleCmdConfig() {
        return getCreateSceneWithSingleCmdConfig();
    }

    /** The gateway firmware that removes all preferences in one request: the one that deletes a group with its scenes in one. */
    public DeleteGroupWithSingleCmdAndSceneConfig getVersionConfig() {
        return getDeleteGroupWithSingleCmdAndSceneConfig();
    }

    public SystemConfig getGatewaySettings() {
        return getSystemConfig();
    }

    /**
     * Selects by the entry's key in the CLOUD object rather than by the REGION_CODE inside it,
     * unlike getCloudConfigByRegionCode; returns null when CLOUD or its NAFTA entry is absent.
     */
    public CloudConfig getNaftaCloudConfig() {
        CloudConfig nafta = null;
        JsonElement element = getElement(CLOUD_KEY);
        if (element != null) {
            Gson gson = new Gson();
            JsonObject jsonObject = element.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                if (entry.getKey().equals(NAFTA_KEY)) {
                    nafta = gson.fromJson(entry.getValue(), CloudConfig.class);
                    break;
                }
            }
        }
        return nafta;
    }

    /**
     * Same lookup as getNaftaCloudConfig, but with the EU entry key.
     */
    public CloudConfig getEuCloudConfig() {
        CloudConfig eu = null;
        JsonElement element = getElement(CLOUD_KEY);
        if (element != null) {
            Gson gson = new Gson();
            JsonObject jsonObject = element.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                if (entry.getKey().equals(EU_KEY)) {
                    eu = gson.fromJson(entry.getValue(), CloudConfig.class);
                    break;
                }
            }
        }
        return eu;
    }

    /**
     * Deserialises the entries one by one and stops at the first whose REGION_CODE equals
     * regionCode exactly, with case counted; a null regionCode matches nothing, since equals(null)
     * is false.
     */
    public CloudConfig getCloudConfigByRegionCode(String regionCode) {
        CloudConfig result = null;
        JsonElement element = getElement(CLOUD_KEY);
        if (element != null) {
            Gson gson = new Gson();
            JsonObject jsonObject = element.getAsJsonObject();
            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : entrySet) {
                CloudConfig cloudConfig = gson.fromJson(entry.getValue(), CloudConfig.class);
                if (cloudConfig.getRegionCode().equals(regionCode)) {
                    result = cloudConfig;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Double-checked lock on Config.class. The first caller loads products.json and caches the
     * list, and later calls return that same list without taking the lock. Every failure is logged
     * and rethrown as IllegalArgumentException, leaving products null.
     */
    public List<ProductConfig> getProductConfigs() {

        if (this.products == null) {

            synchronized (Config.class) {

                if (this.products == null) {
                    try {
                        // contextRef.get() is null once the Context is collected; the resulting
                        // NullPointerException is caught below like any read or parse error.
                        InputStream inputStream = this.contextRef.get().getAssets().open("config/products.json");
                        this.products = parseProductConfigs(inputStream);
                    } catch (Exception e) {
                        this.logger.logError(e);
                        String errorMsg = "products.json file most probably does NOT contain the DEFAULT product," +
                                " so cannot create temperature view on UI";
                        throw new IllegalArgumentException(errorMsg);
                    }
                }
            }
        }
        return this.products;
    }

    /**
     * Every top-level entry of the stream's JSON object becomes one ProductConfig, in parse order,
     * with the entry names such as "default" dropped. A root that is not an object, or any Gson
     * failure, is logged and rethrown with the same message getProductConfigs uses.
     */
    public List<ProductConfig> parseProductConfigs(InputStream inputStream) {
        List<ProductConfig> products;
        try {
            JsonObject object = new JsonParser().parse(new InputStreamReader(inputStream)).getAsJsonObject();
            products = new ArrayList<>();
            Gson gson = new Gson();
            for (Map.Entry<String, JsonElement> entry : object.entrySet()){
                ProductConfig productConfig = gson.fromJson(entry.getValue(), ProductConfig.class);
                products.add(productConfig);
            }
        } catch (Exception e) {
            this.logger.logError(e);
            String errorMsg = "products.json file most probably does NOT contain the DEFAULT product," +
                    " so cannot create temperature view on UI";
            throw new IllegalArgumentException(errorMsg);
        }
        return products;
    }

    /**
     * Looks up by entry name, which the cached list from parseProductConfigs no longer has, so it
     * reads products.json again on each call.
     */
    public ProductConfig getProductConfig(String name) {
        if (TextUtils.isEmpty(name)) {
            // A null or empty name maps to the "default" entry.
            name = "default";
        }

        try {
            InputStream inputStream = this.contextRef.get().getAssets().open("config/products.json");
            JsonObject jsonObject = new JsonParser().parse(new InputStreamReader(inputStream)).getAsJsonObject();

            // getAsJsonObject casts the entry's value, so a name mapped to something other than a
            // JSON object throws ClassCastException, which the catch turns into
            // IllegalArgumentException.
            JsonObject product = jsonObject.getAsJsonObject(name);

            // An unknown name, e.g. "xyz", falls back to the "default" entry and is logged at
            // debug level.
            if (product == null) {
                product = jsonObject.getAsJsonObject("default");
                this.logger.logDebug(String.format("%s product not found, so using DEFAULT product from products.json", name));
            }
            return new Gson().fromJson(product, ProductConfig.class);
        } catch (Exception e) {
            this.logger.logError(e);
            String errorMsg = "products.json file most probably does NOT contain the DEFAULT product," +
                    " so cannot create temperature view on UI";
            throw new IllegalArgumentException(errorMsg);
        }
    }

    /**
     * key is 1-based: key 1 reads array index 0 and key 4 reads index 3, so 0 or a value past the
     * array length throws IndexOutOfBoundsException. The 4x check runs first, so a light that
     * reports both kinds uses the SWITCH_4X array. Any other light, and a null one, yields null
     * with a debug log.
     */
    public String getFactoryDefaultSwitchSetting(Light light, int key) {
        if (light == null) {
            this.logger.logDebug("cannot provide FACTORY DEFAULT configuration for NULL switch instance");
            return null;
        }
        String result = null;
        if (light.isSwitch4x()) {

            JsonElement jsonElement = getElement(SWITCH_4X_DEFAULT_CONFIG_KEY);
            JsonArray array = jsonElement.getAsJsonArray();

            result = array.get(key - 1).getAsString();
        } else if (light.isSwitch4b() || light.isSwitch4bVariant()) {

            JsonElement jsonElement = getElement(SWITCH_4B_DEFAULT_CONFIG_KEY);
            JsonArray array = jsonElement.getAsJsonArray();

            result = array.get(key - 1).getAsString();
        } else {
            this.logger.logDebug("could not find FACTORY DEFAULT SWITCH configuration for " + light.getName());
        }
        return result;
    }

    /**
     * When ANALYTICS is absent, the default-built object has all four key and secret fields null.
     */
    public AnalyticsConfig getAnalyticsConfig() {

        JsonElement element = getElement(ANALYTICS_KEY);
        if (element != null) {
            return new Gson().fromJson(element, AnalyticsConfig.class);
        }
        return new AnalyticsConfig();
    }

    public PushMessagingConfig getPushMessagingConfig() {

        PushMessagingConfig result;
        JsonElement element = getElement(PUSH_MESSAGING_KEY);
        if (element != null) {
            result = new Gson().fromJson(element, PushMessagingConfig.class);

        } else {
            result = new PushMessagingConfig();
        }
        return result;
    }

    /**
     * Parses the root of time_zone_config.json as an array and passes a ListOfAnyType over
     * Timezone as the Gson target type. Any failure is logged and gives null, not an empty list.
     */
    public List<Timezone> getTimezones() {

        try {
            InputStream inputStream = contextRef.get().getAssets().open("config/time_zone_config.json");
            JsonArray array = new JsonParser().parse(new InputStreamReader(inputStream)).getAsJsonArray();
            return new Gson().fromJson(array, new ListOfAnyType(Timezone.class));
        } catch (Exception e) {
            this.logger.logError(e);
        }
        return null;
    }

    /**
     * Returns the first timezone in file order whose getOffsetMinutes equals id. When getTimezones
     * returns null, the loop's NullPointerException is caught and logged, and null is returned.
     */
    public Timezone getTimezoneById(int id) {
        try {
            List<Timezone> timezones = getTimezones();
            for (Timezone timezone : timezones) {
                if (timezone.getOffsetMinutes() == id) {
                    return timezone;
                }
            }
        } catch (Exception e) {

            this.logger.logError(e);
        }
        return null;
    }

    /**
     * Reads build_info.json again on each call; unlike getTimezones, failures are rethrown as
     * IllegalArgumentException instead of giving null.
     */
    public AppBuildConfig getBuildInfoConfig() {

        try {
            InputStream inputStream = this.contextRef.get().getAssets().open("config/build_info.json");
            JsonObject object = new JsonParser().parse(new InputStreamReader(inputStream)).getAsJsonObject();

            return new Gson().fromJson(object, AppBuildConfig.class);
        } catch (Exception e) {

            this.logger.logError(e);
            String errorMsg = "assets/config/build_info.json NOT found!";
            throw new IllegalArgumentException(errorMsg);
        }
    }

    /**
     * Parses SYSTEM only on the first call and keeps the result, default-built when the key is
     * absent; the cache belongs to this instance, so a new init starts over.
     */
    public SystemConfig getSystemConfig() {
        if (this.systemConfig != null) {
            return this.systemConfig;
        }
        JsonElement element = getElement(SYSTEM_KEY);
        if (element != null) {
            this.systemConfig = new Gson().fromJson(element, SystemConfig.class);
        } else {
            this.systemConfig = new SystemConfig();
        }
        return this.systemConfig;
    }

    public CreateSceneWithSingleCmdConfig getCreateSceneWithSingleCmdConfig() {

        JsonElement element = getElement(SCENE_CREATE_CMD_KEY);
        if (element != null) {

            return new Gson().fromJson(element, CreateSceneWithSingleCmdConfig.class);
        } else {
            return new CreateSceneWithSingleCmdConfig();
        }
    }

    public UserGuideConfig getUserGuideConfig() {

        JsonElement element = getElement(USER_GUIDE_KEY);
        if (element != null) {
            return new Gson().fromJson(element, UserGuideConfig.class);
        }

        return new UserGuideConfig();
    }

    /**
     * Fixed value that is not read from config.json.
     */
    public String getGatewayName() {
        return "ACME-Gateway-v.2";
    }

    /**
     * Fixed fallback used by CloudConfig.getApplicationId when the NEST_KEY section gives no
     * ecosystem name.
     */
    public String getNestName() {
        return "nest";
    }
}
