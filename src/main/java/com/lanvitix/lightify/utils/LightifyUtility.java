/*
 * Stores app-wide user and session settings and derives a few display values. Booleans and
 * strings, such as login flags, credentials, region, and coachmark and overlay flags, go through
 * ConfigurationUtils, while timestamps and per-device ints go through LightifyUtils. Setting the
 * region also points the engine singleton's cloud URLs at that region's Config entry. Reading an
 * unset region first picks and stores a locale-based default. The rest are stateless helpers for
 * stream reading, temperature to RGB, clamping and formatting, plus clearSession, which resets
 * stored login state and cancels alarms.
 */
package com.lanvitix.lightify.utils;

import android.graphics.Color;
import android.text.TextUtils;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.wellevel.appengine.utils.SessionUtils;
import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.UserDetails;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.wakeuplight.AlarmNotificationManager;
import com.lanvitix.lightify.module.whatsnew.WhatsNewActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

/**
 * This class can be used to save application wide variable, static method and constants.
 */
public class LightifyUtility {

    private static Logger logger = new Logger(LightifyUtility.class);

    /**
     * These strings are preference keys; changing one leaves data saved under the old key unread.
     */
    public static final String KEY_EMAIL = "email";
    public static final String KEY_AUTO_LOGIN = "auto_login";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_CLOUD_URL = "cloud_url";
    public static final String KEY_REMEMBER_ME = "remember_me";
	public static final String KEY_WHATS_NEW_DONT_SHOW = "what's_new_dont_show";
    public static final String KEY_CONTROL = "control";
    public static final String KEY_SCREEN_NAME = "screenName";
    public static final String KEY_ON_BOARDING = "on_baording";
    public static final String KEY_OTA_UPDATE_MSG = "OTA_update_msg";
    public static final String KEY_EMPTY = "";
    public static final String KEY_IS_USER_LOGGED_IN = "is_user_logged_in";
    public static final String KEY_LAST_LOGIN_TIMESTAMP= "last_login_timestamp";
    public static final String KEY_REGION = "region";
    public static final String KEY_LAST_UPDATE_TIME = "last_update_time";
    public static final String KEY_WAS_LIGHT_UPDATE_INITIATED = "was_light_update_initiated";
    /**
     * Used as a prefix: the MAC address is appended to give one key per device.
     */
    public static final String KEY_LAST_LIGHT_PARAM_SET = "last_light_param_set";
    public static final String KEY_DST_STATUS_AUTOSET_TRUE = "dst_status_autoset_true";
    public static final String KEY_PRESET_COACHMARK = "preset_coachmark";
    public static final String KEY_SET_DEFAULT_COACHMARK = "set_default_coachmark";
    public static final String KEY_SET_HOME_OVERLAY_SHOWN = "set_home_overlay_shown";
    public static final String KEY_SET_LIGHT_OVERLAY_SHOWN = "set_light_overlay_shown";


    public static final int MIN_PERCENT = 5;
    public static final int MAX_DURATION_SECONDS = 3600;
    /**
     * Both constants are 60, and the duration math also uses them as minutes per hour.
     */
    private static final int SECONDS_PER_MINUTE = 60;
    private static final int SECONDS_IN_MINUTE = 60;

    /**
     * Cloud URL switcher, based on the region chosen 
     */
    public static void switchCloudByRegion(String regionCode) {
    	try {
	        if (TextUtils.isEmpty(regionCode)) {
	            logger.logDebug("region code empty, cannot switch to particular cloud");
	            return;
	        }
			// Walks the configured clouds looking for an exact region code match; with no match,
			// both URLs stay unchanged.
			for (Config.CloudConfig config : Config.getInstance().getCloudConfigs()) {
				if (config.getRegionCode().equals(regionCode)) {
					// The eco adapter URL is looked up through getRegion, which reads the stored
					// region. setRegion stores regionCode before calling here, so on that path
					// both URLs come from the same region.
					Wellevel.getInstance().setEcoCloudUrl(Config
							.getInstance().getCloudConfigByRegionCode(
									LightifyUtility.getRegion())
							.getEcoAdapterUrl());
					Wellevel.getInstance().setCloudUrl(config.getUrl());
					return;
				}
			}
    	} catch (Exception ex) {
    		logger.logError(ex);
    	}
    }
    
    /**
     * Strips a leading region prefix ("@" and a two letter region code) and stores that region
     */
    public static String parseRegionPrefix(String email) {
    	// Only strings longer than five characters that start with "@" count as prefixed, and the
    	// two characters after "@" are the region. For example, "@euabcdef" stores region "eu",
    	// switches the cloud URLs and returns "abcdef".
    	if ((email != null)
				&& !TextUtils.isEmpty(email)
				&& (email.length() > 5) 
				&& email.startsWith("@")) {
			String regionCode = email.substring(1, 3);
			
			LightifyUtility.setRegion(regionCode);
			
			// replace removes every occurrence of "@" plus the code, not only the leading one.
			email = email.replace("@" + regionCode, "");
		}
    	
    	return email;
    }
    
    public static long getOtaUpdateMsg() {
        return LightifyUtils.getInstance().getLong(KEY_OTA_UPDATE_MSG, 0);
    }

    public static void setOtaUpdateMsg() {
        // Stores seconds since the epoch, not milliseconds; the reset writes 0, which is also what
        // the getter returns when nothing was stored.
        LightifyUtils.getInstance().saveLong(System.currentTimeMillis() / 1000, KEY_OTA_UPDATE_MSG);
    }
    
    public static int getLastLightParamSet(String mac) {
        // -1 means nothing has been recorded for this MAC.
        return LightifyUtils.getInstance().getInt(KEY_LAST_LIGHT_PARAM_SET + mac, -1);
    }
    
    public static void setLastLightParamSet(String mac, int secondsFromEpoch) {
        LightifyUtils.getInstance().setInt(KEY_LAST_LIGHT_PARAM_SET + mac, secondsFromEpoch);
    }
    
    public static void resetOtaUpdateMsg() {
        logger.logWarning("LightifyUtility: resetting last update pop up time");
        LightifyUtils.getInstance().saveLong(0, KEY_OTA_UPDATE_MSG);
    }

    public static long getLastLoginTimestamp() {
        return LightifyUtils.getInstance().getLong(KEY_LAST_LOGIN_TIMESTAMP, 0);
    }

    public static void setLastLoginTimestamp(long milliseconds) {
        // Takes milliseconds, unlike the OTA value, which is in seconds.
        LightifyUtils.getInstance().saveLong(milliseconds, KEY_LAST_LOGIN_TIMESTAMP);
    }

    public static void setAutoLogin(boolean autoLogin) {
        logger.logWarning("Auto Login set to: " + autoLogin);
        ConfigurationUtils.getInstance().setBoolean(KEY_AUTO_LOGIN, autoLogin);
    }

    public static boolean isAutoLogin() {
        return ConfigurationUtils.getInstance().getBoolean(KEY_AUTO_LOGIN, false);
    }

    public static void setWasLightUpdateInitiated(boolean initiated) {
        logger.logWarning("Set Light update initiated: " + initiated);
        ConfigurationUtils.getInstance().setBoolean(KEY_WAS_LIGHT_UPDATE_INITIATED, initiated);
    }

    public static boolean isWasLightUpdateInitiated() {
        return ConfigurationUtils.getInstance().getBoolean(KEY_WAS_LIGHT_UPDATE_INITIATED, false);
    }

    public static void setOnBoarding(boolean onBoarding) {
        ConfigurationUtils.getInstance().setBoolean(KEY_ON_BOARDING, onBoarding);
    }

    public static boolean isOnBoarding() {
        boolean onBoarding = ConfigurationUtils.getInstance().getBoolean(KEY_ON_BOARDING, false);
        logger.logWarning("LightifyUtility: is on-boaridng in progress - " + onBoarding);
        return onBoarding;
    }

    public static void setScreenName(String name) {
        ConfigurationUtils.getInstance().setString(KEY_SCREEN_NAME, name);
    }

    public static String getScreenName() {
        return ConfigurationUtils.getInstance().getString(KEY_SCREEN_NAME, "");
    }

    public static void setControl(Boolean value) {
        ConfigurationUtils.getInstance().setBoolean(KEY_CONTROL, value);
    }

    public static boolean isControl() {
        // Defaults to true, unlike the other flags here.
        return ConfigurationUtils.getInstance().getBoolean(KEY_CONTROL, true);
    }

    public static void setRememberMe(Boolean value) {
        ConfigurationUtils.getInstance().setBoolean(KEY_REMEMBER_ME, value);
    }

    public static boolean isRememberMe() {
        boolean result = ConfigurationUtils.getInstance().getBoolean(KEY_REMEMBER_ME, false);
        logger.logWarning("LightifyUtility: get current remember me state - " + result);
        return result;
    }

    public static void setEmail(String email) {
        ConfigurationUtils.getInstance().setString(KEY_EMAIL, email);
    }

    public static void setPassword(String password) {
        ConfigurationUtils.getInstance().setString(KEY_PASSWORD, password);
    }

    public static void setAppId(int appId) {
        ConfigurationUtils.getInstance().setInt(KEY_APP_ID, appId);
    }

	public static void setWhatsNewDontShow(boolean value) {
		ConfigurationUtils.getInstance().setBoolean(KEY_WHATS_NEW_DONT_SHOW, value);
	}

	/**
	 * Whether the what's new popup should not be shown.
     */
	public static boolean isWhatsNewDontShow() {
		// Returns true while the activity is marked active, even if the stored flag is false.
		return WhatsNewActivity.active || ConfigurationUtils.getInstance().getBoolean(
				KEY_WHATS_NEW_DONT_SHOW, false);
	}

    public static void setCloudUrl(int cloudUrl) {
        ConfigurationUtils.getInstance().setInt(KEY_CLOUD_URL, cloudUrl);
    }

    public static void setUserLoggedIn(boolean isUserLoggedIn) {
        logger.logWarning("LightifyUtility: set user logged in: " + isUserLoggedIn);
        ConfigurationUtils.getInstance().setBoolean(KEY_IS_USER_LOGGED_IN, isUserLoggedIn);
    }

    public static void setRegion(String regionCodeCurr) {
    	logger.logWarning("LightifyUtility: Set Region - current region code is " + regionCodeCurr);

        // The region is stored before the cloud switch. switchCloudByRegion reads it back through
        // getRegion, and storing first also ends the getRegion to setRegion chain when the region
        // was empty.
        ConfigurationUtils.getInstance().setString(KEY_REGION, regionCodeCurr);

        // A null code is still stored, but the cloud URLs are left as they are.
        if (regionCodeCurr != null) {
            switchCloudByRegion(regionCodeCurr);
        }
    }

    public static boolean isUserLoggedIn() {
        return ConfigurationUtils.getInstance().getBoolean(KEY_IS_USER_LOGGED_IN, false);
    }

    public static String getCloudUrl() {
        // No default is applied here; if no region was stored yet, null is passed to the Config
        // lookup.
        String region = ConfigurationUtils.getInstance().getString(KEY_REGION, null);
        String cloudUrl = Config.getInstance().getCloudConfigByRegionCode(region).getUrl();
        logger.logWarning("LightifyUtility: checking network: getCloudURL() - current cloud url: " + cloudUrl);

        return cloudUrl;
    }

    public static String getEmail() {
        return ConfigurationUtils.getInstance().getString(LightifyUtility.KEY_EMAIL, KEY_EMPTY);
    }

    public static String getPassword() {
        return ConfigurationUtils.getInstance().getString(LightifyUtility.KEY_PASSWORD, KEY_EMPTY);
    }

    public static int getAppId() {
        return ConfigurationUtils.getInstance().getInt(LightifyUtility.KEY_APP_ID, 0);
    }

    public static UserDetails getSavedUserDetails() {
        return new UserDetails(LightifyUtility.getEmail(), LightifyUtility.getPassword(), 
                	2058);
    }

    public static String getRegion() {
        String region = ConfigurationUtils.getInstance().getString(KEY_REGION, null);

        // An unset region is replaced with the locale default and persisted, which also switches
        // the cloud URLs, so the first call has side effects.
        if (TextUtils.isEmpty(region)) {
            region = getDefaultRegion();

            setRegion(region);
        }


        logger.logWarning("LightifyUtility: Get Region - current region code is " + region);
	    return region;
    }

    public static void setDefaultCloudUrl() {
        String regionCodeCurr = ConfigurationUtils.getInstance().getString(KEY_REGION, null);

        // Either stores a default region, which switches clouds inside setRegion, or switches to
        // the region already stored; both paths leave the cloud URLs matching the region.
        if (TextUtils.isEmpty(regionCodeCurr)) {
            regionCodeCurr = getDefaultRegion();

            setRegion(regionCodeCurr);
        } else {
            switchCloudByRegion(regionCodeCurr);
        }

        logger.logWarning("LightifyUtility: setDefaultCloudUrl: region code is " + regionCodeCurr);
    }


    private static String getDefaultRegion() {
    	// Uses the EU config's region unless the locale is exactly en_US or its country is CA in
    	// any language; es_US, for example, stays on the EU region.
    	String defaultRegion = Config.getInstance().getEuCloudConfig().getRegionCode();
    	
        // select Nafta region for US and Canadian locales
        Locale locale = Locale.getDefault();
        if (locale.equals(Locale.US) || locale.getCountry().equals(Locale.CANADA.getCountry())
                || locale.getCountry().equals(Locale.CANADA_FRENCH.getCountry())) {
        	defaultRegion = Config.getInstance().getNaftaCloudConfig().getRegionCode();
        }
        
        return defaultRegion;
    }

    /**
     * Reads an entire InputStream as a String
     */
    public static String readStreamAsString(InputStream in, String charSet) throws IOException {
        // Reads the whole stream into memory and decodes it with the named charset; an unknown
        // name throws UnsupportedEncodingException, which is an IOException.
        byte[] data = readAllBytes(in);
        return new String(data, charSet);
    }

    // Reads the stream to its end
    private static byte[] readAllBytes(InputStream inputStream) throws IOException {
        // Copies in 1024 byte chunks until read returns -1, and leaves the stream open for the
        // caller to close.
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        int nRead;
        byte[] data = new byte[1024];
        while ((nRead = inputStream.read(data, 0, data.length)) != -1) {
            buffer.write(data, 0, nRead);
        }

        return buffer.toByteArray();
    }

    /**
     * Returns android.graphics.Color constant depending on the Temperature value.
     * Red falls off linearly above 4200, green below 3500 and blue below 4200.
     * 
     * @param temperatureInteger Light's temperature constant
     * @return the resulting color int
     */
    public static int colorForTemperature(int temperatureInteger) {
        // Each channel starts at 255 and falls linearly away from the neutral band, clamped at 0;
        // between 3500 and 4200 only blue is reduced.
        int red = 255, blue = 255, green = 255;
        
        if (temperatureInteger > 4200) {
            // 6500 gives red 255 - 0.03315 * 2300 = 178.755, truncated to 178, while green and
            // blue stay at 255.
            red = (int)(255.0f-(0.03315f*(temperatureInteger-4200)));
            if (red < 0) {
                red = 0;
            }
        }
        
        if (temperatureInteger < 3500) {
            // 2700 gives green 255 - 0.058905 * 800 = 207.876, truncated to 207.
            green = (int)(255.0f-(0.058905f*(3500-temperatureInteger)));
            if (green < 0) {
                green = 0;
            }
        }
        
        if (temperatureInteger < 4200) {
            // 2700 gives blue 255 - 0.11067 * 1500 = 88.995, truncated to 88; blue reaches 0 below
            // about 1896.
            blue = (int)(255.0f - (0.11067f * (4200 - temperatureInteger)));
            if (blue < 0) {
                blue = 0;
            }
        }
        
        return Color.rgb(red, green, blue);
    }

    public static int clampDurationSeconds(int durationSeconds) {
        // Clamps to 5 through 3600 seconds, so 2 becomes 5 and 4000 becomes 3600; Math.round
        // leaves integers in this range unchanged.
        int adjusted = durationSeconds;
        if (adjusted < 5) {
            adjusted = 5;
        }
        if (adjusted > MAX_DURATION_SECONDS) {
            adjusted = MAX_DURATION_SECONDS;
        }
        return Math.round(adjusted);
    }

    public static String formatDuration(int seconds) {
        int adjusted = seconds;
        if (adjusted < 5) {
            adjusted = 5;
        }
        if (adjusted > MAX_DURATION_SECONDS) {
            adjusted = MAX_DURATION_SECONDS;
        }
        // Applies the same 5 to 3600 clamp as clampDurationSeconds before formatting.
        return formatSeconds(Math.round(adjusted));
    }

    private static String formatSeconds(int seconds) {
        String formattedTimer;
        String secondsFormatted;
        String minutesFormatted;
        // Hours are split out and then folded back into minutes, so the output only ever shows
        // minutes and seconds: 3600 gives 60 minutes 0 seconds, and 125 gives 2 minutes 5 seconds.
        int hours = seconds / SECONDS_PER_MINUTE / SECONDS_PER_MINUTE;
        int secondsLeft = seconds - hoursToSeconds(hours);
        int minutes = secondsLeft / SECONDS_PER_MINUTE;
        int remainingSeconds = secondsLeft - minutesToSeconds(minutes);
        if (hours > 0) {
            minutes += hours * SECONDS_PER_MINUTE;
        }
        minutesFormatted = NumberFormatUtil.INSTANCE.formatToTwoDigits(minutes);
        secondsFormatted = NumberFormatUtil.INSTANCE.formatToTwoDigits(remainingSeconds);
        formattedTimer = minutesFormatted + "m " + secondsFormatted + "s";
        return formattedTimer;
    }


    private static int hoursToSeconds(int hours) {
        return hours * SECONDS_IN_MINUTE * SECONDS_IN_MINUTE;
    }

    private static int minutesToSeconds(int minutes) {
        return minutes * SECONDS_IN_MINUTE;
    }


    public static int clampPercent(int percent, boolean hasSingleSelection) {
        int adjusted = percent;
        // Clamps to 1 through 100, so 0 becomes 1 and 150 becomes 100.
        if (adjusted < 1) {
            adjusted = 1;
        }
        if (adjusted > 100) {
            adjusted = 100;
        }
        return adjusted;
    }

    public static void setPresetCoachmark(Boolean value) {
        ConfigurationUtils.getInstance().setBoolean(KEY_PRESET_COACHMARK, value);
    }

    public static boolean isPresetCoachmark() {
        boolean result = ConfigurationUtils.getInstance().getBoolean(KEY_PRESET_COACHMARK, false);
        logger.logWarning("LightifyUtility: get current remember me state - " + result);
        return result;
    }

    public static void setSetDefaultCoachmark(Boolean value) {
        ConfigurationUtils.getInstance().setBoolean(KEY_SET_DEFAULT_COACHMARK, value);
    }

    public static boolean isSetDefaultCoachmark() {
        boolean result = ConfigurationUtils.getInstance().getBoolean(KEY_SET_DEFAULT_COACHMARK, false);
        logger.logWarning("LightifyUtility: get current remember me state - " + result);
        return result;
    }
    public static boolean isHomeOverlayShown() {
        boolean result = ConfigurationUtils.getInstance().getBoolean(KEY_SET_HOME_OVERLAY_SHOWN, false);
        logger.logWarning("LightifyUtility: get home overlay shown state - " + result);
        return result;
    }

    public static void setHomeOverlayShown(boolean value) {
        ConfigurationUtils.getInstance().setBoolean(KEY_SET_HOME_OVERLAY_SHOWN, value);
    }

    public static boolean isLightOverlayShown() {
        boolean result = ConfigurationUtils.getInstance().getBoolean(KEY_SET_LIGHT_OVERLAY_SHOWN, false);
        logger.logWarning("LightifyUtility: get light overlay shown state - " + result);
        return result;
    }

    public static void setLightOverlayShown(boolean value) {
        ConfigurationUtils.getInstance().setBoolean(KEY_SET_LIGHT_OVERLAY_SHOWN, value);
    }

	public static int celsiusToFahrenheit(int celsiusDegrees) {
		// Integer arithmetic truncates: 21 gives 189 / 5 = 37, plus 32 is 69, while the exact
		// value is 69.8.
		return 9 * celsiusDegrees / 5 + 32;
	}

    public static void clearSession() {
        // Clears the engine session and the device cache, then the stored login state. Region,
        // remember-me and the coachmark flags are not touched, so they survive a logout.
        SessionUtils.getInstance().clearAll();
        //clear devices
        Devices.resetAll();
        //clear user session related info
        setAutoLogin(false);
        setLastLoginTimestamp(0);
        setUserLoggedIn(false);
        setUserLoggedIn(false);
        setEmail("");
        setPassword("");
        // Scheduled alarms are cancelled last, through a new manager built on the application
        // context.
        AlarmNotificationManager alarmNotificationManager = new AlarmNotificationManager(MainApplication.getContext());
        alarmNotificationManager.cancelAllAlarms();
    }

    public static String getRegionCode() {
        return getRegion();
    }

    public static void setRegionCode(String regionCode) {
        setRegion(regionCode);
    }

    public static String getServerUrl() {
        return getCloudUrl();
    }

    public static String getUserName() {
        return getEmail();
    }

    public static String getUserPassword() {
        return getPassword();
    }

    public static void setLastUpdateTime(long milliseconds) {
        LightifyUtils.getInstance().saveLong(milliseconds, KEY_LAST_UPDATE_TIME);
    }

    public static int temperatureToColor(int temperature) {
        return colorForTemperature(temperature);
    }

    /** A brightness (0..255) as the percent shown to the user, perceived (square root) with the power curve. */
    public static int convertBrightness(int brightness, boolean usePowerCurve) {
        // Input is clamped to 0 through 255 and scaled to 0 through 1. For example, 64 gives about
        // 0.251, which is 25 percent without the curve and sqrt(0.251) = 0.501, or 50 percent,
        // with it. A brightness of 0 ends up as 1, because clampPercent floors at 1.
        float level = Math.max(0, Math.min(255, brightness)) / 255f;
        if (usePowerCurve) {
            level = (float) Math.sqrt(level);
        }
        return clampPercent(Math.round(level * 100), true);
    }
}
