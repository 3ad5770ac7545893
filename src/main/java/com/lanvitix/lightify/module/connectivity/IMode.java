/*
 * Contract for a connection probe: install a result callback with setCallback, then call scan.
 */
package com.lanvitix.lightify.module.connectivity;

public interface IMode {
    void scan();

    void setCallback(IModeCallback callback);
}
