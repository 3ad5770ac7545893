/*
 * Tags a reply with its source; each constant has a fixed integer that getValue gives and
 * fromInteger maps back.
 */
package com.wellevel.appengine.constants;

/**
 * Where a reply came from: the cloud, or the SDK's local cache when the cloud could not be
 * reached.
 */
public enum APIDataSource {
    WELLEVEL_CLOUD(0),
    SDK_CACHE(1);

    private final int value;

    APIDataSource(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Returns the source with this value, or null when none has it.
     */
    public static APIDataSource fromInteger(int value) {
        // Linear scan over both constants: 1 gives SDK_CACHE, while 5 matches neither and yields
        // null.
        for (APIDataSource source : values()) {
            if (source.value == value) {
                return source;
            }
        }
        return null;
    }
}
