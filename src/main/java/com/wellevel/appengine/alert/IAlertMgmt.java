/*
 * Declares the asynchronous operations for push messaging on this phone and for triggers on the
 * user's devices. Every method takes a type-specific success callback plus a shared
 * WellevelErrorCallback and returns nothing, so results arrive only through those callbacks.
 * Trigger operations come in three scopes: a single trigger id, no id at all, or a device id. Most
 * calls that only acknowledge success report a plain ReturnCodeResponse.
 */
package com.wellevel.appengine.alert;

import com.wellevel.appengine.alert.callback.AddTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.EnableTriggerByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.EnableTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.EnableTriggersSuccessCallback;
import com.wellevel.appengine.alert.callback.GetTriggersByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.GetTriggersSuccessCallback;
import com.wellevel.appengine.alert.callback.IsMobilePhoneRegisteredSuccessCallback;
import com.wellevel.appengine.alert.callback.RegisterDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.RemoveTriggerByDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.RemoveTriggerSuccessCallback;
import com.wellevel.appengine.alert.callback.RemoveTriggersSuccessCallback;
import com.wellevel.appengine.alert.callback.UnregisterDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateApplicationConfigurationSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.alert.callback.UpdateTriggerSuccessCallback;
import com.wellevel.appengine.callback.WellevelErrorCallback;

/**
 * Push registration and trigger (alert) operations of the cloud SDK; AlertMgmt implements them.
 */
public interface IAlertMgmt {

    /**
     * Registration comes in two forms. The second takes an extra mobileAppName, while the first
     * takes no name and leaves that choice to the implementation.
     */
    void registerDevice(RegisterDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void registerDevice(RegisterDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback, String mobileAppName);

    void unRegisterDevice(UnregisterDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void isMobilePhoneRegistered(IsMobilePhoneRegisteredSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void updateDevice(UpdateDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * Needs a password argument. Like registerDevice, it has an overload that also takes
     * mobileAppName.
     */
    void updateApplicationConfiguration(String password, UpdateApplicationConfigurationSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void updateApplicationConfiguration(String password, UpdateApplicationConfigurationSuccessCallback successCallback, WellevelErrorCallback errorCallback, String mobileAppName);

    /**
     * addTrigger reports the new id through AddTriggerResponse. updateTrigger takes the same
     * TriggerConfig type, which has a settable triggerId.
     */
    void addTrigger(TriggerConfig triggerConfig, AddTriggerSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * getTriggers and getTriggersByDeviceId both deliver a GetTriggersListResponse. They differ
     * only in their callback type and in the deviceId filter.
     */
    void getTriggers(GetTriggersSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void getTriggersByDeviceId(int deviceId, GetTriggersByDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void updateTrigger(TriggerConfig triggerConfig, UpdateTriggerSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * removeTrigger and removeTriggersByDeviceId take int ids, while removeTriggers takes none.
     * All three answer with a ReturnCodeResponse.
     */
    void removeTrigger(int triggerId, RemoveTriggerSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void removeTriggers(RemoveTriggersSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void removeTriggersByDeviceId(int deviceId, RemoveTriggerByDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    /**
     * The enable flag carries the wanted state, so one call both enables and disables. The scope
     * is again one trigger, no id, or one device.
     */
    void enableTrigger(int triggerId, boolean enable, EnableTriggerSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void enableTriggers(boolean enable, EnableTriggersSuccessCallback successCallback, WellevelErrorCallback errorCallback);

    void enableTriggersByDeviceId(int deviceId, boolean enable, EnableTriggerByDeviceSuccessCallback successCallback, WellevelErrorCallback errorCallback);
}
