/*
 * Defines the operations for sending commands to one switch device, plus the button-count
 * constants 2, 3 and 4 used by the switch screens. Factory.create returns the ISwitchImpl
 * implementation bound to the given device id.
 */
package com.lanvitix.lightify.switchImpl;

import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;

import java.util.List;

public interface ISwitch {

    int TWO_BUTTON = 2;
    int THREE_BUTTON = 3;
    int FOUR_BUTTON = 4;

    class Factory{
        public static ISwitch create(int deviceID){
            return new ISwitchImpl(deviceID);
        }
    }

    /**
     * Sends one action and reports the outcome through the given callbacks.
     */
    void sendAction(SwitchDeviceActionModel actionModel,
                           UpdateDeviceSuccessCallback successCallBack,
                           WellevelErrorCallback errorCallBack);

    void sendStopCommand(String stopCommand,
                               UpdateDeviceSuccessCallback successCallBack,
                               WellevelErrorCallback errorCallBack);

    /**
     * prop identifies the SwitchConfig property, and value is sent as its value.
     */
    void sendConfigAttribute(String prop, String value,
                                    UpdateDeviceSuccessCallback successCallBack,
                                    WellevelErrorCallback errorCallBack);

    /**
     * Unlike the other methods it takes no callbacks; the implementation sends the actions in
     * order and blocks until each one is answered.
     */
    void sendActions(List<SwitchDeviceActionModel> actions);

    /**
     * Sends the remove form of the given action model.
     */
    void removeAction(SwitchDeviceActionModel removeActionModel,
                             UpdateDeviceSuccessCallback successCallBack,
                             WellevelErrorCallback errorCallBack);

    void sendRemoveCommand(String removeCommand,
                              UpdateDeviceSuccessCallback successCallBack,
                              WellevelErrorCallback errorCallBack);
}
