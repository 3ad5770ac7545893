/*
 * A lazily created, process-wide singleton. Only the context lives in the object; the URLs, API
 * key and sender id are read and written through ConfigurationUtils under fixed keys, so every
 * caller sees the last value written. The cache type, database name and translation flag are
 * constants. initPush stores the sender id, asks PushNotificationUtil to register, and registers
 * the phone through the alert manager once it has a non-empty token. Every failure goes to the
 * error callback with code 2001.
 */
package com.wellevel.appengine;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.wellevel.appengine.account.callback.PushRegistrationCallback;
import com.wellevel.appengine.alert.callback.RegisterDeviceSuccessCallback;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.wellevel.appengine.utils.ConfigurationUtils;
import com.wellevel.appengine.utils.PushNotificationUtil;

/**
 * The cloud SDK's settings: the application context (set by the application), the cloud URLs (kept in ConfigurationUtils so
 * that the region chosen last stays in force), the API key and the local cache type.
 */
public class Wellevel {

    /**
     * The keys under which ConfigurationUtils holds the two cloud URLs and the API key.
     */
    private static final String KEY_CLOUD_URL = "cloud_url";
    private static final String KEY_ECO_CLOUD_URL = "eco_cloud_url";
    private static final String KEY_API_KEY = "api_key";

    private static Wellevel instance;

    private Context context;

    /**
     * Synchronized so that two threads calling at the same time cannot create two instances.
     */
    public static synchronized Wellevel getInstance() {
        if (instance == null) {
            instance = new Wellevel();
        }
        return instance;
    }

    /**
     * Null until the application calls setContext.
     */
    public Context getContext() {
        return context;
    }

    /**
     * The application sets its context here when it is created.
     */
    public void setContext(Context context) {
        this.context = context;
    }

    public String getCloudUrl() {
        // Null when no cloud URL has been stored.
        return ConfigurationUtils.getInstance().getString(KEY_CLOUD_URL, null);
    }

    public void setCloudUrl(String cloudUrl) {
        ConfigurationUtils.getInstance().setString(KEY_CLOUD_URL, cloudUrl);
    }

    /**
     * The version 2 API is served under the same cloud URL; requests add their path segments.
     */
    public String getCloudV2Url() {
        return getCloudUrl();
    }

    public String getEcoCloudUrl() {
        return ConfigurationUtils.getInstance().getString(KEY_ECO_CLOUD_URL, null);
    }

    public void setEcoCloudUrl(String ecoCloudUrl) {
        ConfigurationUtils.getInstance().setString(KEY_ECO_CLOUD_URL, ecoCloudUrl);
    }

    /**
     * Sent with the login requests; empty when none is configured.
     */
    public String getApiKey() {
        // Returns an empty string rather than null when unset, so callers can use the value
        // without a null check.
        return ConfigurationUtils.getInstance().getString(KEY_API_KEY, "");
    }

    public DatabaseCachingType getDatabaseCachingType() {
        // Always DBCT_LOCAL; nothing here can select DBCT_DEMO.
        return DatabaseCachingType.DBCT_LOCAL;
    }

    /**
     * The name of a prepackaged database asset; none is shipped, so the SDK creates its own.
     */
    public String getDatabaseName() {
        return null;
    }

    /**
     * Whether attribute paths of ecosystem devices (Nest) are translated; they are sent as given.
     */
    public boolean getEcoTranslateFlag() {
        return false;
    }

    /**
     * Registers this phone for push messages: gets a push token for the sender id (or reuses the
     * stored one), then registers the phone with the cloud under the app's name.
     */
    public void initPush(String senderId, final String mobileAppName, Activity activity,
                         final RegisterDeviceSuccessCallback successCallback,
                         final WellevelErrorCallback errorCallback) {
        ConfigurationUtils.getInstance().setString("sender_id", senderId);
        PushRegistrationCallback tokenCallback = new PushRegistrationCallback() {
            @Override
            public void onResponse(String token) {
                // A null or empty token ends with error 2001 and no cloud call. A non-empty token
                // registers the phone under mobileAppName, passing both callbacks on.
                if (TextUtils.isEmpty(token)) {
                    errorCallback.onResponse(new WellevelError(2001, "No push registration id"));
                } else {
                    ObjectFactory.getInstance().getAlertMgmtInstance()
                            .registerDevice(successCallback, errorCallback, mobileAppName);
                }
            }
        };
        int status = PushNotificationUtil.registerDevice(activity, tokenCallback);
        // The status is a Google Play services ConnectionResult code. Anything other than SUCCESS
        // is reported as error 2001 with that code in the message.
        if (status != ConnectionResult.SUCCESS) {
            errorCallback.onResponse(new WellevelError(2001, "Play services unavailable: " + status));
        } else if (!TextUtils.isEmpty(PushNotificationUtil.getRegistrationId())) {
            tokenCallback.onResponse(PushNotificationUtil.getRegistrationId());
        }
    }
}
