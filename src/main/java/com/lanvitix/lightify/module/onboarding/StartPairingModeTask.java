/*
 * Asks DevicePairingManager to put one gateway into pairing mode, then waits with
 * awaitTimeout(4000) for its listener. The two flags record the outcome separately, so a caller
 * can tell three cases apart. A confirmation sets pairingStarted true, an explicit failure sets
 * pairingOk false, and no answer leaves both at their starting values.
 */
package com.lanvitix.lightify.module.onboarding;

import android.content.Context;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.provision.DevicePairingManager;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.task.Task;

abstract class StartPairingModeTask extends Task<Boolean> {
    private boolean pairingStarted = false;
    private boolean pairingOk = true;
    private int gatewayId = -1;

    @Override
    protected Boolean doInBackground(final Object[] objects) {
        return startPairing(objects);
    }

    StartPairingModeTask(Context context, int gatewayId) {
        super(context, "Few more minutes");
        this.gatewayId = gatewayId;
        setDialog(DialogFactory.createProgressDialog(
                context, R.string.ob_select_home_wifi_gw_starting_pairing, false));
    }

    /** True once the gateway confirmed pairing mode within the wait. */
    public boolean isPairingStarted() {
        return pairingStarted;
    }

    /**
     * Starts true and only onPairingFailed clears it, so a timeout leaves this true while
     * isPairingStarted stays false.
     */
    public boolean isPairingOk() {
        return pairingOk;
    }

    @Override
    public void onFailure(Exception e) {
        logger.error(e);
    }

    protected Boolean startPairing(Object... params) {
        logger.info("started pairing mode of gateway");
        new DevicePairingManager(new DevicePairingManager.GatewayCloudPairingListener() {
            @Override
            public void onPairingSuccess(int gatewayId) {
                pairingStarted = true;
                notifyWaiters();
            }

            @Override
            public void onPairingFailed(int gatewayId) {
                pairingOk = false;
                notifyWaiters();
            }
        }).pairDevice(gatewayId);

        awaitTimeout(4000);
        return pairingStarted;
    }
}
