/*
 * One-shot mDNS lookup for services of type "_http._tcp.local." with the given service name. scan
 * builds an anonymous MDNS subclass: a resolved service yields a result carrying its IP, and no
 * match yields an empty result; either way the lookup is then closed. Each discovered service list
 * is handed to NSDManager. A start that throws is logged and reported as an empty result, so
 * setCallback must come before scan.
 */
package com.lanvitix.lightify.module.connectivity;

import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.nsd.NSDManager;

import javax.jmdns.ServiceInfo;

public class LocalMode implements IMode {
    private IModeCallback<LocalModeScanResult> callback;
    private Logger logger = new Logger(LocalMode.class);
    public static final String SERVICE_TYPE = "_http._tcp.local.";

    private String serviceName;
    /**
     * Passed to the MDNS constructor, while the force flag goes to start.
     */
    private long timeoutMs = -1;
    private boolean force = false;

    public LocalMode(String serviceName, long timeoutMs, boolean forceTimeout) {
        this.serviceName = serviceName;
        this.timeoutMs = timeoutMs;
        this.force = forceTimeout;
    }

    @Override
    public void scan() {
        MDNS mDNS;

        mDNS = new MDNS(SERVICE_TYPE, timeoutMs) {

            @Override
            void onServiceResolved(String ip) {
                callback.onResult(new LocalModeScanResult(ip));
                close();
            }

            @Override
            void onServiceNotFound(String ip) {
                // The ip argument is not used; the empty result carries a null IP.
                callback.onResult(new LocalModeScanResult());
                close();
            }

            @Override
            void onServicesFound(ServiceInfo[] infos) {
                NSDManager.getInstance().setServices(infos);
            }
        };

        try {
            mDNS.start(serviceName, force);
        } catch (Exception ex) {
            logger.logError(ex);
            callback.onResult(new LocalModeScanResult());
        }
    }

    @Override
    public void setCallback(IModeCallback callback) {
        this.callback = callback;
    }
}
