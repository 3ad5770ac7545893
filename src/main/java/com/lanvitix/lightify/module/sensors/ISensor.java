/*
 * Factory.create returns a new Commands, and every Commands method ends in send, which asks the
 * cloud's device management to update one attribute of a gateway. Most commands go to the gateway
 * id that Devices holds at call time, as comma-separated text in the "DeviceAction" attribute.
 * sendSwitchConfig writes a "SwitchConfig" attribute instead, and the methods taking gatewayId
 * address the gateway they are given. The success and error callbacks are passed through
 * unchanged, so results arrive only through them.
 */
package com.lanvitix.lightify.module.sensors;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.HashMap;
import java.util.Locale;

/**
 * Sensor commands. Like the switch commands (ISwitch) they go to the gateway in the cloud, as its
 * "DeviceAction" attribute; the sensors' configurations are kept in the gateway's SwitchConfigNN
 * attributes, NN being the sensor's number.
 */
public interface ISensor {

    class Factory {
        public static ISensor create() {
            return new Commands();
        }
    }

    /** Configures a rule (its action string) on the sensor. */
    void sendActionBuilder(ISensorDeviceActionBuilder rule, UpdateDeviceSuccessCallback successCallback,
                           WellevelErrorCallback errorCallback);

    void updateSensorRule(ISensorDeviceActionBuilder rule, UpdateDeviceSuccessCallback successCallback,
                          WellevelErrorCallback errorCallback);

    void sendSensorConfig(ISensorDeviceActionBuilder configuration, UpdateDeviceSuccessCallback successCallback,
                          WellevelErrorCallback errorCallback);

    /** Stores a sensor's configuration (JSON of its endpoints) in the cloud. */
    void sendSwitchConfig(int sensorNumber, String endpointsJson, UpdateDeviceSuccessCallback successCallback,
                          WellevelErrorCallback errorCallback);

    void sendStop(String command, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void removeSensorConfig(String sensorName, int type, UpdateDeviceSuccessCallback successCallback,
                            WellevelErrorCallback errorCallback);

    void removeSwitchConfig(String sensorName, int endpointId, UpdateDeviceSuccessCallback successCallback,
                            WellevelErrorCallback errorCallback);

    void removeEndpointConfig(int gatewayId, int endpointId, UpdateDeviceSuccessCallback successCallback,
                              WellevelErrorCallback errorCallback);

    void setSensorState(int gatewayId, byte state, UpdateDeviceSuccessCallback successCallback,
                        WellevelErrorCallback errorCallback);

    void setEndpointState(int gatewayId, int endpointId, byte state, UpdateDeviceSuccessCallback successCallback,
                          WellevelErrorCallback errorCallback);

    class Commands implements ISensor {

        private final Logger logger = new Logger(ISensor.class);

        /**
         * The map holds the single key, so one call updates exactly one attribute; the pair is
         * logged at verbose level first.
         */
        private void send(int gatewayId, String key, String value, UpdateDeviceSuccessCallback successCallback,
                          WellevelErrorCallback errorCallback) {
            logger.logVerbose("sensor command " + key + "=" + value);
            HashMap<String, String> attributes = new HashMap<>();
            attributes.put(key, value);
            ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice(gatewayId, attributes, successCallback, errorCallback);
        }

        private void sendAction(String action, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
            // The gateway id is read from Devices on each call, not stored.
            send(Devices.getInstance().getGatewayId(), "DeviceAction", action, successCallback, errorCallback);
        }

        /**
         * sendActionBuilder, updateSensorRule and sendSensorConfig all send the builder's
         * getAction text unchanged as DeviceAction; only their names differ.
         */
        @Override
        public void sendActionBuilder(ISensorDeviceActionBuilder rule, UpdateDeviceSuccessCallback successCallback,
                                      WellevelErrorCallback errorCallback) {
            sendAction(rule.getAction(), successCallback, errorCallback);
        }

        @Override
        public void updateSensorRule(ISensorDeviceActionBuilder rule, UpdateDeviceSuccessCallback successCallback,
                                     WellevelErrorCallback errorCallback) {
            sendAction(rule.getAction(), successCallback, errorCallback);
        }

        @Override
        public void sendSensorConfig(ISensorDeviceActionBuilder configuration, UpdateDeviceSuccessCallback successCallback,
                                     WellevelErrorCallback errorCallback) {
            sendAction(configuration.getAction(), successCallback, errorCallback);
        }

        @Override
        public void sendSwitchConfig(int sensorNumber, String endpointsJson, UpdateDeviceSuccessCallback successCallback,
                                     WellevelErrorCallback errorCallback) {
            // The number is padded to at least two digits, with English digits whatever the device
            // locale: 3 gives "SwitchConfig03" and 12 gives "SwitchConfig12". The JSON, even when
            // empty, is stored as given.
            send(Devices.getInstance().getGatewayId(), String.format(Locale.ENGLISH, "SwitchConfig%02d", sensorNumber),
                    endpointsJson, successCallback, errorCallback);
        }

        @Override
        public void sendStop(String command, UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback) {
            sendAction("switchStop," + command, successCallback, errorCallback);
        }

        @Override
        public void removeSensorConfig(String sensorName, int type, UpdateDeviceSuccessCallback successCallback,
                                       WellevelErrorCallback errorCallback) {
            // Example: sensor "Hall" with type 6 sends "sensorRemoveConfig,Hall,6";
            // removeSwitchConfig builds the same shape with "switchRemoveConfig".
            sendAction("sensorRemoveConfig," + sensorName + "," + type, successCallback, errorCallback);
        }

        @Override
        public void removeSwitchConfig(String sensorName, int endpointId, UpdateDeviceSuccessCallback successCallback,
                                       WellevelErrorCallback errorCallback) {
            sendAction("switchRemoveConfig," + sensorName + "," + endpointId, successCallback, errorCallback);
        }

        @Override
        public void removeEndpointConfig(int gatewayId, int endpointId, UpdateDeviceSuccessCallback successCallback,
                                         WellevelErrorCallback errorCallback) {
            // Unlike removeSensorConfig, only the endpoint id follows the command word: endpoint 2
            // sends "sensorRemoveConfig,2" to the given gateway.
            send(gatewayId, "DeviceAction", "sensorRemoveConfig," + endpointId, successCallback, errorCallback);
        }

        @Override
        public void setSensorState(int gatewayId, byte state, UpdateDeviceSuccessCallback successCallback,
                                   WellevelErrorCallback errorCallback) {
            // The byte is written as a signed decimal, so state 1 gives "sensorState,1" and a byte
            // above 127 appears as a negative number.
            send(gatewayId, "DeviceAction", "sensorState," + state, successCallback, errorCallback);
        }

        @Override
        public void setEndpointState(int gatewayId, int endpointId, byte state, UpdateDeviceSuccessCallback successCallback,
                                     WellevelErrorCallback errorCallback) {
            // Example: endpoint 3 with state 1 sends "sensorState,3,1".
            send(gatewayId, "DeviceAction", "sensorState," + endpointId + "," + state, successCallback, errorCallback);
        }
    }
}
