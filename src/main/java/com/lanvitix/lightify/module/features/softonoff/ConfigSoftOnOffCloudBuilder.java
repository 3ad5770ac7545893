/*
 * Holds the light and transition time for one soft on/off configuration and turns them into a
 * comma-separated command string. The time is stored in milliseconds and written in tenths of a
 * second; for a light with index 3 and 500 ms, buildCommand(true) gives
 * device3,transitiontimeon,5.
 */
package com.lanvitix.lightify.module.features.softonoff;

import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;

public class ConfigSoftOnOffCloudBuilder {

    public final String deviceKey = "device";
    public final String onTransitionKey = "transitiontimeon";
    public final String offTransitionKey = "transitiontimeoff";
    private int transitionTime = 0;
    private Light light = null;
    private Logger logger = new Logger(getClass());

    public String buildCommand(boolean isOnTransition) {
        String transitionKey = isOnTransition ? onTransitionKey : offTransitionKey;
        // setLight must be called first, because light starts as null. Integer division drops
        // anything below 100 ms, so 1250 becomes 12.
        String command = deviceKey + light.getIndex() + "," + transitionKey + "," + transitionTime / 100;
        logger.logInfo("configOn-Off: Config On-Off State Device IAction: " + command +  ", index: " +light.getIndex());
        return command;

    }

    public Light getLight() {
        return light;
    }

    public void setLight(Light light) {
        this.light = light;
    }

    public int getTransitionTime() {
        return transitionTime;
    }

    /**
     * Takes milliseconds, which is what sendSoftOnOff passes in.
     */
    public void setTransitionTime(int offTranTim) {
        this.transitionTime = offTranTim;
    }

}
