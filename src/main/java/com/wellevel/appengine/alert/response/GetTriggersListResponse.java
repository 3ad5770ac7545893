/*
 * Holds triggers as AlertsInfo records in an ArrayList set once at construction. The getter
 * returns that same list instance, so callers share it with this response.
 */
package com.wellevel.appengine.alert.response;

import com.wellevel.appengine.WellevelResponse;
import com.wellevel.appengine.database.AlertsInfo;

import java.util.ArrayList;

/**
 * The triggers (alerts) of a user or of a device.
 */
public class GetTriggersListResponse extends WellevelResponse {

    private final ArrayList<AlertsInfo> triggersList;

    public GetTriggersListResponse(ArrayList<AlertsInfo> triggersList) {
        this.triggersList = triggersList;
    }

    public ArrayList<AlertsInfo> getTriggersList() {
        return triggersList;
    }
}
