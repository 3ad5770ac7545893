/*
 * Holds a device's ecosystem map reply as two maps. Gson fills them, and CommonUtils caches one
 * response per device id.
 */
package com.wellevel.appengine.device.response;

import com.wellevel.appengine.WellevelResponse;

import java.util.HashMap;

/**
 * The JSON reply mapping an ecosystem device's (Nest) identifiers and labels, used to translate
 * attribute paths.
 */
public class GetEcoDeviceMapsResponse extends WellevelResponse {

    /**
     * Starts empty, so a reply without identifiers leaves an empty map rather than null. The
     * getters hand out these live maps, not copies.
     */
    private HashMap<String, Object> identifiers = new HashMap<>();
    private HashMap<String, String> labels = new HashMap<>();

    public HashMap<String, Object> getIdentifiers() {
        return identifiers;
    }

    public HashMap<String, String> getLabels() {
        return labels;
    }
}
