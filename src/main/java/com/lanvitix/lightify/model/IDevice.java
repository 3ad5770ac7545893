/*
 * Declares what a device model exposes: setters and getters for name, type, model and MAC address,
 * plus reachability and integer status.
 */
package com.lanvitix.lightify.model;

public interface IDevice {
    String getName2();

    void setName(final String value);

    void setOn(final boolean value);

    String getType();

    void setType(final String value);

    String getModel();

    void setModel(final String value);
    
    void setMacAddress(final String value);
    
    boolean isReachable();

    String getMacAddress();

    int getStatus();
}
