/*
 * Deletes schedules one by one, always taking the first entry of the schedule list in Devices.
 * Each success reads the list again and deletes its new first entry, and the loop ends when the
 * list is empty. An error stops the loop and goes to the callback. An empty list reports success
 * from inside the constructor.
 */
package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.model.callbacks.RemoveAllSchedulesCallback;

import java.util.List;

public class RemoveAllSchedules implements AbstractDevice.DeviceSettingUpdateCallback {

    private RemoveAllSchedulesCallback callback;

    public RemoveAllSchedules(RemoveAllSchedulesCallback callback) {
        this.callback = callback;
        removeNextSchedule();
    }

    /**
     * Called at construction and after each confirmed delete. It ends the loop when getSchedules
     * returns an empty list.
     */
    private void removeNextSchedule() {
        List<Schedule> schedules = Devices.getInstance().getSchedules();
        if (schedules.isEmpty()) {
            if (callback != null) {
                callback.onSuccess();
            }
        } else {
            LightifyFactory.getPrimaryCommand().deleteSchedule(schedules.get(0), this);
        }
    }


    @Override
    public void onError(WellevelError error) {
        if (callback != null) {
            callback.onError(error);
        }
    }

    @Override
    public void onSuccess() {
        removeNextSchedule();
    }
}
