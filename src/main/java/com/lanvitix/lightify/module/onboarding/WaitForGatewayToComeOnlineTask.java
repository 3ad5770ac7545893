/*
 * Polls the cloud for a gateway's presence until it reports online or the rounds run out, then
 * asks the gateway to refresh its attributes. The constructor first adds a Gateway with this id to
 * Devices, because the presence callback marks online only a gateway it can find there. Each
 * round's GatewayStateCallback may set the shared online flag, and it calls notifyWaiters to cut
 * that round's wait short.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.wellevel.appengine.device.callback.GetDevicePresenceInfoSuccessCallback;
import com.wellevel.appengine.device.response.GetDevicePresenceResponse;
import com.wellevel.appengine.exception.WellevelError;
import com.wellevel.appengine.factory.ObjectFactory;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.callbacks.LightifyErrorCallback;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

abstract class WaitForGatewayToComeOnlineTask extends Task<Boolean> {
    private int gatewayId;
    private boolean online = false;

    WaitForGatewayToComeOnlineTask(Context context, int gatewayId) {
        super(context, "Waiting for Gateway online");
        this.gatewayId = gatewayId;
        setDialog(DialogFactory.createProgressDialog(
                context, R.string.ob_select_home_wifi_waiting_for_gw_online, false));

        // register the gateway locally before polling its presence
        Gateway gateway = new Gateway();
        gateway.setId(gatewayId);
        Devices.getInstance().addGateway(gateway);
        Devices.getInstance().getGatewayIds().add(gatewayId);
    }

    public int getGatewayId() {
        return gatewayId;
    }

    @Override
    protected Boolean doInBackground(Object[] objects) {
        return waitForOnline(objects);
    }

    @Override
    public void onFailure(Exception e) {
        // Exceptions become a normal false result, so callers see the failure through onSuccess
        // rather than through a separate error path.
        onSuccess(false);
    }

    protected Boolean waitForOnline(Object... params) {
        // Up to 30 rounds run, each made of awaitTimeout(1000), a presence request and then
        // awaitTimeout(4000). online is checked at the top of each round, so a reply in round n
        // ends the loop when round n+1 begins. In the worst case that is 30 × 5 s, about 150 s of
        // waiting.
        for (int i = 0; i < 30; i++) {
            if (online) {
                break;
            }
            awaitTimeout(1000);

            logger.info("checking device presence information from cloud");
            GatewayStateCallback callback = new GatewayStateCallback();
            ObjectFactory.getInstance().getDeviceMgmtInstance().
                    getDevicePresenceInfo(gatewayId, callback, callback);
            awaitTimeout(4000);
        }
        if (online) {
            logger.info("gateway is now ONLINE, trying refresh-now");
            refreshGatewayAttributes();
        }
        return online;
    }

    private void refreshGatewayAttributes() {
        Gateway gw = Devices.getInstance().findGatewayById(gatewayId);
        logger.debug("SHWF: refreshing all gateway attributes.");
        // On an error the callback calls its own onSuccess, so a failure also releases the
        // awaitTimeout(10000) wait, and the task still returns true.
        gw.refreshAllAttributes(new AbstractDevice.DeviceSettingUpdateCallback() {
            @Override
            public void onSuccess() {
                logger.debug("SHWF: Refresh Now attribute set successfully.");
                notifyWaiters();
            }

            @Override
            public void onError(WellevelError wellevelError) {
                logger.debug("SHWF: Setting Refresh Now attribute FAILED. Moving on...");
                onSuccess();
            }
        }, null);
        awaitTimeout(10000);
    }

    private class GatewayStateCallback extends LightifyErrorCallback implements
            GetDevicePresenceInfoSuccessCallback {
        GatewayStateCallback() {
            super(null);
        }

        @Override
        public void onResponse(WellevelError error) {
            // Error responses also call notifyWaiters, so the current round ends without waiting
            // the full 4000.
            super.onResponse(error);
            notifyWaiters();
        }

        @Override
        public void onResponse(GetDevicePresenceResponse data) {
            // A state of 1 or more marks the gateway on and sets online. A null response, a lower
            // state or a gateway missing from Devices leaves online false.
            if (data != null && data.getState() >= 1) {
                Gateway gw = Devices.getInstance().findGatewayById(gatewayId);
                if (gw != null) {
                    gw.setOn(true);
                    online = true;
                }
            }
            notifyWaiters();
        }
    }
}
