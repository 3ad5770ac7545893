/*
 * Keeps each user's AlertConfig as JSON in a preferences file named _alert_configuration, keyed by
 * the user's email. getInstance returns null until init has run. loadConfig gets the current email
 * from the _user_info preferences or the user account. saveConfig writes under the config's own
 * email. clearConfig loads the config only to learn which key to remove.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitix.lightify.model.impl.UserAccount;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.storage.PrefManager;
import com.lanvitix.lightify.module.widget.WidgetManager;

public class AlertPrefManager {

    private final String prefName = "_alert_configuration";
    private static final String ALERT_SUFFIX = "_alert";
    private PrefManager prefManager;
    private Context context;
    private static AlertPrefManager instance;
    private static final Object lock = new Object();
    private static Logger logger = new Logger(WidgetManager.class);

    private AlertPrefManager(Context context) {
        this.context = context;
        prefManager = new PrefManager(context, prefName);
    }

    /**
     * Double-checked locking: only the first call creates the instance, and later calls with
     * another context are ignored.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AlertPrefManager(context);
                }
            }
        }
    }

    public static AlertPrefManager getInstance() {
        return instance;
    }

    /**
     * loads the saved config
     *
     * @return Saved config or null
     */
    public AlertConfig loadConfig() {

        AlertConfig alertConfig = null;

        String loggedInUserEmail = null;
        try {
            loggedInUserEmail = new PrefManager(context, "_user_info").
                    getString("_user_info_email");

            // Falls back to the user account when no email is stored in the preferences,
            // so that the previous alert configuration can still be fetched
            if (loggedInUserEmail == null) {
                loggedInUserEmail = UserAccount.getInstance().getCustomerName();
            }

            if (loggedInUserEmail == null)
                throw new IllegalStateException("email id cannot be null at this stage, " +
                        "you should try logout and log back in");


            // The stored JSON is looked up under the email. If the lookup yields null, Gson
            // returns null and the code below returns a new empty config for that email.
            String configJson = prefManager.getString(loggedInUserEmail);
            alertConfig = new Gson().fromJson(configJson, AlertConfig.class);

        } catch (Exception e) {
            // Any failure, including the missing-email exception or unreadable JSON, is only
            // logged.
            logger.logError(e);
        }

        if (alertConfig != null) {
            return alertConfig;
        }
        // Returns the stored config, else an empty config for the found email, else null when no
        // email was found.
        return loggedInUserEmail != null ? new AlertConfig(loggedInUserEmail) : alertConfig;
    }

    /**
     * Saves the alert config
     */
    public void saveConfig(AlertConfig config) {
        try {
            // The key is the config's own email, the same key loadConfig reads.
            prefManager.setString(config.getEmail(), config.toJson());
        } catch (Exception e) {
            logger.logError(e);
        }
    }

    public void clearAll() {
        clearConfig();
    }

    public void clearConfig() {
        try {
            // If no email can be found, loadConfig returns null; the exception from getEmail is
            // caught and logged, and nothing is removed.
            AlertConfig config = loadConfig();
            prefManager.removeKey(config.getEmail());
        } catch (Exception e) {
            logger.logError(e);
        }
    }
}
