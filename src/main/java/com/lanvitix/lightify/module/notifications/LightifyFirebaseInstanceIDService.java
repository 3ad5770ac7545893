/*
 * Registers the device again with the alert service each time Firebase issues a new instance-id
 * token. onTokenRefresh reads the current token, logs it and calls registerDevice. Both success
 * and failure are only logged, and nothing retries.
 */
package com.lanvitix.lightify.module.notifications;

import com.wellevel.appengine.alert.callback.RegisterDeviceSuccessCallback;
import com.wellevel.appengine.alert.response.RegisterDeviceResponse;
import com.wellevel.appengine.factory.ObjectFactory;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.lanvitix.lightify.module.logger.Logger;

public class LightifyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private Logger logger = new Logger(LightifyFirebaseInstanceIDService.class);


    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        logger.logInfo("Refreshed token: " + refreshedToken);

        registerDevice(refreshedToken);
    }

    /**
     * The registration is made under the app package name, with one callback that logs success and
     * one that logs failure.
     */
    private  void registerDevice(final  String token)
    {
        ObjectFactory.getInstance().getAlertMgmtInstance().registerDevice(new RegisterDeviceSuccessCallback() {
            @Override
            public void onResponse(RegisterDeviceResponse registerDeviceResponse) {
                logger.logVerbose("Device Registered for Notifications.");

            }
        }, error -> {
            logger.logVerbose("Device registration for Notifications failed.");
        }, "com.lanvitix.lightify");
    }
}
