/*
 * Counts the entries in the gateway's system upgrade list, returning 0 when there is no gateway or
 * when reading it throws, after logging the exception.
 */
package com.lanvitix.lightify.module.upgrade;

import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.module.logger.Logger;

public class UpgradeUtil {
    private static Logger log = new Logger(UpgradeUtil.class);

    public static int countGatewayDevices() {
        int count = 0;
        try {
            Gateway g = Devices.getInstance().getGateway();
            if (g != null) {
                count = g.getSystemUpgradeList().size();
            }
        } catch (Exception e) {
            log.logError(e);
        }
        return count;
    }

}
