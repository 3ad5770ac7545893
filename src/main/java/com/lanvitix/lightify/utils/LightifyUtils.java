/*
 * Lazily creates one FileUtils-based instance whose preferences are initialised with the
 * application context, and stores and reads long values through it; LightifyUtility uses it for
 * timestamps.
 */
package com.lanvitix.lightify.utils;

import com.wellevel.appengine.utils.FileUtils;
import com.lanvitix.lightify.MainApplication;

public class LightifyUtils extends FileUtils {

    private static LightifyUtils instance;

    /**
     * Synchronized so that two threads cannot each create an instance; preferences are initialised
     * before the instance is returned.
     */
    public static synchronized LightifyUtils getInstance() {
        if (instance == null) {
            instance = new LightifyUtils();
            instance.initPreferences(MainApplication.getContext());
        }
        return instance;
    }

    private LightifyUtils() {
    }

    public void saveLong(long lValue, String sKey) {
        mEditor.putLong(sKey, lValue);
        mEditor.commit();
    }

    @Override
    public long getLong(String sKey, long lDefaultValue) {
        // Reads through instance, which is this same object, since the constructor is private and
        // only getInstance creates one.
        return instance.mSettings.getLong(sKey, lDefaultValue);
    }

}
