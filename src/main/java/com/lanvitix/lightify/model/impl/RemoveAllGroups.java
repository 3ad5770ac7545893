/*
 * Clears group membership from every pending light, one server request at a time. The constructor
 * marks a change in progress and sends the first request. Each server response sets that light's
 * power level to 0 and sends the request for the next light. After the last light, it resets the
 * group state in Devices, clears the changing state and reports success. The object is passed as
 * both the success and the error listener for every request.
 */
package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.account.response.ReturnCodeResponse;
import com.wellevel.appengine.device.callback.UpdateDeviceSuccessCallback;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.callbacks.RemoveAllGroupsCallback;

import java.util.List;

public class RemoveAllGroups extends LightifyErrorCallback implements UpdateDeviceSuccessCallback {

    private RemoveAllGroupsCallback callback;
    /**
     * Position in the pending-light list of the light being processed. It advances only after a
     * response, and the list is read again on every step.
     */
    private int lightIndex;
    private Light currentLight;

    public RemoveAllGroups(RemoveAllGroupsCallback callback) {
        super(callback, true, true);
        AbstractDevice.setChangingState(RemoveAllGroups.class.getName(), true);
        this.callback = callback;
        this.lightIndex = 0;
        restoreSession();
    }

    /**
     * Response returned from the server.
     */
    @Override
    public void onResponse(ReturnCodeResponse response) {
        // currentLight is the light whose update the server just confirmed.
        currentLight.setPowerLevel(0);
        lightIndex++;
        restoreSession();
    }

    /**
     * Sends the remove-member update for the light at lightIndex, or finishes once the index
     * reaches the list size. For example, with 3 pending lights it sends 3 requests and then calls
     * onSuccess. With none, it finishes at once, inside the constructor.
     */
    private void restoreSession() {
        List<Light> lights = Devices.getInstance().getPendingLights();
        if (lightIndex < lights.size()) {
            currentLight = lights.get(lightIndex);
            ObjectFactory.getInstance().getDeviceMgmtInstance().updateDevice(currentLight.getNumericId(),
                    Group.buildRemoveMemberParams(currentLight), this, this);
        } else {
            Devices.getInstance().resetGroupState();
            AbstractDevice.setChangingState(RemoveAllGroups.class.getName(), false);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }
}
