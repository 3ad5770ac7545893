/*
 * Declares the device calls of the SDK. Every void method hands its outcome to the success
 * callback passed with it, or a WellevelError to the error callback, instead of returning a value.
 * Several calls are overloaded to take one id or a collection of ids, and device adding takes
 * either credentials or a code. getStructuresNameByDeviceId is the one method that returns its
 * result directly.
 */
package com.wellevel.appengine.device;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.AddDeviceSuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceAttributesListSuccessCallback;
import com.wellevel.appengine.device.callback.GetDevicePresenceInfoSuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceSuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceTS2SuccessCallback;
import com.wellevel.appengine.device.callback.GetDeviceTypesSuccessCallback;
import com.wellevel.appengine.device.callback.GetDevicesDetailSuccessCallback;
import com.wellevel.appengine.device.callback.GetDevicesSuccessCallback;
import com.wellevel.appengine.device.callback.RefreshEcoSystemNamesSuccessCallback;
import com.wellevel.appengine.device.callback.RemoveDeviceSuccessCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.utils.MultiMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Device operations of the cloud SDK; DeviceMgmt implements them.
 */
public interface IDeviceMgmt {

    void getDevices(GetDevicesSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void getDeviceTypes(GetDeviceTypesSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Presence of one device; the overload below takes many ids at once.
     */
    void getDevicePresenceInfo(int devId, GetDevicePresenceInfoSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Batch form of the call above, with the ids given as a LinkedList.
     */
    void getDevicePresenceInfo(LinkedList<Integer> ids, GetDevicePresenceInfoSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void getDeviceTS2(DeviceTS2Config deviceTS2Config, GetDeviceTS2SuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Takes both the device id and its type name; the overload below takes many such pairs at
     * once.
     */
    void getDevice(int devId, String typeName, GetDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void removeDevice(int devId, RemoveDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Takes attribute name-to-value pairs in a HashMap, so each attribute name can carry only one
     * value; the success callback parameter keeps its name as it stands.
     */
    void updateDevice(int devId, HashMap<String, String> attributeValueMap, UpdateDeviceSuccessCallback updateAccountSuccessCallback, WellevelErrorCallback errorCallback);

    /**
     * Same operation as updateDevice but takes the SDK's MultiMap of attribute names to values
     * instead of a HashMap.
     */
    void updateDevice2(int devId, MultiMap<String, String> attributeValueMap, UpdateDeviceSuccessCallback updateAccountSuccessCallback, WellevelErrorCallback errorCallback);

    /**
     * Adds a device by its name and password together with its type name.
     */
    void addDeviceToAccount(String deviceName, String devicePassword, String typeName, AddDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Adds a device by a single device code together with its type name, instead of a name and
     * password.
     */
    void addDeviceToAccount(String deviceCode, String typeName, AddDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Each map entry pairs a device id with its type name; since map keys are unique, each device
     * can appear only once.
     */
    void getDevice(HashMap<Integer, String> devIdTypeNameMap, GetDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void getDevicesDetails(GetDevicesDetailSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Lists attributes for one device type, identified by its type name.
     */
    void getDeviceAttributesList(String typeName, GetDeviceAttributesListSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Takes a time as a long in addition to the device id and type name, and reports through the
     * same callback type as getDevice.
     */
    void getDeviceUpdatesSince(int devId, String typeName, long time, GetDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Answers directly with a list of names for the device, taking no callbacks.
     */
    ArrayList<String> getStructuresNameByDeviceId(int devId);

    /**
     * Takes the device type before the id, the reverse of the order used by getDevice.
     */
    void refreshEcosystemNames(String deviceType, int devid, RefreshEcoSystemNamesSuccessCallback successCallback, WellevelErrorCallback errorCallback);
}
