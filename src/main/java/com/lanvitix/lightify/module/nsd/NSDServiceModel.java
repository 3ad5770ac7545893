package com.lanvitix.lightify.module.nsd;

import javax.a.g;

public class NSDServiceModel {

    private g service;

    public NSDServiceModel(g service) {
        this.service = service;
    }

    /**
     * Returns null when the model wraps no service.
     */
    public String getName() {
        String name = null;
        if (service != null) {
            name = service.d();
        }
        return name;
    }

    public g getService() {
        return service;
    }

}
