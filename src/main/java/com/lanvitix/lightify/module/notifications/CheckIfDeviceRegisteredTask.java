/*
 * Asks the alert management service whether this phone is registered for notifications and returns
 * the answer from a background task. checkRegistration starts the request and then waits in
 * awaitTimeout(30 * 1000). Meanwhile the success or error callback sets the registered flag and
 * calls notifyWaiters.
 */
package com.lanvitix.lightify.module.notifications;

import android.content.Context;

import com.wellevel.appengine.alert.callback.IsMobilePhoneRegisteredSuccessCallback;
import com.wellevel.appengine.alert.response.IsMobilePhoneRegisteredResponse;
import com.wellevel.appengine.callback.WellevelErrorCallback;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.task.Task;

public abstract class CheckIfDeviceRegisteredTask extends Task<Boolean> {

    /**
     * Stays false unless the service reports registration before the wait ends.
     */
    private boolean registered = false;

    public CheckIfDeviceRegisteredTask(Context context) {
        super(context, "Register device");
    }

    @Override
    protected Boolean doInBackground(Object[] params) {
        return checkRegistration(params);
    }

    /**
     * Checks if device is registered or not
     *
     * @return true if device is registered else false
     */
    protected Boolean checkRegistration(Object... params) {

        ObjectFactory.getInstance().getAlertMgmtInstance().isMobilePhoneRegistered(
                new IsMobilePhoneRegisteredSuccessCallback() {
                    @Override
                    public void onResponse(IsMobilePhoneRegisteredResponse response) {


                        if (response.isDeviceRegistered()) {
                            logger.logInfo("Device already registered.");
                            registered = true;
                        } else {
                            logger.logInfo("Device is not registered. Please register.");
                            registered = false;
                        }
                        notifyWaiters();
                    }
                },
                new WellevelErrorCallback() {
                    @Override
                    public void onResponse(WellevelError error) {
                        // An error is handled like a not-registered answer, so the result does not
                        // tell the two apart.
                        logger.logInfo("Device is not registered. Please register.");
                        registered = false;
                        notifyWaiters();
                    }
                }
        );
        awaitTimeout(30 * 1000);

        // False covers a not-registered answer, an error and a timeout.
        return registered;
    }
}
