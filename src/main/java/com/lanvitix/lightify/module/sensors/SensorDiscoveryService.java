package com.lanvitix.lightify.module.sensors;

import android.app.Activity;

import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.onboarding.DeviceDiscoveryService;

import java.util.ArrayList;
import java.util.List;

/**
 * Narrows discovered devices to one sensor type: 6 keeps motion sensors, 7 contact sensors and 8
 * motion-daylight sensors. Any other type is logged and nothing is reported.
 */
abstract class SensorDiscoveryService extends DeviceDiscoveryService {

    private int sensorType = 6;

    /**
     * Creates an sensors discovery service.
     *
     * @param activity a base activity for the discovery service
     * @param gatewayId a gateway id for the discovery
     * @param sensorType one of ISensor.TYPE_***;
     */
    public SensorDiscoveryService(Activity activity, int gatewayId, int sensorType) {
        super(activity, gatewayId);
        this.sensorType = sensorType;
    }

    @Override
    public void onDevicesFound(final List<Light> lights) {
        // The lock is on the class, so filtering runs one call at a time across all instances.
        synchronized (SensorDiscoveryService.class) {
            List<Light> sensors = new ArrayList<Light>();

            if(sensorType == 6) {
                for (Light sensor : lights) {
                    if(sensor.isMotionSensor()) {
                        sensors.add(sensor);
                    }
                }
            }
            else if(sensorType == 7) {
                for (Light sensor : lights) {
                    if (sensor.isContactSensor()) {
                        sensors.add(sensor);
                    }
                }
            }

            else if(sensorType == 8) {
                for (Light sensor : lights) {
                    if (sensor.isMotionDaylightSensor()) {
                        sensors.add(sensor);
                    }
                }
            }
            else {

                logger.logDebug("invalid sensor type, valid types are " +
                        "ISensor.TYPE_***.");
            }

            // Subclasses are called only with a non-empty list, so a round with no matches gives
            // no callback.
            if (!sensors.isEmpty()) {
                onSensorsFiltered(sensors);
            }
        }
    }

    /**
     * Called when discovered devices were filtered with appropriate type and require action.
     * @param sensors a list of filtered sensors
     */
    public abstract void onSensorsFiltered(List<Light> sensors);
}
