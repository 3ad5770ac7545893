/*
 * Lazily creates one SessionUtils bound to the session preferences file and shares it.
 */
package com.wellevel.appengine.utils;

import com.wellevel.appengine.Wellevel;

/**
 * The signed-in session: security tokens, user and app ids, user name. clearAll ends it.
 */
public class SessionUtils extends FileUtils {

    private static SessionUtils instance;

    /**
     * The first call needs Wellevel's context. clearAll on this instance empties only the session
     * file, not the configuration file.
     */
    public static synchronized SessionUtils getInstance() {
        if (instance == null) {
            instance = new SessionUtils();
            instance.initPreferences(Wellevel.getInstance().getContext(), "wellevel_session");
        }
        return instance;
    }
}
