/*
 * Filters the devices found during discovery down to switches with the configured button count and
 * passes any non-empty result to onSwitchesFound, which subclasses implement.
 */
package com.lanvitix.lightify.module.switches;

import android.app.Activity;

import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.onboarding.DeviceDiscoveryService;

import java.util.ArrayList;
import java.util.List;

abstract class SwitchDiscoveryService extends DeviceDiscoveryService {
    // 4 = four-button switch, 3 = three-button switch, 2 = two-button switch
    private int switchType;

    /**
     * type is 4, 3 or 2 for four-, three- or two-button switches; any other value only logs on
     * each callback.
     */
    public SwitchDiscoveryService(Activity activity, int lightsCountOnBusBeforePairing, int type) {
        super(activity, lightsCountOnBusBeforePairing);
        this.switchType = type;
    }

    /**
     * @see com.lanvitix.lightify.module.onboarding.DeviceDiscoveryService#onDevicesFound(java.util.List)
     */
    @Override
    public void onDevicesFound(final List<Light> devices) {
        // Locks on the class object, so callbacks from every instance run one at a time.
        synchronized (SwitchDiscoveryService.class) {
            List<Light> switches = new ArrayList<>();

            if (switchType == 4) {
                for (Light light : devices) {
                    if (light.isFourButtonSwitch()) {
                        switches.add(light);
                    }
                }
            } else if (switchType == 3) {
                for (Light light : devices) {
                    if (light.isThreeButtonSwitch()) {
                        switches.add(light);
                    }
                }
            } else if (switchType == 2) {
                for (Light light : devices) {
                    if (light.isTwoButtonSwitch()) {
                        switches.add(light);
                    }
                }
            } else {
                // For an unknown type the list stays empty, so no callback follows.
                logger.logDebug("invalid switch type, valid types are ISwitch.TYPE_***.");
            }

            // onSwitchesFound is not called when no device of the configured type was found.
            if (!switches.isEmpty()) {
                onSwitchesFound(switches);
            }
        }
    }

    /**
     * Called when at least one switch of the configured type is found.
     *
     * @param switches switches
     */
    public abstract void onSwitchesFound(List<Light> switches);

}
