/*
 * Lazily creates one ConfigurationUtils bound to its own preferences file and shares it.
 */
package com.wellevel.appengine.utils;

import com.wellevel.appengine.Wellevel;

/**
 * Settings that outlive a session (phone id, push registration, app flags).
 */
public class ConfigurationUtils extends FileUtils {

    private static ConfigurationUtils instance;

    /**
     * The first call needs Wellevel's context. Because the file differs from the session file,
     * SessionUtils' clearAll leaves these settings in place.
     */
    public static synchronized ConfigurationUtils getInstance() {
        if (instance == null) {
            instance = new ConfigurationUtils();
            instance.initPreferences(Wellevel.getInstance().getContext(), "wellevel_configuration");
        }
        return instance;
    }
}
