/*
 * Holds one event of the JSON history, as Gson fills it, and exposes its payload map through a
 * small wrapper.
 */
package com.wellevel.appengine.device.response.json;

import java.util.HashMap;
import java.util.Map;

/**
 * One event of a device in the JSON history: its time and the attribute values it carried.
 */
public class DeviceEvent {

    private Long timestamp;
    /**
     * Starts empty, so an event without a payload object yields an empty map, not null.
     */
    private Map<String, Object> payload = new HashMap<>();

    /**
     * The attribute values of an event.
     */
    public static class Payload {
        private final Map<String, Object> additionalProperties;

        /**
         * Package-private, so only getPayload creates a Payload. It keeps the map it is given, not
         * a copy.
         */
        Payload(Map<String, Object> additionalProperties) {
            this.additionalProperties = additionalProperties;
        }

        public Map<String, Object> getAdditionalProperties() {
            return additionalProperties;
        }
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public Payload getPayload() {
        // Builds a new wrapper on each call around the same live map, so changes made through
        // getAdditionalProperties change this event.
        return new Payload(payload);
    }
}
