package com.lanvitix.lightify.model.impl;

import com.wellevel.appengine.device.response.GetDeviceResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.gateway.refined.OnDevicesRefreshCompletedListener;
import com.lanvitix.lightify.model.data.CloudDeviceData;

/**
 * Helper class used to refresh the data of a single device from its device response
 */
public class UpdateUserDevices extends CreateUserDevices {

    private GetDeviceResponse deviceResponse;

    public UpdateUserDevices(OnDevicesRefreshCompletedListener listener, GetDeviceResponse response) {
        super(listener);
        deviceResponse = response;
    }

    /**
     * The device id is added to the gateway ids even if the update below fails. Returning null
     * means success; failure gives error 9003 with an empty message.
     */
    @Override
    protected WellevelError checkDataSource() {
        // Mark device id in the gateway id list
        Devices.getInstanceForCurrentThread().getGatewayIds().add(deviceResponse.getDeviceId());
        if (!CloudDeviceData.getInstance().updateDeviceDetails(deviceResponse)) {
            return new WellevelError(9003, "");
        }
        return null;
    }
}
