/*
 * Deletes every schedule whose position is 1, one at a time, and then reports success.
 * Constructing the object starts the chain at once. Each pass rebuilds the list from Devices,
 * cancels the local alarms for the first entry and asks the schedule manager to delete it, with
 * this object as the callback. That callback's onSuccess starts the next pass. The chain ends
 * either with onSuccess on the given callback once no such schedule is found, or at the first
 * error.
 */
package com.lanvitix.lightify.model.callbacks;

import android.content.Context;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Schedule;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.wakeuplight.AlarmNotificationManager;

import java.util.ArrayList;
import java.util.List;

public class RemoveAllWakeupLights implements AbstractDevice.DeviceSettingUpdateCallback {
    private Logger logger = new Logger(getClass());
    private RemoveAllWakeUpLightCallback callback;
    private Context context;

    public RemoveAllWakeupLights(Context context, RemoveAllWakeUpLightCallback callback) {
        this.context = context;
        this.callback = callback;
        this.removeNextWakeupLight();
    }

    // its recursive
    private void removeNextWakeupLight() {
        // The list is rebuilt from Devices on each pass, so index 0 is taken every time.
        int nextIndex = 0;
        final List<Schedule> wakeupLights = new ArrayList<>();
        for (Schedule schedule : Devices.getInstance().getSchedules()) {
            if (schedule.getPosition() == 1) {
                wakeupLights.add(schedule);
            }
        }
        // An empty result, even on the first pass, reports success immediately, which can happen
        // inside the constructor.
        if (wakeupLights.isEmpty()) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            try {
                // cancel the local alarm before deleting the schedule
                new AlarmNotificationManager(context).cancelAlarms(wakeupLights.get(nextIndex), true);

                LightifyFactory.getScheduleManager().deleteSchedule(wakeupLights.get(nextIndex), this);
            } catch (Exception e) {
                // An exception is logged and reported through onError, which ends the chain there.
                logger.logError(e);
                onError(new WellevelError(4370, e.getMessage()));
            }
        }
    }

    @Override
    public void onError(WellevelError errorMsg) {
        if (callback != null) {
            callback.onError(errorMsg);
        }
    }

    @Override
    public void onSuccess() {
        removeNextWakeupLight();
    }
}
