/*
 * A persisted map of attribute values waiting to be sent to the cloud, kept in the
 * "_attributes_to_push" preference store. Putting a key that already exists overwrites its value.
 */
package com.lanvitix.lightify.periodicupdate;

import android.content.Context;

import com.lanvitix.lightify.module.storage.PrefManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Stores attribute values that are waiting to be pushed to the cloud.
 */
public class CloudAttributeStore {

    private PrefManager prefManager;

    public CloudAttributeStore(Context context) {
        prefManager = new PrefManager(context, "_attributes_to_push");
    }

    public void putAttribute(String key, String value) {
        prefManager.setString(key, value);
    }

    /**
     * Never returns null; an empty set is returned when the store yields no key set.
     */
    public Set<String> getAttributeNames() {
        Set<String> prefs = prefManager.getAllKeys();
        if (prefs == null) {
            return new HashSet<String>();
        }
        return  prefs;
    }

    public String getAttribute(String key) {
        return prefManager.getString(key);
    }


    public void removeAttribute(String key) {
        prefManager.removeKey(key);
    }

    public void clearAttributes() {
        prefManager.clearAll();
    }
}
