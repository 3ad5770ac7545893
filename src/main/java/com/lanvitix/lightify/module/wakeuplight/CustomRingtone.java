/*
 * Holds a wake-up tone's name and raw resource id. Both fields are final and set only through the
 * constructor, so an instance never changes.
 */
package com.lanvitix.lightify.module.wakeuplight;

/**
 * A wake-up tone: its name (also the name of its raw resource) and the raw resource id, -1 for
 * the "select a tone" entry.
 */
public class CustomRingtone {

    private final String name;
    private final int resourceId;

    public CustomRingtone(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }
}
