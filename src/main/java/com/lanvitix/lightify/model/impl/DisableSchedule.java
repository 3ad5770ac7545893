package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.factory.ObjectFactory;

/**
 * Reuses the EnableSchedule flow with the action "disable". handleNoGateway passes the same word
 * to buildActionMultiMap, so both paths send one action.
 */
public class DisableSchedule extends EnableSchedule {
    public DisableSchedule(AbstractDevice.DeviceSettingUpdateCallback settingCallback, Schedule schedule) {
        super(settingCallback, schedule, "disable");
    }

    /**
     * Sends the disable action of the schedule through the device management API.
     */
    @Override
    protected void handleNoGateway() {
        ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice2(schedule.getGatewayId(), schedule.buildActionMultiMap("disable"), this, this);
    }

    /**
     * Checks the Devices instance for the stored schedule; if it is found and not changing state, sends an onSuccess
     * to the setting callback. Otherwise it issues the next poll.
     */
    @Override
    public void restoreSession() {
        Schedule scheduleInstance = Devices.getInstance().findSchedule(schedule.getCode());
        if (scheduleInstance != null && !scheduleInstance.isChangingState()) {
        	settingCallback.onSuccess();
        } else {
            issueNextPoll();
        }
    }
}
