/*
 * Stores wake-up light settings per account, in a preference store named with the user's email.
 * Each schedule's settings are kept as one Gson JSON string under the prefix plus the schedule id.
 * A boolean flag under the same prefix records that alarms were removed and must be set again.
 * getScheduleIds recovers the ids from the stored keys, skipping that flag.
 */
package com.lanvitix.lightify.module.wakeuplight;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitix.lightify.model.impl.DynamicCurveTimer;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.storage.PrefManager;
import com.lanvitix.lightify.utils.LightifyUtility;

import java.util.ArrayList;
import java.util.Set;

public class WakeUpLightPreferences extends PrefManager {
    private static final String WAKE_UP_LIGHT_PREFS = "_wake_up_light_prefs_";
    private Logger logger = new Logger(WakeUpLightPreferences.class);

    public WakeUpLightPreferences(Context context) {
        super(context, "_wake_up_light_" + LightifyUtility.getEmail());
    }

    public void saveSettings(DynamicCurveTimer schedule) {
        // Copies the timer into settings: enabled becomes vibrate, the curve id becomes the
        // ringtone name, and the curve steps become the wake-up duration. Any earlier JSON for the
        // same id is overwritten.
        WakeUpLightSettings settings = new WakeUpLightSettings();
        settings.setId(schedule.getId());
        settings.setVibrate(schedule.getEnabled());
        settings.setRingtoneUri(schedule.getCurveId());
        settings.setStartHour(schedule.getTimeSettings().getStartHour());
        settings.setStartMinute(schedule.getTimeSettings().getStartMinute());
        settings.setWakeupDuration(schedule.getCurveSteps());
        settings.setStartIndex(schedule.getTimeSettings().getStartIndex());
        settings.setWeekDays(schedule.getTimeSettings().getWeekDays());
        Gson gson = new Gson();

        setString(WAKE_UP_LIGHT_PREFS + schedule.getId(), gson.toJson(settings));
    }

    public WakeUpLightSettings getSettings(String scheduleId) {
        Gson gson = new Gson();
        // When the stored string is null, Gson returns null, which callers treat as no settings.
        return gson.fromJson(getString(WAKE_UP_LIGHT_PREFS + scheduleId), WakeUpLightSettings.class);
    }

    public void removeSettings(String scheduleId) {
        removeKey(WAKE_UP_LIGHT_PREFS + scheduleId);
    }

    /** After the alarms were cancelled (logout), they are set again on the next rescheduling. */
    public void setResetRequired(boolean required) {
        setAlarmRemoved(required);
    }

    /** Forgets every stored wake-up light setting of the account. */
    public void clearPreferences() {
        clearAll();
    }

    public void setAlarmRemoved(boolean isAlarmRemoved) {
        setBoolean(WAKE_UP_LIGHT_PREFS + "isalarm_removed", isAlarmRemoved);
    }

    public boolean isAlarmRemoved() {
        // Defaults to true, so alarms are rescheduled when the flag was never written.
        return getBoolean(WAKE_UP_LIGHT_PREFS + "isalarm_removed", true);
    }

    public ArrayList<String> getScheduleIds() {
        ArrayList<String> scheduleIds = new ArrayList<>();
        Set<String> keys = getAllKeys();
        for (String key : keys) {
            // For example, the key "_wake_up_light_prefs_42" yields id "42", while the flag's key
            // is skipped.
            if (!key.contains(WAKE_UP_LIGHT_PREFS + "isalarm_removed") && key.contains("_wake_up_light_prefs")) {
                scheduleIds.add(key.replace(WAKE_UP_LIGHT_PREFS, ""));
            }
        }
        return scheduleIds;
    }

    public void resetPreferences() {
        try {
            removeKey("_wake_up_light_" + LightifyUtility.getEmail());
        } catch (Exception e) {
            logger.logError(e);
        }
    }
}
