/*
 * Callback pair signalling whether a data refresh succeeded or failed.
 */
package com.lanvitix.lightify.interfaces;

public interface DataRefreshListener {
    void onDataRefreshed();

    void onDataRefreshFailed();
}
