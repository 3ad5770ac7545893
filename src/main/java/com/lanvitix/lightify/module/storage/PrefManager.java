/*
 * Wraps one named SharedPreferences file so callers read and write single keys by name. PrefName
 * holds the file names and Key holds the key names used with them. Each setter and remover opens
 * its own editor and commits with apply(), so later reads see the new value at once while the disk
 * write runs in the background.
 */
package com.lanvitix.lightify.module.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

public class PrefManager
{
    // opened with mode 0, which is Context.MODE_PRIVATE
    private SharedPreferences prefs;

    public PrefManager(Context context, String prefName)
    {
        // The same prefName always maps to the same stored data, so every instance built with that
        // name reads and writes the same values.
        prefs = context.getSharedPreferences(prefName, 0);
    }

    public void clearAll()
    {
        prefs.edit().clear().apply();
    }

    public void removeKey(String key)
    {
        prefs.edit().remove(key).apply();
    }

    public void setString(String key, String value)
    {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key)
    {
        // A missing key yields null.
        return prefs.getString(key, null);
    }

    public void setBoolean(String key, boolean value)
    {
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue)
    {
        return prefs.getBoolean(key, defaultValue);
    }

    public void setInt(String key, int value)
    {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key)
    {
        // A missing key yields -1, so a stored -1 cannot be told apart from an absent value.
        return prefs.getInt(key, -1);
    }

    public Set<String> getAllKeys()
    {
        // Keys come from the getAll() map, so they cover values of every stored type, not only
        // strings.
        Map<String, ?> allList = prefs.getAll();
        return allList.keySet();
    }

    /**
     * General info User's preferences names
     */
    public static class PrefName
    {
        public final static String userInfoPrefName = "_user_info";
        public final static String wakeUpLightPrefName = "_wake_up_light";
        public final static String gatewaySelectionInfoPrefName = "_user_gateway_selection_info";
        public final static String gatewayIpScannerInfoPrefName = "_user_gateway_ipscanner_info";
        public final static String attributesToPushPrefName = "_attributes_to_push";
    }

    /**
     * Keys of user's information
     */
    public static class Key
    {
        public static final String userInfoEmailKey = "_user_info_email";

        public static final String wakeUpLightPrefsKey = "_wake_up_light_prefs";
        public static final String wakeUpLightIsAlarmRemovedKey = "_wake_up_light_prefs_isalarm_removed";

        public static final String gatewaySelectionServiceNameKey = "_user_gateway_selection_service_name";
        public static final String gatewaySelectionChangedKey = "_user_gateway_selection_changed";

        public static String lastFoundGatewayIpAddressKey = "_last_found_gateway_ip_address";
    }
}
