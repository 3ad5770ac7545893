/*
 * Wraps one discovered mDNS service; getName returns null instead of throwing when no service was
 * given.
 */
package com.lanvitix.lightify.module.nsd;

import javax.jmdns.ServiceInfo;

public class NSDServiceModel {

    private ServiceInfo service;

    public NSDServiceModel(ServiceInfo service) {
        this.service = service;
    }

    public String getName() {
        String name = null;
        if (service != null) {
            name = service.getName();
        }
        return name;
    }

    public ServiceInfo getService() {
        return service;
    }

}
