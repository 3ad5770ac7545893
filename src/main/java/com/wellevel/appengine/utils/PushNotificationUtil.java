package com.wellevel.appengine.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.wellevel.appengine.Wellevel;
import com.wellevel.appengine.account.callback.PushRegistrationCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.IOException;

/**
 * Static helpers for GCM push registration. The GCM handle, the cached registration ID and the
 * context are shared static state across all callers.
 */
public class PushNotificationUtil {

    /**
     * Takes the context from the Wellevel singleton on first use and keeps it for every later
     * call.
     */
    private  static Context getContext() {
        if (mContext == null) {
            mContext = Wellevel.getInstance().getContext();
        }
        return mContext;
    }

    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    public static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";
    private static final int DEFAULT_APP_VERSION = 1;
    private static Context mContext;

    private static GoogleCloudMessaging gcm;
    private static String regid;

    public static final String EXTRA_MESSAGE = "message";

    /**
     * Returns the Play Services status code. A token is requested only when no stored ID is valid
     * for the current app version. When a valid ID exists or Play Services is unavailable, the
     * callback is never called.
     */
    public static int registerDevice(Activity context, PushRegistrationCallback callback) {
        //check play services
        int isPlayServicesAvailable = checkPlayServices(context);
        if(isPlayServicesAvailable == ConnectionResult.SUCCESS) {
            gcm = GoogleCloudMessaging.getInstance(getContext());
            regid = getRegistrationId();
            if (TextUtils.isEmpty(regid)) {
                registerInBackground(callback);

            }
        }
        return isPlayServicesAvailable;
    }

    /**
     * Check the device to make sure it has the Google Play Services APK. If
     * it doesn't, display a dialog that allows users to download the APK from
     * the Google Play Store or enable it in the device's system settings.
     */
    private static int checkPlayServices(Activity context) {
        // Availability is checked against the shared context. The activity is used only to host
        // the resolution dialog.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getContext());
        if (resultCode != ConnectionResult.SUCCESS) {
            if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
                GooglePlayServicesUtil.getErrorDialog(resultCode, context,
                        PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                Logger.e("AppEngineLog", "This device is not supported for GCM.");
            }
        }
        return resultCode;
    }

    /**
     * Stores the registration ID and the app versionCode via
     * {@code ConfigurationUtils}.
     *
     * @param context application's context.
     * @param regId   registration ID
     */
    public static void setRegistrationId(Context context, String regId) {
        // The versionCode is stored beside the ID so that getRegistrationId can reject an ID saved
        // by a different build.
        final int appVersion = getAppVersion(context);
        ConfigurationUtils.getInstance().setString(PROPERTY_REG_ID, regId);
        ConfigurationUtils.getInstance().setInt(PROPERTY_APP_VERSION, appVersion);
    }

    /**
     * Gets the current registration ID for application on GCM service, if there is one.
     *
     * @return registration ID, or empty string if there is no existing
     * registration ID.
     */
    public static String getRegistrationId() {
        String registrationId = ConfigurationUtils.getInstance().getString(PROPERTY_REG_ID, "");
        if (TextUtils.isEmpty(registrationId)) {
            Logger.i("AppEngineLog", "Registration not found.");
            return "";
        }
        // An ID stored under another app version counts as missing.
        int registeredVersion = ConfigurationUtils.getInstance().getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = getAppVersion(getContext());
        if ((registeredVersion != currentVersion)) {
            Logger.i("AppEngineLog", "App version changed.");
            return "";
        }
        return registrationId;

    }

    /**
     * Registers the application with GCM servers asynchronously.
     * <p>
     * Stores the registration ID and the app versionCode via
     * {@code ConfigurationUtils}.
     */
    private static void registerInBackground(final PushRegistrationCallback callback) {
        // doInBackground does the network call off the main thread. onPostExecute hands the token
        // to the callback on the main thread, or an empty string if getToken threw IOException.
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... params) {
                String msg = "";
                try {
                    if (gcm == null) {
                        gcm = GoogleCloudMessaging.getInstance(mContext);
                    }
                    // The sender ID comes from configuration and is null when the key is absent.
                    String senderId = ConfigurationUtils.getInstance().getString("sender_id", null);
                    InstanceID instanceID = InstanceID.getInstance(getContext());
                    regid = instanceID.getToken(senderId, GoogleCloudMessaging.INSTANCE_ID_SCOPE, null);
                    msg = regid;
                    
                    // Persist the regID - no need to register again.
                    setRegistrationId(mContext, regid);
                } catch (IOException ex) {
                    Logger.e("AppEngineLog", ex.getLocalizedMessage(), ex);
                }
                return msg;
            }

            @Override
            protected void onPostExecute(String msg) {
                callback.onResponse(msg);
            }
        }.execute(null, null, null);
    }


    /**
     * @return Application's version versionCode from the {@code PackageManager}.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("AppEngineLog", "Could not get package version code", e);
            // If the package lookup fails, both storing and comparing see version 1, so they still
            // agree.
            return DEFAULT_APP_VERSION;
        }
    }

    /**
     * Returns null when WifiManager reports no connection info.
     */
    public String getDeviceID() {
        WifiManager wifiMan = (WifiManager) getContext().getSystemService(
                Context.WIFI_SERVICE);
        String uid = null;
        if(wifiMan.getConnectionInfo() !=null){
            WifiInfo wifiInfo = wifiMan.getConnectionInfo();
            uid = wifiInfo.getMacAddress();
        }
        return uid;
    }
}
