package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.factory.ObjectFactory;

/**
 * Runs the EnableSchedule flow with the "remove" action.
 */
public class DeleteSchedule extends EnableSchedule {
    public DeleteSchedule(AbstractDevice.DeviceSettingUpdateCallback settingCallback,
                          Schedule schedule) {
        super(settingCallback, schedule, "remove");
    }

    @Override
    protected void handleNoGateway() {

        ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice2(schedule.getDeviceId(),
                schedule.buildActionMultiMap("remove"), this, this);
    }

    @Override
    public void restoreSession() {
        // Once the schedule is no longer found, the deletion counts as done. Otherwise the next
        // periodic update checks again.
        if (Devices.getInstance().findSchedule(schedule.getScheduleId()) == null) {

            settingCallback.onSuccess();
        } else {
            issueNextPoll();
        }
    }
}
